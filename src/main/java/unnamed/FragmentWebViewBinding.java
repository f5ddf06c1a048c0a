package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.WebViewVo;

/**
 * Binding of layout fragment_web_view, as the data binding compiler generates it: a toolbar with
 * a back arrow and the page title, a load progress bar and the web view.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * Shows page loading progress.
   */
  @NonNull
  public final ProgressBar pbLoadPage;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Set it through setWebViewVo, which marks the binding dirty. Assigning the field alone would
   * not refresh the toolbar title.
   */
  @Bindable
  protected WebViewVo mWebViewVo;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoadPage, IncludeToolbarWithHomeButtonBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoadPage = pbLoadPage;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * The subclass stores the object and pushes its toolbar title into the included toolbar on the
   * next pass.
   */
  public abstract void setWebViewVo(@Nullable WebViewVo webViewVo);

  @Nullable
  public WebViewVo getWebViewVo() {
    return mWebViewVo;
  }
}
