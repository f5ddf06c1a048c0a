/*
 * Abstract data-binding base for one layout, holding its five views and three bindable variables:
 * a loading flag, a verification state and a security value object. Every inflate and bind
 * overload ends in inflateInternal or ViewDataBinding.bind with the same layout constant.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). Setters are
 * abstract, so a concrete subclass decides how values reach the views, while the getters just
 * return the protected fields.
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

import tr.com.sysabex.data.ui.PasswordAndAccountSecurityVo;
import java.lang.Deprecated;

public abstract class PasswordAccountSecurityBinding extends ViewDataBinding {
  @Bindable
  protected boolean loading;

  @Bindable
  protected SecurityVerificationType state;

  @Bindable
  protected PasswordAndAccountSecurityVo securityVo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView verificationIcon;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the view references after locating the layout's views, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected PasswordAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView verificationIcon, TextView actionButton, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.verificationIcon = verificationIcon;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static PasswordAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything, so callers add it to a
    // hierarchy themselves.
    return inflateInternal(inflater, 2131558723, null, false, component);
  }

  @NonNull
  public static PasswordAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, 2131558723, root, attachToRoot, component);
  }

  public static PasswordAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that ViewDataBinding.bind
    // produces this binding type.
    return (PasswordAccountSecurityBinding)bind(component, view, 2131558723);
  }

  public abstract void setLoading(boolean loading);

  public abstract void setState(@Nullable SecurityVerificationType state);

  public abstract void setSecurityVo(@Nullable PasswordAndAccountSecurityVo securityVo);

  /**
   * Returns false until loading is stored, since the field defaults to false.
   */
  public boolean getLoading() {
    return loading;
  }

  @Nullable
  public SecurityVerificationType getState() {
    return state;
  }

  @Nullable
  public PasswordAndAccountSecurityVo getSecurityVo() {
    return securityVo;
  }
}
