/*
 * Widget state for face image grouping with too few faces. It shows one avatar on the small widget
 * or two on the medium one. The last album slot is left free for a plus icon. Its button opens the
 * photos and videos screen.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class FaceImageGroupingUploadPhotosWidgetState(faceThumbnails: List<String>) :
    BasePhotoThumbnailsWidgetState(
        photoThumbnails = faceThumbnails,
        type = 8,
        mediumStateTextId = R.string.widget_rule_7_2_medium_detail,
        mediumButtonTextId = R.string.widget_rule_7_2_medium_button,
        smallStateTextId = R.string.widget_rule_7_2_small_detail,
        smallButtonTextId = R.string.widget_rule_7_2_small_button
    ) {

    override val stateAnalyticsText: String? = "Face Image - Less than three faces"


    override fun getThumbnailsToLoadCount(isSmallSize: Boolean): Int {
        // One less than the slots in each layout (2 small, 3 medium), which leaves the final slot
        // for the plus placeholder.
        return if (isSmallSize) 1 else 2
    }

    override fun getButtonActionIntent(context: Context): Intent {
        return MainActivity.newNotificationIntent(
            context,
            "photos_videos"
        )
    }

    override fun applyChangesToRemoteViews(
        context: Context,
        id: Int,
        remoteViews: RemoteViews,
        isSmallSize: Boolean
    ) {
        // The super call must run first, since the base sets these placeholders to yellow and the
        // plus drawable has to replace that.
        super.applyChangesToRemoteViews(context, id, remoteViews, isSmallSize)

        remoteViews.setImageViewResource(
            R.id.people_medium_album_placeholder_2,
            R.drawable.people_album_plus
        )

        remoteViews.setImageViewResource(
            R.id.people_small_album_placeholder_1,
            R.drawable.people_album_plus
        )
    }
}
