/*
 * Forwards each activity resume and pause to Adjust.onResume and Adjust.onPause, after running the
 * base class handler.
 */
package tr.com.sysabex.analytics.adjust

import android.app.Activity
import com.adjust.sdk.Adjust
import tr.com.sysabex.ui.common.SimpleActivityLifecycleCallbacks

class AdjustLifecycleCallbacks : SimpleActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        Adjust.onPause()
    }
}
