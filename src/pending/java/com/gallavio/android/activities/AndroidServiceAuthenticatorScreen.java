/*
 * Gets an authorization for an external service, either through a native SDK activity started for
 * a result or through a web page shown in an embedded WebView. onCreate wires the controller and
 * the WebView and calls initScreen, and startAuthentication then picks a path for the service. The
 * web path clears cookies and logs in on a background thread to set a JSESSIONID cookie for the
 * sync host. It then loads the auth URL on the UI thread, and AuthWebViewClient reports completion
 * when a URL containing "landing_success" starts loading. Native results arrive in
 * onActivityResult, which either sends the token to the server in the background or falls back to
 * the web path. The progress dialog id and the web view client are kept in static fields, so they
 * survive the activity being recreated.
 */
package com.gallavio.android.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallavio.android.AndroidCustomization;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.androidsync.R;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.ServiceAuthenticatorScreenController;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.services.ExternalServiceHandler;
import com.gallavio.client.services.Service;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.ServiceAuthenticatorScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.concurrent.TaskExecutor;
import org.json.JSONException;
import org.json.JSONObject;
import com.gallavio.sapisync.SapiSyncHandler;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

public class AndroidServiceAuthenticatorScreen extends BasicActivity implements
        ServiceAuthenticatorScreen {

    private static final String TAG_LOG = AndroidServiceAuthenticatorScreen.class.getSimpleName();

    //progress dialog
    private static int pDialogId = -1;

    private Controller controller;
    private Configuration configuration;
    private Localization localization;
    private DisplayManager displayManager;
    private ServiceAuthenticatorScreenController screenController;

    private WebView webView;
    // Using a static to maintain the reference after a reorientation
    private static AuthWebViewClient webViewClient;
    /**
     * The auth URL given to the last web flow or restore. onSaveInstanceState falls back to it
     * when the web view has no current URL yet.
     */
    private String lastAuthUrl;

    //external service authentication
    public static final String SUCCESS = "success";
    public static final String USERCANCELED = "usercanceled";
    public static final String TOKEN = "token";
    public static final String EXPIRATION = "expirationtime";
    public static final String API_KEY = "apikey";    
    public static final String SERVICENAME = "servicename";
    public static final String ACCOUNTNAME = "accountname";
    /**
     * Set only on the native path, so that onActivityResult can report to this listener and can
     * retry the same service through the web flow.
     */
    private ServiceAuthenticatorScreenController.WebAuthenticationListener listener = null;
    private Service service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onCreate");
        }
        
        AppInitializer init = AppInitializer.i(this);
        controller = init.getController();
        configuration = controller.getConfiguration();
        localization = controller.getLocalization();
        displayManager = controller.getDisplayManager();

        setContentView(R.layout.actserviceauthenticator);
        
        webView = (WebView)findViewById(R.id.serviceauthenticator_weburl);

        // Enable the javascript in the webview
        WebSettings webSettings = webView.getSettings();
        // JavaScript stays on for the auth pages, but automatic window opening and multiple
        // windows are off, so navigation stays in this one view where AuthWebViewClient sees each
        // page start.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setSupportMultipleWindows(false);

        // This is the controller for this screen
        this.screenController = controller.getServiceAuthenticatorScreenController();
        // The screen is registered before initScreen is called, so the controller already holds
        // this activity when it initializes.
        this.screenController.setScreen(this);

        // Initialize the screen, telling whether this is a fresh start
        screenController.initScreen(savedInstanceState == null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(webView != null) {
            // Dismissing here resets the static pDialogId to -1, so the recreated activity can
            // show its own dialog instead of seeing a stale id.
            hideProgressDialog();
            String authurl = lastAuthUrl;
            // The current page URL is preferred over the initial auth URL, so a restore resumes on
            // whatever step of the flow the user had reached.
            if(webView.getUrl() != null) {
                authurl = webView.getUrl();
            }
            outState.putString("AUTH_URL", authurl);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(webView != null) {

            // Restore the reference to web view client so that it keeps
            // receiving page events
            if(webViewClient != null) {
                // A new client is built from the old one's listener and URL. The old instance is
                // an inner class bound to the destroyed activity, so its dialog and destroyWebView
                // calls would act on that old activity.
                webViewClient = new AuthWebViewClient(webViewClient.listener, webViewClient.getAuthUrl());
            }
            webView.setWebViewClient(webViewClient);
            if(savedInstanceState.containsKey("AUTH_URL")) {
                lastAuthUrl = savedInstanceState.getString("AUTH_URL");
                // Reloads the saved page through loadUrl, which posts the load to the UI thread.
                loadUrl(lastAuthUrl);
            }
        }
    }

    public Object getUiScreen() {
        return this;
    }

    public int getScreenId() {
        return 12;
    }

    @Override
    public void onDestroy() {
        // Destroying the view and nulling the field makes later loadUrl runnables and
        // onSaveInstanceState skip the web view.
        destroyWebView();
        super.onDestroy();
    }

    /**
     * Release resources allocated with the WebView.
     */
    private void destroyWebView() {
        if(webView != null) {
            webView.destroy();
            webView = null;
        } 
    }

    public void startAuthentication(Service service,
            ServiceAuthenticatorScreenController.WebAuthenticationListener listener) {
        if(Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Starting authentication for: " + service.getServiceName());
        }
        Class nativeClass = getNativeAuthorizationClass(service.getServiceName());
        // The native SDK is used only when a class resolves for the service name and the service
        // has an API key. For example, a mapped service with a null API key goes to the web flow.
        if(nativeClass != null && service.getApikey() != null) {
            performNativeAuthorization(listener, nativeClass, service);
            this.listener = listener;
            this.service = service;
        } else {
            performWebAuthorization(listener, service);
        }
    }
    
    private Class getNativeAuthorizationClass(String serviceName) {
        Class serviceNativeClass = null;
        // The service name is looked up in the customization map. A mapped class that cannot be
        // loaded is ignored and yields null, which leads to the web flow.
        if(AndroidCustomization.EXTERNALSERVICESNATIVESDK.containsKey(serviceName)) {
            try {
                serviceNativeClass = Class.forName(AndroidCustomization.
                        EXTERNALSERVICESNATIVESDK.get(serviceName));
            } catch (ClassNotFoundException ex) { }
        }
        return serviceNativeClass;
    }

    private void performNativeAuthorization(ServiceAuthenticatorScreenController.WebAuthenticationListener listener,
            Class serviceClass, Service service) {
        if(Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Performing native authorization for: " + service.getServiceName());
        }
        Intent i = new Intent(this, serviceClass);
        Bundle bld = new Bundle();
        bld.putString(API_KEY, service.getApikey());
        i.putExtras(bld);
        // Request code 0 is not checked in onActivityResult. Any result returned to this activity
        // is treated as the native authorization result.
        startActivityForResult(i, 0);
    }

    private void performWebAuthorization(ServiceAuthenticatorScreenController.WebAuthenticationListener listener,
            Service service) {
        if(Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Performing web authorization for: " + service.getServiceName());
        }
        
        String authUrl = service.getAuthUrl();

        CookieSyncManager.createInstance(getApplicationContext());
        // All cookies are removed before the web flow, leaving only the JSESSIONID cookie that
        // AuthThead sets afterwards.
        CookieManager.getInstance().removeAllCookie();

        lastAuthUrl = authUrl;
        // Stored in the static field, so onRestoreInstanceState can rebuild it after a
        // reorientation.
        webViewClient = new AuthWebViewClient(listener, authUrl);
        webView.setWebViewClient(webViewClient);

        // Log in on a background thread to set the session cookie, then load the page
        AuthThead authThread = new AuthThead(webViewClient.getAuthUrl());
        // The login does network calls, so it runs off the UI thread. The thread ends by loading
        // the auth URL.
        authThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // A result with no intent or no extras goes straight to onAuthError with "login Error".
        if(data != null && data.getExtras() != null) {
            boolean canceled = false;
            if(data.getExtras().containsKey(USERCANCELED)) {
                // USERCANCELED defaults to false when the extra is missing or is not a boolean.
                canceled = data.getExtras().getBoolean(USERCANCELED,false);
            }
            // Success needs SUCCESS true and no cancel. For example, SUCCESS true with
            // USERCANCELED true takes the cancel branch and closes the screen.
            if(data.getExtras().getBoolean(SUCCESS, false) && !canceled) {
                if(Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Success, starting upload task: " + data.getExtras().getString(SERVICENAME));
                }
                String accountname;
                // The account name comes from the extras when present and non-null. Otherwise the
                // configured username is used.
                if(data.getExtras().containsKey(ACCOUNTNAME)
                        && data.getExtras().getString(ACCOUNTNAME) != null) {
                    accountname = data.getExtras().getString(ACCOUNTNAME);
                } else {
                    AppInitializer init = AppInitializer.i(getApplicationContext());
                    Controller controller = init.getController();
                    Configuration config = controller.getConfiguration();
                    accountname = config.getUsername();
                }
                (new UpdateServiceAuthorization(listener)).execute(data.getExtras().getString(TOKEN),
                    accountname,
                    data.getExtras().getString(EXPIRATION),
                    data.getExtras().getString(SERVICENAME));
            } else if (canceled) {
                if(Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "User canceled authorization");
                }
                finish();
            } else {
                if(Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Failure on native authorization reverting to web auth");
                }
                // Any other outcome, for example SUCCESS missing or false without a cancel,
                // retries the same service through the web flow.
                performWebAuthorization(listener, service);
            }
        } else {
            listener.onAuthError("login Error");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Background thread for the web flow. It shows the progress dialog, logs in to the sync
     * server, stores the session id as a cookie for the sync host, then loads the auth URL.
     */
    private class AuthThead extends Thread {

        private String authUrl;

        public AuthThead(String authUrl) {
            this.authUrl = authUrl;
        }

        @Override
        public void run() {
            //show a progress dialog
            showProgressDialog();
            SapiSyncHandler sapi = new SapiSyncHandler(configuration.getSyncUrl(),
                                                       configuration.getCredentialsProvider());
            try {
                // When login leaves no session id, it logs out and logs in once more. Whatever the
                // second attempt returns is used for the cookie.
                sapi.login();
                String jsessionId = sapi.getLastUsedJSessionId();
                if(jsessionId == null) {
                    sapi.logout();
                    sapi.login();
                    jsessionId = sapi.getLastUsedJSessionId();
                }

                String url = configuration.getSyncUrl();
                String protocol = StringUtil.getProtocolFromUrl(url);
                // The cookie is set for the host taken from the sync URL, so requests to that host
                // carry the server session.
                String host = StringUtil.extractAddressFromUrl(url,protocol);

                StringBuffer bb = new StringBuffer();
                bb.append("JSESSIONID=").append(jsessionId);
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Updating cookie for host: " + host);
                }
                CookieManager.getInstance().setCookie(host, bb.toString());
            } catch (Exception ex) {
                Log.error(TAG_LOG, "Failed to update cookie", ex);
            }
            // This runs even when login or the cookie update threw, because it sits outside the
            // try block; the page then loads without the new session cookie.
            loadUrl(authUrl);
        }
    }

    /**
     * WebView calls must run on the UI thread. The null check covers a web view destroyed between
     * posting and running, for example after landing_success or onDestroy.
     */
    private void loadUrl(final String authUrl) {
        // The web view must be accessed on the UI thread
        runOnUiThread(new Runnable() {
            public void run() {
                if(webView != null) {
                    webView.loadUrl(authUrl);
                }
            }
        });
    }

    /**
     * Sends a native SDK token to the server off the UI thread. execute takes, in order: token,
     * account name, expiration, service name.
     */
    class UpdateServiceAuthorization extends AsyncTask<String, Void, Exception> {

        private ExternalServiceHandler handler = null;
        private ServiceAuthenticatorScreenController.WebAuthenticationListener listener = null;
        public UpdateServiceAuthorization(ServiceAuthenticatorScreenController.WebAuthenticationListener listener) {
            this.listener = listener;
            handler = new ExternalServiceHandler(controller, new TaskExecutor(), -1);
            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Success on listener, starting upload task const done");
            }
        }

        @Override
        protected Exception doInBackground(String... value) {
            JSONObject j = new JSONObject();
            try {
                j.put(TOKEN, value[0]);
                j.put(ACCOUNTNAME, value[1]);
                // The JSON key here is "expiretime", not the extra's key. The expiration must
                // parse as a long, for example "3600" becomes 3600L. A null or non-numeric value
                // throws NumberFormatException, which the generic catch returns as the error.
                j.put("expiretime", Long.valueOf(value[2]));
                j.put(SERVICENAME, value[3]);
                handler.updateServiceToken(j);
                return null;
            } catch(JSONException e) {
                // A JSONException is only logged. Execution falls through to return null, so
                // onPostExecute reports completion.
                if(Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "An error occour when trying to send authentication data");
                }
            }catch(Exception e) {
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Exception exp) {
            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Success on listener, starting upload taskjson onPostExecute:"+
                                   new Boolean(exp == null));
            }
            // Runs on the UI thread. A null result reports completion; otherwise the exception
            // message goes to onAuthError.
            if (exp == null) {
                listener.onAuthComplete();
            } else {
                listener.onAuthError(exp.getMessage());
            }
        }
    }

    /** Web View Client class. Its instance is kept in a static field so it
     * can be set again on the web view after a reorientation.
     */
    private class AuthWebViewClient extends WebViewClient {
        /**
         * Shadows the outer TAG_LOG, so this client's log lines carry its own class name.
         */
        private final String TAG_LOG = AuthWebViewClient.class.getSimpleName();

        private ServiceAuthenticatorScreenController.WebAuthenticationListener listener;
        private String authUrl;
        
        public AuthWebViewClient(ServiceAuthenticatorScreenController.WebAuthenticationListener listener, String authUrl) {
            this.listener = listener;
            this.authUrl = authUrl;
        }
        
        @Override
        public void onReceivedError(WebView view, int errorCode,
                String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "onReceivedError: " + errorCode + " " + description);
            }
            // The error description is passed to the listener as is. This client does not retry or
            // reload the page.
            listener.onAuthError(description);
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "onPageStarted: " + url);
            }
            //check if the success landing page was reached
            if(url.contains("landing_success")) {
                // Success is found by a substring match on the URL at page start. Loading is
                // stopped so the landing page is not shown, and the web view is then released.
                listener.onAuthComplete();
                view.stopLoading();
                // Stopped authentication, can destroy web view
                destroyWebView();
            } else {
                // Each other page start shows the dialog, and onPageFinished hides it. The
                // pDialogId guard means a chain of redirects still shows only one dialog.
                showProgressDialog();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "onPageFinished: " + url);
            }
            hideProgressDialog();
        }

        public String getAuthUrl() {
            return authUrl;
        }
    }

    private void showProgressDialog() {
        // The static id is shared by all instances of this activity. -1 means no dialog is
        // showing.
        if (pDialogId == -1) {
            String message = localization.getLanguage("message_please_wait");
            // The Runnable passed with the dialog hides this screen when the display manager runs
            // it.
            pDialogId = displayManager.showProgressDialog(this, message, new Runnable() {
                public void run() {
                    displayManager.hideScreen(AndroidServiceAuthenticatorScreen.this);
                }
            });
        }
    }

    private void hideProgressDialog() {
        if (pDialogId != -1) {
            displayManager.dismissProgressDialog(AndroidServiceAuthenticatorScreen.this, pDialogId);
            // Resetting to -1 lets a later page start show the dialog again.
            pDialogId = -1;
        }
    }

    @Override
    public ActionBarWidget getActionBarWidget() {
        // The action bar is the layout's AndroidActionBarView, returned as the ActionBarWidget the
        // client UI expects.
        AndroidActionBarView actionBar = (AndroidActionBarView)findViewById(R.id.actionbar);
        return actionBar;
    }

    @Override
    public Bitmap getActionBitmap(int index) {
        // No need to render bitmaps for this screen
        return null;
    }
}
