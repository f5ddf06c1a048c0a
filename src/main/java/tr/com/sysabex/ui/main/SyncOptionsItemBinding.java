/*
 * Declares the typed binding for the sync_option_item layout, exposing an option icon, a sync
 * ProgressBar and a title TextView. It holds two bindable values: a SyncOptionItemVo and an
 * OptionsAdapter.Listener. Subclasses implement both setters and decide how each change reaches
 * the views, while the getters return the stored fields. Every static inflate and bind overload
 * ends in ViewDataBinding with this layout id, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SyncOptionItemVo;
import tr.com.sysabex.ui.main.options.OptionsAdapter;

public abstract class SyncOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOptionIcon;

  @NonNull
  public final ProgressBar pbSync;

  @NonNull
  public final TextView tvTitleOption;

  @Bindable
  protected SyncOptionItemVo mOptionItemVo;

  @Bindable
  protected OptionsAdapter.Listener mListener;

  protected SyncOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOptionIcon, ProgressBar pbSync, TextView tvTitleOption) {
    // The three view references are stored as given and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptionIcon = ivOptionIcon;
    this.pbSync = pbSync;
    this.tvTitleOption = tvTitleOption;
  }

  public abstract void setOptionItemVo(@Nullable SyncOptionItemVo optionItemVo);

  @Nullable
  public SyncOptionItemVo getOptionItemVo() {
    return mOptionItemVo;
  }

  public abstract void setListener(@Nullable OptionsAdapter.Listener listener);

  @Nullable
  public OptionsAdapter.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static SyncOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return ViewDataBinding.<SyncOptionsItemBinding>inflateInternal(inflater, R.layout.sync_option_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SyncOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<SyncOptionsItemBinding>inflateInternal(inflater, R.layout.sync_option_item, null, false, bindingComponent);
  }

  public static SyncOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncOptionsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from sync_option_item.
    return (SyncOptionsItemBinding)bind(bindingComponent, view, R.layout.sync_option_item);
  }
}
