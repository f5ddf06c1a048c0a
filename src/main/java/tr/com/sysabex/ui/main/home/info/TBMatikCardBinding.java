/*
 * Declares the binding type for the item_card_tbmatik layout. It exposes the photo ImageView and
 * the title header LinearLayout and holds the bindable card value and click listener, while an
 * implementing subclass does the storing. The static inflate and bind methods all go through
 * ViewDataBinding with that layout resource, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.TBMatikCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class TBMatikCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout titleHeader;

  @Bindable
  protected TBMatikCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  protected TBMatikCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, LinearLayout titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.titleHeader = titleHeader;
  }

  /**
   * Implementations must store the value in mCardVo, because getCardVo returns that field.
   */
  public abstract void setCardVo(@Nullable TBMatikCardVo cardVo);

  @Nullable
  public TBMatikCardVo getCardVo() {
    return mCardVo;
  }

  /**
   * Implementations must store the value in mListener, because getListener returns that field.
   */
  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  @NonNull
  public static TBMatikCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TBMatikCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only for layout parameters and the view is
    // not added to it.
    return ViewDataBinding.<TBMatikCardBinding>inflateInternal(inflater, R.layout.item_card_tbmatik, root, attachToRoot, component);
  }

  @NonNull
  public static TBMatikCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TBMatikCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is not attached to anything.
    return ViewDataBinding.<TBMatikCardBinding>inflateInternal(inflater, R.layout.item_card_tbmatik, null, false, component);
  }

  public static TBMatikCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TBMatikCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view is expected to be the root of an
    // item_card_tbmatik layout.
    return (TBMatikCardBinding)bind(component, view, R.layout.item_card_tbmatik);
  }
}
