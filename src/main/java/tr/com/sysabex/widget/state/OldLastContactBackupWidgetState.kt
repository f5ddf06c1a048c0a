/*
 * Describes the widget content for an old contact backup. It formats monthCount into both text
 * sizes, shows only the main icon, and opens the contact_sync key in MainActivity on tap.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class OldLastContactBackupWidgetState(private val monthCount: Int) : WidgetState(
        6,
        R.string.widget_rule_6_medium_detail,
        R.string.widget_rule_6_medium_button,
        R.drawable.ic_last_backup_big_widget,
        R.string.widget_rule_6_small_detail,
        R.string.widget_rule_6_small_button,
        R.drawable.ic_last_backup_small_widget) {

    override val stateAnalyticsText: String?
        get() = "Old back up"

    /**
     * monthCount is the only format argument, so 3 fills the placeholder with 3. The medium and
     * small resources both need an integer placeholder for the number to appear.
     */
    override fun getMediumStateText(context: Context): String {
        return context.getString(mediumStateTextId, monthCount)
    }

    override fun getSmallStateText(context: Context): String {
        return context.getString(smallStateTextId, monthCount)
    }

    /**
     * The key string selects what MainActivity.newNotificationIntent is asked to open.
     */
    override fun getButtonActionIntent(context: Context): Intent {
        val fragmentToOpenKey = "contact_sync"

        return MainActivity.newNotificationIntent(context, fragmentToOpenKey)
    }

    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return listOf(R.id.iv_main_icon)
    }
}
