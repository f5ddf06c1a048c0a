/*
 * String navigation action keys. Each is lower snake case and equals its constant's name without
 * the ACTION_ prefix and in lower case. New keys that follow this pattern keep the name-to-value
 * mapping predictable, and every key must stay distinct.
 */
package tr.com.sysabex.util.constants

object NavigateAction {
    /**
     * Keys for feature pages such as face recognition, packages, and the hidden and trash bins.
     */
    const val ACTION_FACE_IMAGE_RECOGNITION = "face_image_recognition"
    const val ACTION_PACKAGES = "packages"
    const val ACTION_HIDDEN_BIN = "hidden_bin"
    const val ACTION_TRASH_BIN = "trash_bin"
    const val ACTION_IMPORT_DROPBOX = "import_dropbox"
    const val ACTION_MY_STORAGE = "my_storage"
    const val ACTION_AUTO_UPLOAD = "auto_upload"
    const val ACTION_BECOME_PREMIUM = "become_premium"
    const val ACTION_CREATE_STORY = "create_story"
    const val ACTION_PHOTOPICK_HISTORY = "photopick_history"
    /**
     * email, contact_us and http are bare keys like the rest and carry no address or link.
     */
    const val ACTION_EMAIL = "email"
    const val ACTION_CONTACT_US = "contact_us"
    const val ACTION_HTTP = "http"
    /**
     * Keys for the home page, recent activities, shared items, favourites and media categories.
     */
    const val ACTION_HOME_PAGE = "home_page"
    const val ACTION_RECENT_ACTIVITIES = "recent_activities"
    const val ACTION_SHARED_WITH_ME = "shared_with_me"
    const val ACTION_SHARED_BY_ME = "shared_by_me"
    const val ACTION_FAVOURITES = "favourites"
    const val ACTION_PHOTOS_VIDEOS = "photos_videos"
    const val ACTION_PHOTOS_ALBUMS = "photos_albums"
    const val ACTION_VIDEOS = "videos"
    const val ACTION_DOCUMENTS = "documents"
    const val ACTION_MUSIC = "music"
    /**
     * periodic_contact_sync ends with contact_sync, so a suffix or substring test would match both
     * keys, and only exact comparison tells them apart.
     */
    const val ACTION_PERIODIC_CONTACT_SYNC = "periodic_contact_sync"
    const val ACTION_CONTACT_SYNC = "contact_sync"
    const val ACTION_TB_MATIC = "tb_matic"
    /**
     * Keys for places, people and things, all files, free up space, FAQ and permissions.
     */
    const val ACTION_PLACES = "places"
    const val ACTION_PEOPLE = "people"
    const val ACTION_THINGS = "things"
    const val ACTION_ALL_FILES = "all_files"
    const val ACTION_FREE_UP_SPACE = "free_up_space"
    const val ACTION_FAQ = "faq"
    const val ACTION_PERMISSIONS = "permissions"
    const val ACTION_SETTINGS = "settings"
    const val ACTION_PHOTOPICK_CAMPAIGN_DETAIL = "photopick_campaign_detail"
    const val ACTION_SOCIAL_MEDIA = "social_media"
    const val ACTION_STORIES = "stories"
    const val ACTION_SEARCH = "search"
    /**
     * Keys for profile and account settings: usage info, login and sync settings, passcode,
     * password and security question.
     */
    const val ACTION_PROFILE_EDIT = "profile_edit"
    const val ACTION_USAGE_INFO = "usage_info"
    const val ACTION_LOGIN_SETTINGS = "login_settings"
    const val ACTION_PASSCODE = "passcode"
    const val ACTION_SYNC_SETTINGS = "sync_settings"
    const val ACTION_CHANGE_PASSWORD = "change_password"
    const val ACTION_SECURITY_QUESTION = "security_question"
    /**
     * direct_open_profile and direct_open_face_recognition are strings separate from profile_edit
     * and face_image_recognition.
     */
    const val ACTION_DIRECT_OPEN_PROFILE = "direct_open_profile"
    const val ACTION_DIRECT_OPEN_FACE_RECOGNITION = "direct_open_face_recognition"
    const val ACTION_FLOATING_MENU = "floating_menu"
    /**
     * The signup and login support forms have separate keys.
     */
    const val ACTION_SUPPORT_FORM_SIGNUP = "support_form_signup"
    const val ACTION_SUPPORT_FORM_LOGIN = "support_form_login"
}
