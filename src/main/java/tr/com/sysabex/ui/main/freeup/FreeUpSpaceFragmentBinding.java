/*
 * Declares the binding for the fragment_free_up_space layout. It holds an app bar, two included
 * bindings (a toolbar and a sort view), an endless recycler view of photos and a duplicates-count
 * text view. It also carries two bindable variables: a FreeUpSpaceVo and a FreeUpSpacePresenter.
 * Getters return the stored fields directly. The setters are abstract so that a subclass can also
 * mark its state dirty and rebind. The inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given.
 */
package tr.com.sysabex.ui.main.freeup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.FreeUpSpaceVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class FreeUpSpaceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablPhoto;

  /**
   * The included layouts are exposed as their own binding objects rather than as plain views, so
   * their contents are reached through these.
   */
  @NonNull
  public final SortAndAllocationViewBinding includeSortView;

  @NonNull
  public final FreeUpSpaceFragmentToolbarBinding includeToolbar;

  @NonNull
  public final EndlessRecyclerView rvPhotos;

  @NonNull
  public final TextView tvDuplicatesCount;

  /**
   * Only subclass setters write this; it stays null until setFreeUpSpaceVo is called.
   */
  @Bindable
  protected FreeUpSpaceVo mFreeUpSpaceVo;

  @Bindable
  protected FreeUpSpacePresenter mPresenter;

  protected FreeUpSpaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablPhoto, SortAndAllocationViewBinding includeSortView,
      FreeUpSpaceFragmentToolbarBinding includeToolbar, EndlessRecyclerView rvPhotos,
      TextView tvDuplicatesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablPhoto = ablPhoto;
    this.includeSortView = includeSortView;
    this.includeToolbar = includeToolbar;
    this.rvPhotos = rvPhotos;
    this.tvDuplicatesCount = tvDuplicatesCount;
  }

  /**
   * Abstract so that the subclass can store the value, flag it dirty and request a rebind in one
   * step.
   */
  public abstract void setFreeUpSpaceVo(@Nullable FreeUpSpaceVo freeUpSpaceVo);

  @Nullable
  public FreeUpSpaceVo getFreeUpSpaceVo() {
    return mFreeUpSpaceVo;
  }

  /**
   * Same contract as setFreeUpSpaceVo, applied to the presenter variable.
   */
  public abstract void setPresenter(@Nullable FreeUpSpacePresenter presenter);

  @Nullable
  public FreeUpSpacePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FreeUpSpaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object; it is expected to be a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FreeUpSpaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FreeUpSpaceFragmentBinding>inflateInternal(inflater, R.layout.fragment_free_up_space, root, attachToRoot, component);
  }

  @NonNull
  public static FreeUpSpaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object; it is expected to be a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FreeUpSpaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<FreeUpSpaceFragmentBinding>inflateInternal(inflater, R.layout.fragment_free_up_space, null, false, component);
  }

  public static FreeUpSpaceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object; it is expected to be a DataBindingComponent.
   */
  @Deprecated
  public static FreeUpSpaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_free_up_space on the given view and casts it to this type.
    return (FreeUpSpaceFragmentBinding)bind(component, view, R.layout.fragment_free_up_space);
  }
}
