/*
 * Holds the landing screen's indicator, start button and pager, and stores a LandingVo through the
 * subclass's setter. inflate builds fragment_landing with the default binding component, and bind
 * wraps a view already inflated from that layout; both return the binding for that view tree.
 */
package tr.com.sysabex.ui.authentication.landing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.LandingVo;

/**
 * Generated binding of fragment_landing (LandingFragment): the page indicator, the start button,
 * the pager of landing pages, and the landingVo variable.
 */
public abstract class LandingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator ciProgress;

  @NonNull
  public final TextView tvStartUsing;

  @NonNull
  public final ViewPager vpOnBoarding;

  /**
   * Written by the subclass's setLandingVo, which requests no rebind, and returned by
   * getLandingVo.
   */
  @Bindable
  protected LandingVo mLandingVo;

  protected LandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator ciProgress, TextView tvStartUsing, ViewPager vpOnBoarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciProgress = ciProgress;
    this.tvStartUsing = tvStartUsing;
    this.vpOnBoarding = vpOnBoarding;
  }

  public abstract void setLandingVo(@Nullable LandingVo landingVo);

  @Nullable
  public LandingVo getLandingVo() {
    return mLandingVo;
  }

  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged: with true and a non-null root, the inflated layout is
    // added to root.
    return ViewDataBinding.<LandingFragmentBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandingFragmentBinding bind(@NonNull View view) {
    // view should be the root of a fragment_landing layout, since the layout id given here is
    // fragment_landing.
    return (LandingFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_landing);
  }
}
