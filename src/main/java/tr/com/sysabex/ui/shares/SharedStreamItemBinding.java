/*
 * Declares the data-bound view for one shared-file stream row. It holds the item value and the
 * click listener that the layout reads, and leaves their setters to a subclass that marks them
 * dirty and schedules the rebind. Every inflate and bind path resolves to the
 * item_shared_files_stream layout. The overloads that take no component supply DataBindingUtil's
 * default component.
 */
package tr.com.sysabex.ui.shares;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SharedFileItemVo;

public abstract class SharedStreamItemBinding extends ViewDataBinding {
  /**
   * Read back through getSharedFileItemVo; assign it only through setSharedFileItemVo, because the
   * subclass setter also sets the dirty bit and moves the property observer.
   */
  @Bindable
  protected SharedFileItemVo mSharedFileItemVo;

  @Bindable
  protected SharedItemClickListener mListener;

  protected SharedStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSharedFileItemVo(@Nullable SharedFileItemVo sharedFileItemVo);

  @Nullable
  public SharedFileItemVo getSharedFileItemVo() {
    return mSharedFileItemVo;
  }

  public abstract void setListener(@Nullable SharedItemClickListener listener);

  @Nullable
  public SharedItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SharedStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharedStreamItemBinding>inflateInternal(inflater, R.layout.item_shared_files_stream, root, attachToRoot, component);
  }

  @NonNull
  public static SharedStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharedStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SharedStreamItemBinding>inflateInternal(inflater, R.layout.item_shared_files_stream, null, false, component);
  }

  public static SharedStreamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharedStreamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_shared_files_stream.
    return (SharedStreamItemBinding)bind(component, view, R.layout.item_shared_files_stream);
  }
}
