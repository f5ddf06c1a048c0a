/*
 * Declares the binding for the movie card layout: five views (close and play icons, a title header
 * and two text views) plus a bindable MovieCardVo and CardListener. The concrete subclass supplies
 * both setters. Each static factory inflates or binds the item_card_movie layout, and the
 * overloads that take no component use DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.MovieCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class MovieCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * mCardVo and mListener hold the last values given to the setters; the getters return them and
   * are null until a value is set.
   */
  @Bindable
  protected MovieCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  protected MovieCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPlay, LinearLayout titleHeader, TextView tvSubtitle,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observed-field slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.titleHeader = titleHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCardVo(@Nullable MovieCardVo cardVo);

  @Nullable
  public MovieCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  @NonNull
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so the attach behaviour is
    // the same for both.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_card_movie with root as the parent; when attachToRoot is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<MovieCardItemBinding>inflateInternal(inflater, R.layout.item_card_movie, root, attachToRoot, component);
  }

  @NonNull
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovieCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card's root layout parameters are not resolved against a
    // container and the caller attaches the view.
    return ViewDataBinding.<MovieCardItemBinding>inflateInternal(inflater, R.layout.item_card_movie, null, false, component);
  }

  public static MovieCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_card_movie; the cast narrows the generic result to
    // this type.
    return (MovieCardItemBinding)ViewDataBinding.<MovieCardItemBinding>bind(component, view, R.layout.item_card_movie);
  }
}
