// Stand-in for the push/in-app message SDK core (its core classes are not in the first commit, and no
// registry serves them): what a screen showing the SDK's web content is told as the page loads.
package com.obsalio;

import android.webkit.WebView;

public interface ObsalioWebViewCallback {
    void onPageCommitVisible(WebView view, String url);

    void onPageLoaded(WebView webView, String url);

    boolean shouldOverrideUrlLoading(WebView view, String url);
}
