/*
 * Declares the binding for the change-cover screen. It exposes the included toolbar's own binding,
 * the endless photo list and the swipe-to-refresh container around it, plus one bindable
 * ChangeCoverVo. Screens get an instance by inflating the fragment_change_cover layout or by
 * wrapping an inflated view with bind. The overloads without a component argument forward to those
 * that take one, supplying the library's default binding component. The setter is left to the
 * concrete subclass, and the getter returns whatever was last stored, which is null at first.
 */
package tr.com.sysabex.ui.main.recognition.changecover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.ChangeCoverVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class ChangeCoverFragmentBinding extends ViewDataBinding {
  /**
   * The toolbar is a nested binding rather than a plain view, so its own variables, such as the
   * title, are set through it.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvPhotos;

  @NonNull
  public final SwipeRefreshLayout srlPhotos;

  @Bindable
  protected ChangeCoverVo mChangeCoverVo;

  /**
   * Subclasses must pass the three children already resolved from the inflated layout; these
   * fields are final and fixed for the binding's life.
   */
  protected ChangeCoverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarWithHomeButtonBinding includeToolbar, EndlessRecyclerView rvPhotos,
      SwipeRefreshLayout srlPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvPhotos = rvPhotos;
    this.srlPhotos = srlPhotos;
  }

  public abstract void setChangeCoverVo(@Nullable ChangeCoverVo changeCoverVo);

  @Nullable
  public ChangeCoverVo getChangeCoverVo() {
    return mChangeCoverVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ChangeCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangeCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeCoverFragmentBinding>inflateInternal(inflater, R.layout.fragment_change_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeCoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangeCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeCoverFragmentBinding>inflateInternal(inflater, R.layout.fragment_change_cover, null, false, component);
  }

  /**
   * The view must be the root of a fragment_change_cover layout, because the binding is resolved
   * by that layout id.
   */
  public static ChangeCoverFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChangeCoverFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeCoverFragmentBinding)bind(component, view, R.layout.fragment_change_cover);
  }
}
