/*
 * Declares the typed view binding for the fragment_select_verify layout: it exposes the email and
 * SMS radio buttons and their radio group as public fields, holds the bindable
 * SelectVerifyViewModel, and offers static inflate and bind factories. Each factory passes the
 * same layout id to inflateInternal or to the three-argument bind, using the default
 * DataBindingComponent when the caller gives none. A concrete subclass supplies setViewModel and
 * refreshes the views from mViewModel.
 */
package tr.com.sysabex.ui.authentication.selectlogin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class SelectLoginFragmentBinding extends ViewDataBinding {
    /**
     * Null until a view model is set; getViewModel returns it as is, and the subclass reads it
     * whenever it refreshes views.
     */
    @Bindable
    protected SelectVerifyViewModel mViewModel;

    //radiobutton email için
    @NonNull
    public final RadioButton emailVerify;
    @NonNull
    public final RadioGroup rgSelectLogin;
    //radiobutton sms için
    @NonNull
    public final RadioButton smsVerify;

    /**
     * The subclass passes in the three views after finding them in the inflated layout; variable
     * goes straight to ViewDataBinding.
     */
    protected SelectLoginFragmentBinding(Object component, View parent, int variable,
            RadioButton emailVerify, RadioGroup rgSelectLogin, RadioButton smsVerify) {
        super(component, parent, variable);
        this.emailVerify = emailVerify;
        this.rgSelectLogin = rgSelectLogin;
        this.smsVerify = smsVerify;
    }

    @Nullable
    public SelectVerifyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SelectVerifyViewModel viewModel);

    /**
     * With attachToRoot true the inflated layout is added to root; root may be null, and then
     * nothing is attached.
     */
    @NonNull
    public static SelectLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<SelectLoginFragmentBinding>inflateInternal(inflater,
                R.layout.fragment_select_verify, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static SelectLoginFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectLoginFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectLoginFragmentBinding>inflateInternal(inflater,
                R.layout.fragment_select_verify, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_select_verify instead of inflating a new one.
     */
    public static SelectLoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectLoginFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (SelectLoginFragmentBinding) bind(component, view, R.layout.fragment_select_verify);
    }
}
