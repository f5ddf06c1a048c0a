/*
 * Declares the binding for the include_sharing_info_private_share layout. It holds the arrow, plus
 * and extra-member-count views, and keeps the current SharingInfoVo and
 * PrivateShareMemberClickListener as bindable state. Static factories inflate that layout or bind
 * a view that already holds it. The setters are abstract, so a concrete subclass decides how a new
 * value reaches the views, while the getters return the last stored value. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one.
 */
package tr.com.sysabex.ui.privateshare;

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
import tr.com.sysabex.data.ui.SharingInfoVo;
import tr.com.sysabex.ui.privateshare.info.PrivateShareMemberClickListener;

public abstract class SharingContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvExtraMembersCount;

  @Bindable
  protected SharingInfoVo mSharingInfoVo;

  @Bindable
  protected PrivateShareMemberClickListener mClickListener;

  /**
   * The three views arrive already resolved from the layout and stay fixed for the binding's life;
   * _localFieldCount is how many observable fields the base class tracks for this binding.
   */
  protected SharingContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivPlus, TextView tvExtraMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPlus = ivPlus;
    this.tvExtraMembersCount = tvExtraMembersCount;
  }

  public abstract void setSharingInfoVo(@Nullable SharingInfoVo sharingInfoVo);

  @Nullable
  public SharingInfoVo getSharingInfoVo() {
    return mSharingInfoVo;
  }

  public abstract void setClickListener(@Nullable PrivateShareMemberClickListener clickListener);

  @Nullable
  public PrivateShareMemberClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static SharingContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharingContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the inflated view takes root's layout params but
    // is not added to it.
    return ViewDataBinding.<SharingContactsBinding>inflateInternal(inflater, R.layout.include_sharing_info_private_share, root, attachToRoot, component);
  }

  @NonNull
  public static SharingContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharingContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<SharingContactsBinding>inflateInternal(inflater, R.layout.include_sharing_info_private_share, null, false, component);
  }

  public static SharingContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharingContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view holding the include_sharing_info_private_share layout, since the
    // layout id is what selects the binding class.
    return (SharingContactsBinding)bind(component, view, R.layout.include_sharing_info_private_share);
  }
}
