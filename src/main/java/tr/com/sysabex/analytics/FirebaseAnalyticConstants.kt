/*
 * Gathers the fixed strings of an analytics vocabulary: screen names, actions, labels, categories,
 * parameter and dimension keys, and error types, grouped only by name prefix, plus three lookups
 * that turn program values into those strings. getPageType sorts a screen name into one of three
 * private page types. getPhotoEditAdjustEventPair maps a photo-edit adjuster instance to a
 * group-and-item label pair. getBillingErrorDescriptionByCode maps a numeric billing code to a
 * private label. No state changes after creation and no call order is needed; unmatched input gets
 * the listing page type or null.
 */
package tr.com.sysabex.analytics

import tr.com.sysabex.ui.photoedit.Adjuster
import tr.com.sysabex.ui.photoedit.BlurRadiusAdjuster
import tr.com.sysabex.ui.photoedit.BrightnessAdjuster
import tr.com.sysabex.ui.photoedit.ContrastAdjuster
import tr.com.sysabex.ui.photoedit.ExposureAdjuster
import tr.com.sysabex.ui.photoedit.GammaAdjuster
import tr.com.sysabex.ui.photoedit.HighlightAdjuster
import tr.com.sysabex.ui.photoedit.HslHueAdjuster
import tr.com.sysabex.ui.photoedit.HslLuminanceAdjuster
import tr.com.sysabex.ui.photoedit.HslSaturationAdjuster
import tr.com.sysabex.ui.photoedit.SaturationAdjuster
import tr.com.sysabex.ui.photoedit.ShadowAdjuster
import tr.com.sysabex.ui.photoedit.SharpnessAdjuster
import tr.com.sysabex.ui.photoedit.VignetteRatioAdjuster
import tr.com.sysabex.ui.photoedit.WhiteBalanceTemperatureAdjuster
import tr.com.sysabex.ui.photoedit.WhiteBalanceTintAdjuster

/**
 * A Kotlin object is a singleton created on first access. Each const val is a compile-time
 * constant inlined at every Kotlin use site, so changing a value means recompiling its callers.
 * Many constants under different prefixes hold the same string, and at run time equal strings
 * cannot be told apart.
 */
object FirebaseAnalyticConstants {
    /**
     * Declared with val rather than const val, so it is not inlined: Kotlin callers read the
     * object's field at run time, and Java callers go through a getter instead of a static
     * constant.
     */
    val VALUE_SERVICE = "Lifebox"
    /**
     * The tablet value starts with the phone value, so a prefix check such as
     * startsWith(VALUE_PLATFORM_PHONE) matches both, while equals tells them apart.
     */
    const val VALUE_PLATFORM_PHONE = "Android"
    const val VALUE_PLATFORM_TABLET = "AndroidTablet"

    const val VALUE_LOGIN_3G_LTE = "Header Enrichment (cellular) ile giri\u015f"
    const val VALUE_LOGIN_REMEMBER_ME = "Beni hat\u0131rla ile giri\u015f"
    const val VALUE_LOGIN_WITH_PASSWORD_EMAIL = "Email ile giri\u015f"
    const val VALUE_LOGIN_WITH_PASSWORD_GSM = "GSM no ile \u015fifreli giri\u015f"

    const val LABEL_SYSABEX = "Sysabex"
    const val LABEL_NON_SYSABEX = "NON_SYSABEX"

    /**
     * Private, so callers never see these directly; they are reachable only as return values of
     * getPageType.
     */
    private const val PAGE_TYPE_AUTHENTICATION = "AuthenticationPage"
    private const val PAGE_TYPE_HOME = "HomePage"
    private const val PAGE_TYPE_LISTING = "ListingPage"

    /**
     * These differ from LABEL_FAIL ("Fail") further down; "Failure" and "Fail" are different
     * strings under any exact comparison.
     */
    const val LABEL_FAILURE = "Failure"
    const val LABEL_SUCCESS = "Success"

    /**
     * Letter case is mixed across this group ("Allow" vs "do not allow"), and every match on these
     * values is exact, so case must be kept as written.
     */
    const val LABEL_ALLOW = "Allow"
    const val LABEL_DO_NOT_ALLOW = "do not allow"
    const val LABEL_LATER = "Later"
    const val LABEL_DO_NOT_ASK_AGAIN = "do not ask again"

    /**
     * getPageType checks some of these screen names. Only SIGNUP, LOGIN, OTP_SIGNUP, EULA and
     * FORGET_PASSWORD map to the authentication type, and only HOME maps to the home type. Every
     * other screen here, such as "Settings", gets the listing type.
     */
    const val ALL_FILES_SCREEN = "All Files"
    const val ALBUMS_SCREEN = "Albums"
    const val ALBUM_INFO_SCREEN = "Album_Info"
    const val DOCUMENTS_SCREEN = "Documents"
    const val DOCUMENT_INFO_SCREEN = "Document_Info"
    const val FAVORITES_SCREEN = "Favorites"
    const val FOLDER_INFO_SCREEN = "Folder_Info"
    const val HIDDEN_BIN_SCREEN = "Hidden Bin"
    const val PHOTOS_SCREEN = "Photos"
    const val PHOTO_INFO_SCREEN = "Photo_Info"
    const val MY_STORAGE_SCREEN = "My Storage"
    const val MANUAL_UPLOAD_SCREEN = "Manual Upload"
    const val MUSIC_SCREEN = "Music"
    const val MUSIC_INFO_SCREEN = "Music_Info"
    /**
     * This value is ENTER_SECURITY_CODE_SCREEN followed by " - Resend Code", so a startsWith check
     * on the shorter value matches both screens, but equals matches only one.
     */
    const val ENTER_SECURITY_CODE_RESEND_SCREEN = "Enter Security Code - Resend Code"
    const val ENTER_SECURITY_CODE_SCREEN = "Enter Security Code"
    const val SECURITY_QUESTION_SCREEN = "Security Question"
    const val SECURITY_CHECK_SCREEN = "Security Check"
    const val SECURITY_QUESTION_LIST_SCREEN = "Security Question - Select"
    const val THINGS_SCREEN = "Things"
    const val TRASH_BIN_SCREEN = "Trash Bin"
    const val VIDEOS_SCREEN = "Videos"
    const val VIDEO_INFO_SCREEN = "Video_Info"
    const val SEARCH_SCREEN = "Search"
    const val PACKAGES_SCREEN = "Packages"
    const val SPLASH_SCREEN = "Splash"
    /**
     * "Login" is also the value of ACTION_LOGIN and LABEL_LOGIN. getPageType compares values, so
     * passing any of the three returns the authentication page type.
     */
    const val LOGIN_SCREEN = "Login"
    const val FORGET_PASSWORD_SCREEN = "Forget Password"
    /**
     * Equal to ACTION_SIGN_UP ("Signup"), so getPageType(ACTION_SIGN_UP) also returns the
     * authentication type.
     */
    const val SIGNUP_SCREEN = "Signup"
    const val ON_BOARDING_SCREEN = "LiveCollectRemember"
    /**
     * The value ends with " -" and has no trailing space, so any text appended directly to it sits
     * right after the hyphen, for example "Welcome Page -" + "1" gives "Welcome Page -1".
     */
    const val WELCOME_SCREEN = "Welcome Page -"
    const val EULA_EXPLANATION_SCREEN = "Eula Explanation"
    const val EULA_SCREEN = "Eula"
    const val HOME_SCREEN = "Home Page"
    const val SETTINGS_SCREEN = "Settings"
    const val PHOTOPICK_PHOTO_SELECTION_SCREEN = "PhotoPick Photo Selection"
    const val PHOTOPICK_HISTORY_SCREEN = "PhotoPick History"
    const val PHOTOPICK_DETAIL_SCREEN = "PhotoPick Analysis Detail"
    const val PEOPLE_SCREEN = "People"
    const val PLACES_SCREEN = "Places"
    const val ACTION_CLICK = "Click"
    const val ACTION_ANALYZE_WITH_PHOTOPICK = "Analyze with Photopick"
    const val ACTION_ANALYZE_PHOTOPICK = "Photopick Analysis"
    const val ACTION_PHOTOPICK_SHARE = "Photopick Share"
    const val LABEL_OBJECT = "Object"
    const val LABEL_PLACE = "Place"
    const val ACTION_PLUS = "Plus"
    /**
     * TOO_MANY_REQUESTS differs from ERROR_TOO_MANY_REQUEST, which has no final S. INVALID_EMAIL
     * and INVALID_OTP hold exactly the same strings as LOGIN_ERROR_TYPE_INVALID_EMAIL and
     * LOGIN_ERROR_TYPE_INVALID_OTP, so those pairs are interchangeable in comparisons.
     */
    const val TOO_MANY_REQUESTS = "TOO_MANY_REQUESTS"
    const val INVALID_EMAIL = "INVALID_EMAIL"
    const val INVALID_OTP = "INVALID_OTP"
    const val EXPIRED_OTP = "EXPIRED_OTP"

