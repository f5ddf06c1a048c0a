/*
 * Exposes the container, empty-state image and carousel root of the fragment_tbmatik_carousel
 * layout, together with two bindable inputs: a MediaItemVo and a string resource id for the title.
 * The getters read the protected fields directly, and the abstract setters are implemented in
 * TBMatikCarouselFragmentBindingImpl, which stores each value and schedules a rebind. Instances
 * come from the inflate overloads, which inflate the layout through inflateInternal, or from bind,
 * which wraps an already-inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.tbmatik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.musicplayer.carousel.CarouselLinearLayout;

public abstract class TBMatikCarouselFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivEmptyBackground;

  @NonNull
  public final CarouselLinearLayout rootContainer;

  /**
   * May be null; the subclass then treats the item as empty and shows the empty-state views.
   */
  @Bindable
  protected MediaItemVo mItemVo;

  /**
   * Must hold a valid string resource id before a pass that touches the title runs, because the
   * subclass passes it to Context.getString; the first pass after invalidateAll is one of these.
   */
  @Bindable
  protected int mTitleId;

  protected TBMatikCarouselFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivEmptyBackground,
      CarouselLinearLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivEmptyBackground = ivEmptyBackground;
    this.rootContainer = rootContainer;
  }

  @Nullable
  public MediaItemVo getItemVo() {
    return mItemVo;
  }

  /**
   * Implementations store the item, observe it for changes and request a rebind.
   */
  public abstract void setItemVo(@Nullable MediaItemVo itemVo);

  public int getTitleId() {
    return mTitleId;
  }

  /**
   * Implementations request a rebind so that the new title text reaches the view.
   */
  public abstract void setTitleId(int titleId);

  @NonNull
  public static TBMatikCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TBMatikCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TBMatikCarouselFragmentBinding>inflateInternal(inflater, R.layout.fragment_tbmatik_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static TBMatikCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TBMatikCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<TBMatikCarouselFragmentBinding>inflateInternal(inflater, R.layout.fragment_tbmatik_carousel, null, false, component);
  }

  public static TBMatikCarouselFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TBMatikCarouselFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_tbmatik_carousel, since the base bind call
    // resolves the binding by that layout id.
    return (TBMatikCarouselFragmentBinding)bind(component, view, R.layout.fragment_tbmatik_carousel);
  }
}
