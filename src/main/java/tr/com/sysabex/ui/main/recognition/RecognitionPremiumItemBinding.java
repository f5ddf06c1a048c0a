/*
 * Declares the binding for the item_recognition_premium layout, which holds a single
 * become-premium text view together with a premium VO and a button-click listener. A concrete
 * subclass implements the two setters and binds them to the view, and the getters only return the
 * last value set, possibly null. All the static inflate and bind methods end in the data-binding
 * library with the item_recognition_premium layout id. The shorter overloads supply the default
 * DataBindingComponent.
 */
package tr.com.sysabex.ui.main.recognition;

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
import tr.com.sysabex.data.ui.RecognitionBecomePremiumItemVo;

public abstract class RecognitionPremiumItemBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setters; a subclass reads these fields when it binds.
   */
  @Bindable
  protected RecognitionBecomePremiumItemVo mPremiumVo;

  @Bindable
  protected RecognitionPremiumButtonClickListener mListener;

  @NonNull
  public final TextView tvBecomePremium;

  /**
   * Stores the view the subclass located; _localFieldCount is the number of observable objects the
   * subclass will track.
   */
  protected RecognitionPremiumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBecomePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBecomePremium = tvBecomePremium;
  }

  public abstract void setPremiumVo(@Nullable RecognitionBecomePremiumItemVo premiumVo);

  @Nullable
  public RecognitionBecomePremiumItemVo getPremiumVo() {
    return mPremiumVo;
  }

  public abstract void setListener(@Nullable RecognitionPremiumButtonClickListener listener);

  @Nullable
  public RecognitionPremiumButtonClickListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot decides whether the new view is added to root or only takes its layout params.
   */
  @NonNull
  public static RecognitionPremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionPremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecognitionPremiumItemBinding>inflateInternal(inflater, R.layout.item_recognition_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static RecognitionPremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionPremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecognitionPremiumItemBinding>inflateInternal(inflater, R.layout.item_recognition_premium, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recognition_premium; the cast in the two-argument form
   * assumes that layout.
   */
  public static RecognitionPremiumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionPremiumItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecognitionPremiumItemBinding)bind(component, view, R.layout.item_recognition_premium);
  }
}
