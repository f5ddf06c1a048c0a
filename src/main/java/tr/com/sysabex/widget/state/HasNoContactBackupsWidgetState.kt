/*
 * Widget state for when no contact backup exists. It shows a backup icon, with separate drawables
 * for the medium and small sizes, and its button opens contact sync.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class HasNoContactBackupsWidgetState :
    WidgetState(
        type = 5,
        mediumStateTextId = R.string.widget_rule_5_medium_detail,
        mediumButtonTextId = R.string.widget_rule_5_medium_button,
        mediumIconResId = R.drawable.ic_last_backup_big_widget,
        smallStateTextId = R.string.widget_rule_5_small_detail,
        smallButtonTextId = R.string.widget_rule_5_small_button,
        smallIconResId = R.drawable.ic_last_backup_small_widget
    ) {

    /**
     * Label reported for this state in analytics.
     */
    override val stateAnalyticsText: String? = "No back up"


    override fun getButtonActionIntent(context: Context): Intent {
        return MainActivity.newNotificationIntent(
            context,
            "contact_sync"
        )
    }


    /**
     * Only the main icon is listed as visible, for both sizes; the size-specific drawable comes
     * from the icon ids passed to the constructor.
     */
    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return listOf(R.id.iv_main_icon)
    }

}
