/*
 * Gives typed access to the reset-password screen's views: the three password fields, their
 * labels, the show/hide texts, the toolbar and the save text. It also holds two bound variables, a
 * presenter and a ResetPasswordVo. Callers get an instance through inflate or bind, which pass the
 * fragment_reset_password layout to ViewDataBinding and cast the result. They then supply the
 * variables through the abstract setters, and the concrete subclass decides how a change turns
 * into a view refresh.
 */
package tr.com.sysabex.ui.main.reset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ResetPasswordVo;
import tr.com.sysabex.ui.view.EditTextWithInfoIcon;

@SuppressWarnings("JniMissingFunction") abstract public class ResetPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithInfoIcon etCurPassword;
    @NonNull
    public final EditTextWithInfoIcon etPassword;
    @NonNull
    public final EditTextWithInfoIcon etRePassword;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCurPassword;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvRePassword;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvShowCurPassword;
    @NonNull
    public final TextView tvShowPassword;
    /**
     * Read back through getPresenter and written only by the subclass's setPresenter.
     */
    @Bindable
    protected ResetPasswordPresenter mPresenter;

    /**
     * Current form model; null until setResetPasswordVo runs, and getResetPasswordVo returns it
     * unchanged.
     */
    @Bindable
    protected ResetPasswordVo mResetPasswordVo;

    /**
     * Only stores the view references the subclass resolved from the inflated layout;
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ResetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextWithInfoIcon etCurPassword, EditTextWithInfoIcon etPassword, EditTextWithInfoIcon etRePassword,
            ImageView ivToolbarBack, Toolbar toolbar, TextView tvCurPassword, TextView tvPassword,
            TextView tvRePassword, TextView tvSave, TextView tvShowCurPassword, TextView tvShowPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCurPassword = etCurPassword;
        this.etPassword = etPassword;
        this.etRePassword = etRePassword;
        this.ivToolbarBack = ivToolbarBack;
        this.toolbar = toolbar;
        this.tvCurPassword = tvCurPassword;
        this.tvPassword = tvPassword;
        this.tvRePassword = tvRePassword;
        this.tvSave = tvSave;
        this.tvShowCurPassword = tvShowCurPassword;
        this.tvShowPassword = tvShowPassword;
    }

    /**
     * Abstract so the subclass decides whether storing the presenter needs a rebind.
     */
    public abstract void setPresenter(@Nullable ResetPasswordPresenter presenter);

    @Nullable public ResetPasswordPresenter getPresenter() {
        return this.mPresenter;
    }

    public abstract void setResetPasswordVo(@Nullable ResetPasswordVo resetPasswordVo);

    @Nullable public ResetPasswordVo getResetPasswordVo() {
        return this.mResetPasswordVo;
    }

    @NonNull public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so this overload suits callers that need no
        // specific component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated @NonNull public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id maps to this binding type; the same id is used by
        // every factory here.
        return (ResetPasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_reset_password, root, attachToRoot, component);
    }

    @NonNull public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is neither attached nor given parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated @NonNull public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ResetPasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_reset_password, (ViewGroup) null, false, component);
    }

    public static ResetPasswordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ResetPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating one, so the view must come from
        // fragment_reset_password.
        return (ResetPasswordFragmentBinding) bind(component, view, R.layout.fragment_reset_password);
    }
}
