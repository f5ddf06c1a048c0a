/*
 * Data-binding class for the add_name layout, exposing the ivPhoto image and the tvTitle text view
 * and declaring two bindable variables, item and handler. As with the other binding classes, the
 * bind and inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The variable setters are abstract,
 * and the getters just return the protected fields, so a getter shows a value only after a setter
 * implementation has stored it there.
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

import tr.com.sysabex.data.ui.AddNameItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;

public abstract class AddNameBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  protected AddNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivPhoto, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  public static AddNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding the view is mapped to, so the cast holds only for a view
    // inflated from add_name.
    return (AddNameBinding)bind(component, view, R.layout.add_name);
  }

  @NonNull
  public static AddNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AddNameBinding)inflateInternal(inflater, R.layout.add_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return (AddNameBinding)inflateInternal(inflater, R.layout.add_name, null, false, component);
  }

  public abstract void setItem(@Nullable AddNameItemVo item);

  @Nullable
  public AddNameItemVo getItem() {
    return item;
  }

  public abstract void setHandler(@Nullable ItemActions.ItemListener handler);

  @Nullable
  public ItemActions.ItemListener getHandler() {
    return handler;
  }

  @Bindable
  protected AddNameItemVo item;

  @Bindable
  protected ItemActions.ItemListener handler;
}
