/*
 * Shows a web page for the popup held by StateManager, with a cancel button, a progress bar and an
 * optional close on tapping the container. onCreate injects dependencies from the Obsalio
 * component, reads the popup, wires the views and registers a local close receiver, which
 * onDestroy unregisters. Leaving by back or cancel sends a popup dismiss event when the popup has
 * an id; closing by the container tap or the close broadcast sends none.
 */
package com.obsalio;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.l;
import com.google.gson.n;

import javax.inject.Inject;

public final class ObsalioActivityWebView extends Activity {

    private static final int MAX_PROGRESS = 100;

    private ProgressBar obsalioProgressBar;
    private Popup popup;
    private WebView obsalioWebView;

    @Inject
    RequestSender requestSender;
    @Inject
    StateManager stateManager;

    /**
     * The receiver closes the page when the "com.obsalio.web.content.CLOSE" local broadcast
     * arrives.
     */
    BroadcastReceiver closeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ObsalioActivityWebView.this.finish();
        }
    };

    /**
     * The intent carries no extras; onCreate reads nothing from it and takes the popup from
     * whatever StateManager holds at creation.
     */
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ObsalioActivityWebView.class);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's own history. Only when there is no page to go back to is
        // the dismiss event sent and the activity closed.
        if (obsalioWebView != null && obsalioWebView.canGoBack()) {
            obsalioWebView.goBack();
        } else {
            if (popup != null && !TextUtils.isEmpty(popup.getId())) {
                requestSender.sendRequestEvent(new EventPopupDismiss(popup.getId(), popup.getInstanceId()));
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obsalio_layout_activity_web_view);

        final ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        // Without a component nothing can be injected, so the method stops before reading
        // StateManager or wiring any view.
        if (obsalioComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            // The activity then stays open with no listeners attached, and onDestroy can still
            // touch the unset obsalioWebView.
            return;
        }
        // Injection must come before stateManager and requestSender are used below.
        obsalioComponent.inject(this);

        // The popup is read once here; back and cancel use this copy for the dismiss event's id
        // and instance id.
        popup = stateManager.getPopup();

        // for COC param
        if (popup != null) {
            n templateParams = popup.getAction().i("tprms");
            if (templateParams != null) {
                l coc = templateParams.get("COC");
                // Only when the "COC" value's q() is exactly the string "true" does a tap on the
                // container close the page. Unlike cancel, this path sends no dismiss event.
                if (coc != null && coc.q().equals("true")) {
                    findViewById(R.id.obsalio_web_view_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ObsalioActivityWebView.this.finish();
                        }
                    });
                }
            }
        }

        // cancel button
        findViewById(R.id.obsalio_web_view_toolbar_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null && !TextUtils.isEmpty(popup.getId())) {
                    requestSender.sendRequestEvent(new EventPopupDismiss(popup.getId(), popup.getInstanceId()));
                }
                finish();
            }
        });

        // progress bar
        obsalioProgressBar = (ProgressBar) findViewById(R.id.obsalio_web_view_progress_bar);
        // WebChromeClient reports progress from 0 to 100, so a max of 100 lets newProgress be
        // passed through unchanged.
        obsalioProgressBar.setMax(MAX_PROGRESS);

        // web view
        obsalioWebView = (WebView) findViewById(R.id.obsalio_web_view);
        obsalioWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                obsalioProgressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100, or whenever StateManager asks for it;
                // that flag is read again on every progress change.
                obsalioProgressBar.setVisibility(obsalioComponent.stateManager().shouldHideProgressbarForWebView() || newProgress == MAX_PROGRESS ? View.GONE : View.VISIBLE);
            }
        });

        // broadcast
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(closeBroadcastReceiver, new IntentFilter("com.obsalio.web.content.CLOSE"));

        // obsalio
        Obsalio.handleWebContent(obsalioWebView);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in onCreate, so the close broadcast no longer reaches a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeBroadcastReceiver);

        // clear cache
        try {
            // The clear is wrapped in try because obsalioWebView may never have been set when
            // onCreate returned early.
            obsalioWebView.clearCache(true);
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

}
