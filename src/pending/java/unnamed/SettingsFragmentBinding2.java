/*
 * Binding class for the fragment_settings layout. It holds the settings screen's row bindings, the
 * included section bindings, and the dark-mode group with its three option containers, plus each
 * option's icon, check mark and label and a logout label. Four bindable values, an int theme mode,
 * a SettingsImageLoader, a SettingsToggleState and a SettingInfoVo, are set through abstract
 * setters that a concrete subclass implements and are read through plain getters. The bind and
 * inflate overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_settings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SettingInfoVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SettingsFragmentBinding2 extends ViewDataBinding {

    @NonNull
    public final SeeAllBinding clActivityTimeline;

    @NonNull
    public final SeeAllBinding clAppSettings;

    @NonNull
    public final ConstraintLayout clDarkMode;

    @NonNull
    public final ConstraintLayout clDarkModeAuto;

    @NonNull
    public final ConstraintLayout clDarkModeDark;

    @NonNull
    public final ConstraintLayout clDarkModeLight;

    @NonNull
    public final SeeAllBinding clFaq;

    @NonNull
    public final SeeAllBinding clLifeboxSupport;

    @NonNull
    public final SeeAllBinding clSync;

    @NonNull
    public final FreeUpSpaceItemBinding includeItemFreeUpSpace;

    @NonNull
    public final AccountSecurityBinding includeSettingsAccountSecurity;

    @NonNull
    public final AutoSyncDisabledBinding includeSettingsAutoSyncDisabled;

    @NonNull
    public final SettingInfoBinding includeSettingsProfile;

    @NonNull
    public final ToolbarBinding4 includeToolbar;

    @NonNull
    public final SeeAllBinding itemConnectDevices;

    @NonNull
    public final ImageView ivDarkModeAuto;

    @NonNull
    public final ImageView ivDarkModeAutoCheck;

    @NonNull
    public final ImageView ivDarkModeDark;

    @NonNull
    public final ImageView ivDarkModeDarkCheck;

    @NonNull
    public final ImageView ivDarkModeLight;

    @NonNull
    public final ImageView ivDarkModeLightCheck;

    @NonNull
    public final TextView tvDarkModeAuto;

    @NonNull
    public final TextView tvDarkModeDark;

    @NonNull
    public final TextView tvDarkModeLight;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final EnvironmentFlavorBinding vEnvironmentFlavor;

    @Bindable
    protected int themeMode;

    @Bindable
    protected SettingsImageLoader themeOption;

    @Bindable
    protected SettingsToggleState toggleState;

    @Bindable
    protected SettingInfoVo settingInfo;

    protected SettingsFragmentBinding2(Object obj, View view, int i, SeeAllBinding seeAllBinding, SeeAllBinding seeAllBinding2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, SeeAllBinding seeAllBinding3, SeeAllBinding seeAllBinding4, SeeAllBinding seeAllBinding5, FreeUpSpaceItemBinding freeUpSpaceItemBinding, AccountSecurityBinding accountSecurityBinding, AutoSyncDisabledBinding autoSyncDisabledBinding, SettingInfoBinding settingInfoBinding, ToolbarBinding4 toolbarBinding4, SeeAllBinding seeAllBinding6, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, TextView textView2, TextView textView3, TextView textView4, EnvironmentFlavorBinding environmentFlavorBinding) {
        // Parameters follow the fields' alphabetical order and many share a type. Swapping two
        // same-typed arguments, such as two of the six ImageViews, still compiles but wires the
        // wrong views.
        super(obj, view, i);
        this.clActivityTimeline = seeAllBinding;

        this.clAppSettings = seeAllBinding2;

        this.clDarkMode = constraintLayout;
        this.clDarkModeAuto = constraintLayout2;
        this.clDarkModeDark = constraintLayout3;
        this.clDarkModeLight = constraintLayout4;
        this.clFaq = seeAllBinding3;

        this.clLifeboxSupport = seeAllBinding4;

        this.clSync = seeAllBinding5;

        this.includeItemFreeUpSpace = freeUpSpaceItemBinding;

        this.includeSettingsAccountSecurity = accountSecurityBinding;

        this.includeSettingsAutoSyncDisabled = autoSyncDisabledBinding;

        this.includeSettingsProfile = settingInfoBinding;

        this.includeToolbar = toolbarBinding4;

        this.itemConnectDevices = seeAllBinding6;

        // The image views come in pairs for each mode, the option icon and then its check mark, in
        // the order auto, dark, light.
        this.ivDarkModeAuto = imageView;
        this.ivDarkModeAutoCheck = imageView2;
        this.ivDarkModeDark = imageView3;
        this.ivDarkModeDarkCheck = imageView4;
        this.ivDarkModeLight = imageView5;
        this.ivDarkModeLightCheck = imageView6;
        // The first three text views label the auto, dark and light options; the fourth is the
        // logout label.
        this.tvDarkModeAuto = textView;
        this.tvDarkModeDark = textView2;
        this.tvDarkModeLight = textView3;
        this.tvLogout = textView4;
        this.vEnvironmentFlavor = environmentFlavorBinding;

    }

    public static SettingsFragmentBinding2 bind(@NonNull View view) {
        // Fills in the default binding component, then follows the same path as the two-argument
        // bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFragmentBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from fragment_settings.
        return (SettingsFragmentBinding2) bind(obj, view, R.layout.fragment_settings);
    }

    @NonNull
    public static SettingsFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SettingsFragmentBinding2) inflateInternal(layoutInflater, R.layout.fragment_settings, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root is returned unattached and without layout params from a
        // parent.
        return (SettingsFragmentBinding2) inflateInternal(layoutInflater, R.layout.fragment_settings, null, false, obj);
    }

    /**
     * Only the getters below read these values back from the protected fields.
     */
    public abstract void setThemeMode(int i);

    public abstract void setThemeOption(@Nullable SettingsImageLoader imageLoader);

    public abstract void setToggleState(@Nullable SettingsToggleState state);

    public abstract void setSettingInfo(@Nullable SettingInfoVo settingInfoVo);

    /**
     * Returns 0 while the field has not been assigned, which is the Java default for an int.
     */
    public int getThemeMode() {
        return this.themeMode;
    }

    @Nullable
    public SettingsImageLoader getThemeOption() {
        // This getter and the two below return null until the matching field is assigned.
        return this.themeOption;
    }

    @Nullable
    public SettingsToggleState getToggleState() {
        return this.toggleState;
    }

    @Nullable
    public SettingInfoVo getSettingInfo() {
        return this.settingInfo;
    }
}