    const val ACCOUNT_NOT_FOUND = "ACCOUNT_NOT_FOUND"
    const val REFERENCE_TOKEN_IS_EMPTY = "REFERENCE_TOKEN_IS_EMPTY"

    /**
     * The four face-image states share the prefix "Face Image - "; a startsWith check on that
     * prefix picks out all four and none of the other widget states.
     */
    const val LABEL_WIDGET_STATE_FREEUP_SPACE = "Free Up Space"
    const val LABEL_WIDGET_STATE_SYNC_IN_PROGRESS = "Sync in Progress"
    const val LABEL_WIDGET_STATE_UNSYNCED_FILES = "Unsynced Files"
    const val LABEL_WIDGET_STATE_QUOTA = "Quota"
    const val LABEL_WIDGET_STATE_OLD_BACK_UP = "Old back up"
    const val LABEL_WIDGET_STATE_NO_BACK_UP = "No back up"
    const val LABEL_WIDGET_STATE_LOGOUT = "Logout"
    const val LABEL_WIDGET_STATE_FACE_IMAGE_STANDARD = "Face Image - Standard"
    const val LABEL_WIDGET_STATE_FACE_IMAGE_PREM_AND_DISABLED = "Face Image - Prem and Disabled Faces"
    const val LABEL_WIDGET_STATE_FACE_IMAGE_PREM_AND_ENABLED = "Face Image - Prem and Enabled Faces"
    const val LABEL_WIDGET_STATE_FACE_IMAGE_LESS_THAN_THREE = "Face Image - Less than three faces"

    const val ACTION_OPENED_WITH_WIDGET = "Opened with Widget"
    const val ACTION_WIDGET_ORDER = "Widget Order"

    const val ACTION_LOGIN = "Login"
    const val ACTION_LOGOUT = "Logout"
    const val ACTION_CONTACT = "Contact"
    const val ACTION_CONTACT_PERMISSION = "Contact Permission"
    const val ACTION_APP_RATER = "AppRater"

    const val ACTION_SEARCH = "Search"
    const val ACTION_SHARE = "Share"
    /**
     * The photo entry holds "Picture", not "Photo", so it never equals LABEL_PHOTO. The music and
     * video entries equal LABEL_MUSIC and LABEL_VIDEO.
     */
    const val LABEL_PRIVATE_SHARE = "Private Share"
    const val LABEL_PRIVATE_SHARE_FOLDER = "Folder"
    const val LABEL_PRIVATE_SHARE_DOCUMENT = "Document"
    const val LABEL_PRIVATE_SHARE_PHOTO = "Picture"
    const val LABEL_PRIVATE_SHARE_MUSIC = "Music"
    const val LABEL_PRIVATE_SHARE_VIDEO = "Video"
    const val LABEL_END_SHARE = "End Share"
    const val LABEL_SHARE_VIA_LINK = "Share via Link"
    const val LABEL_LEAVE_SHARE = "Leave Share"
    const val LABEL_CHANGE_EMAIL = "Change Email"
    const val LABEL_CHANGE_EMAIL_SUCCESS = "Change Email Success"
    const val LABEL_CHANGE_EMAIL_FAILURE = "Change Email Failure"
    const val ACTION_START = "Start"
    const val ACTION_QUOTA = "Quota"
    /**
     * The two over-quota actions do not equal the QUOTA_*_POPUP_SCREEN values ("Over Quota Premium
     * Pop up" vs "Quota Premium Pop up"). The limit-full and almost-full actions do equal their
     * screen counterparts.
     */
    const val ACTION_OVER_QUOTA_PREMIUM_POPUP = "Over Quota Premium Pop up"
    const val ACTION_OVER_QUOTA_FREEMIUM_POPUP = "Over Quota Freemium Pop up"
    const val ACTION_QUOTA_LIMIT_FULL_POPUP = "Quota Limit Full Pop up"
    const val ACTION_QUOTA_ALMOST_FULL_POPUP = "Quota Almost Full Pop up"
    /**
     * These percentages are strings and are declared out of numeric order. Sorting them as strings
     * gives "100", "80", "90", "95", so convert to Int before comparing sizes.
     */
    const val LABEL_QUOTA_80_PERCENT = "80"
    const val LABEL_QUOTA_95_PERCENT = "95"
    const val LABEL_QUOTA_90_PERCENT = "90"
    const val LABEL_QUOTA_100_PERCENT = "100"
    /**
     * Holds the same string as QUOTA_LIMIT_FULL_CONTACT_RESTORE_SCREEN further down, so an action
     * and a screen built from these two cannot be told apart by value.
     */
    const val ACTION_QUOTA_LIMIT_FULL_CONTACT_RESTORE = "Quota Limit Full Contact Restore"
    const val SUCCESSFULLY_PURCHASED_SCREEN = "Successfully Purchased"

    const val LABEL_REMIND_ME_LATER = "Remind Me Later"
    const val LABEL_BECOME_PREMIUM = "Become Premium"
    const val LABEL_EXPAND_STORAGE = "Expand My Storage"

    const val QUOTA_FREEMIUM_POPUP_SCREEN = "Quota Freemium Pop up"
    const val QUOTA_PREMIUM_POPUP_SCREEN = "Quota Premium Pop up"
    const val QUOTA_LIMIT_FULL_POPUP_SCREEN = "Quota Limit Full Pop up"
    const val QUOTA_ALMOST_FULL_POPUP_SCREEN = "Quota Almost Full Pop up"
    /**
     * Each of these three screen values equals one ACTION_*_FACE_IMAGE_GROUPING_*_POPUP value
     * below, pairing ENABLED with ENABLED, DISABLED with DISABLED, and the PREMIUIM names with
     * each other.
     */
    const val STANDART_FACE_IMAGE_GROUPING_ENABLED_POPUP_SCREEN = "Standard User With F/I Grouping ON Pop Up"
    const val STANDART_FACE_IMAGE_GROUPING_DISABLED_POPUP_SCREEN  = "Standard User With F/I Grouping OFF Pop Up"
    const val PREMIUIM_FACE_IMAGE_GROUPING_DISABLED_POPUP_SCREEN = "NonStandard User With F/I Grouping OFF Pop Up"

