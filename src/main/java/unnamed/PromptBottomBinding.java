package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout prompt_bottom, as the data binding compiler generates it: the prompt sheet of
 * the share-link screen (title, message, ok and cancel).
 */
public abstract class PromptBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtViewTitle;

    @NonNull
    public final TextView txtViewMessage;

    @NonNull
    public final TextView txtViewOk;

    @NonNull
    public final TextView txtViewCancel;

    /**
     * The views come from the Impl's id lookup. The layout declares no variables, so these fields
     * are all this binding offers.
     */
    protected PromptBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtViewTitle, TextView txtViewMessage, TextView txtViewOk, TextView txtViewCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtViewTitle = txtViewTitle;
        this.txtViewMessage = txtViewMessage;
        this.txtViewOk = txtViewOk;
        this.txtViewCancel = txtViewCancel;
    }
}
