/*
 * Declares the binding type for the fragment_webview layout. It exposes the included toolbar
 * binding, a ProgressBar and a WebView as public fields for the fragment to drive directly, plus a
 * bindable WebViewVo. The inflate overloads delegate to inflateInternal with
 * R.layout.fragment_webview, using the default component when none is given. The bind overloads
 * cast the base bind result for that same layout, and subclasses must implement setWebViewVo.
 */
package tr.com.sysabex.ui.authentication.etk;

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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.WebViewVo;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  /**
   * The Impl binds no expressions to pbLoadPage or webView, so the fragment must configure them
   * itself.
   */
  @NonNull
  public final ProgressBar pbLoadPage;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setWebViewVo is called, and getWebViewVo returns it as is.
   */
  @Bindable
  protected WebViewVo mWebViewVo;

  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarWithHomeButtonBinding includeToolbar, ProgressBar pbLoadPage,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.pbLoadPage = pbLoadPage;
    this.webView = webView;
  }

  public abstract void setWebViewVo(@Nullable WebViewVo webViewVo);

  @Nullable
  public WebViewVo getWebViewVo() {
    return mWebViewVo;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false uses root only for layout params.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is left detached, with no parent layout params.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_webview.
    return (WebViewFragmentBinding)bind(component, view, R.layout.fragment_webview);
  }
}
