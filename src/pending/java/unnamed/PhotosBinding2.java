/*
 * Data-binding base for a photos screen layout. It holds the included toolbar, a cards
 * RecyclerView, three tab TextViews and a swipe-controllable pager, plus two bindable ints for the
 * selected tab and the page count. Generated subclasses implement the setters. Every static
 * inflate and bind method resolves to the same layout resource id, either inflating that layout or
 * binding an already inflated view, and falls back to DataBindingUtil's default component when
 * none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.ui.view.CanDisableSwapViewPager;
import java.lang.Deprecated;

public abstract class PhotosBinding2 extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding toolbar;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final TextView albumTab;

  @NonNull
  public final TextView favTab;

  @NonNull
  public final TextView photoTab;

  @NonNull
  public final CanDisableSwapViewPager photoPager;

  /**
   * Written only by subclass setters, so getSelectedTab returns whatever value was last set.
   */
  @Bindable
  protected int selectedTab;

  @Bindable
  protected int pageCount;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view references are assigned once
   * here and never change.
   */
  protected PhotosBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding toolbar, RecyclerView cardsList, TextView albumTab, TextView favTab,
      TextView photoTab, CanDisableSwapViewPager photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.cardsList = cardsList;
    this.albumTab = albumTab;
    this.favTab = favTab;
    this.photoTab = photoTab;
    this.photoPager = photoPager;
  }

  public abstract void setSelectedTab(int selectedTab);

  public int getSelectedTab() {
    return selectedTab;
  }

  public abstract void setPageCount(int pageCount);

  public int getPageCount() {
    return pageCount;
  }

  @NonNull
  public static PhotosBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotosBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated layout to root; root may be null
    // only when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic over the binding type, and its result is cast to this class.
    return (PhotosBinding2)ViewDataBinding.<PhotosBinding2>inflateInternal(inflater, 2131558439, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotosBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PhotosBinding2)ViewDataBinding.<PhotosBinding2>inflateInternal(inflater, 2131558439, null, false, component);
  }

  public static PhotosBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the same layout id instead of creating new views.
    return (PhotosBinding2)ViewDataBinding.bind(component, view, 2131558439);
  }
}