    const val ACTION_PREMIUIM_FACE_IMAGE_GROUPING_DISABLED_POPUP = "NonStandard User With F/I Grouping OFF Pop Up"
    const val ACTION_STANDART_FACE_IMAGE_GROUPING_ENABLED_POPUP = "Standard User With F/I Grouping ON Pop Up"
    const val ACTION_STANDART_FACE_IMAGE_GROUPING_DISABLED_POPUP  = "Standard User With F/I Grouping OFF Pop Up"
    const val LABEL_ENABLE_FACE_IMAGE_GROUPING =  "Enable F/I Grouping"
    const val ACTION_FACE_RECOGNITION = "Face Recognition"

    const val QUOTA_LIMIT_FULL_CONTACT_RESTORE_SCREEN = "Quota Limit Full Contact Restore"

    /**
     * The five campaign screens share the prefix "Campaign - ", which one startsWith check can use
     * to select all of them.
     */
    const val CAMPAING_SAMSUNG_POP_UP_FIRST_SCREEN = "Campaign - Samsung POP-UP First"
    const val CAMPAING_SAMSUNG_POP_UP_LAST_SCREEN = "Campaign - Samsung POP-UP Last"
    const val CAMPAING_SAMSUNG_POP_UP_BECOME_PREMIUM_SCREEN = "Campaign - Samsung POP-UP Become Premium"
    const val CAMPAING_DETAIL_DURING_SCREEN = "Campaign - Detail During"
    const val CAMPAING_DETAIL_AFTER_SCREEN = "Campaign - Detail After"

    const val ACTION_CLICK_QUOTA_PURCHASE = "Click Quota Purchase"

    const val ACTION_PURCHASE = "Purchase"
    const val ACTION_SMASH = "Smash"
    const val ACTION_SMASH_SAVE = "Smash Save"
    const val ACTION_MOBILE_PAYMENT_PERMISSION = "Mobile Payment Permission"
    const val ACTION_MOBILE_PAYMENT_EXPLANATION = "Mobile Payment Explanation"
    const val ACTION_OPEN_MOBILE_PAYMENT_PERMISSION = "Open Mobile Payment Permission"
    const val ACTION_PAYMENT_ERRORS = "Payment Errors"
    /**
     * These three click labels are format templates with one %s placeholder.
     * String.format(LABEL_CREDIT_CARD_CLICK, "Monthly") yields "Credit Card - Monthly". Used
     * without formatting, the literal "%s" stays in the text.
     */
    const val LABEL_GOOGLE_PLAY_CLICK = "Google Play - %s"
    const val LABEL_CREDIT_CARD_CLICK = "Credit Card - %s"
    const val LABEL_CHARGE_TO_BILL_CLICK = "Charge to Bill - %s"
    const val CATEGORY_E_COMMERCE = "Enhanced Ecommerce"

    const val ACTION_NEW_FOLDER = "New Folder"
    const val ACTION_CREATE_NEW_FOLDER = "Create New Folder"

    /**
     * The mail-related strings are spelled differently: ACTION_EMAIL "Email", ACTION_E_MAIL
     * "E-mail", LABEL_EMAIL "e - mail". ACTION_EMAIL equals PARAM_PROFILE_EMAIL.
     */
    const val ACTION_EMAIL = "Email"
    const val ACTION_E_MAIL = "E-mail"
    const val ACTION_PROFILE_PHOTO = "Profile Photo"
    const val LABEL_CAPTCHA_REFRESH_CLICK = "Change Click"
    const val LABEL_CAPTCHA_VOICE_CLICK = "Voice Click"

    /**
     * Same value as SIGNUP_SCREEN, so getPageType treats it as an authentication screen.
     */
    const val ACTION_SIGN_UP = "Signup"
    const val LABEL_CONFIRM = "Confirm"
    const val LABEL_SEND = "Send"
    const val LABEL_SAVE = "Save"
    const val LABEL_OPEN = "Open"
    const val LABEL_READ = "Read"
    const val LABEL_FAIL = "Fail"
    const val LABEL_RECEIVED = "Received"
    const val LABEL_MSISDN = "MSISDN"
    const val LABEL_SKIP = "Skip"
    const val LABEL_USE_CAMERA = "Use Camera"
    const val LABEL_NOTIFICATION = "Notification"
    const val LABEL_CREATE_ALBUM = "Create Album"
    const val LABEL_ALBUM_CLICK = "Album Click"
    const val LABEL_ALBUM_DELETE = "Album Delete"
    const val LABEL_VIEW_PEOPLE_ALBUM = "View People Album"

    /**
     * The success and failure labels in this area are a base label plus " Success" or " Failure".
     * For example, LABEL_CONFIRM + " Success" equals LABEL_CONFIRM_SUCCESS, and LABEL_SAVE + "
     * Failure" equals LABEL_SAVE_FAILURE.
     */
    const val LABEL_CONFIRM_FAILURE = "Confirm Failure"
    const val LABEL_CONFIRM_SUCCESS = "Confirm Success"

    const val LABEL_RESEND_CODE = "Resend Code"
    const val LABEL_RESEND_CODE_FAILURE = "Resend Code Failure"
    const val LABEL_RESEND_CODE_SUCCESS = "Resend Code Success"

    const val LABEL_SAVE_FAILURE = "Save Failure"
    const val LABEL_SAVE_SUCCESS = "Save Success"

    const val LABEL_SERVER_ERROR = "Server Error"
    const val LABEL_PHONEBOOK_SUGGESTION = "Phonebook Suggestion"
    const val LABEL_CONTINUE = "Continue"
    const val LABEL_NEVER_PARTICIPANTED = "Never participated"

    const val LABEL_DROPBOX = "Dropbox"
    const val LABEL_FACEBOOK = "Facebook"
    const val LABEL_INSTAGRAM = "Instagram"
    const val LABEL_TWITTER = "Twitter"

    /**
     * ACTION_SMASH_SUCCESS_POPUP ends in "Pop Up" while SMASH_SAVE_SUCCESS_POPUP_SCREEN ends in
     * "Pop up", so a case-sensitive comparison sees two different strings.
     * ACTION_HIDE_SUCCESS_POPUP and HIDE_SAVE_SUCCESS_POPUP_SCREEN are identical.
     */
    const val ACTION_SMASH_CONFIRM_POPUP = "Smash Confirm Pop up"
    const val ACTION_SMASH_SUCCESS_POPUP = "Save Smash Successfully Pop Up"
    const val LABEL_CANCEL = "Cancel"
    const val LABEL_UPLOAD = "Upload"
    const val ACTION_UPLOAD_FILE = "Upload File"
    const val ACTION_IMPORT = "Import"
    const val LABEL_LOGIN = "Login"
    const val LABEL_IMPORT_FROM_SPOTIFY = "Import from Spotify"
    const val LABEL_IMPORT_FROM_SPOTIFY_FAILURE = "Import from Spotify Failure"
    const val LABEL_IMPORT_FROM_SPOTIFY_SUCCESS = "Import from Spotify Success"
    const val LABEL_IMPORT_FROM_SPOTIFY_PLAYLIST = "Import from Spotify Playlist"
    const val LABEL_IMPORT_FROM_SPOTIFY_TRACK = "Import from Spotify Track"
    const val SPOTIFY_PLAYLISTS_SCREEN = "Spotify Playlists"
    const val SPOTIFY_PLAYLISTS_DETAILS_SCREEN = "Spotify Playlist Details"
    const val SPOTIFY_IMPORT_PLAYLIST_SELECTION_SCREEN = "Spotify Import Playlist Selection"
    const val SPOTIFY_IMPORT_PLAYLIST_DETAILS_SCREEN = "Spotify Import Playlist Details"
    const val SPOTIFY_IMPORT_PLAYLIST_PROGRESS_SCREEN = "Spotify Import Progress"
    const val SPOTIFY_IMPORT_PLAYLIST_RESULT_SCREEN = "Spotify Import Result"
    const val LABEL_SPOTIFY_CONNECTED = "Connect - Spotify"
    const val LABEL_SPOTIFY_DISCONNECTED = "Disconnect - Spotify"

