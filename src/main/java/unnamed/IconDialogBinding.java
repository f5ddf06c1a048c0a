package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout icon_dialog, as the data binding compiler generates it: the views with ids that
 * DialogExtensions uses.
 */
public abstract class IconDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView text;

    /**
     * A TextView that acts as the button.
     */
    @NonNull
    public final android.widget.TextView button;


    /**
     * Views come as image, title, text, button, matching slots 1 to 4 of the implementation.
     */
    protected IconDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView title, android.widget.TextView text, android.widget.TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.text = text;
        this.button = button;
    }
}
