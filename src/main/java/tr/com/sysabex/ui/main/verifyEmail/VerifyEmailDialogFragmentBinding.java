/*
 * Declares the typed binding for the dialog_verify_email layout: it exposes the code entry view,
 * the change-email, confirm and later text views, and holds the VerifyEmailViewModel the layout
 * reads. Static factories inflate the layout or bind an existing view, filling in the default
 * binding component when none is given and casting what ViewDataBinding returns. setViewModel is
 * left abstract so the concrete subclass can mark its dirty state and schedule a rebind whenever
 * the model is replaced.
 */
package tr.com.sysabex.ui.main.verifyEmail;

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
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel;

public abstract class VerifyEmailDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final VerifyNumberView etCode;
    @NonNull
    public final TextView tvChangeEmail;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvLater;
    /**
     * Read by the concrete subclass during binding and click handling; it may stay null, in which
     * case bound values fall back to defaults and clicks do nothing.
     */
    @Bindable
    protected VerifyEmailViewModel mViewModel;

    protected VerifyEmailDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VerifyNumberView etCode
            , TextView tvChangeEmail
            , TextView tvConfirm
            , TextView tvLater
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.tvChangeEmail = tvChangeEmail;
        this.tvConfirm = tvConfirm;
        this.tvLater = tvLater;
    }

    @NonNull
    public static VerifyEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout params from a container are not applied
        // and the caller must attach the view.
        return (VerifyEmailDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_verify_email, null, false, component);
    }

    @NonNull
    public static VerifyEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyEmailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (VerifyEmailDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_verify_email, root, attachToParent, component);
    }

    public static VerifyEmailDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyEmailDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (VerifyEmailDialogFragmentBinding) ViewDataBinding.bind(component, view, R.layout.dialog_verify_email);
    }

    @Nullable
    public VerifyEmailViewModel getViewModel() {
        // Returns whatever was last passed to setViewModel, or null before the first call.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VerifyEmailViewModel viewModel);
}
