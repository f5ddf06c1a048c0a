/*
 * Widget state for a nearly full device. It passes the device storage percent into the shared
 * progress display as its quota, and its button opens the free-up-space screen.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class DeviceStorageFullWidgetState(storagePercent: Int) :
    BaseProgressWidgetState(
        quotaPercent = storagePercent,
        type = 2,

        mediumStateTextId = R.string.widget_rule_2_medium_detail,
        mediumButtonTextId = R.string.widget_rule_2_medium_button,

        smallStateTextId = R.string.widget_rule_2_small_detail,
        smallButtonTextId = R.string.widget_rule_2_small_button
    ) {

    /**
     * Label reported for this state in analytics.
     */
    override val stateAnalyticsText: String? = "Free Up Space"

    override fun getButtonActionIntent(context: Context): Intent {
        return MainActivity.newNotificationIntent(
            context,
            "free_up_space"
        )
    }

    /**
     * Thumb drawable placed both in the medium progress thumb and in the range-based icon layout.
     */
    override fun getProgressThumbIconId() = R.drawable.thumb_device_storage_widget

}
