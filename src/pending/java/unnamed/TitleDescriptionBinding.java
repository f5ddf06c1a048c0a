/*
 * Data binding for a layout with a frame, a title text and a label. setTitle and setDescription
 * store their value, set a dirty bit and ask for a rebind. executeBindings later copies the marked
 * values into the views. Bit 1 marks the title, bit 2 the description and bit 4 everything. After
 * construction, mDirtyFlags changes only inside synchronized(this) blocks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleDescriptionBinding extends BaseTitleDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1;

    public TitleDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three views, which the private constructor casts by index: 0 is
        // the frame, 1 the title text, and 2 the text view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2]);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so single bits set earlier are dropped. Bit 4 alone
            // still makes both masks in executeBindings match.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and leaves both values unchanged.
        if (559 == variableId) {
            this.setTitle((String)variable);
        } else if (145 == variableId) {
            this.setDescription((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(559);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Because the flags are read and cleared under one lock, a setter that runs after this
            // point sets a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.title;
        String description = this.description;
        // Mask 5 means title or everything, and mask 6 means description or everything. After
        // setTitle alone the flags are 1: 1&5=1 updates the title, while 1&6=0 skips the label.
        // After invalidateAll the flags are 4, and both masks match.
        long titleVisibleVar0 = dirtyFlags & 5L;
        boolean titleVisibleVar = false;
        if (titleVisibleVar0 != 0) {
            if (title != null) {
                titleVisibleVar = true;
            }
        }

        long dirtyFlags0 = dirtyFlags & 6L;
        if (titleVisibleVar0 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            // VisibilityUtils.toVisibility receives true only when the title is non-null.
            this.mboundView1.setVisibility(VisibilityUtils.toVisibility(titleVisibleVar));
        }

        if (dirtyFlags0 != 0) {
            TextViewBindingAdapter.setText(this.labelView, description);
        }

    }


}
