package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_collage_toolbar, as the data binding compiler generates it: the back button of the templates toolbar; no variables.
 */
public abstract class IncludeCollageToolbarBinding extends ViewDataBinding {
    /**
     * The back button. Its click is set by the code that uses this binding.
     */
    @NonNull
    public final android.widget.ImageView ivToolbarBack;

    /**
     * One view, slot 1 of the implementation.
     */
    protected IncludeCollageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivToolbarBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolbarBack = ivToolbarBack;
    }
}
