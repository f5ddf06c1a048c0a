/*
 * Typed binding for the activity_authentication layout that exposes the content FrameLayout, the
 * included toolbar binding and a boolean isToolbarVisible variable. Its static inflate and bind
 * overloads all resolve the same layout id. The overloads without a component argument delegate
 * with DataBindingUtil.getDefaultComponent(). The concrete subclass implements setIsToolbarVisible
 * and keeps mIsToolbarVisible current for the getter.
 */
package tr.com.sysabex.ui.authentication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarAuthenticationBinding;

public abstract class AuthenticationActivityBinding extends ViewDataBinding {
  /**
   * Container view of the layout, filled from the view whose id is content.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Binding of the included toolbar layout. The subclass forwards its own lifecycle owner,
   * invalidation and pending-binding checks to it.
   */
  @NonNull
  public final IncludeToolbarAuthenticationBinding includeToolbar;

  /**
   * Defaults to false until setIsToolbarVisible is called; getIsToolbarVisible returns it as
   * stored.
   */
  @Bindable
  protected boolean mIsToolbarVisible;

  protected AuthenticationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, IncludeToolbarAuthenticationBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.includeToolbar = includeToolbar;
  }

  public abstract void setIsToolbarVisible(boolean isToolbarVisible);

  public boolean getIsToolbarVisible() {
    return mIsToolbarVisible;
  }

  @NonNull
  public static AuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthenticationActivityBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<AuthenticationActivityBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static AuthenticationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (AuthenticationActivityBinding)bind(component, view, R.layout.activity_authentication);
  }
}
