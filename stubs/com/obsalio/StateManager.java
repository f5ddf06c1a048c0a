// Stand-in for the push/in-app message SDK core (its core classes are not in the first commit, and no
// registry serves them): the SDK's state that its screens read, kept in memory: the popup waiting to
// be shown, whether the app lets popups show (Obsalio.enablePopupPresentation), whether an activity of
// the app is on screen, the popup screen on show and the event bus that closes it.
package com.obsalio;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

public final class StateManager {
    private final EventBus obsalioEventBus = EventBus.builder().build();
    private volatile Popup popup;
    private volatile boolean allowUIPresentation;
    private volatile Activity obsalioWebViewPopupActivity;

    public Popup getPopup() {
        return popup;
    }

    /** Keeps the popup (one at a time: a new one replaces the last) and tells the callback it is kept. */
    public void putPopup(Popup popup, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback) {
        this.popup = popup;
        callback.invoke(true);
    }

    public void removePopup() {
        popup = null;
    }

    public boolean getAllowUIPresentation() {
        return allowUIPresentation;
    }

    public void setAllowUIPresentation(boolean allow) {
        allowUIPresentation = allow;
    }

    public boolean isAppActive() {
        return ActivityCallbacksHandler.isAppInForeground;
    }

    public Activity getCurrentActivity() {
        return ActivityCallbacksHandler.currentActivity();
    }

    public EventBus getObsalioEventBus() {
        return obsalioEventBus;
    }

    public void setObsalioWebViewPopupActivity(Activity activity) {
        obsalioWebViewPopupActivity = activity;
    }

    public Activity getObsalioWebViewPopupActivity() {
        return obsalioWebViewPopupActivity;
    }
}
