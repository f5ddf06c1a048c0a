/*
 * Data-binding class for the web_page layout, exposing its close button, card container, progress
 * bar and web view as final fields. Every static method goes through ViewDataBinding. The inflate
 * methods create the views from R.layout.web_page, and the bind methods attach to a view already
 * inflated from it. The variants without a component pass DataBindingUtil's default component. A
 * concrete subclass supplies the four views through the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull public final ImageView closeButton;
    @NonNull public final CardView container;
    @NonNull public final ProgressBar pbLoadPage;
    @NonNull public final WebView webView;

    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, CardView container, ProgressBar pbLoadPage, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.pbLoadPage = pbLoadPage;
        this.webView = webView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent, so the root is inflated detached, with no layout params from
        // a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WebPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, null, false, component);
    }

    /**
     * The layout id R.layout.web_page is passed along, so this is meant only for a view inflated
     * from that layout.
     */
    public static WebPageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebPageBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (WebPageBinding)ViewDataBinding.bind(component, view, R.layout.web_page);
    }
}
