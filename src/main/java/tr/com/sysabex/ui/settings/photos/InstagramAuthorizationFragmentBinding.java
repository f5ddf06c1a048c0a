/*
 * Declares the typed binding for the Instagram authorization layout, exposing its included default
 * toolbar binding, its WebView and a bindable url string. The concrete subclass implements setUrl,
 * and getUrl only returns the stored field. The inflate and bind factories mirror each other. The
 * short overloads pass DataBindingUtil's default component, and every path ends in inflateInternal
 * or bind with R.layout.fragment_instagram_authorization, casting the result to this type.
 */
package tr.com.sysabex.ui.settings.photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding;

public abstract class InstagramAuthorizationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDefaultToolbarBinding includeToolbar;

  @NonNull
  public final WebView webView;

  /**
   * Null until setUrl stores a value; getUrl returns it as stored.
   */
  @Bindable
  protected String mUrl;

  /**
   * The order is positional: the subclass passes the toolbar binding first and then the WebView,
   * both taken from its bindings array.
   */
  protected InstagramAuthorizationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDefaultToolbarBinding includeToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.webView = webView;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static InstagramAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstagramAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (InstagramAuthorizationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instagram_authorization, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InstagramAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstagramAuthorizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, with root null and attachToRoot false, so the caller must attach
    // the returned root view.
    return (InstagramAuthorizationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instagram_authorization, null, false, bindingComponent);
  }

  public static InstagramAuthorizationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstagramAuthorizationFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (InstagramAuthorizationFragmentBinding)bind(bindingComponent, view, R.layout.fragment_instagram_authorization);
  }
}
