/*
 * Describes the widget content for the logged-out state: fixed texts and logo icons with only the
 * main icon visible. The tap is inherited, which builds MainActivity.newIntent.
 */
package tr.com.sysabex.widget.state

import tr.com.sysabex.akillidepo.R

class LoginWidgetState : WidgetState(
        0,
        R.string.widget_rule_0_medium_detail,
        R.string.widget_rule_0_medium_button,
        R.drawable.ic_logo_widget_medium,
        R.string.widget_rule_0_small_detail,
        R.string.widget_rule_0_small_button,
        R.drawable.ic_logo_widget_small) {

    override val stateAnalyticsText: String?
        get() = "Logout"

    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return listOf(R.id.iv_main_icon)
    }
}
