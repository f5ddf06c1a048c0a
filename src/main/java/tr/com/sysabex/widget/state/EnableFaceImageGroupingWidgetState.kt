/*
 * Widget state that asks the user to turn on face image grouping. It shows only the empty
 * people-album frame for the current size, with no avatars. Its button opens the face image
 * recognition screen.
 */
package tr.com.sysabex.widget.state

import android.content.Context
import android.content.Intent
import androidx.annotation.IdRes
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.main.MainActivity

class EnableFaceImageGroupingWidgetState :
    WidgetState(
        type = 9,
        mediumStateTextId = R.string.widget_rule_7_3_medium_detail,
        mediumButtonTextId = R.string.widget_rule_7_3_medium_button,
        smallStateTextId = R.string.widget_rule_7_3_small_detail,
        smallButtonTextId = R.string.widget_rule_7_3_small_button
    ) {

    override val stateAnalyticsText: String? = "Face Image - Prem and Disabled Faces"

    /**
     * Uses the same frame view ids as BasePhotoThumbnailsWidgetState, without the avatar slots.
     */
    @IdRes
    private fun getPeopleViewId(isSmallSize: Boolean): Int {
        return if (isSmallSize) R.id.fl_small_people_album else R.id.fl_big_people_album
    }

    override fun getButtonActionIntent(context: Context): Intent {
        return MainActivity.newNotificationIntent(
            context,
            "face_image_recognition"
        )
    }


    override fun getVisibleViewIds(isSmallSize: Boolean): List<Int> {
        return listOf(getPeopleViewId(isSmallSize))
    }


}