    /**
     * ACTION_PERIODIC_INFO_UPDATE and PERIODIC_INFO_UPDATE_SCREEN hold the same string, so either
     * constant can be passed wherever the other is compared.
     */
    const val LABEL_PERIODIC_INFO_YES = "Yes"
    const val LABEL_PERIODIC_INFO_UPDATE = "Update"
    const val ACTION_PERIODIC_INFO_UPDATE = "Periodic Info Update"
    const val PERIODIC_INFO_UPDATE_SCREEN = "Periodic Info Update"

    const val LABEL_CREATE = "Create"

    const val LABEL_EDIT = "Edit"

    const val LABEL_INAPP = "inApp"

    /**
     * Case style varies inside this block: "Favorite" is capitalised and singular, while its
     * counterpart "remove favorites" is lower-case and plural.
     */
    const val ACTION_RENAME = "Rename"
    const val ACTION_DELETE = "Delete"
    const val ACTION_MESSAGE = "Message"
    const val ACTION_DOWNLOAD = "Download"
    const val ACTION_UPLOAD = "Upload"
    /**
     * ACTION_UPLOAD equals LABEL_UPLOAD ("Upload"). ACTION_UPLOAD_PROCESS begins with the same
     * word, so a startsWith("Upload") check also catches it and ACTION_UPLOAD_FILE.
     */
    const val ACTION_UPLOAD_PROCESS = "Upload process"
    const val ACTION_ADD_FAVORITES = "Favorite"
    const val ACTION_REMOVE_FAVORITES = "remove favorites"
    const val ACTION_RESTORE = "Restore"
    const val ACTION_HIDE = "Hide"
    const val ACTION_UNHIDE = "Unhide"
    const val ACTION_TRASH = "Trash"
    const val ACTION_TRASH_BIN = "Trash bin"
    const val ACTION_HIDDEN_BIN = "Hidden bin"
    /**
     * These popup actions are shorter than the matching *_CONFIRM_POPUP_SCREEN values: "Delete Pop
     * up" does not equal "Delete Confirm Pop up".
     */
    const val ACTION_DELETE_POPUP = "Delete Pop up"
    const val ACTION_DELETE_PERMANENTLY_POPUP = "Delete Permanently Pop up"
    const val ACTION_HIDE_POPUP = "Hide Pop up"
    const val ACTION_HIDE_SUCCESS_POPUP = "Save Hidden Successfully Pop Up"
    const val ACTION_UNHIDE_POPUP = "Unhide Pop up"
    const val ACTION_RESTORE_POPUP = "Restore Pop up"
    const val ACTION_SORT = "Sort"
    const val ACTION_PREVIEW = "Preview"
    const val ACTION_PRINT = "Print"
    const val ACTION_SYNC = "Sync"
    /**
     * ACTION_AUTO_SYNC equals AUTO_SYNC_SCREEN. FIRST_AUTO_SYNC_SCREEN adds " Screen", so it does
     * not equal ACTION_FIRST_AUTO_SYNC.
     */
    const val ACTION_AUTO_SYNC = "Auto Sync"
    const val ACTION_FIRST_AUTO_SYNC = "First Auto Sync"
    const val AUTO_SYNC_SCREEN = "Auto Sync"
    const val FIRST_AUTO_SYNC_SCREEN = "First Auto Sync Screen"
    /**
     * The four size and age sort labels are all lower-case, while the name-order labels below use
     * capitals with a hyphen.
     */
    const val LABEL_SMALLEST = "smallest"
    const val LABEL_LARGEST = "largest"
    const val LABEL_NEWEST = "newest"
    const val LABEL_OLDEST = "oldest"

    const val LABEL_A_Z = "A-Z"
    const val LABEL_Z_A = "Z-A"

    const val LABEL_SUBJECT_QUESTION = "Subject - Q"

    /**
     * Each "- Checked" label is its base label plus " - Checked"; for example, LABEL_BACK + " -
     * Checked" equals LABEL_BACK_CHECKED.
     */
    const val LABEL_BACK = "Back"
    const val LABEL_BACK_CHECKED = "Back - Checked"
    const val LABEL_CANCEL_CHECKED = "Cancel - Checked"
    const val LABEL_EXPAND_STORAGE_CHECKED = "Expand My Storage - Checked"
    const val LABEL_DELETE_FILES = "Delete Files"
    const val LABEL_DELETE_FILES_CHECKED = "Delete Files - Checked"

    const val LABEL_DELETE = "Delete"
    const val LABEL_RESTORE = "Restore"
    const val LABEL_NEW_FOLDER = "New Folder"
    const val ACTION_MSISDN_UPDATE = "Msisdn Update"
    /**
     * ACTION_MSISDN is lower-case "msisdn", while LABEL_MSISDN is "MSISDN"; exact comparisons
     * treat them as different.
     */
    const val ACTION_MSISDN = "msisdn"
    const val LABEL_STORY = "Story"
    const val LABEL_MUSIC = "Music"

    const val LABEL_DELETE_DUPLICATE = "Delete of Duplicate"

    const val ACTION_DELETE_BACKUP = "Delete Backup"
    const val ACTION_FREE_UP_SPACE = "Free Up Space"

    /**
     * Only two fill states exist. Nothing in this object ties them to the PARAM_PROFILE_* keys
     * that follow.
     */
    const val LABEL_FILLED = "filled"
    const val LABEL_NOT_FILLED = "not filled"

    /**
     * PARAM_PROFILE_EMAIL holds "Email", the same string as ACTION_EMAIL, while the other profile
     * keys are single camel-case words.
     */
    const val PARAM_PROFILE_NAME = "Name"
    const val PARAM_PROFILE_SURNAME = "Surname"
    const val PARAM_PROFILE_BIRTHDAY = "Birthday"
    const val PARAM_PROFILE_PHONE_NUMBER = "PhoneNumber"
    const val PARAM_PROFILE_SECURITY_QUESTION = "SecurityQuestion"
    const val PARAM_PROFILE_EMAIL = "Email"
    const val PARAM_PROFILE_ADDRESS = "Address"
    const val PARAM_PROFILE_PASSWORD = "Password"

    const val LABEL_PARTICIPATION_LIMIT_REACHED = "Participation limit is reached"
    const val LABEL_NOT_PARTICIPANTED_CAMPAIGN_TODAY = "Not participated to the campaign today"

    const val LABEL_CONNECTED = "Connected"
    const val LABEL_DISCONNECTED = "Disconnected"

    const val CATEGORY_FUNCTIONS = "Functions"

    const val CATEGORY_ERRORS = "Errors"
    const val LABEL_COUNT_ERRORS = "countError"
    const val ACTION_SERVICE_ERRORS = "Service Errors"
    /**
     * The dimension keys use lowerCamelCase, unlike the spaced, capitalised labels, and each holds
     * a distinct string.
     */
    const val DIMENSION_SHARED_COUNT = "sharedCount"
    const val DIMENSION_SHARED_COUNT_DOCUMENT = "sharedCountDocument"
    const val DIMENSION_SHARED_COUNT_PHOTO = "sharedCountPhoto"
    const val DIMENSION_SHARED_COUNT_MUSIC = "sharedCountMusic"
    const val DIMENSION_SHARED_COUNT_VIDEO = "sharedCountVideo"
    const val DIMENSION_SHARED_COUNT_FOLDER = "sharedCountFolder"
    const val DIMENSION_SHARED_UPLOAD_COUNT = "sharedUploadCount"
    const val DIMENSION_COUNT_DELETED = "countOfDeletedItems"
    const val DIMENSION_COUNT_HIDDEN = "countOfHiddenItems"
    const val DIMENSION_COUNT_RESTORED = "countOfRestoredItems"
    const val DIMENSION_COUNT_TRASHED = "countOfTrashedItems"
    const val DIMENSION_COUNT_UNHIDDEN = "countOfUnhiddenItems"

