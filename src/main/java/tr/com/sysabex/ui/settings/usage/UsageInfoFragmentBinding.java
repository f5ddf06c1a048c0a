/*
 * Binding for the fragment_usage_info layout: the views given ids there are exposed as final
 * fields, and a single UsageVo variable is held for the layout's expressions. The constructor
 * fills the fields once from views a subclass has already located. The included toolbar arrives as
 * its own nested binding rather than as a raw view. Every inflate and bind method targets the same
 * layout; the variants without a component use the default data binding component.
 */
package tr.com.sysabex.ui.settings.usage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.UsageVo;
import tr.com.sysabex.ui.view.UsageStorageProgressView;
import tr.com.sysabex.ui.view.WrapContentViewPager;

public abstract class UsageInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator ciProgress;

  @NonNull
  public final UsageStorageProgressView circleProgressBar;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvMyStorage;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final WrapContentViewPager vpDataUsage;

  @Bindable
  protected UsageVo mUsageVo;

  protected UsageInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator ciProgress, UsageStorageProgressView circleProgressBar,
      IncludeToolbarWithHomeButtonBinding includeToolbar, LinearLayout llCount,
      LinearLayout llProgress, TextView tvMyStorage, TextView tvUpgrade,
      WrapContentViewPager vpDataUsage) {
    // _localFieldCount is the number of observable objects the subclass tracks, and it is passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ciProgress = ciProgress;
    this.circleProgressBar = circleProgressBar;
    this.includeToolbar = includeToolbar;
    this.llCount = llCount;
    this.llProgress = llProgress;
    this.tvMyStorage = tvMyStorage;
    this.tvUpgrade = tvUpgrade;
    this.vpDataUsage = vpDataUsage;
  }

  @Nullable
  public UsageVo getUsageVo() {
    return this.mUsageVo;
  }

  @NonNull
  public static UsageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<UsageInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_usage_info, root, attachToRoot, component);
  }

  @NonNull
  public static UsageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view wherever it is
    // needed.
    return ViewDataBinding.<UsageInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_usage_info, null, false, component);
  }

  public static UsageInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsageInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from fragment_usage_info.
    return (UsageInfoFragmentBinding)bind(component, view, R.layout.fragment_usage_info);
  }

  /**
   * The only outside path for changing mUsageVo; getUsageVo returns whatever the implementation
   * stores here.
   */
  public abstract void setUsageVo(@Nullable UsageVo UsageVo);
}
