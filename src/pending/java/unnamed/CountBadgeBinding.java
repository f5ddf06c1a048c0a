/*
 * Binds an int badge count to a LinearLayout holding a count TextView. The layout is hidden when
 * the count is 0, and the text is set through TextAdapter.setCountText. setBadgeCount and
 * invalidateAll set bits in pendingFlags and request a rebind, and executeBindings takes and
 * clears those bits under the lock before it touches the views. No observable field is registered,
 * so onFieldChange always reports no change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CountBadgeBinding extends BaseCountBinding {

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView countText;
    // values
    private long pendingFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CountBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Position 0 of the mapped views is the root layout and position 1 is the count text.
     */
    private CountBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int absentOrZero) {
        return false;
    }

    /**
     * Variable 57 is the badge count. The object is unboxed to int, so a null value throws
     * NullPointerException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variable, @Nullable Object object) {
        if (57 == variable) {
            setBadgeCount((java.lang.Integer) object);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings tests the combined mask 0x3.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final int badgeCount = this.badgeCount;
        boolean badgeCountEquals0 = false;
        int rootLayoutVisibility = 0;

        // Either bit leads to the same work: a count of 0 gives GONE, and any other value,
        // negatives included, gives VISIBLE. For example, 3 shows the layout and passes 3 to
        // setCountText.
        if ((dirtyFlags & 0x3L) != 0) {


            // read (badgeCount) == (0)
            badgeCountEquals0 = (badgeCount) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= badgeCountEquals0 ? 0x8L : 0x4L;
            }
            // read (badgeCount) == (0) ? View.GONE : View.VISIBLE
            rootLayoutVisibility = badgeCountEquals0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(rootLayoutVisibility);

            TextAdapter.setCountText(this.countText, badgeCount);
        }
    }


    /* flag mapping
        flag 0 (0x1L): badgeCount
        flag 1 (0x2L): null
    flag mapping end*/
}
