package tr.com.sysabex.ui.createstory.choosephotos;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_footer_create_story, the empty footer row of the story photo lists: the layout
 * binds no variable, so the binding only holds the root.
 */
public class FooterCreateStoryItemBinding extends ViewDataBinding {

    public FooterCreateStoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clearing the tag removes the root's binding marker, so the view is not bound twice.
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There are no dirty flags, so invalidation only schedules an empty rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds nothing, so there is nothing to apply.
     */
    @Override
    protected void executeBindings() {
    }
}
