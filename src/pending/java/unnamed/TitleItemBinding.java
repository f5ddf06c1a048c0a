/*
 * Pushes a String title into the title TextView of a layout rooted at a ConstraintLayout and
 * tracks pending work in a bit mask. setTitle, and setVariable through it, set bit 1 and request a
 * rebind. invalidateAll sets the mask to 2. executeBindings takes and clears the mask under the
 * object lock and writes the title if either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleItemBinding extends BaseTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootView;

    static {
        sIncludes = null;
        // Views without binding expressions get fixed slots: the card at index 2 and the holder
        // area at 3. The root is at 0 and the title text at 1, out of the 4 slots mapBindings
        // fills.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.title_cardview, 2);
        sViewsWithIds.put(R.id.title_holder_area, 3);
    }

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CardView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[1]);
        // The initial mask of -1 is replaced by 2 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;

        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the same lock setTitle uses. A title set after the
        // snapshot raises bit 1 again and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.title;

        // Mask 3 covers bit 1 (title set) and bit 2 (invalidateAll). After construction the mask
        // is 2, so the first pass writes the title even if setTitle never ran.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * No observable fields are registered here, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 559 is the same variable id that setVariable matches.
        this.notifyPropertyChanged(559);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, which tells the caller this binding has no such variable.
        if (559 == variableId) {
            this.setTitle((String) variable);
            return true;
        }

        return false;
    }

}
