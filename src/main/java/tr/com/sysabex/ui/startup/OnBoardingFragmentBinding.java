/*
 * Declares the abstract binding for the fragment_onboarding layout. It exposes two text views, the
 * included environment-flavor binding and two bindable variables, a presenter and a debug menu.
 * Static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * concrete binding. The subclass implements the setters and decides how each variable reaches the
 * views.
 */
package tr.com.sysabex.ui.startup;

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
import tr.com.sysabex.ui.authentication.onboarding.OnBoardingPresenter;
import tr.com.sysabex.ui.custom.OnBoardingEnvironmentFlavorViewBinding;
import tr.com.sysabex.util.debugmenu.DebugMenu;

public abstract class OnBoardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIHaveAccount;

  @NonNull
  public final TextView tvStartLifeBox;

  /**
   * Child binding for the included environment-flavor view; the subclass forwards invalidation,
   * the lifecycle owner and the debug menu into it.
   */
  @NonNull
  public final OnBoardingEnvironmentFlavorViewBinding vOnboardingEnvironmentFlavor;

  /**
   * Both variables are protected so the subclass setters can store them; the getters return null
   * until a setter runs.
   */
  @Bindable
  protected OnBoardingPresenter mPresenter;

  @Bindable
  protected DebugMenu mDebugMenu;

  protected OnBoardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIHaveAccount, TextView tvStartLifeBox,
      OnBoardingEnvironmentFlavorViewBinding vOnboardingEnvironmentFlavor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIHaveAccount = tvIHaveAccount;
    this.tvStartLifeBox = tvStartLifeBox;
    this.vOnboardingEnvironmentFlavor = vOnboardingEnvironmentFlavor;
  }

  public abstract void setPresenter(@Nullable OnBoardingPresenter presenter);

  @Nullable
  public OnBoardingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setDebugMenu(@Nullable DebugMenu debugMenu);

  @Nullable
  public DebugMenu getDebugMenu() {
    return mDebugMenu;
  }

  @NonNull
  public static OnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply a specific binding component instead of the default one that the
   * three-argument overload uses.
   */
  @Deprecated
  @NonNull
  public static OnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnBoardingFragmentBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnBoardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnBoardingFragmentBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_onboarding rather than creating one.
   */
  public static OnBoardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnBoardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnBoardingFragmentBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