    /**
     * ERROR_INVALID_OTP_CODE ("INVALID_OTP_CODE") is a different string from INVALID_OTP and
     * LOGIN_ERROR_TYPE_INVALID_OTP.
     */
    const val ERROR_INVALID_CAPTCHA = "INVALID_CAPTCHA"
    const val ERROR_INVALID_SESSION = "INVALID_SESSION"
    const val ERROR_INVALID_OTP_CODE = "INVALID_OTP_CODE"
    const val ERROR_INVALID_CHALLENGE = "INVALID_CHALLENGE"
    const val ERROR_TOO_MANY_REQUEST = "TOO_MANY_REQUEST"
    const val ERROR_TYPE_NETWORK_ERROR = "NETWORK_ERROR"
    const val ERROR_TYPE_SPOTIFY_IMPORT = "SPOTIFY_IMPORT_ERROR"

    const val LABEL_BACKUP = "Backup"

    const val ACTION_PHONEBOOK = "Phonebook"
    const val ACTION_CONTACT_BACKUP = "Contact Backup"
    const val ACTION_CONTACT_RESTORE = "Contact Restore"
    const val CONTACTS_SYNC_SCREEN = "Contacts Sync"
    const val CONTACT_LIST_SCREEN = "ContactListScreen"
    const val CONTACT_BACKUP_SCREEN = "Contact Back Up"

    /**
     * ACTION_DELETE_DUPLICATE equals DELETE_DUPLICATE_SCREEN, while LABEL_DELETE_DUPLICATE is
     * "Delete of Duplicate" and matches neither.
     */
    const val ACTION_DELETE_DUPLICATE = "Delete Duplicate"
    const val ACTION_DELETE_ACCOUNT = "Delete Account"
    const val DELETE_DUPLICATE_SCREEN = "Delete Duplicate"
    const val DELETE_CONFIRM_POPUP_SCREEN = "Delete Confirm Pop up"
    const val DELETE_PERMANENTLY_CONFIRM_POPUP_SCREEN = "Delete Permanently Confirm Pop up"
    const val HIDE_CONFIRM_POPUP_SCREEN = "Hide Confirm Pop up"
    const val UNHIDE_CONFIRM_POPUP_SCREEN = "Unhide Confirm Pop up"
    const val HIDE_SAVE_SUCCESS_POPUP_SCREEN = "Save Hidden Successfully Pop Up"
    const val RESTORE_CONFIRM_POPUP_SCREEN = "Restore Confirm Pop up"

    const val ACTION_REMOVE_USER = "Remove User"

    const val CHANGE_PASSWORD_SCREEN = "Change Password"
    const val NATIVE_SHARE_FROM_GALLERY_SCREEN = "Native Share from Gallery"
    const val PRIVATE_SHARE_ACCESS_SCREEN = "Access"
    const val PRIVATE_SHARE_WHO_HAS_ACCESS_SCREEN = "Who has Access"
    const val PRIVATE_SHARE_INFO_SCREEN = "Private Share Info"

    /**
     * The three OTP screens share the prefix "OTP - ". Of them, only OTP_SIGNUP_SCREEN is in
     * getPageType's authentication list.
     */
    const val ACTION_OTP_ONE = "OTP-1"
    const val OTP_MSISDN_UPDATE_SCREEN = "OTP - Msisdn Update"
    const val OTP_SIGNUP_SCREEN = "OTP - Signup"
    const val OTP_DOUBLE_OPT_IN_SCREEN = "OTP - DoubleOptIn"

    const val ACTION_ROLE_CHANGE_TO_VIEWER = "Role Change from Editor to Viewer"
    const val ACTION_ROLE_CHANGE_TO_EDITOR = "Role Change from Viewer to Editor"

    const val LABEL_OK = "OK"
    const val LABEL_CREATE_STORY = "Create Story"
    /**
     * These screen values join "Create Story" and the step with a bare "-" and no spaces, unlike
     * the " - " used by most other compound names here.
     */
    const val CREATE_STORY_PHOTO_SELECTION_SCREEN = "Create Story-Photo Selection"
    const val CREATE_STORY_MUSIC_SELECTION_SCREEN = "Create Story-Music Selection"
    const val CREATE_STORY_DETAIL_SCREEN = "Create Story-Details"
    const val CREATE_STORY_PREVIEW_SCREEN = "Create Story-Preview"
    const val SMASH_PREVIEW_SCREEN = "Smash Preview"
    const val SMASH_SAVE_SUCCESS_POPUP_SCREEN = "Save Smash Successfully Pop up"
    const val SMASH_CONFIRM_POPUP_SCREEN = "Smash Confirm Pop up"
    const val BACKUPS_SCREEN = "BackupsScreen"

    const val CATEGORY_SHARED_FOLDER = "Shared Folder"
    const val SHARED_WITH_ME_SCREEN = "Shared with Me"
    const val SHARED_BY_ME_SCREEN = "Shared by Me"
    /**
     * A different string from LOGIN_ERROR_TYPE_TOO_MANY_INVALID_OTP_ATTEMPTS, which has "_OTP" in
     * the middle.
     */
    const val ERROR_TOO_MANY_INVALID_ATTEMPTS = "TOO_MANY_INVALID_ATTEMPTS"

    const val STORIES_SCREEN = "Stories"
    const val LABEL_DIVORCE_BUTTON_VIDEO = "Divorce Button Video"
    const val LABEL_QUESTION = "Q"

    const val LABEL_PROCEED_WITH_EXISTING_PEOPLE = "Proceed With Existing People"
    const val ERROR_SECURITY_QUESTION_ANSWER_IS_INVALID =
        "SECURITY_QUESTION_ANSWER_IS_INVALID"
    const val ACTION_SECURITY_QUESTION_CLICK =
        "Set Security Question - Click"
    /**
     * Holds the same string as SECURITY_QUESTION_SCREEN, so a category and a screen built from
     * these two compare equal.
     */
    const val CATEGORY_SECURITY_QUESTION = "Security Question"

    const val PASSCODE_SCREEN = "Passcode"
    const val CATEGORY_TWO_FACTOR = "Two Factor Authentication"
    const val PROFILE_EDIT_SCREEN = "Profile Edit"

    /**
     * The category spells "E-mail" with a hyphen, while both screens spell "Email" without one.
     */
    const val CATEGORY_EMAIL_VERIFICATION = "E-mail verification"
    const val EMAIL_VERIFICATION_POPUP_SCREEN = "Email verification - Popup"
    const val EMAIL_VERIFICATION_CHANGE_EMAIL_SCREEN = "Email verification - Change Email"
    const val ACTION_CAMPAIGN_DETAIL = "Campaign Detail"
    const val ACTION_GIFT_ICON = "Gift icon"
    const val LABEL_HOME_PAGE_CARD_CANCEL = "Home Page Card - Cancel"
    /**
     * The value ends in "Lets see". Both home-page-card labels share the prefix "Home Page Card -
     * " with TBMATIK_HOME_PAGE_CARD.
     */
    const val LABEL_HOME_PAGE_CARD_LATS_SEE = "Home Page Card - Lets see"
    const val CATEGORY_CAMPAIGN = "Campaign"

