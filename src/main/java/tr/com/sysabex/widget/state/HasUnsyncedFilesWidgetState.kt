/*
 * Describes the widget content shown when files are waiting to sync. Every text resource is chosen
 * by isAutoSyncEnabled, and the unsynced count is formatted into the state texts.
 * WidgetState.applyChangesToRemoteViews calls the overrides here to fill the views, show only the
 * main icon and wire the tap.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

/**
 * Each conditional picks the _4_1 resources when auto sync is on and the _4_2 ones when it is off,
 * so both sizes follow the same flag.
 */
class HasUnsyncedFilesWidgetState(private val count: Int, private val isAutoSyncEnabled: Boolean) : WidgetState(
        4,
        if (isAutoSyncEnabled) R.string.widget_rule_4_1_medium_detail else R.string.widget_rule_4_2_medium_detail,
        if (isAutoSyncEnabled) R.string.widget_rule_4_1_medium_button else R.string.widget_rule_4_2_medium_button,
        R.drawable.ic_unsync_medium_widget,
        if (isAutoSyncEnabled) R.string.widget_rule_4_1_small_detail else R.string.widget_rule_4_2_small_detail,
        if (isAutoSyncEnabled) R.string.widget_rule_4_1_small_button else R.string.widget_rule_4_2_small_button,
        R.drawable.ic_sync_small_widget) {

    override val stateAnalyticsText: String?
        get() = "Unsynced Files"

    override fun getMediumStateText(context: Context): String {
        // count is the single format argument, so 7 fills the string's placeholder with 7.
        return context.getString(mediumStateTextId, count)
    }

    override fun getSmallStateText(context: Context): String {
        return context.getString(smallStateTextId, count)
    }

    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return listOf(R.id.iv_main_icon)
    }

    /**
     * This uses the same flag as the texts: auto sync on opens the photos_videos key, and off
     * opens sync_settings.
     */
    override fun getButtonActionIntent(context: Context): Intent {
        val fragmentToOpenKey = if (isAutoSyncEnabled)
            "photos_videos"
        else
            "sync_settings"

        return MainActivity.newNotificationIntent(context, fragmentToOpenKey)
    }
}
