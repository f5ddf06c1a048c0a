/*
 * Widget state for face image grouping that has faces to show. It fills every avatar slot from the
 * given thumbnails, and its button opens the people screen.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class FaceImageGroupingWidgetState(
    faceThumbnails: List<String>
) :
    BasePhotoThumbnailsWidgetState(
        photoThumbnails = faceThumbnails,
        type = 7,
        mediumStateTextId = R.string.widget_rule_7_1_medium_detail,
        mediumButtonTextId = R.string.widget_rule_7_1_medium_button,
        smallStateTextId = R.string.widget_rule_7_1_small_detail,
        smallButtonTextId = R.string.widget_rule_7_1_small_button
    ) {

    override val stateAnalyticsText: String? = "Face Image - Prem and Enabled Faces"


    override fun getThumbnailsToLoadCount(isSmallSize: Boolean): Int {
        // Matches the avatar slots in each layout: 2 small, 3 medium. Fewer thumbnails leave the
        // remaining slots unfilled, and the placeholders keep the base yellow drawable.
        return if (isSmallSize) return 2
        else 3
    }

    override fun getButtonActionIntent(context: Context): Intent {
        return MainActivity.newNotificationIntent(
            context,
            "people"
        )
    }

}
