/*
 * Keeps four views of the information layout, set once by the constructor from what the subclass
 * finds. No bindable variables are declared.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout information, as the data binding compiler generates it: the views with ids that
 * DialogExtensions uses.
 */
public abstract class InformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final android.widget.TextView informationButton;


    /**
     * _localFieldCount goes to the base binding; the four views are stored as given, without null
     * checks.
     */
    protected InformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView title, android.widget.TextView description, android.widget.TextView informationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.description = description;
        this.informationButton = informationButton;
    }
}
