/*
 * Provides the data-binding base for the include_login_password layout. It holds the four views of
 * that layout and a bindable PasswordVo, and leaves setPassword to a concrete subclass. The static
 * factories either inflate the layout or attach to a view that already exists. Each short overload
 * fills in DataBindingUtil's default component and passes it to the deprecated overload, which
 * takes the component explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.PasswordVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivShowPassword;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final TextView tvTitle;
    /**
     * Backing value that getPassword returns; setPassword is abstract, so whether it is stored
     * here depends on the subclass.
     */
    @Bindable
    protected PasswordVo password;

    /**
     * The local field count goes straight to ViewDataBinding, which uses it to size its observer
     * slots; the four views are kept as final public references.
     */
    protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPassword, ImageView ivShowPassword, TextView tvErrorMessage,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.ivShowPassword = ivShowPassword;
        this.tvErrorMessage = tvErrorMessage;
        this.tvTitle = tvTitle;
    }

    public abstract void setPassword(@Nullable PasswordVo password);

    @Nullable
    public PasswordVo getPassword() {
        return password;
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so callers
        // never handle the component object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.include_login_password and returns its binding; with
        // attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.include_login_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent until the caller adds
        // it somewhere.
        return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.include_login_password, null, false, component);
    }

    @Deprecated
    public static PasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an include_login_password layout; a view from
        // another layout will not yield a PasswordBinding.
        return (PasswordBinding)ViewDataBinding.bind(component, view, R.layout.include_login_password);
    }
}
