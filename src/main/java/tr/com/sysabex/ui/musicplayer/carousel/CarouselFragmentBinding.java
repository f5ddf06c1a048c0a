/*
 * Binds the carousel fragment layout to one CarouselVo value, exposing the thumbnail ImageView and
 * the CarouselLinearLayout root as fields. The bound value lives in mCarouselVo, but only a
 * subclass writes it, through setCarouselVo, which also schedules the rebind. Every static factory
 * resolves to inflating R.layout.fragment_carousel or binding an existing view of that layout.
 * Variants without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.musicplayer.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.CarouselVo;

public abstract class CarouselFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMusicThumb;

  @NonNull
  public final CarouselLinearLayout rootContainer;

  /**
   * Written only by the subclass setter, so getCarouselVo returns null until a value has been set.
   */
  @Bindable
  protected CarouselVo mCarouselVo;

  protected CarouselFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMusicThumb, CarouselLinearLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusicThumb = ivMusicThumb;
    this.rootContainer = rootContainer;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind so the thumbnail
   * follows it.
   */
  public abstract void setCarouselVo(@Nullable CarouselVo carouselVo);

  @Nullable
  public CarouselVo getCarouselVo() {
    return mCarouselVo;
  }

  @NonNull
  public static CarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through, so with attachToRoot false the parent is
    // only used for layout parameters and the view is not added to it.
    return ViewDataBinding.<CarouselFragmentBinding>inflateInternal(inflater, R.layout.fragment_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CarouselFragmentBinding>inflateInternal(inflater, R.layout.fragment_carousel, null, false, component);
  }

  public static CarouselFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_carousel.
    return (CarouselFragmentBinding)bind(component, view, R.layout.fragment_carousel);
  }
}
