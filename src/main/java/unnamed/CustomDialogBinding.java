/*
 * Gives typed, non-null access to the dialog's background, title, message and cancel views, and
 * holds its two boolean variables. The subclass stores the views through the protected constructor
 * and implements both setters; the getters here read back the stored values.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout custom_dialog, as the data binding compiler generates it: the views with ids that
 * DialogExtensions uses, and its variables.
 */
public abstract class CustomDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout background;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView cancelButton;

    /**
     * Both values start false until their setters are called.
     */
    protected boolean mDismissible;
    protected boolean mShowCancelButton;

    protected CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout background, android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
    }

    /**
     * The setters are abstract so that the subclass can mark its binding dirty when a value
     * changes.
     */
    public abstract void setDismissible(boolean dismissible);

    public boolean getDismissible() {
        return mDismissible;
    }

    public abstract void setShowCancelButton(boolean showCancelButton);

    public boolean getShowCancelButton() {
        return mShowCancelButton;
    }
}