    /**
     * These two screens hold the same strings as ACTION_MOBILE_PAYMENT_PERMISSION and
     * ACTION_MOBILE_PAYMENT_EXPLANATION.
     */
    const val MOBILE_PAYMENT_PERMISSION_SCREEN = "Mobile Payment Permission"
    const val MOBILE_PAYMENT_EXPLANATION_SCREEN = "Mobile Payment Explanation"
    const val PREMIUM_DETAILS_SCREEN = "Premium Details"
    /**
     * The constant names use STANDART, but the stored values read "Standard"; search by value must
     * use the value's spelling.
     */
    const val STANDART_PLUS_DETAILS_SCREEN = "Standard Plus Details"
    const val STANDART_DETAILS_SCREEN = "Standard Details"
    const val BECOME_PREMIUM_SCREEN = "Become Premium"

    const val LABEL_PREMIUM = "Premium"

    const val ACTION_CAPTCHA = "Captcha"
    const val ACTION_RECOGNOTION = "Recognition"

    const val LOGIN_SETTINGS_SCREEN = "Login Settings"
    const val ACTION_CONNECTED_ACCOUNTS = "Connected Accounts"
    const val CONNECTED_ACCOUNTS_SCREEN = "Connected Accounts"
    /**
     * The login error types are upper snake case and are compared exactly.
     * LOGIN_ERROR_TYPE_INVALID_EMAIL and LOGIN_ERROR_TYPE_INVALID_OTP (further down) repeat
     * INVALID_EMAIL and INVALID_OTP.
     */
    const val LOGIN_ERROR_TYPE_SERVER_ERROR = "SERVER_ERROR"
    const val LOGIN_ERROR_TYPE_CAPTCHA_REQUIRED = "CAPTCHA_REQUIRED"
    const val LOGIN_ERROR_TYPE_INCORRECT_CAPTCHA = "INCORRECT_CAPTCHA"
    const val LOGIN_ERROR_TYPE_SIGNUP_REQUIRED = "SIGNUP_REQUIRED"

    const val CATEGORY_VIDEO = "Video Analytics"
    const val ACTION_DURATION = "Duration"
    const val LABEL_MUSIC_SELECT = "Music Select"

    const val LABEL_EACH_CHANNEL = "Each Channel"
    const val LABEL_EVERY_MINUTE = "Every Minute"

    const val LABEL_FACE = "Face"

    /**
     * Every private billing label holds its own constant name as its value. None of them is
     * reachable outside the object except as a result of getBillingErrorDescriptionByCode.
     */
    private const val LABEL_BILLING_RESPONSE_RESULT_USER_CANCELED = "LABEL_BILLING_RESPONSE_RESULT_USER_CANCELED"

    private const val LABEL_BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = "LABEL_BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE"

    private const val LABEL_BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = "LABEL_BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE"

    private const val LABEL_BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = "LABEL_BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE"

    private const val LABEL_BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = "LABEL_BILLING_RESPONSE_RESULT_DEVELOPER_ERROR"

    private const val LABEL_BILLING_RESPONSE_RESULT_ERROR = "LABEL_BILLING_RESPONSE_RESULT_ERROR"

    private const val LABEL_BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = "LABEL_BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED"

    private const val LABEL_BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = "LABEL_BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED"

    private const val LABEL_BILLING_ERROR_FAILED_LOAD_PURCHASES = "LABEL_BILLING_ERROR_FAILED_LOAD_PURCHASES"

    private const val LABEL_BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE = "LABEL_BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE"

    private const val LABEL_BILLING_ERROR_INVALID_SIGNATURE = "LABEL_BILLING_ERROR_INVALID_SIGNATURE"

    private const val LABEL_BILLING_ERROR_LOST_CONTEXT = "LABEL_BILLING_ERROR_LOST_CONTEXT"

    private const val LABEL_BILLING_ERROR_INVALID_MERCHANT_ID = "LABEL_BILLING_ERROR_INVALID_MERCHANT_ID"

    private const val LABEL_BILLING_ERROR_INVALID_DEVELOPER_PAYLOAD = "LABEL_BILLING_ERROR_INVALID_DEVELOPER_PAYLOAD"

    private const val LABEL_BILLING_ERROR_OTHER_ERROR = "LABEL_BILLING_ERROR_OTHER_ERROR"

    private const val LABEL_BILLING_ERROR_CONSUME_FAILED = "LABEL_BILLING_ERROR_CONSUME_FAILED"

    private const val LABEL_BILLING_ERROR_SKUDETAILS_FAILED = "LABEL_BILLING_ERROR_SKUDETAILS_FAILED"

    private const val LABEL_BILLING_ERROR_BIND_PLAY_STORE_FAILED = "LABEL_BILLING_ERROR_BIND_PLAY_STORE_FAILED"

    const val LABEL_API_SUGGESTION = "API Suggestion"

    /**
     * Returns one of the three private page types by an exact, case-sensitive match of the whole
     * string. For example, "Login" and "Signup" give the authentication type, "Home Page" gives
     * the home type, and "Settings", "login" or null give the listing type. Any constant holding
     * one of the listed values, such as ACTION_LOGIN, matches too. The result is never null.
     */
    fun getPageType(screenName: String?): String {
        // The null branch returns the same value as else, so removing it would not change any
        // result; it keeps the null case visible in the when.
        return when (screenName) {
            // AuthenticationPage
            SIGNUP_SCREEN, LOGIN_SCREEN, OTP_SIGNUP_SCREEN, EULA_SCREEN, FORGET_PASSWORD_SCREEN ->
                PAGE_TYPE_AUTHENTICATION

            // HomePage
            HOME_SCREEN ->
                PAGE_TYPE_HOME

            // ListingPage
            null ->
                PAGE_TYPE_LISTING

            else ->
                PAGE_TYPE_LISTING
        }
    }

    /**
     * Each label joins a media type to a network setting with " - ", for example "Photos -
     * Wifi&LTE".
     */
    const val LABEL_VIDEOS_NEVER = "Videos - Never"
    const val LABEL_VIDEOS_WIFI = "Videos - Wifi"
    const val LABEL_VIDEOS_WIFI_AND_LTE = "Videos - Wifi&LTE"
    const val LABEL_PHOTOS_NEVER = "Photos - Never"
    const val LABEL_PHOTOS_WIFI = "Photos - Wifi"
    const val LABEL_PHOTOS_WIFI_AND_LTE = "Photos - Wifi&LTE"
    /**
     * A single parameter key, in lowerCamelCase like the DIMENSION_* keys rather than the
     * capitalised PARAM_PROFILE_* keys.
     */
    const val PARAM_EDIT_FIELDS = "editFields"
    const val LABEL_RESTART = "Restart"
    /**
     * LOGIN_ERROR_TYPE_GSM_ALREADY_EXISTS ends in "EXISTS", while
     * LOGIN_ERROR_TYPE_EMAIL_ALREADY_EXIST further down ends in "EXIST". The two suffixes differ,
     * so neither matches a pattern built from the other.
     */
    const val LOGIN_ERROR_TYPE_ACCOUNT_IS_BLOCKED = "ACCOUNT_IS_BLOCKED"
    const val LOGIN_ERROR_TYPE_GSM_ALREADY_EXISTS = "GSM_ALREADY_EXISTS"
    const val LOGIN_ERROR_TYPE_INCORRECT_USERNAME_PASSWORD = "INCORRECT_USERNAME_PASSWORD"
    const val LABEL_SEE_TIMELINE = "See Timeline"
    const val LOGIN_ERROR_TYPE_UNAUTHORIZED = "UNAUTHORIZED"

