/*
 * Data-binding class for the include_sharing_info_private_share layout: it exposes the arrow and
 * plus ImageViews and the extra-members count TextView. It also carries two bindable values, a
 * SharingInfoVo and a SharingContactListener stored under the name state, whose setters the
 * concrete subclass supplies. Instances come from binding an existing view or from inflating the
 * layout, and the overloads without a component argument delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package unnamed;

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

import tr.com.sysabex.data.ui.SharingInfoVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class SharingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvExtraMembersCount;

  @Bindable
  protected SharingInfoVo sharingInfoVo;

  /**
   * Holds a SharingContactListener even though the field and its accessors are named state.
   */
  @Bindable
  protected SharingContactListener state;

  /**
   * Views are passed in already found in the layout and stored unchanged; they stay final for the
   * binding's lifetime.
   */
  protected SharingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivPlus, TextView tvExtraMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPlus = ivPlus;
    this.tvExtraMembersCount = tvExtraMembersCount;
  }

  public abstract void setSharingInfoVo(@Nullable SharingInfoVo sharingInfoVo);

  @Nullable
  public SharingInfoVo getSharingInfoVo() {
    return sharingInfoVo;
  }

  /**
   * Implemented by the concrete subclass, which stores the listener so the layout's expressions
   * can use it.
   */
  public abstract void setState(@Nullable SharingContactListener state);

  @Nullable
  public SharingContactListener getState() {
    return state;
  }

  public static SharingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view built from include_sharing_info_private_share.
    return (SharingInfoBinding)bind(component, view, R.layout.include_sharing_info_private_share);
  }

  @NonNull
  public static SharingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root immediately; otherwise root
    // only supplies layout params.
    return (SharingInfoBinding)inflateInternal(inflater, R.layout.include_sharing_info_private_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SharingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout params.
    return (SharingInfoBinding)inflateInternal(inflater, R.layout.include_sharing_info_private_share, null, false, component);
  }
}
