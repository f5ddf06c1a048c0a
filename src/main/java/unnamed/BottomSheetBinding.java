/*
 * Gives the bottom sheet's icon, top line, title, description and its OK and cancel texts as final
 * fields, so callers fill and wire them directly. The layout declares no variables, so nothing
 * here binds data and every value is set by the caller.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout bottom_sheet, as the data binding compiler generates it: the views with ids that
 * DialogExtensions uses.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView txtViewTop;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final android.widget.TextView txtViewOk;

    @NonNull
    public final android.widget.TextView txtViewCancel;


    /**
     * Views arrive already found by the subclass, and none is checked here.
     */
    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView txtViewTop, android.widget.TextView title, android.widget.TextView description, android.widget.TextView txtViewOk, android.widget.TextView txtViewCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.txtViewTop = txtViewTop;
        this.title = title;
        this.description = description;
        this.txtViewOk = txtViewOk;
        this.txtViewCancel = txtViewCancel;
    }
}
