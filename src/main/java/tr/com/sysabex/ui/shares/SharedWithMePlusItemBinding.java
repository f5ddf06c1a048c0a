/*
 * Declares the data-bound view for the extra-members item: a single TextView exposed as
 * tvExtraMembersCount, plus the SharedWithMePlusItemVo and click listener that the layout uses.
 * The setters are left to the subclass, which marks them dirty and schedules the rebind. The
 * static inflate and bind overloads all resolve to the item_shared_with_me_plus layout. The ones
 * without a component use DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.shares;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SharedWithMePlusItemVo;

public abstract class SharedWithMePlusItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the text view directly; it is assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  public final TextView tvExtraMembersCount;

  @Bindable
  protected SharedWithMePlusItemVo mSharedWithMePlusItemVo;

  @Bindable
  protected SharedItemClickListener mListener;

  protected SharedWithMePlusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExtraMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExtraMembersCount = tvExtraMembersCount;
  }

  public abstract void setSharedWithMePlusItemVo(
      @Nullable SharedWithMePlusItemVo sharedWithMePlusItemVo);

  @Nullable
  public SharedWithMePlusItemVo getSharedWithMePlusItemVo() {
    return mSharedWithMePlusItemVo;
  }

  public abstract void setListener(@Nullable SharedItemClickListener listener);

  @Nullable
  public SharedItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SharedWithMePlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedWithMePlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharedWithMePlusItemBinding>inflateInternal(inflater, R.layout.item_shared_with_me_plus, root, attachToRoot, component);
  }

  @NonNull
  public static SharedWithMePlusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedWithMePlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<SharedWithMePlusItemBinding>inflateInternal(inflater, R.layout.item_shared_with_me_plus, null, false, component);
  }

  public static SharedWithMePlusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharedWithMePlusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_shared_with_me_plus.
    return (SharedWithMePlusItemBinding)bind(component, view, R.layout.item_shared_with_me_plus);
  }
}
