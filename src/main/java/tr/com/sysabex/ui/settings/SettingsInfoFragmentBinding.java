/*
 * Declares the binding for the fragment_info_settings screen. It holds final references to the
 * screen's views and to two nested-layout bindings, all handed in through a single constructor. It
 * also carries three bindable variables: a settings value object, a debug menu and a presenter.
 * Subclasses implement the three setters, and the getters only return the protected fields.
 * Callers obtain an instance through the inflate overloads, which call
 * ViewDataBinding.inflateInternal with that layout, or through bind for a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.SettingInfoVo;
import tr.com.sysabex.ui.custom.EnvironmentFlavorViewBinding;
import tr.com.sysabex.ui.settings.info.SettingsInfoPresenter;
import tr.com.sysabex.ui.view.UsageStorageProgressView;
import tr.com.sysabex.util.debugmenu.DebugMenu;

public abstract class SettingsInfoFragmentBinding extends ViewDataBinding {
    /**
     * The view references are final and set once in the constructor, so code holding the binding
     * can use them for its whole life without any lookups. Every one of them is declared non-null.
     */
    @NonNull
    public final TextView activityTimelineInfoSetting;
    @NonNull
    public final FrameLayout btnAutoUpload;
    @NonNull
    public final FrameLayout btnContactsAutoBackup;
    /**
     * includeToolbar and vEnvironmentFlavor are bindings rather than views, so the views inside
     * those nested layouts are reached through them.
     */
    @NonNull
    public final IncludeToolbarWithHomeButtonBinding includeToolbar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final FrameLayout lConnectedAccounts;
    @NonNull
    public final FrameLayout lPermissions;
    @NonNull
    public final LinearLayout llHelpAndSupport;
    @NonNull
    public final FrameLayout llImageRecognition;
    @NonNull
    public final FrameLayout llLoginSettings;
    @NonNull
    public final LinearLayout llLogout;
    @NonNull
    public final FrameLayout llPasscode;
    @NonNull
    public final FrameLayout llTermsOfUseAndPrivacy;
    @NonNull
    public final FrameLayout llTimeline;
    @NonNull
    public final UsageStorageProgressView pbUsed;
    @NonNull
    public final AppCompatTextView tvAccountDetails;
    @NonNull
    public final TextView tvBecomePremium;
    @NonNull
    public final TextView tvBuildVersion;
    @NonNull
    public final TextView tvLeaveFeedback;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserType;
    @NonNull
    public final EnvironmentFlavorViewBinding vEnvironmentFlavor;
    /**
     * The three bindable fields start null and change only through the abstract setters, so each
     * getter may return null until the fragment sets the value.
     */
    @Nullable
    @Bindable
    protected SettingInfoVo mSettingInfoVo;
    @Nullable
    @Bindable
    protected DebugMenu mDebugMenu;

    @Nullable
    @Bindable
    protected SettingsInfoPresenter mPresenter;

    /**
     * Receives every view in declaration order and stores each into its final field, after super
     * has recorded the root and the number of observed fields.
     */
    protected SettingsInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView activityTimelineInfoSetting, FrameLayout btnAutoUpload,
            FrameLayout btnContactsAutoBackup, IncludeToolbarWithHomeButtonBinding includeToolbar,
            ImageView ivAvatar, FrameLayout lConnectedAccounts, FrameLayout lPermissions,
            LinearLayout llHelpAndSupport, FrameLayout llImageRecognition,
            FrameLayout llLoginSettings, LinearLayout llLogout, FrameLayout llPasscode,
            FrameLayout llTermsOfUseAndPrivacy, FrameLayout llTimeline,
            UsageStorageProgressView pbUsed, AppCompatTextView tvAccountDetails,
            TextView tvBecomePremium, TextView tvBuildVersion, TextView tvLeaveFeedback,
            TextView tvUserName, TextView tvUserType, EnvironmentFlavorViewBinding vEnvironmentFlavor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTimelineInfoSetting = activityTimelineInfoSetting;
        this.btnAutoUpload = btnAutoUpload;
        this.btnContactsAutoBackup = btnContactsAutoBackup;
        this.includeToolbar = includeToolbar;
        this.ivAvatar = ivAvatar;
        this.lConnectedAccounts = lConnectedAccounts;
        this.lPermissions = lPermissions;
        this.llHelpAndSupport = llHelpAndSupport;
        this.llImageRecognition = llImageRecognition;
        this.llLoginSettings = llLoginSettings;
        this.llLogout = llLogout;
        this.llPasscode = llPasscode;
        this.llTermsOfUseAndPrivacy = llTermsOfUseAndPrivacy;
        this.llTimeline = llTimeline;
        this.pbUsed = pbUsed;
        this.tvAccountDetails = tvAccountDetails;
        this.tvBecomePremium = tvBecomePremium;
        this.tvBuildVersion = tvBuildVersion;
        this.tvLeaveFeedback = tvLeaveFeedback;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
        this.vEnvironmentFlavor = vEnvironmentFlavor;
    }

    /**
     * The setters are abstract; this class never writes mSettingInfoVo, mDebugMenu or mPresenter
     * itself.
     */
    public abstract void setDebugMenu(@Nullable DebugMenu debugMenu);

    public abstract void setPresenter(@Nullable SettingsInfoPresenter presenter);

    @Nullable
    public SettingsInfoPresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public SettingInfoVo getSettingInfoVo() {
        return mSettingInfoVo;
    }

    @Nullable
    public DebugMenu getDebugMenu() {
        return mDebugMenu;
    }

    public abstract void setSettingInfoVo(@Nullable SettingInfoVo settingInfoVo);

    @NonNull
    public static SettingsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers avoid the deprecated four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_settings, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller must add the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_settings, null, false, component);
    }

    public static SettingsInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding by the fragment_info_settings layout id, and the cast narrows
        // the base type it returns.
        return (SettingsInfoFragmentBinding) bind(component, view, R.layout.fragment_info_settings);
    }
}
