/*
 * Typed view holder for the item_merge_information_carousel layout, giving direct access to its
 * pager and circle indicator and holding one bindable MergeInformationCarouselItemVo. Every
 * inflate and bind method passes this layout id to the data binding library and returns the
 * concrete binding it builds. Callers set the carousel value through the abstract setter and read
 * it back through the getter.
 */
package tr.com.sysabex.ui.main.recognition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MergeInformationCarouselItemVo;
import tr.com.sysabex.ui.view.WrapMaxHeightViewPager;

public abstract class MergeInformationCarouselBinding extends ViewDataBinding {
  /**
   * Page indicator taken from slot 2 of the subclass's mapped views.
   */
  @NonNull
  public final CircleIndicator ciProgress;

  /**
   * Pager taken from slot 1 of the mapped views; the subclass's executeBindings writes nothing to
   * it, so pager setup is left to whoever holds this binding.
   */
  @NonNull
  public final WrapMaxHeightViewPager vpMergeInformation;

  /**
   * Null until a subclass setter stores a value.
   */
  @Bindable
  protected MergeInformationCarouselItemVo mMergeCarouselItemVo;

  protected MergeInformationCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator ciProgress, WrapMaxHeightViewPager vpMergeInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciProgress = ciProgress;
    this.vpMergeInformation = vpMergeInformation;
  }

  public abstract void setMergeCarouselItemVo(
      @Nullable MergeInformationCarouselItemVo mergeCarouselItemVo);

  @Nullable
  public MergeInformationCarouselItemVo getMergeCarouselItemVo() {
    return mMergeCarouselItemVo;
  }

  @NonNull
  public static MergeInformationCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeInformationCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<MergeInformationCarouselBinding>inflateInternal(inflater, R.layout.item_merge_information_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static MergeInformationCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeInformationCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<MergeInformationCarouselBinding>inflateInternal(inflater, R.layout.item_merge_information_carousel, null, false, component);
  }

  public static MergeInformationCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeInformationCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for an existing view; that view must have been inflated from
    // this layout.
    return (MergeInformationCarouselBinding)bind(component, view, R.layout.item_merge_information_carousel);
  }
}
