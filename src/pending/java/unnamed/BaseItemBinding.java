/*
 * Data-binding base for the base_item layout: it keeps the thumbnail view and two bindable
 * variables, an ItemListener and a RecognitionItemVo, whose setters concrete subclasses implement.
 * A binding is made either by inflating R.layout.base_item or by binding a view that is already
 * inflated. Each overload without a component fetches DataBindingUtil's default component and
 * forwards to its explicit-component twin, which does the work through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;

public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView thumbnail;

  @Bindable
  protected ItemListener mViewState;

  @Bindable
  protected RecognitionItemVo mRecognitionItem;

  /**
   * Hands the component, root view and local field count to ViewDataBinding and keeps the
   * thumbnail reference passed in.
   */
  protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  /**
   * Left to a concrete subclass; the getter below only reads mViewState.
   */
  public abstract void setViewState(@Nullable ItemListener viewState);

  @Nullable
  public ItemListener getViewState() {
    return mViewState;
  }

  public abstract void setRecognitionItem(@Nullable RecognitionItemVo recognitionItem);

  @Nullable
  public RecognitionItemVo getRecognitionItem() {
    return mRecognitionItem;
  }

  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, R.layout.base_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, R.layout.base_item, null, false, component);
  }

  public static BaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with an explicit binding component.
   */
  @Deprecated
  public static BaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is base_item.
    return (BaseItemBinding)bind(component, view, R.layout.base_item);
  }
}
