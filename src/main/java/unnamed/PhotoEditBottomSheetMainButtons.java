/*
 * Binds a bottom-sheet row of two image buttons and a title text view, of which only the text is
 * data-bound. setTitle stores the string, sets dirty bit 1 and asks for a rebind; executeBindings
 * then copies the stored title into the text view whenever bit 1 or the full-refresh bit 2 is set.
 * No observable objects are registered, so field-change callbacks never mark anything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tr.com.sysabex.akillidepo.R;

public class PhotoEditBottomSheetMainButtons extends ImageControlsBinding {

    /**
     * Bit 1 is the title and bit 2 a full refresh; the constructor's invalidateAll replaces the
     * starting -1 with 2.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two image views are found by id into slots 2 and 3 and handed to the base class;
        // slot 1 is the title.
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.ivAttach, 3);
    }

    public PhotoEditBottomSheetMainButtons(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoEditBottomSheetMainButtons(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableContent) {
        boolean variableSet = true;
        // Id 559 is the only variable this layout accepts; any other id returns false.
        if (559 == variableId) {
            setTitle((String) variableContent);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(559);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String videoHelpTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        videoHelpTitle = this.title;

        // Mask 3 covers both bits. Example: setTitle(null) leaves the flags at 1, 1 & 3 is 1, so
        // setText runs with null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, videoHelpTitle);
        }
    }

}
