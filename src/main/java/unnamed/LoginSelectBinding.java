/*
 * Binds the login_select layout to a SelectVerifyViewModel and exposes a radio group with email
 * and SMS verification buttons. bind attaches to a view already inflated from the layout, and
 * inflate creates one. Overloads without a component pass DataBindingUtil's default component on
 * to the version that takes one. getViewModel returns the bindable field, which only a subclass's
 * setViewModel fills.
 */
package unnamed;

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
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class LoginSelectBinding extends ViewDataBinding {
	@NonNull
	public final RadioButton emailVerify;
	@NonNull
	public final RadioGroup rgSelectLogin;
	@NonNull
	public final RadioButton smsVerify;
	/**
	 * Null until a concrete subclass's setViewModel assigns it.
	 */
	@Bindable
	protected SelectVerifyViewModel viewModel;
	
	/**
	 * The radio group and both buttons are captured once and never reassigned.
	 */
	protected LoginSelectBinding(Object bindingComponent, View root, int localFieldCount, RadioButton emailVerify, RadioGroup rgSelectLogin, RadioButton smsVerify) {
		super(bindingComponent, root, localFieldCount);
		this.emailVerify = emailVerify;
		this.rgSelectLogin = rgSelectLogin;
		this.smsVerify = smsVerify;
	}
	
	public static LoginSelectBinding bind(@NonNull View view) {
		return LoginSelectBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static LoginSelectBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for views inflated from login_select, the layout id passed here.
		return (LoginSelectBinding) ViewDataBinding.bind(component, view, R.layout.login_select);
	}
	
	@NonNull
	public static LoginSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return LoginSelectBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static LoginSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return LoginSelectBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static LoginSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the new tree is added to viewGroup; with false, viewGroup is used
		// only for layout parameters.
		return (LoginSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_select, viewGroup, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static LoginSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// Inflates with no parent, so the root gets no container layout parameters and nothing is
		// attached.
		return (LoginSelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.login_select, null, false, component);
	}
	
	@Nullable
	public SelectVerifyViewModel getViewModel() {
		return this.viewModel;
	}
	
	public abstract void setViewModel(@Nullable SelectVerifyViewModel selectVerifyViewModel);
}
