/*
 * Binds the base_otp_verify layout to a VerifyEmailViewModel and exposes its code entry view,
 * timer and text views as final fields. Callers get an instance from a bind overload, for a view
 * that is already inflated, or from an inflate overload, which builds the view tree. Each overload
 * without a component argument forwards to the overload that takes one, passing DataBindingUtil's
 * default component. The model is kept in a bindable field that getViewModel reads and that only a
 * subclass's setViewModel writes.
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

import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BaseOtpVerifyBinding extends ViewDataBinding {
	@NonNull
	public final VerifyNumberView etCode;
	@NonNull
	public final TextView tvConfirm;
	@NonNull
	public final TextView tvDescription;
	@NonNull
	public final TextView tvNext;
	@NonNull
	public final TextView tvOptional;
	@NonNull
	public final TimerView tvTimer;
	@NonNull
	public final TextView tvVerifyLater;
	/**
	 * getViewModel reads this directly, and it stays null until a subclass's setViewModel stores a
	 * model.
	 */
	@Bindable
	protected VerifyEmailViewModel viewModel;
	
	/**
	 * The base class gets the component, root and local field count, and the seven views stay
	 * fixed for the life of the binding.
	 */
	protected BaseOtpVerifyBinding(Object bindingComponent, View root, int localFieldCount, VerifyNumberView etCode, TextView tvConfirm, TextView tvDescription, TextView tvNext, TextView tvOptional, TimerView tvTimer, TextView tvVerifyLater) {
		super(bindingComponent, root, localFieldCount);
		this.etCode = etCode;
		this.tvConfirm = tvConfirm;
		this.tvDescription = tvDescription;
		this.tvNext = tvNext;
		this.tvOptional = tvOptional;
		this.tvTimer = tvTimer;
		this.tvVerifyLater = tvVerifyLater;
	}
	
	public static BaseOtpVerifyBinding bind(@NonNull View view) {
		return BaseOtpVerifyBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static BaseOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from base_otp_verify, the layout id passed here.
		return (BaseOtpVerifyBinding) ViewDataBinding.bind(component, view, R.layout.base_otp_verify);
	}
	
	@NonNull
	public static BaseOtpVerifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return BaseOtpVerifyBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static BaseOtpVerifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return BaseOtpVerifyBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static BaseOtpVerifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the new tree is added to viewGroup; with false, viewGroup only
		// supplies layout parameters.
		return (BaseOtpVerifyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_otp_verify, viewGroup, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static BaseOtpVerifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// There is no parent, so the root view gets no layout parameters from a container and is
		// not attached.
		return (BaseOtpVerifyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_otp_verify, null, false, component);
	}
	
	@Nullable
	public VerifyEmailViewModel getViewModel() {
		return this.viewModel;
	}
	
	public abstract void setViewModel(@Nullable VerifyEmailViewModel verifyEmailViewModel);
}
