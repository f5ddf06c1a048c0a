/*
 * Holds the preview image and header views and the two bindable variables of the filter card
 * layout. It also supplies static factories that inflate or bind item_card_filter. Overloads
 * without a component pass DataBindingUtil's default component through, and only the component
 * overloads reach ViewDataBinding.
 */
package tr.com.sysabex.ui.main.home.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo;
import tr.com.sysabex.ui.cards.CardListener;
import tr.com.sysabex.ui.view.SquareImageView;

/**
 * The card variable has the type StylizedPhotoCardVo. Subclasses implement both setters, and the
 * getters return the fields that those setters assign.
 */
public abstract class FilterCardBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivPreview;

  @NonNull
  public final LinearLayout titleHeader;

  @Bindable
  protected StylizedPhotoCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  /**
   * The square preview and the header are handed in by the subclass and stored as final public
   * fields.
   */
  protected FilterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivPreview, LinearLayout titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.titleHeader = titleHeader;
  }

  public abstract void setCardVo(@Nullable StylizedPhotoCardVo cardVo);

  @Nullable
  public StylizedPhotoCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  @NonNull
  public static FilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the returned binding refers
    // to the layout's own root view.
    return ViewDataBinding.<FilterCardBinding>inflateInternal(inflater, R.layout.item_card_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving it to the caller to place the view.
    return ViewDataBinding.<FilterCardBinding>inflateInternal(inflater, R.layout.item_card_filter, null, false, component);
  }

  public static FilterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for the item_card_filter layout id to this type.
    return (FilterCardBinding)bind(component, view, R.layout.item_card_filter);
  }
}
