/*
 * Decides when to ask for the passcode by tracking started activities by class name. An empty list
 * at start means the app is coming back to the foreground. Then a BaseMvpActivity is asked to show
 * the passcode, unless the last stop was a configuration change. While other activities are
 * running, the passcode is shown only if PasscodeAndTouchIdActivity reports a pending request. The
 * activity property holds the most recently created or resumed activity.
 */
package tr.com.sysabex

import android.app.Activity
import android.app.Application
import android.os.Bundle

import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity

class LifeBoxLifecycleHandler : Application.ActivityLifecycleCallbacks {
    /**
     * Holds one entry per started activity, so two started instances of the same class add two
     * entries, and each stop removes only one of them.
     */
    private val listActivities = ArrayList<String>()

    /** True when the last stopped activity was stopped for a configuration change. */
    private var changingConfigurations = false

    var activity: Activity? = null
        private set

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        // No started activities means the app is coming to the foreground
        if (listActivities.isEmpty()) {
            // When an activity is recreated for a configuration change, its stop empties the list
            // before the new start, so the flag keeps that restart from triggering the passcode.
            if (!changingConfigurations && activity is BaseMvpActivity) {
                activity.showPasscodeIfNeeded()
            }
        } else if (PasscodeAndTouchIdActivity.isRequestedButNotCalled() && activity is BaseMvpActivity) {
            activity.showPasscodeIfNeeded()
        }
        listActivities.add(activity.javaClass.simpleName)
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        changingConfigurations = activity.isChangingConfigurations
        listActivities.remove(activity.javaClass.simpleName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
