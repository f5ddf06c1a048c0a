/*
 * Base binding class for the setting_info layout: it holds typed references to five views, one of
 * them a nested SeeAllBinding, and a bindable SettingInfoVo that a subclass assigns through the
 * abstract Vo setter. The static inflate and bind factories build an instance either by inflating
 * the layout or by wrapping an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SettingInfoVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SettingInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clAccountDetails;
    @NonNull
    public final SeeAllBinding clPackages;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvUserName;
    /**
     * Bindable variable that getVo reads; only a subclass's Vo implementation is expected to
     * assign it and schedule a rebind.
     */
    @Bindable
    protected SettingInfoVo Vo;

    /**
     * Stores the view references resolved by the caller; _localFieldCount is handed to
     * ViewDataBinding, which uses it to size its observable-field bookkeeping.
     */
    protected SettingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clAccountDetails2, SeeAllBinding clPackages2, View divider2, ImageView ivAvatar2, TextView tvUserName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAccountDetails = clAccountDetails2;
        this.clPackages = clPackages2;
        this.divider = divider2;
        this.ivAvatar = ivAvatar2;
        this.tvUserName = tvUserName2;
    }

    @Nullable
    public SettingInfoVo getVo() {
        return this.Vo;
    }

    /**
     * Subclasses store the value, mark it dirty and request a rebind so the views pick it up.
     */
    public abstract void Vo(@Nullable SettingInfoVo settingInfoVo);

    @NonNull
    public static SettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the process-wide default binding component, which may be null when none
        // was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return (SettingInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_info, null, false, component);
    }

    @NonNull
    public static SettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_info, root, attachToRoot, component);
    }

    public static SettingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from setting_info without inflating again; the cast holds
        // only when the view came from that layout.
        return (SettingInfoBinding) ViewDataBinding.bind(component, view, R.layout.setting_info);
    }
}
