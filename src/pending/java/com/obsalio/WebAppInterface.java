/*
 * Connects a web template's JavaScript to native actions. The page calls executeNativeByEvent with
 * a JSON string, which is parsed and dispatched on its eventType to private helpers that close the
 * view, prompt for background location, open a url or deeplink, or open a store page for updating.
 * The Context starts the activities, RequestSender reports bad input and failed launches, and the
 * optional WebActionListener is told when the view closes. Url and deeplink events go to
 * Obsalio.nmWebWidgetCallbacks instead when those callbacks are set and the JSON marks the event
 * as app-managed.
 */
package com.obsalio;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebStorage;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class WebAppInterface {

    @NotNull
    public static final String ACTION_ALLOW = "allow";

    @NotNull
    public static final String ACTION_DISMISS = "dismiss";

    /**
     * eventType values; the switch in executeNativeByEvent uses literal strings, so editing a
     * constant here does not change the dispatch.
     */
    @NotNull
    public static final String EVENT_BG_LOCATION_PROMPT = "bg_location_prompt";

    @NotNull
    public static final String EVENT_CLOSE_WEB_VIEW = "close_webview";

    @NotNull
    public static final String EVENT_FORCE_UPDATE = "force_update";

    @NotNull
    public static final String EVENT_OPEN_DEEPLINK = "open_deeplink";

    @NotNull
    public static final String EVENT_OPEN_URL = "open_url";

    /**
     * JSON keys read by executeNativeByEvent: eventType picks the branch, and the others carry
     * data for that branch.
     */
    @NotNull
    public static final String KEY_ACTION = "actionType";

    @NotNull
    public static final String KEY_APP_MANAGE = "app_manage";

    @NotNull
    public static final String KEY_DEEPLINK = "deeplink";

    @NotNull
    public static final String KEY_EVENT_TYPE = "eventType";

    @NotNull
    public static final String KEY_URL = "url";

    /**
     * Holds no members; every constant lives as a static field on the outer class.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Told when the view closes; it may be null or swapped through setListener, and closeWebview
     * reads it at call time.
     */
    @Nullable
    private WebActionListener listener;

    /**
     * Starts the outgoing activities and supplies the package name for force updates.
     */
    @NotNull
    private Context mContext;

    @NotNull
    private ObsalioLogger logger;

    @NotNull
    private RequestSender requestSender;

    public WebAppInterface(@NotNull Context mContext, @NotNull RequestSender requestSender, @Nullable WebActionListener webActionListener, @NotNull ObsalioLogger logger) {
        Intrinsics.p(mContext, "mContext");
        Intrinsics.p(requestSender, "requestSender");
        Intrinsics.p(logger, "logger");
        this.mContext = mContext;
        this.requestSender = requestSender;
        this.listener = webActionListener;
        this.logger = logger;
    }

    /**
     * WebStorage and CookieManager are process-wide singletons, so this wipe affects every WebView
     * in the app, not just the one hosting the template; flush writes the cookie removal to
     * persistent storage before the listener is notified.
     */
    private final void closeWebview() {
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebActionListener webActionListener = this.listener;
        if (webActionListener != null) {
            Intrinsics.m(webActionListener);
            webActionListener.onActionTriggered("close");
        }
    }

    private final void executeForceUpdate() {
        // Returns with an error log when no provider component is registered, before any store app
        // is tried.
        if (Obsalio.nmProviderComponent == null) {
            this.logger.e("Obsalio Provider component not found!! Force update will failed. Reason :: unable to find provider");
            return;
        }
        String packageName = this.mContext.getPackageName();
        // A null or empty package name returns silently, with no log or report.
        if (packageName == null || packageName.length() == 0) {
            return;
        }
        try {
            // First tries a market-scheme view intent for this app's package;
            // ActivityNotFoundException is raised when no app handles that scheme.
            Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.C("market://details?id=", packageName)));
            marketIntent.addFlags(268435456);
            this.mContext.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // No store app can handle the market scheme, fall back to the provider's store url
            Uri marketUri = Uri.parse(Intrinsics.C(Obsalio.nmProviderComponent.getMarketUrl(), packageName));
            Intent intent = new Intent("android.intent.action.VIEW", marketUri);
            intent.addFlags(268435456);
            this.mContext.startActivity(intent);
        }
    }

    /**
     * Any launch failure, such as having no browser, is sent as a log event instead of thrown, so
     * the JavaScript call returns normally.
     */
    private final void openWebUrl(String str) {
        try {
            Uri uri = Uri.parse(str);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(268435456);
            this.mContext.startActivity(intent);
        } catch (Exception e) {
            this.requestSender.sendEvent(new ObsalioLogEvent("webWidget", "There is no browser app found to open url. (executeNativeByEvent)"));
        }
    }

    /**
     * Works like openWebUrl but adds a second intent flag and reports a deeplink-specific message
     * on failure.
     */
    private final void openDeeplink(String str) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            intent.addFlags(268435456);
            intent.addFlags(67108864);
            this.mContext.startActivity(intent);
        } catch (Exception e) {
            this.requestSender.sendEvent(new ObsalioLogEvent("webWidget", "Deeplink could not be opened because there is no matching scheme or application. (executeNativeByEvent)"));
        }
    }

    @Nullable
    public final WebActionListener getListener() {
        return this.listener;
    }

    @NotNull
    public final ObsalioLogger getLogger() {
        return this.logger;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    @NotNull
    public final RequestSender getRequestSender() {
        return this.requestSender;
    }

    /**
     * Entry point exposed to the page's JavaScript; WebView calls such methods on its own
     * background thread, not the main thread. Example:
     * {"eventType":"open_url","url":"x","app_manage":true} goes to
     * nmWebWidgetCallbacks.onOpenUrlTriggered("x") when those callbacks are registered, and
     * otherwise to openWebUrl("x").
     */
    @JavascriptInterface
    public final void executeNativeByEvent(@NotNull String jsonData) {
        Intrinsics.p(jsonData, "jsonData");
        // Message logged by the outer catch; it starts as the parse-error text because malformed
        // input fails in the JSONObject constructor.
        String str = "Invalid json received from template. (executeNativeByEvent)";
        try {
            JSONObject jSONObject = new JSONObject(jsonData);
            // Defaults to false, so when app_manage is absent, urls and deeplinks go to the native
            // openers.
            boolean isAppManaged = false;
            if (jSONObject.has(KEY_APP_MANAGE)) {
                try {
                    isAppManaged = jSONObject.getBoolean(KEY_APP_MANAGE);
                } catch (Exception e) {
                    // A non-boolean value counts as not managed by the app
                }
            }
            // When eventType is absent, the method skips this block and reports invalid json below
            // without throwing.
            if (jSONObject.has(KEY_EVENT_TYPE)) {
                String string = jSONObject.getString(KEY_EVENT_TYPE);
                if (string != null) {
                    // An eventType that matches no case leaves the switch and is reported as an
                    // invalid key below.
                    switch (string) {
                        case "close_webview":
                            closeWebview();
                            return;
                        case "bg_location_prompt":
                            // Only an actionType that passes the check against allow starts the
                            // permission screen, and dismiss only logs. Any other or missing
                            // action does neither, yet every path closes the view.
                            if (jSONObject.has(KEY_ACTION) && Intrinsics.g(jSONObject.get(KEY_ACTION), "allow")) {
                                this.logger.d("Background permission widget allow was clicked.");
                                this.mContext.startActivity(ObsalioActivityPermission.newIntent(this.mContext, ObsalioActivityPermission.BACKGROUND_LOCATION_PERMISSION));
                            } else if (jSONObject.has(KEY_ACTION) && Intrinsics.g(jSONObject.get(KEY_ACTION), "dismiss")) {
                                this.logger.d("Background permission widget dismiss was clicked.");
                            }
                            closeWebview();
                            return;
                        case "open_url":
                            // A missing url key is reported upstream and nothing is opened.
                            if (!jSONObject.has("url")) {
                                str = "Missing url key! (executeNativeByEvent)";
                                this.requestSender.sendLog("webWidget", "Missing url key! (executeNativeByEvent)");
                                return;
                            }
                            String url = jSONObject.getString("url");
                            // The app handles the url only when the callbacks are registered and
                            // app_manage was true; otherwise the url is opened here.
                            if (Obsalio.nmWebWidgetCallbacks != null && isAppManaged) {
                                this.logger.i("Url was handled by the app!");
                                Obsalio.nmWebWidgetCallbacks.onOpenUrlTriggered(url);
                                return;
                            } else {
                                Intrinsics.o(url, "url");
                                openWebUrl(url);
                                return;
                            }
                        case "force_update":
                            executeForceUpdate();
                            return;
                        case "open_deeplink":
                            // A missing deeplink key is reported in the same way, and nothing is
                            // opened.
                            if (!jSONObject.has(KEY_DEEPLINK)) {
                                str = "Missing deeplink key! (executeNativeByEvent)";
                                this.requestSender.sendLog("webWidget", "Missing deeplink key! (executeNativeByEvent)");
                                return;
                            }
                            String deeplink = jSONObject.getString(KEY_DEEPLINK);
                            // The same routing rule as open_url: the app's callback is used only
                            // when it is set and app_manage was true.
                            if (Obsalio.nmWebWidgetCallbacks != null && isAppManaged) {
                                this.logger.i("Deeplink was handled by the app!");
                                Obsalio.nmWebWidgetCallbacks.onDeeplinkTriggered(deeplink);
                                return;
                            } else {
                                Intrinsics.o(deeplink, "deeplink");
                                openDeeplink(deeplink);
                                return;
                            }
                    }
                }
                str = "Invalid key received from template. (executeNativeByEvent)";
                this.requestSender.sendLog("webWidget", "Invalid key received from template. (executeNativeByEvent)");
                return;
            }
            this.requestSender.sendLog("webWidget", "Invalid json received from template. (executeNativeByEvent)");
        } catch (Exception e) {
            // Any exception, whether from parsing, from a missing-key read or from a launch, is
            // logged locally and also sent through RequestSender.
            this.logger.e(str, e);
            this.requestSender.sendLog("webWidget", str);
        }
    }

    /**
     * Replacing the listener with null stops close notifications; closeWebview still clears
     * storage and cookies.
     */
    public final void setListener(@Nullable WebActionListener webActionListener) {
        this.listener = webActionListener;
    }

    public final void setLogger(@NotNull ObsalioLogger obsalioLogger) {
        Intrinsics.p(obsalioLogger, "<set-?>");
        this.logger = obsalioLogger;
    }

    /**
     * Every later launch and force-update lookup uses the new context.
     */
    public final void setMContext(@NotNull Context context) {
        Intrinsics.p(context, "<set-?>");
        this.mContext = context;
    }

    public final void setRequestSender(@NotNull RequestSender requestSender) {
        Intrinsics.p(requestSender, "<set-?>");
        this.requestSender = requestSender;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