    const val TIMELINE_SCREEN = "Activitiy Timeline"

    const val LABEL_SEE_ALL = "See All"
    const val ACTION_STORY = "Story"
    /**
     * TBMATIK_HOME_PAGE_CARD and TBMATIK_PUSH_NOTIFICATION append " - TBMatik" to a context, so
     * the context is the prefix and the feature is the suffix.
     */
    const val ACTION_TBMATIK = "TBMatik"
    const val TBMATIK_VIEW_PAGE_SCREEN = "TBMatik Swipe"
    const val TBMATIK_HOME_PAGE_CARD = "Home Page Card - TBMatik"
    const val TBMATIK_PUSH_NOTIFICATION = "Push Notification - TBMatik"

    const val ACTION_MY_PROFILE = "My Profile"
    const val LABEL_PHOTO_DELETE = "Photo Delete"
    const val ACTION_PHOTO_EDIT = "Photo Edit"
    const val LABEL_PHOTO = "Photo"

    /**
     * The categories CATEGORY_PHOTO_EDIT_ADJUST and CATEGORY_PHOTO_EDIT_FILTER are separate
     * strings. The group-and-item pairs from getPhotoEditAdjustEventPair carry no category; a
     * caller has to pick one alongside them.
     */
    const val CATEGORY_PHOTO_EDIT = "Photo Edit Analytics"
    const val ACTION_PHOTO_EDIT_SAVE = "Save"
    const val ACTION_PHOTO_EDIT_SAVE_AS_COPY = "Save as copy"
    const val ACTION_PHOTO_EDIT_DISCARD_CHANGES = "Discard Changes"
    const val LABEL_PHOTO_EDIT_KEEP_EDITING = "Keep editing"
    const val LABEL_PHOTO_EDIT_RESET_TO_ORIGINAL = "Reset to original"
    const val PHOTO_EDIT_SCREEN = "Photo Rename"
    const val CATEGORY_PHOTO_EDIT_ADJUST = "Adjust Analytics"
    const val CATEGORY_PHOTO_EDIT_FILTER = "Filter Analytics"
    const val PHOTO_EDIT_FILTER_SCREEN = "Filter Main Screen"
    const val PHOTO_EDIT_ADJUST_SCREEN = "Adjust Main Screen"
    /**
     * LABEL_PHOTO_EDIT_ADJUST equals the word "Adjust" alone. Rotate and Resize are not among the
     * adjuster types handled by getPhotoEditAdjustEventPair.
     */
    const val LABEL_PHOTO_EDIT_ADJUST = "Adjust"
    const val LABEL_PHOTO_EDIT_ADJUST_ROTATE = "Rotate"
    const val LABEL_PHOTO_EDIT_ADJUST_RESIZE = "Resize"

    /**
     * ERROR_EMPTY_EMAIL contains a hyphen ("E-MAIL"), while the other email errors spell "EMAIL";
     * a check on the substring "EMAIL" misses it.
     */
    const val ERROR_EMAIL_IN_USE = "EMAIL_IN_USE_ERROR"
    const val ERROR_EMAIL_IS_INVALID = "EMAIL_IS_INVALID"
    const val ERROR_PHONE_NUMBER_IN_USE = "PHONE_NUMBER_IN_USE_ERROR"
    const val ERROR_EMPTY_EMAIL = "EMPTY_E-MAIL_ERROR"
    const val ERROR_EMAIL_INVALID_FORMAT = "EMAIL_INVALID_FORMAT_ERROR"
    const val ERROR_PHONE_NUMBER_INVALID_FORMAT = "PHONE_NUMBER_INVALID_FORMAT_ERROR"

    const val LOGIN_ERROR_TYPE_EMAIL_ALREADY_EXIST = "EMAIL_ALREADY_EXIST"
    const val ACTION_FEEDBACK_FORM = "Feedback Form"
    const val ACTION_SUPPORT_FORM_LOGIN = "Support Form - Login"
    const val ACTION_SUPPORT_FORM_SIGNUP = "Support Form - Sign Up"
    const val ACTION_SUPPORT_FORM_CONTACT_US = "Support Form - Contact Us"
    const val FAQ_SCREEN = "FAQ"

    const val CONTACT_US_SCREEN = "Contact Us"
    /**
     * Same string as INVALID_EMAIL; similarly, LOGIN_ERROR_TYPE_INVALID_OTP below equals
     * INVALID_OTP.
     */
    const val LOGIN_ERROR_TYPE_INVALID_EMAIL = "INVALID_EMAIL"
    const val LOGIN_ERROR_TYPE_SYSABEX_PASSWORD_DISABLED = "SYSABEX_PASSWORD_DISABLED"
    const val LOGIN_ERROR_TYPE_INVALID_PASSWORD = "INVALID_PASSWORD"
    const val LOGIN_ERROR_TYPE_INVALID_OTP = "INVALID_OTP"
    const val LOGIN_ERROR_TYPE_TOO_MANY_INVALID_OTP_ATTEMPTS = "TOO_MANY_INVALID_OTP_ATTEMPTS"
    const val LOGIN_ERROR_TYPE_TOO_MANY_OTP_REQUESTS = "TOO_MANY_OTP_REQUESTS"
    const val LOGIN_ERROR_TYPE_EMPTY_CAPTCHA = "EMPTY_CAPTCHA"

    const val USAGE_INFO_SCREEN = "Usage Info"

    /**
     * The value has spaces around the hyphen, so it equals neither ACTION_EMAIL nor ACTION_E_MAIL.
     */
    const val LABEL_EMAIL = "e - mail"
    const val LABEL_DOCUMENT = "Document"
    const val LABEL_DOC = "Doc"
    const val LABEL_VIDEO = "Video"

    const val LABEL_UPLOAD_FROM_LIFEBOX = "Upload from Lifebox"
    const val LABEL_IN_APP_PACKAGE = "In App Package"
    const val LABEL_SYSABEX_PACKAGE = "Sysabex Package"
    const val LABEL_PAYCELL_PACKAGE = "Paycell Package"
    const val LABEL_OTHERWISE = "Otherwise"

    /**
     * The two draw keys mix casing ("dailyDrawleft" has a lower-case l); exact-match lookups must
     * use the values as written.
     */
    const val PARAM_DAILY_DRAW_LEFT = "dailyDrawleft"
    const val PARAM_TOTAL_DRAW = "totalDraw"
    const val LABEL_ON = "On"
    const val LABEL_OFF = "Off"
    /**
     * Same string as ACTION_FREE_UP_SPACE and LABEL_WIDGET_STATE_FREEUP_SPACE, so all three
     * compare equal.
     */
    const val FREE_UP_SPACE_SCREEN = "Free Up Space"
    const val PARAM_ACCOUNTS_CONNECTION_STATUS = "connectionStatus"

    /**
     * Written in capitals with a space, unlike the other CATEGORY_* values.
     */
    const val CATEGORY_POPUP = "POP UP"

    const val ACTION_NOTIFICATION = "Notification"

    const val LABEL_SPOTIFY = "Spotify"

    const val FACE_IMAGE_GROUPING_SCREEN = "Face & Image Grouping"

