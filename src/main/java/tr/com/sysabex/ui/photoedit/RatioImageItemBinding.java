/*
 * Declares the abstract binding for one ratio option row, with two bindable variables: a
 * RatioItemVo and the adapter's ratio click listener. It exposes no view fields. The static
 * inflate and bind factories all resolve to the item_ratio_image layout, and the overloads without
 * a component pass DataBindingUtil's default component. A subclass supplies both setters and
 * decides what each change redraws.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RatioItemVo;

public abstract class RatioImageItemBinding extends ViewDataBinding {
  /**
   * The subclass reads the selection state, title and id from this item, and it is null until
   * setRatioItemVo is called.
   */
  @Bindable
  protected RatioItemVo mRatioItemVo;

  /**
   * Typed as RatioImageAdapter's nested click interface, not as the tools listener, and the
   * subclass calls it with the ratio item's id.
   */
  @Bindable
  protected RatioImageAdapter.RatioItemClickListener mListener;

  /**
   * Passes the observed-object count to the superclass, and the subclass watches one object, the
   * ratio item.
   */
  protected RatioImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRatioItemVo(@Nullable RatioItemVo ratioItemVo);

  @Nullable
  public RatioItemVo getRatioItemVo() {
    return mRatioItemVo;
  }

  public abstract void setListener(@Nullable RatioImageAdapter.RatioItemClickListener listener);

  @Nullable
  public RatioImageAdapter.RatioItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static RatioImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that this overload and the deprecated one share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatioImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for item_ratio_image, and when attachToRoot is false the caller must add
    // the root view itself.
    return ViewDataBinding.<RatioImageItemBinding>inflateInternal(inflater, R.layout.item_ratio_image, root, attachToRoot, component);
  }

  @NonNull
  public static RatioImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatioImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<RatioImageItemBinding>inflateInternal(inflater, R.layout.item_ratio_image, null, false, component);
  }

  public static RatioImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatioImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ratio_image.
    return (RatioImageItemBinding)bind(component, view, R.layout.item_ratio_image);
  }
}
