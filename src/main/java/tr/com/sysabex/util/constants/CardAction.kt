/*
 * Integer codes for the actions a card can trigger, such as dismissing it, opening screens,
 * sharing or upgrading a package.
 */
package tr.com.sysabex.util.constants

object CardAction {
    const val CANCEL_FREE_UP_SPACE = 0
    const val SHOW_FREE_UP_SPACE_SCREEN = 1
    const val STOP_SYNC = 2
    const val SHOW_SETTINGS_AUTO_SYNC_SCREEN = 3
    const val VIEW = 4
    const val SAVE = 5
    const val SHOW_CONTACTS_BACKUP = 6
    const val SHOW_RECENT_ACTIVITIES = 7
    const val SHOW_PHOTOS_PAGE = 8
    const val UPLOAD_FILES = 9
    const val UPGRADE_PACKAGE = 10
    const val DISMISS = 11
    /**
     * Values do not follow declaration order: 16 to 18 come before SHOW_CONTACTS at 15, and no
     * constant here uses 12 to 14.
     */
    const val LAUNCH_CAMPAIGN = 16
    const val BECOME_PREMIUM = 17
    const val SEE_AUTHORITY_ROLE_TYPE_DETAILS = 18
    /**
     * Each code here is distinct, and a reused value would make two actions indistinguishable.
     */
    const val SHOW_CONTACTS = 15
    const val MY_STORAGE = 19
    const val INSTAPICK = 20
    const val MY_PROFILE = 21
    const val IMPORT_SPOTIFY = 22
    const val LET_TBMATIK = 23
    const val CAMPAIGN_DETAIL = 24
    const val ANALYZE_WITH_PHOTO_PICK = 25
    const val HIDE_DOCUMENTS_ALBUM = 26
    const val VIEW_DOCUMENTS_ALBUM = 27
    const val SHARE = 28
}
