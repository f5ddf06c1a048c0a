/*
 * Abstract data-binding base for one layout that exposes no view fields, only two bindable
 * variables: a file access item and a file access state. The inflate and bind overloads all route
 * to inflateInternal or ViewDataBinding.bind with one shared layout constant. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass implements
 * setItem and setAccessState, and the getters return whatever those fields hold, null before
 * anything is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo;
import java.lang.Deprecated;

public abstract class PrivateShareFileBinding extends ViewDataBinding {
  @Bindable
  protected PrivateShareFileAccessItemVo item;

  @Bindable
  protected FileAccessState accessState;

  protected PrivateShareFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PrivateShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, 2131558964, null, false, component);
  }

  @NonNull
  public static PrivateShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so root supplies layout parameters, and
    // with attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, 2131558964, root, attachToRoot, component);
  }

  public static PrivateShareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateShareFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout constant as inflate, so the view must come from this layout for the
    // cast to hold.
    return (PrivateShareFileBinding)bind(component, view, 2131558964);
  }

  public abstract void setItem(@Nullable PrivateShareFileAccessItemVo item);

  public abstract void setAccessState(@Nullable FileAccessState accessState);

  @Nullable
  public PrivateShareFileAccessItemVo getItem() {
    return item;
  }

  @Nullable
  public FileAccessState getAccessState() {
    return accessState;
  }
}
