/*
 * Integer codes for widget states; most run from 0 to 10, while -1 and -3 lie outside that range
 * and no code is -2.
 */
package tr.com.sysabex.util.constants

object WidgetStateType {

    const val NO_INTERNET_CONNECTION: Int = -1

    const val LOGIN = 0

    const val QUOTA_FULL = 1

    const val DEVICE_STORAGE_FULL = 2

    const val UPLOAD_IN_PROGRESS = 3

    const val HAS_UNSYNCED_FILES = 4

    const val HAS_NO_CONTACT_BACKUPS = 5

    const val OLD_LAST_CONTACT_BACKUP = 6

    const val FACE_IMAGE_GROUPING = 7

    const val FACE_IMAGE_GROUPING_UPLOAD_PHOTOS = 8

    const val ENABLE_FACE_IMAGE_GROUPING = 9

    const val OPEN_APP_TO_SEE_PHOTOS = 10

    const val ALL_FILES_ARE_SYNCED = -3
}
