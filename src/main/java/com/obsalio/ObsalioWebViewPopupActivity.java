/*
 * Shows the popup held by the state manager as a web page in a window sized to its content.
 * onCreate reads the popup's trigger settings, wires the close paths (outside tap, cancel button,
 * timer, bus message, web close action) and hands the WebView to the action manager, which reports
 * page progress through the callback. The state manager's reference to this activity and the event
 * bus registration are set in onCreate and undone in onDestroy. Touches stay blocked until the
 * page first becomes visible.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class ObsalioWebViewPopupActivity extends Activity {
    private static final String WEB_VIEW_DISMISS_TIME = "ptl";

    private final StateManager stateManager = NMSDKModule.getStateManager();
    private final RequestSender requestSender = NMSDKModule.getRequestSender();
    private final ActionManager actionManager = NMSDKModule.getActionManager();
    private final ObsalioLogger logger = NMSDKModule.getLogger();

    private WebView obsalioWebView;
    private Popup popup;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ObsalioWebViewPopupActivity.class);
    }

    private void setPopupWindowStyle() {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(layoutParams);
    }

    /**
     * Runs on the main thread for every String posted on the state manager's event bus while this
     * activity is registered; only the close message finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeBroadcastReceiver(String message) {
        if (message.equals("com.obsalio.web.content.CLOSE")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // Back first walks the web page's own history; only when none is left is the popup closed,
        // reporting a dismiss event when it has a non-empty id.
        if (obsalioWebView.canGoBack()) {
            obsalioWebView.goBack();
        } else {
            if (popup != null && !TextUtils.isEmpty(popup.getId())) {
                requestSender.sendEvent(new EventPopupDismiss(popup.getId(), popup.getInstanceId()));
            }

            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.obsalio_layout_activity_web_view);
        // The window ignores touches until onPageCommitVisible clears this flag, so nothing can be
        // tapped before the page is drawn.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        popup = stateManager.getPopup();
        if (popup != null) {

            // Trigger parameters are optional; without them neither the outside-tap close nor the
            // auto-dismiss timer is set up.
            JsonObject triggerParams = popup.getAction().getAsJsonObject("tprms");

            if (triggerParams != null) {
                JsonElement clickOutAsClose = triggerParams.get("COC");
                // COC must be the exact string true; any other value leaves outside taps inert.
                if (clickOutAsClose != null && clickOutAsClose.getAsString().equals("true")) {
                    findViewById(R.id.obsalio_web_view_container).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
                try {
                    // The dismiss time is read from the action itself, in seconds; for example 5
                    // posts finish after 5000 ms, while 0 or a negative value sets no timer. A
                    // missing key throws and is logged.
                    int obsalioWebViewDismissTime = popup.getAction().get(WEB_VIEW_DISMISS_TIME).getAsInt();
                    if (obsalioWebViewDismissTime > 0) {
                        new Handler().postDelayed(this::finish, obsalioWebViewDismissTime * 1000);
                    }
                } catch (Exception e) {
                    logger.e(e, "Error occucred on display dialog. Dis");
                }
            }
        }
        findViewById(R.id.obsalio_web_view_toolbar_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        obsalioWebView = findViewById(R.id.obsalio_web_view);
        // Registered here and unregistered in onDestroy, so close messages arrive only while this
        // activity exists.
        stateManager.getObsalioEventBus().register(this);
        actionManager.handleWebContent(obsalioWebView, new ObsalioWebViewCallback() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                findViewById(R.id.obsalio_web_view_toolbar_cancel).setVisibility(View.VISIBLE);
                ObsalioWebViewPopupActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            @Override
            public void onPageLoaded(WebView webView, String url) {
                logger.i("Popup page load was completed for " + url);
                // Once the page has loaded the popup is cleared from the state manager; the
                // activity keeps its own reference for the back-press dismiss event.
                stateManager.removePopup();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself.
                return false;
            }

        }, (action -> {
            if ("close".equals(action)) {
                finish();
            } else {
                logger.e("Unknown action was triggered by WebActionListener");
            }
        }));
        // Exposes this activity through the state manager until onDestroy clears it.
        stateManager.setObsalioWebViewPopupActivity(this);
        setPopupWindowStyle();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        try {
            // Guarded because obsalioWebView stays null if onCreate failed before assigning it.
            obsalioWebView.clearCache(true);
        } catch (Exception ignored) {
        }

        stateManager.getObsalioEventBus().unregister(this);
        stateManager.setObsalioWebViewPopupActivity(null);
        super.onDestroy();
    }
}
