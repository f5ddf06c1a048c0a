package com.gallavio.android.activities;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.app.Activity;
import android.app.Dialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.gallavio.android.AndroidAccountManager;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.android.controller.AndroidOAuth2ScreenController;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.OAuth2ScreenController;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.OAuth2Screen;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;

/**
 * Specific OAuth 2 implementation for the Android platform. This activity extends
 * AccountAuthenticatorActivity and uses the AndroidAccountManager methods.
 */
public class AndroidOAuth2Screen extends AccountAuthenticatorActivity implements OAuth2Screen {

    private static final String TAG_LOG = AndroidOAuth2Screen.class.getSimpleName();

    /**
     * Static, so the progress dialog id is shared across instances of this screen; -1 means no
     * dialog is showing.
     */
    private static int pDialogId = -1;
    private String lastUrl;
    private WebView webView;
    private ProgressBar loadingProgressBar;
    private OAuth2ScreenController screenController;
    private Controller controller;
    private AndroidDisplayManager displayManager;
    /**
     * Static and replaced on every startOAuth2WebView call.
     */
    private static OAuth2WebViewClient oauth2WebViewClient;
    private static OAuth2WebChromeClient oauth2WebChromeClient;
    private Localization localization;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onCreate");
        }
        AppInitializer initializer = AppInitializer.i(this);

        this.controller = initializer.getController();
        displayManager = (AndroidDisplayManager) controller.getDisplayManager();
        localization = controller.getLocalization();

        Account nativeAccount = AndroidAccountManager.getNativeAccount(this);
        // When a native account already exists and no credential check is pending, the screen is
        // hidden, but onCreate still goes on to build the layout.
        if (nativeAccount != null && !controller.getConfiguration().getCredentialsCheckPending()) {
            String text = getString(R.string.alert_one_account_supported_1) + " "
                    + getString(R.string.account_label)
                    + " " + getString(R.string.alert_one_account_supported_2);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
            displayManager.hideScreen(this);
        }

        setContentView(R.layout.actoauth2);
        loadingProgressBar = (ProgressBar) findViewById(R.id.oauth2_progressbar_Horizontal);

        // Obtain the web view from the activity layout
        webView = (WebView) findViewById(R.id.oauth2_webview);
        // Enable javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // Allow web pages to open other windows
        webView.getSettings().setSupportMultipleWindows(true);
        // Do not save the passwords typed by the user
        webView.getSettings().setSavePassword(false);
        // Init controller
        screenController = new AndroidOAuth2ScreenController(this, controller);
        // The flag tells the controller whether this is a fresh start rather than a recreation.
        screenController.initScreen(savedInstanceState == null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        displayManager.addActivityOnStack(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        displayManager.removeActivityFromStack(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog d = null;
        if (displayManager != null) {
            d = displayManager.createDialog(id);
        }
        if (d == null) {
            d = super.onCreateDialog(id);
        }
        return d;
    }

    @Override
    public void startOAuth2WebView(String urlToOpen) {

        // Remove all the cookies before starting the login
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes the cookies so the login page does not reuse an earlier session.
        cookieManager.removeAllCookie();

        //Setting the customized webView client to processing the server redirects.
        oauth2WebViewClient = new OAuth2WebViewClient();
        oauth2WebChromeClient = new OAuth2WebChromeClient();

        // Web view methods run on the UI thread only; the controller also calls this method from
        // its token thread.
        runOnUiThread(new Runnable() {
            public void run() {
                webView.setWebViewClient(oauth2WebViewClient);
                webView.setWebChromeClient(oauth2WebChromeClient);
            }
        });

        // Instantiating the web view thread and starting the webpage loading.
        new OAuth2Thead(webView, urlToOpen).start();
    }

    @Override
    public Object getUiScreen() {
        return this;
    }

    @Override
    public int getScreenId() {
        // Fixed screen id that the controller and display manager use for this screen.
        return 22;
    }

    @Override
    public void onDestroy() {
        // Destroys the web view before super.onDestroy and clears the field, so later null checks
        // skip it.
        destroyWebView();
        super.onDestroy();
    }

    private void destroyWebView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onSaveInstanceState");
        }
        // Saves the web view's history and state so a recreated activity can restore the login
        // page.
        webView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onRestoreInstanceState");
        }
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void showProgressDialog() {
        // The check keeps repeated onPageStarted calls from stacking progress dialogs.
        if (pDialogId == -1) {
            String m = localization.getLanguage("message_please_wait");
            pDialogId = displayManager.showProgressDialog(this, m);
        }

    }

    @Override
    public void hideProgressDialog() {
        if (pDialogId != -1) {
            displayManager.dismissProgressDialog((Activity) this, pDialogId);
            pDialogId = -1;
        }
    }

    @Override
    public void setWebViewVisibility(boolean visible) {
        if (visible) {
            webView.setVisibility(android.view.View.VISIBLE);
        } else {
            webView.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void clearWebViewContent() {
        clearWebViewCache();
        clearWebViewHistory();
    }

    /**
     * Clears the web view history, so there will be not possible to back to a
     * specific url which has been visited previously.
     */
    private void clearWebViewHistory() {
        if (webView != null) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "clear history");
            }
            webView.clearHistory();
        }
    }

    /**
     * Clears the web view cache.
     */
    private void clearWebViewCache() {
        if (webView != null) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "clear cache");
            }
            webView.clearCache(true);
        }
    }

    @Override
    public void tryAgainDialog(String errorMessage) {
        String m = localization.getLanguage("dialog_ok");
        displayManager.showOkDialog((Screen) this, errorMessage, m, new Runnable() {

            @Override
            public void run() {
                screenController.destroyWebViewAndRestartFromIntro();
            }
        }, false);

        // The web view is made visible again so the error dialog is not shown over a hidden view.
        if (webView != null && webView.getVisibility() == android.view.View.GONE) {
            webView.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Customized webView client which override the needed methods in order to
     * customize the loading process of the web pages.
     */
    private class OAuth2WebViewClient extends WebViewClient {

        private final String TAG_LOG = OAuth2WebViewClient.class.getSimpleName();
        // Set when an error is received, so that the checks at the end of the page loading are skipped
        private boolean receivedError = false;

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "onReceivedError: " + errorCode + " " + description);
            }

            // The flag makes the next onPageFinished skip the title and redirect checks, which
            // would otherwise run on the failing or blank page.
            receivedError = true;
            // Show the error and replace the failing page with an empty one
            tryAgainDialog(description);
            String summary = "<html></html>";
            // Replacing the failing page also fires page callbacks; onPageFinished resets the flag
            // after the first finish.
            view.loadData(summary, "text/html", null);
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "onPageStarted: " + url);
            }

            // Runs when leaving the logged-out page, so its cache and history cannot be reached
            // with Back.
            if (lastUrl != null && lastUrl.equals(controller.getCustomization().getOAuth2LoggedOutUrl())) {
                //clear web view content
                clearWebViewContent();
            }

            // Remember the last url to detect when the logged out page has been left
            lastUrl = url;
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "onPageFinished: " + url);
            }

            // Checking if an error has raised before ending the request.
            if (!receivedError) {
                // Server errors are detected by looking at the title of the response page
                String title = webView.getTitle();
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Title of the web view is: " + title);
                }
                //Checking if an error has occurred and react to it.
                screenController.checkWebTitleParams(title);
                //Checking if the redirect url is the android one and react to it.
                screenController.checkUrlRedirect(url);
            }
            // Reset on every finish, so an error affects only one load.
            receivedError = false;
            hideProgressDialog();
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Always resend the form data without asking the user
            resend.sendToTarget();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Do not load pages with an invalid certificate
            handler.cancel();
        }
    }

    private class OAuth2WebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            loadingProgressBar.setProgress(newProgress);

            // Full progress hides the bar; any other value shows it again for the next load.
            if (newProgress == 100) {
                // Progress bar is complete, let's hide it
                loadingProgressBar.setVisibility(android.view.View.GONE);
            } else {
                // Progress bar is incomplete, let's show it
                loadingProgressBar.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    /**
     * Thread created for starting the process which load the webpage.
     */
    private class OAuth2Thead extends Thread {

        private String url;
        private WebView webViewThread;

        public OAuth2Thead(WebView webView, String localizedUrl) {
            this.webViewThread = webView;
            this.url = localizedUrl;
        }

        @Override
        public void run() {
            // Web view methods run on the UI thread only, so loadUrl is posted there.
            runOnUiThread(new Runnable() {
                public void run() {
                    webViewThread.loadUrl(url);
                }
            });
        }
    }

    /**
     * Overrides the parent method in order to enables the back functionality
     * on Browser.
     */
    @Override
    public void onBackPressed() {
        // Back walks the web view history first and leaves the screen only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActionBarWidget getActionBarWidget() {
        ActionBarWidget widget = (AndroidActionBarView) findViewById(R.id.actionbar);
        return widget;
    }

    @Override
    public Bitmap getActionBitmap(int actionId) {
        return null;
    }
}
