/*
 * Gives typed access to the views of the web_view_support layout: a nested toolbar binding and a
 * WebView. Instances come from inflating that layout or from binding an existing view. The
 * overloads without a component supply DataBindingUtil's default component and forward to the ones
 * that take it, which call inflateInternal or bind with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class WebViewSupportBinding extends ViewDataBinding {
  /**
   * The toolbar is exposed as its own binding object, so its inner views are reached through that
   * object rather than through fields here.
   */
  @NonNull
  public final IncludeToolbarBinding2 toolbar;

  @NonNull
  public final WebView webView;

  protected WebViewSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding2 toolbar, WebView wvSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = wvSupport;
  }

  @NonNull
  public static WebViewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewSupportBinding>inflateInternal(inflater, R.layout.web_view_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebViewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root has no parent and is not attached.
    return ViewDataBinding.<WebViewSupportBinding>inflateInternal(inflater, R.layout.web_view_support, null, false, component);
  }

  public static WebViewSupportBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewSupportBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind gets the web_view_support id along with the view, and its result is cast to this type.
    return (WebViewSupportBinding)bind(component, view, R.layout.web_view_support);
  }
}
