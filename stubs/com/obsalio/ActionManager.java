// Stand-in for the push/in-app message SDK core (its core classes are not in the first commit, and no
// registry serves them): runs the action a push or popup carries and loads the SDK's web content.
// An action is the push's JSON "pushAction": "uri" a deep link into the app (opened as a VIEW intent
// of this package), "url" a web page (a popup shows it in the first commit's ObsalioWebViewPopupActivity,
// a tapped push opens it as a VIEW intent). The page's JavaScript bridge (the first commit's
// WebAppInterface, which hands "close" to the WebActionListener) is not attached: it needs the SDK's
// permission screen ObsalioActivityPermission, which is not in the tree.
package com.obsalio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ActionManager {
    private static final String KEY_DEEP_LINK = "uri";
    private static final String KEY_URL = "url";

    public enum ActionSource { CLICKED_PUSH, RECEIVED_POPUP }

    public void performAction(Context context, JsonObject action, ActionSource source) {
        if (action == null) {
            return;
        }
        String url = string(action, KEY_URL);
        if (source == ActionSource.RECEIVED_POPUP && url != null) {
            // the first commit's popup screen (named, as the manifest names it)
            start(context, new Intent().setClassName(context, "com.obsalio.ObsalioWebViewPopupActivity"));
            return;
        }
        String target = string(action, KEY_DEEP_LINK);
        if (target == null) {
            target = url;
        }
        if (target == null) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        if (target.equals(string(action, KEY_DEEP_LINK))) {
            view.setPackage(context.getPackageName());
        }
        try {
            start(context, view);
        } catch (ActivityNotFoundException e) {
            Obsalio.logger().e("No screen opens " + target);
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Loads the waiting popup's page into the web view and reports the page's progress. */
    @SuppressLint("SetJavaScriptEnabled")
    public void handleWebContent(WebView webView, ObsalioWebViewCallback callback, WebActionListener listener) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                callback.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onPageLoaded(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return callback.shouldOverrideUrlLoading(view, url);
            }
        });
        Popup popup = NMSDKModule.getStateManager().getPopup();
        String url = popup == null ? null : string(popup.getAction(), KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
