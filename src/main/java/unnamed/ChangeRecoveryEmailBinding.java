/*
 * Exposes the recovery email dialog's two buttons and its SpannedTextViewModel to callers, and
 * leaves the actual binding of the model to the subclass. inflate builds a fresh view tree from
 * change_recovery_email with the default binding component, while bind attaches to a view tree
 * that already exists. Either way, the caller then sets the view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Binding of the change_recovery_email layout: the recovery email dialog's cancel and change
 * buttons and its view model; the Impl binds the text, the two email fields and the error line.
 */
public abstract class ChangeRecoveryEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChange;

    /**
     * Read back through getViewModel. It stays null until setViewModel is called, and while it is
     * null the subclass binds empty values.
     */
    @Bindable
    protected SpannedTextViewModel mViewModel;

    protected ChangeRecoveryEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvChange = tvChange;
    }

    @Nullable
    public SpannedTextViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SpannedTextViewModel viewModel);

    @NonNull
    public static ChangeRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChangeRecoveryEmailBinding>inflateInternal(inflater, R.layout.change_recovery_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from change_recovery_email.
     */
    public static ChangeRecoveryEmailBinding bind(@NonNull View view) {
        return (ChangeRecoveryEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_recovery_email);
    }
}
