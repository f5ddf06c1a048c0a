/*
 * Widget state for the case where all files are synced; it shows only the main icon, and its
 * button opens the photos and videos screen.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class AllFilesAreSyncedWidgetState :
    WidgetState(
        type = -3,
        mediumStateTextId = R.string.widget_rule_3_1_medium_detail,
        mediumButtonTextId = R.string.widget_rule_3_medium_button
    ) {

    /**
     * Null, so this state carries no analytics label of its own.
     */
    override var stateAnalyticsText: String? = null



    override fun getButtonActionIntent(context: Context): Intent {
        return MainActivity.newNotificationIntent(
            context,
            "photos_videos"
        )
    }

    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return listOf(R.id.iv_main_icon)
    }


}
