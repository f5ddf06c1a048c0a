/*
 * Data binding for the web_view layout, exposing its toolbar include, progress bar and web view,
 * plus a bindable WebViewVo variable that a concrete subclass stores through setWebViewVo. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.web_view; the overloads without
 * a component argument pass DataBindingUtil's default component, while the deprecated ones let the
 * caller pass one. getWebViewVo returns whatever the subclass last set, or null before any set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.WebViewVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the subclass's setWebViewVo; read back by getWebViewVo.
   */
  @Bindable
  protected WebViewVo webViewVo;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setWebViewVo(@Nullable WebViewVo webViewVo);

  @Nullable
  public WebViewVo getWebViewVo() {
    return webViewVo;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated web_view layout, because the bind call ties it to
   * that layout id.
   */
  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewBinding) ViewDataBinding.bind(component, view, R.layout.web_view);
  }
}
