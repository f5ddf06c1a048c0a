/*
 * Declares the typed binding for the include_sort_view layout, exposing an arrangement ImageView
 * and a sort TextView. It holds two bindable values: a SortAndAllocationVo and a hideArrangement
 * flag. Subclasses implement both setters, and the getters return the stored fields. Every static
 * inflate and bind overload ends in ViewDataBinding with this layout id, and the overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main;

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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SortAndAllocationVo;

public abstract class SortAndAllocationViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrangement;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected SortAndAllocationVo mSortVo;

  @Bindable
  protected boolean mHideArrangement;

  protected SortAndAllocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrangement, TextView tvSort) {
    // _localFieldCount tells the base how many observable slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrangement = ivArrangement;
    this.tvSort = tvSort;
  }

  public abstract void setSortVo(@Nullable SortAndAllocationVo sortVo);

  @Nullable
  public SortAndAllocationVo getSortVo() {
    return mSortVo;
  }

  public abstract void setHideArrangement(boolean hideArrangement);

  public boolean getHideArrangement() {
    return mHideArrangement;
  }

  @NonNull
  public static SortAndAllocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortAndAllocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SortAndAllocationViewBinding>inflateInternal(inflater, R.layout.include_sort_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SortAndAllocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortAndAllocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<SortAndAllocationViewBinding>inflateInternal(inflater, R.layout.include_sort_view, null, false, bindingComponent);
  }

  public static SortAndAllocationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortAndAllocationViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's layout is include_sort_view.
    return (SortAndAllocationViewBinding)bind(bindingComponent, view, R.layout.include_sort_view);
  }
}
