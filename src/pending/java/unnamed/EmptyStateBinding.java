/*
 * Concrete binding that writes three nullable strings (the empty title, the description and the
 * button text) into three TextViews of a ConstraintLayout. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes
 * and clears the flags under the lock. It updates only the views whose own bit, or the
 * all-invalidated bit, is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmptyStateBinding extends GeneratedSectionBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of the layout into the array the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.buttonView.setTag(null);
        this.descriptionView.setTag(null);
        this.emptyTitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all three texts,
        // including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter notifies. An unknown id returns false, and a non-String
        // value for a known id throws ClassCastException.
        if (180 == variableId) {
            setEmptyTitle((String) variable);
        }
        else if (145 == variableId) {
            setDescription((String) variable);
        }
        else if (70 == variableId) {
            setBtnText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyTitle(@Nullable String EmptyTitle) {
        this.emptyTitle = EmptyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.btnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the local field count passed up
        // is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter racing with this pass
            // sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        String emptyTitle = this.emptyTitle;
        String description = this.description;
        String btnText = this.btnText;

        // Each mask is the field's own bit plus 0x8. For example, after only setDescription the
        // flags are 0x2: 0x2 & 10 is non-zero, but 0x2 & 9 and 0x2 & 12 are zero, so only
        // descriptionView is updated.
        boolean emptyTitleDirty = (dirtyFlags & 9L) != 0;
        boolean descriptionDirty = (dirtyFlags & 10L) != 0;
        boolean btnTextDirty = (dirtyFlags & 12L) != 0;
        if (btnTextDirty) {
            TextViewBindingAdapter.setText(this.buttonView, btnText);
        }
        if (descriptionDirty) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if (emptyTitleDirty) {
            TextViewBindingAdapter.setText(this.emptyTitleView, emptyTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyTitle
        flag 1 (0x2L): description
        flag 2 (0x4L): btnText
        flag 3 (0x8L): all bindings invalidated
    */
}
