/*
 * Abstract data binding for the activity_login_mvp_base layout. It holds references to the two
 * sign-in option containers, the scroll view and four text views, plus a bindable LoginPresenter.
 * Every inflate and bind overload without a component fills in DataBindingUtil's default
 * component. It then reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout and casts the result to this type. A concrete subclass must implement setViewModel, which
 * decides how the presenter reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class LoginBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout appleLoginLayout;
    @NonNull
    public final ConstraintLayout googleLoginLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView loginTitleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected LoginPresenter viewModel;

    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clAppleLogin
            , ConstraintLayout clGoogleLogin
            , NestedScrollView svView
            , TextView tvEmail
            , TextView tvLogin
            , TextView txtLoginTitle
            , TextView txtSubtitle
    ) {
        // The local field count goes unchanged to ViewDataBinding; the seven views are stored as
        // final fields, in the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.appleLoginLayout = clAppleLogin;
        this.googleLoginLayout = clGoogleLogin;
        this.scrollView = svView;
        this.emailText = tvEmail;
        this.loginText = tvLogin;
        this.loginTitleText = txtLoginTitle;
        this.subtitleText = txtSubtitle;
    }

    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the caller's parent and attach choice; only the component is defaulted before the
        // four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself, as an activity does with setContentView.
        return (LoginBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_mvp_base, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LoginBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object _bindingComponent
    ) {
        // Both the parent and the attach flag pass straight through, so with attachToRoot true the
        // new view is added to root during inflation.
        return (LoginBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_mvp_base, root, attachToRoot, _bindingComponent);
    }

    public static LoginBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBinding2 bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view that was already inflated; the cast only holds for a view that came from
        // activity_login_mvp_base.
        return (LoginBinding2) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_login_mvp_base);
    }

    @Nullable
    public LoginPresenter getViewModel() {
        // Returns whatever the subclass's setViewModel last stored in the field, or null if
        // nothing has been stored yet.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LoginPresenter viewModel);
}
