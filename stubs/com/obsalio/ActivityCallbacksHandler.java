// Stand-in for the push/analytics SDK's activity lifecycle handler (its core is not in the first commit,
// and no registry serves it). The first commit's NMActivityLifecycleCallbacks hands each lifecycle step
// here; the stand-in keeps what the SDK's popups ask: whether an activity of the app is started (the
// app is in the foreground) and which one is resumed. The SDK's session tracking is not rebuilt.
package com.obsalio;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityCallbacksHandler {
    public static volatile boolean isAppInForeground;
    private static int startedActivities;
    private static WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    static Activity currentActivity() {
        return resumedActivity.get();
    }

    public void onCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onStarted(Activity activity) {
        startedActivities++;
        isAppInForeground = true;
    }

    public void onResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }

    public void onPaused(Activity activity) {
        if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<>(null);
        }
    }

    public void onStopped(Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
        isAppInForeground = startedActivities > 0;
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onDestroyed(Activity activity) {
    }
}
