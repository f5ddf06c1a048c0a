/*
 * Describes the widget content that shows photo thumbnails and invites the user to open the app.
 * The thumbnail list is passed on to BasePhotoThumbnailsWidgetState, while this class supplies the
 * texts, the per-size thumbnail count and the photos_videos tap target.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class OpenAppToSeePhotosWidgetState(photosThumbnails: List<String>) : BasePhotoThumbnailsWidgetState(
        photosThumbnails,
        10,
        R.string.widget_rule_7_4_medium_detail,
        R.string.widget_rule_7_4_medium_button,
        null,
        R.string.widget_rule_7_4_small_detail,
        R.string.widget_rule_7_4_small_button) {

    override val stateAnalyticsText: String?
        get() = "Face Image - Standard"

    /**
     * Small widgets ask for 2 thumbnails and medium ones for 3.
     */
    override fun getThumbnailsToLoadCount(isSmallSize: Boolean): Int {
        return if (isSmallSize) 2 else 3
    }

    override fun getButtonActionIntent(context: Context): Intent {
        val fragmentToOpenKey = "photos_videos"

        return MainActivity.newNotificationIntent(context, fragmentToOpenKey)
    }
}
