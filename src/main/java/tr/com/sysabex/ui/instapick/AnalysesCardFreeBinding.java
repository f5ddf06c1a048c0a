/*
 * Declares the typed binding for the include_card_analyses_free layout, exposing its title
 * TextView and an InstaPickHistoryVo variable whose setter a subclass implements. The inflate
 * overloads build the view tree and the binding together through ViewDataBinding.inflateInternal,
 * and bind wraps a tree already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated Object-typed forms.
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
 * Subclasses supply the title view they find and implement the setter.
 */
public abstract class AnalysesCardFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to the setter, returned as is by getInstaPickHistoryVo; null until set.
   */
  @Bindable
  protected InstaPickHistoryVo mInstaPickHistoryVo;

  /**
   * _localFieldCount sizes the base class's table of observed objects; tvTitle arrives already
   * found by the subclass.
   */
  protected AnalysesCardFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setInstaPickHistoryVo(@Nullable InstaPickHistoryVo instaPickHistoryVo);

  @Nullable
  public InstaPickHistoryVo getInstaPickHistoryVo() {
    return mInstaPickHistoryVo;
  }

  @NonNull
  public static AnalysesCardFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AnalysesCardFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysesCardFreeBinding>inflateInternal(inflater, R.layout.include_card_analyses_free, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysesCardFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AnalysesCardFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached and without container
    // layout parameters.
    return ViewDataBinding.<AnalysesCardFreeBinding>inflateInternal(inflater, R.layout.include_card_analyses_free, null, false, component);
  }

  public static AnalysesCardFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AnalysesCardFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_card_analyses_free tree.
    return (AnalysesCardFreeBinding)bind(component, view, R.layout.include_card_analyses_free);
  }
}
