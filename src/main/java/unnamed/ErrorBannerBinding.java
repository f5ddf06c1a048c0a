package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ErrorMessageBinding, as the data binding compiler generates it: the error banner with its
 * one bound message text.
 */
public abstract class ErrorBannerBinding extends ViewDataBinding {
    @Bindable
    protected String errorMessage;

    protected ErrorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted; getErrorMessage returns the field as last stored.
     */
    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }
}
