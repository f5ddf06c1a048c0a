/*
 * Describes the widget content when there is no internet connection. It hides every toggled view
 * and passes no icons, so the main image is left unchanged. It also reports no analytics text.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.widget.LifeboxAppWidget

class NoInternetConnectionWidgetState : WidgetState(
        -1,
        R.string.widget_rule_no_internet_connection_medium_detail,
        R.string.widget_rule_no_internet_connection_medium_button,
        null,
        R.string.widget_rule_no_internet_connection_small_detail,
        R.string.widget_rule_no_internet_connection_small_button,
        null) {

    override val stateAnalyticsText: String? = null

    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return emptyList()
    }

    /**
     * The ACTION_REFRESH action makes WidgetState build a broadcast PendingIntent aimed at
     * LifeboxAppWidget instead of an activity PendingIntent.
     */
    override fun getButtonActionIntent(context: Context): Intent {
        val intent = Intent(context, LifeboxAppWidget::class.java)
        intent.action = "ACTION_REFRESH"
        return intent
    }
}
