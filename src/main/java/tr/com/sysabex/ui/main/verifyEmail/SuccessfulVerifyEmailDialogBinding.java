/*
 * Declares the typed binding for the dialog_successfull_verify_email layout: it exposes the
 * layout's continue TextView and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a component. That
 * overload hands the layout id to ViewDataBinding and casts the result, and the concrete subclass
 * that ViewDataBinding returns does the per-view wiring.
 */
package tr.com.sysabex.ui.main.verifyEmail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class SuccessfulVerifyEmailDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContinue;

    protected SuccessfulVerifyEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvContinue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContinue = tvContinue;
    }

    @NonNull
    public static SuccessfulVerifyEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // itself, for example as a dialog's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessfulVerifyEmailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SuccessfulVerifyEmailDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_successfull_verify_email, null, false, component);
    }

    @NonNull
    public static SuccessfulVerifyEmailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessfulVerifyEmailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (SuccessfulVerifyEmailDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_successfull_verify_email, root, attachToParent, component);
    }

    public static SuccessfulVerifyEmailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuccessfulVerifyEmailDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from this same layout; the cast assumes ViewDataBinding
        // returns this layout's subclass.
        return (SuccessfulVerifyEmailDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_successfull_verify_email);
    }
}
