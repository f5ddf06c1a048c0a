/*
 * Declares the typed binding for the fragment_settings_verify_phone layout: four view fields,
 * three bindable variables with getters, and static factories that inflate that layout or bind an
 * existing view of it. Subclasses implement the abstract setters, and the getters return the
 * protected fields those setters store.
 */
package tr.com.sysabex.ui.settings.verifyphone;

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
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.VerifyPhoneVo;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;

public abstract class SettingsVerifyPhoneFragmentBinding extends ViewDataBinding {
    @NonNull
    public final VerifyNumberView etCode;
    @NonNull
    public final IncludeToolbarWithHomeButtonBinding includeToolbar;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TimerView tvTimer;
    /**
     * The bindable variables are kept here so the getters work for every subclass, and they stay
     * null until the matching setter is called.
     */
    @Bindable
    protected SettingVerifyPhonePresenter mPresenter;
    @Bindable
    protected VerifyPhoneVo mVerifyVo;
    @Bindable
    protected SignUpResultEntity mSignUp;
    
    /**
     * Receives view instances that the subclass has already looked up, and _localFieldCount tells
     * the base class how many observable slots it must track.
     */
    protected SettingsVerifyPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, VerifyNumberView etCode, IncludeToolbarWithHomeButtonBinding includeToolbar, TextView tvNext, TimerView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.includeToolbar = includeToolbar;
        this.tvNext = tvNext;
        this.tvTimer = tvTimer;
    }
    
    public abstract void setPresenter(@Nullable SettingVerifyPhonePresenter presenter);
    @Nullable
    public SettingVerifyPhonePresenter getPresenter() {
        return mPresenter;
    }
    
    public abstract void setVerifyVo(@Nullable VerifyPhoneVo verifyVo);
    @Nullable
    public VerifyPhoneVo getVerifyVo() {
        return mVerifyVo;
    }
    
    public abstract void setSignUp(@Nullable SignUpResultEntity signUp);
    @Nullable
    public SignUpResultEntity getSignUp() {
        return mSignUp;
    }
    
    @NonNull
    public static SettingsVerifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so it gives the same result as
        // passing that component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsVerifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout resource and builds the binding for its root,
        // and attachToRoot follows the usual LayoutInflater rules for the given parent.
        return ViewDataBinding.<SettingsVerifyPhoneFragmentBinding>inflateInternal(inflater, R.layout.fragment_settings_verify_phone, root, attachToRoot, component);
    }
    
    @NonNull
    public static SettingsVerifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsVerifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<SettingsVerifyPhoneFragmentBinding>inflateInternal(inflater, R.layout.fragment_settings_verify_phone, null, false, component);
    }
    
    public static SettingsVerifyPhoneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsVerifyPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_settings_verify_phone,
        // because the base bind is looked up by that layout id.
        return (SettingsVerifyPhoneFragmentBinding)bind(component, view, R.layout.fragment_settings_verify_phone);
    }
}
