/*
 * Integer codes for landing screens, from the start screen through auto sync, free up space and
 * the other feature screens.
 */
package tr.com.sysabex.util.constants

class LandingItem {
    companion object {
        /**
         * Values run from 0 to 7 with no gaps.
         */
        const val START_SCREEN = 0
        const val AUTO_SYNC_SCREEN = 1
        const val FREE_UP_SPACE_SCREEN = 2
        const val PHOTO_PRINT_SCREEN = 3
        const val CONTACT_SYNC_SCREEN = 4
        const val FACE_IMAGE_SCREEN = 5
        const val AUTOMATIC_STORY_SCREEN = 6
        const val SOCIAL_MEDIA_TRANSFER_SCREEN = 7
    }
}
