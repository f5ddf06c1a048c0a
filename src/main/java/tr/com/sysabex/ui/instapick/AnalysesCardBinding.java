/*
 * Declares the typed binding for the include_card_analyses_status layout, with four TextView
 * handles and an InstaPickHistoryVo variable that a subclass renders into them. The static inflate
 * overloads create the view tree and its binding together through ViewDataBinding.inflateInternal,
 * while bind wraps a tree already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated Object-typed forms. Callers
 * hand data in through setInstaPickHistoryVo, and the implementation decides when the views
 * refresh.
 */
package tr.com.sysabex.ui.instapick;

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
import tr.com.sysabex.data.ui.InstaPickHistoryVo;

/**
 * Subclasses supply the views they find and implement the setter; the view fields are final, so
 * the references never change after construction.
 */
public abstract class AnalysesCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvTitleAnalysesLeft;

  @NonNull
  public final TextView tvTitleAnalysesTotal;

  /**
   * Holds the last value given to the setter; getInstaPickHistoryVo returns it as is, so it is
   * null until a value is set.
   */
  @Bindable
  protected InstaPickHistoryVo mInstaPickHistoryVo;

  /**
   * _localFieldCount tells the base class how many observed objects to track; the TextViews arrive
   * already found by the subclass.
   */
  protected AnalysesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPurchase, TextView tvSeeDetails, TextView tvTitleAnalysesLeft,
      TextView tvTitleAnalysesTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPurchase = tvPurchase;
    this.tvSeeDetails = tvSeeDetails;
    this.tvTitleAnalysesLeft = tvTitleAnalysesLeft;
    this.tvTitleAnalysesTotal = tvTitleAnalysesTotal;
  }

  public abstract void setInstaPickHistoryVo(@Nullable InstaPickHistoryVo instaPickHistoryVo);

  @Nullable
  public InstaPickHistoryVo getInstaPickHistoryVo() {
    return mInstaPickHistoryVo;
  }

  @NonNull
  public static AnalysesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AnalysesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysesCardBinding>inflateInternal(inflater, R.layout.include_card_analyses_status, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AnalysesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // container layout parameters.
    return ViewDataBinding.<AnalysesCardBinding>inflateInternal(inflater, R.layout.include_card_analyses_status, null, false, component);
  }

  public static AnalysesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AnalysesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_card_analyses_status tree.
    return (AnalysesCardBinding)bind(component, view, R.layout.include_card_analyses_status);
  }
}