    /**
     * The group and item labels used by getPhotoEditAdjustEventPair. The group forms the pair's
     * first element and the item its second. All are private except LABEL_PHOTO_EDIT_COLOR_HLS.
     */
    private const val LABEL_PHOTO_EDIT_COLOR = "Color"
    private const val LABEL_PHOTO_EDIT_COLOR_GAMMA = "Gamma"
    private const val LABEL_PHOTO_EDIT_COLOR_SATURATION = "Saturation"
    private const val LABEL_PHOTO_EDIT_COLOR_TEMPERATURE = "Temperature"
    private const val LABEL_PHOTO_EDIT_COLOR_TINT = "Tint"
    /**
     * Same string as LABEL_PHOTO_EDIT_COLOR_SATURATION. A Color saturation pair and an HSL
     * saturation pair differ only in their first element.
     */
    private const val LABEL_PHOTO_EDIT_COLOR_HLS_SATURATION = "Saturation"
    /**
     * Holds "Hue" and is the item label that getPhotoEditAdjustEventPair returns for
     * HslHueAdjuster.
     */
    private const val LABEL_PHOTO_EDIT_COLOR_HLS_GAMMA = "Hue"
    private const val LABEL_PHOTO_EDIT_COLOR_HLS_INTENSITY = "Intensity"
    private const val LABEL_PHOTO_EDIT_LIGHT = "Light"
    private const val LABEL_PHOTO_EDIT_LIGHT_BRIGHTNESS = "Brightness"
    private const val LABEL_PHOTO_EDIT_LIGHT_EXPOSURE = "Exposure"
    private const val LABEL_PHOTO_EDIT_LIGHT_HIGHLIGHTS = "Highlights"
    private const val LABEL_PHOTO_EDIT_LIGHT_SHADOWS = "Shadows"
    private const val LABEL_PHOTO_EDIT_LIGHT_CONTRAST = "Contrast"
    /**
     * The only public group label, so callers can test a returned pair's first element against it
     * without knowing the private ones.
     */
    const val LABEL_PHOTO_EDIT_COLOR_HLS = "Color-HSL"
    private const val LABEL_PHOTO_EDIT_EFFECT = "Effect"
    private const val LABEL_PHOTO_EDIT_EFFECT_SHARPNESS = "Sharpness"
    private const val LABEL_PHOTO_EDIT_EFFECT_VIGNETTE = "Vignette"
    private const val LABEL_PHOTO_EDIT_EFFECT_BLUR = "Blur"

    /**
     * Tests the adjuster's run-time type against fifteen classes and returns a (group, item) pair.
     * For example, a ContrastAdjuster gives ("Light", "Contrast"), an HslHueAdjuster gives
     * ("Color-HSL", "Hue"), and a BlurRadiusAdjuster gives ("Effect", "Blur"). Any other Adjuster
     * gives null. The star projection accepts an adjuster of any type argument.
     */
    fun getPhotoEditAdjustEventPair(filterAdjuster: Adjuster<*>): Pair<String, String>? {
        // The is-checks run top to bottom and the first match wins. An instance of a class derived
        // from one of these types therefore gets that type's pair, and an instance matching two
        // checks gets the earlier one.
        return when (filterAdjuster) {
            is ContrastAdjuster -> Pair(
                LABEL_PHOTO_EDIT_LIGHT,
                LABEL_PHOTO_EDIT_LIGHT_CONTRAST
            )
            is BrightnessAdjuster -> Pair(
                LABEL_PHOTO_EDIT_LIGHT,
                LABEL_PHOTO_EDIT_LIGHT_BRIGHTNESS
            )
            is ExposureAdjuster -> Pair(
                LABEL_PHOTO_EDIT_LIGHT,
                LABEL_PHOTO_EDIT_LIGHT_EXPOSURE
            )
            is HighlightAdjuster -> Pair(
                LABEL_PHOTO_EDIT_LIGHT,
                LABEL_PHOTO_EDIT_LIGHT_HIGHLIGHTS
            )
            is ShadowAdjuster -> Pair(
                LABEL_PHOTO_EDIT_LIGHT,
                LABEL_PHOTO_EDIT_LIGHT_SHADOWS
            )
            is WhiteBalanceTemperatureAdjuster -> Pair(
                LABEL_PHOTO_EDIT_COLOR,
                LABEL_PHOTO_EDIT_COLOR_TEMPERATURE
            )
            is WhiteBalanceTintAdjuster -> Pair(
                LABEL_PHOTO_EDIT_COLOR,
                LABEL_PHOTO_EDIT_COLOR_TINT
            )
            is SaturationAdjuster -> Pair(
                LABEL_PHOTO_EDIT_COLOR,
                LABEL_PHOTO_EDIT_COLOR_SATURATION
            )
            is GammaAdjuster -> Pair(
                LABEL_PHOTO_EDIT_COLOR,
                LABEL_PHOTO_EDIT_COLOR_GAMMA
            )
            is HslHueAdjuster -> Pair(
                LABEL_PHOTO_EDIT_COLOR_HLS,
                LABEL_PHOTO_EDIT_COLOR_HLS_GAMMA
            )
            is HslSaturationAdjuster -> Pair(
                LABEL_PHOTO_EDIT_COLOR_HLS,
                LABEL_PHOTO_EDIT_COLOR_HLS_SATURATION
            )
            is HslLuminanceAdjuster -> Pair(
                LABEL_PHOTO_EDIT_COLOR_HLS,
                LABEL_PHOTO_EDIT_COLOR_HLS_INTENSITY
            )
            is SharpnessAdjuster -> Pair(
                LABEL_PHOTO_EDIT_EFFECT,
                LABEL_PHOTO_EDIT_EFFECT_SHARPNESS
            )
            is BlurRadiusAdjuster -> Pair(
                LABEL_PHOTO_EDIT_EFFECT,
                LABEL_PHOTO_EDIT_EFFECT_BLUR
            )
            is VignetteRatioAdjuster -> Pair(
                LABEL_PHOTO_EDIT_EFFECT,
                LABEL_PHOTO_EDIT_EFFECT_VIGNETTE
            )
            else -> null
        }
    }

    // 1-8: store billing response codes, 100 and above: billing library error codes
    fun getBillingErrorDescriptionByCode(errorCode: Int): String? {
        // Matches by exact value. Codes with no branch return null: 0, negatives, 9 to 99, 106 to
        // 109, and 114 and above. For example, 3 gives
        // LABEL_BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, and 106 gives null.
        return when (errorCode) {
            1 -> LABEL_BILLING_RESPONSE_RESULT_USER_CANCELED
            2 -> LABEL_BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE
            3 -> LABEL_BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE
            4 -> LABEL_BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE
            5 -> LABEL_BILLING_RESPONSE_RESULT_DEVELOPER_ERROR
            6 -> LABEL_BILLING_RESPONSE_RESULT_ERROR
            7 -> LABEL_BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED
            8 -> LABEL_BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED
            100 -> LABEL_BILLING_ERROR_FAILED_LOAD_PURCHASES
            // Code 112 appears before 101. Int branches in a when are tested for equality and hold
            // distinct constants, so moving this line changes no result.
            112 -> LABEL_BILLING_ERROR_SKUDETAILS_FAILED
            101 -> LABEL_BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE
            102 -> LABEL_BILLING_ERROR_INVALID_SIGNATURE
            103 -> LABEL_BILLING_ERROR_LOST_CONTEXT
            104 -> LABEL_BILLING_ERROR_INVALID_MERCHANT_ID
            105 -> LABEL_BILLING_ERROR_INVALID_DEVELOPER_PAYLOAD
            110 -> LABEL_BILLING_ERROR_OTHER_ERROR
            // Codes 110 and 111 are followed by 113 below, and 112 sits further up. Together,
            // codes 110 to 113 form a contiguous run in which every code has a label.
            111 -> LABEL_BILLING_ERROR_CONSUME_FAILED
            113 -> LABEL_BILLING_ERROR_BIND_PLAY_STORE_FAILED
            else -> null
        }
    }

}
