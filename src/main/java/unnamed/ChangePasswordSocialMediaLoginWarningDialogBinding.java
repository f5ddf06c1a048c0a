package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout change_password_social_media_login_warning_dialog, as the data binding compiler
 * generates it: the warning text and the button that starts the social sign-in.
 */
public abstract class ChangePasswordSocialMediaLoginWarningDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView messageText;

    /**
     * The Impl passes slot 1 as confirmButton and slot 2 as messageText; the order must stay as
     * is.
     */
    protected ChangePasswordSocialMediaLoginWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
