/*
 * Declares the typed binding for the item_card_latest_uploads layout. It exposes a photo
 * ImageView, a history RecyclerView and two text views, and holds the bindable card object and
 * listener, whose setters an implementing class must supply. Each static inflate and bind overload
 * resolves to that layout, filling in the default binding component when none is passed.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.LatestUploadsCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public abstract class LatestUploadsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAllPictures;

  @NonNull
  public final TextView tvThisStream;

  @Bindable
  protected LatestUploadsCardVo mCardVo;

  @Bindable
  protected CardListener mListener;

  /**
   * The four view references are final and assigned once; _localFieldCount is passed up so the
   * library can size its observable registrations.
   */
  protected LatestUploadsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, RecyclerView rvHistory, TextView tvAllPictures, TextView tvThisStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.rvHistory = rvHistory;
    this.tvAllPictures = tvAllPictures;
    this.tvThisStream = tvThisStream;
  }

  /**
   * Abstract, so the implementation can register observers and mark bits dirty; the matching
   * getter returns the last value set, possibly null.
   */
  public abstract void setCardVo(@Nullable LatestUploadsCardVo cardVo);

  @Nullable
  public LatestUploadsCardVo getCardVo() {
    return mCardVo;
  }

  public abstract void setListener(@Nullable CardListener listener);

  @Nullable
  public CardListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true the inflated view joins root; a null root leaves nothing to attach
   * to.
   */
  @NonNull
  public static LatestUploadsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LatestUploadsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LatestUploadsCardItemBinding>inflateInternal(inflater, R.layout.item_card_latest_uploads, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view to a container
   * itself.
   */
  @NonNull
  public static LatestUploadsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LatestUploadsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LatestUploadsCardItemBinding>inflateInternal(inflater, R.layout.item_card_latest_uploads, null, false, component);
  }

  public static LatestUploadsCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestUploadsCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_card_latest_uploads; the cast assumes the library
    // returns this type for that layout.
    return (LatestUploadsCardItemBinding)bind(component, view, R.layout.item_card_latest_uploads);
  }
}
