/*
 * Describes the widget content while uploads run. It formats both counts into the state texts,
 * shows only the main icon and opens the photos_videos key on tap.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class UploadInProgressWidgetState(private val uploadedCount: Int, private val totalCount: Int) : WidgetState(
        3,
        R.string.widget_rule_3_medium_detail,
        R.string.widget_rule_3_medium_button,
        R.drawable.ic_big_sync_widget,
        R.string.widget_rule_3_small_detail,
        R.string.widget_rule_3_small_button,
        R.drawable.ic_sync_small_widget) {

    override val stateAnalyticsText: String?
        get() = "Sync in Progress"

    /**
     * Arguments are positional: uploadedCount fills the first placeholder and totalCount the
     * second, so 5 of 12 gives 5 then 12. Both the medium and small resources must keep that
     * order.
     */
    override fun getMediumStateText(context: Context): String {
        return context.getString(mediumStateTextId, uploadedCount, totalCount)
    }

    override fun getSmallStateText(context: Context): String {
        return context.getString(smallStateTextId, uploadedCount, totalCount)
    }

    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return listOf(R.id.iv_main_icon)
    }

    override fun getButtonActionIntent(context: Context): Intent {
        return MainActivity.newNotificationIntent(context, "photos_videos")
    }
}
