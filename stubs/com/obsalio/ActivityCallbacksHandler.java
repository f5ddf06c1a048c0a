// Stand-in for the push/analytics SDK's activity lifecycle handler (its core is not in the first commit,
// and no registry serves it). The SDK's session tracking and in-app popup engine behind it are not
// rebuilt: the first commit's NMActivityLifecycleCallbacks hands each lifecycle step here, and the
// stand-in takes them without acting on them.
package com.obsalio;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacksHandler {

    public void onCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onStarted(Activity activity) {
    }

    public void onResumed(Activity activity) {
    }

    public void onPaused(Activity activity) {
    }

    public void onStopped(Activity activity) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onDestroyed(Activity activity) {
    }
}
