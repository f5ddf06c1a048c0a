/*
 * Describes the widget content for a full storage quota. It passes quotaPercent on to
 * BaseProgressWidgetState and supplies the texts, the progress thumb drawable and a tap that opens
 * the packages key in MainActivity.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class QuotaFullWidgetState(quotaPercent: Int) : BaseProgressWidgetState(
        quotaPercent,
        1,
        R.string.widget_rule_1_medium_detail,
        R.string.widget_rule_1_medium_button,
        null,
        R.string.widget_rule_1_small_detail,
        R.string.widget_rule_1_small_button) {

    override val stateAnalyticsText: String?
        get() = "Quota"

    override fun getButtonActionIntent(context: Context): Intent {
        return MainActivity.newNotificationIntent(context, "packages")
    }

    override fun getProgressThumbIconId(): Int {
        return R.drawable.thumb_lifebox_storage_widget
    }
}
