/*
 * Holds several hundred String constants for screen, button, pop-up and error names, camelCase
 * identifiers, prefixes and format patterns, plus three lookup methods that turn an input into one
 * of these strings. getBillingResponseLabel maps an int code to a LABEL_BILLING_RESPONSE_RESULT_
 * string, getScreenId maps a screen name to one of four group ids, and getAdjusterLabels maps an
 * adjuster's runtime type to a Kotlin Pair of category and adjustment. The methods return literals
 * whose text equals some private constants here, so a value changed in one place must be changed
 * in the other. No method reads or writes a field, so calls keep no state and may come in any
 * order.
 */
package unnamed;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.ui.photoedit.Adjuster;
import tr.com.sysabex.ui.photoedit.BlurRadiusAdjuster;
import tr.com.sysabex.ui.photoedit.BrightnessAdjuster;
import tr.com.sysabex.ui.photoedit.ContrastAdjuster;
import tr.com.sysabex.ui.photoedit.ExposureAdjuster;
import tr.com.sysabex.ui.photoedit.GammaAdjuster;
import tr.com.sysabex.ui.photoedit.HighlightAdjuster;
import tr.com.sysabex.ui.photoedit.HslHueAdjuster;
import tr.com.sysabex.ui.photoedit.HslLuminanceAdjuster;
import tr.com.sysabex.ui.photoedit.HslSaturationAdjuster;
import tr.com.sysabex.ui.photoedit.SaturationAdjuster;
import tr.com.sysabex.ui.photoedit.ShadowAdjuster;
import tr.com.sysabex.ui.photoedit.SharpnessAdjuster;
import tr.com.sysabex.ui.photoedit.VignetteRatioAdjuster;
import tr.com.sysabex.ui.photoedit.WhiteBalanceTemperatureAdjuster;
import tr.com.sysabex.ui.photoedit.WhiteBalanceTintAdjuster;

/**
 * Every member is either a static compile-time String constant or an instance method reached
 * through INSTANCE. Because each constant is a static final String initialised from a literal,
 * javac copies its text into every class that reads it. A value changed here therefore reaches
 * other compiled classes only once they are recompiled as well.
 */
public final class AppLabels {
    @NotNull
    public static final String ALBUMS = "Albums";
    /**
     * ENTER_SECURITY_CODE_RESEND begins with this same text followed by " - Resend Code". A prefix
     * test such as value.startsWith(ENTER_SECURITY_CODE) therefore matches both values, while
     * equals matches only this one.
     */
    @NotNull
    public static final String ENTER_SECURITY_CODE = "Enter Security Code";
    @NotNull
    public static final String MEMBER_INVITATION_SCREEN = "Member Invitation Screen";
    /**
     * The value is upper snake case and is shorter than the constant's name, unlike the spaced
     * title-case labels around it. String equality is case-sensitive, so "invalid_captcha" would
     * not equal it. Use the constant itself rather than retyping its text.
     */
    @NotNull
    public static final String INVALID_CAPTCHA_ERROR = "INVALID_CAPTCHA";

    @NotNull
    public static final String START = "Start";

    /**
     * QUOTA_ALMOST_FULL_POPUP_SECOND holds exactly the same text. Equal string literals are
     * interned to one String object, so both == and equals report the two constants as equal, and
     * a receiver of the value cannot tell which name was used.
     */
    @NotNull
    public static final String QUOTA_ALMOST_FULL_POPUP = "Quota Almost Full Pop up";
    /**
     * The sort values SORT_NEWEST, SORT_LARGEST, SORT_SMALLEST and SORT_OLDEST are all lower case.
     * SORT_A_Z and SORT_Z_A instead hold upper-case letters joined by a hyphen, so a test for one
     * spelling style will not catch the other.
     */
    @NotNull
    public static final String SORT_NEWEST = "newest";
    /**
     * This is the first of many camelCase values such as "countOfHiddenItems", "sharedCount" and
     * "turnAutoSync". They contain no spaces, unlike the title-case labels, and their casing is
     * part of the exact text any comparison must match.
     */
    @NotNull
    public static final String COUNT_ERROR = "countError";
    @NotNull
    public static final String ALBUM_DELETE = "Album Delete";
    /**
     * NOT_FILLED is this word with "not " in front and a space between the two words. A test such
     * as value.contains(FILLED) matches both values, so equals is the only test that tells them
     * apart.
     */
    @NotNull
    public static final String FILLED = "filled";
    @NotNull
    public static final String NOT_PARTICIPATED_TODAY = "Not participated to the campaign today";
    @NotNull
    public static final String SEARCH = "Search";
    @NotNull
    public static final String ENTER_SECURITY_CODE_RESEND = "Enter Security Code - Resend Code";

    /**
     * This private id holds the same text that getScreenId returns for the exact name "Home Page".
     * The method returns its own literal, so changing this value alone does not change what
     * getScreenId produces; the two must be kept equal by hand.
     */
    @NotNull
    private static final String HOME_PAGE_SCREEN_ID = "HomePage";
    /**
     * The value spells out a longer error code than the constant's name suggests. Comparisons must
     * use the constant and not text rebuilt from the name.
     */
    @NotNull
    public static final String RECOVERY_EMAIL_SAME_AS_ACCOUNT_ERROR = "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL";
    @NotNull
    public static final String SERVICE_ERRORS = "Service Errors";
    /**
     * QUOTA_LIMIT_FULL_POPUP_ALT holds the same text, and so do QUOTA_LIMIT_FULL_CONTACT_RESTORE
     * and its _ALT constant further down. Each pair is interchangeable wherever only the value is
     * compared.
     */
    @NotNull
    public static final String QUOTA_LIMIT_FULL_POPUP = "Quota Limit Full Pop up";
    @NotNull
    public static final String SORT_LARGEST = "largest";
    @NotNull
    public static final String CREATE = "Create";
    @NotNull
    public static final String PHOTO_DELETE = "Photo Delete";
    @NotNull
    public static final String NOT_FILLED = "not filled";
    @NotNull
    public static final String PARTICIPATION_LIMIT_REACHED = "Participation limit is reached";
    @NotNull
    public static final String SETTINGS = "Settings";
    @NotNull
    public static final String PUSH_NOTIFICATION_TBMATIK = "Push Notification - TBMatik";
    /**
     * The same text is returned by getScreenId for exactly five names: "OTP - Signup", "Signup",
     * "Eula", "Login" and "Forget Password". That method returns a literal, so this constant and
     * that literal must be changed together to stay equal.
     */
    @NotNull
    private static final String AUTHENTICATION_PAGE_ID = "AuthenticationPage";
    @NotNull
    public static final String FUNCTIONS = "Functions";
    @NotNull
    public static final String SYNC = "Sync";
    @NotNull
    public static final String QUOTA_LIMIT_FULL_CONTACT_RESTORE = "Quota Limit Full Contact Restore";
    @NotNull
    public static final String SORT_SMALLEST = "smallest";
    @NotNull
    public static final String PHOTO_VIDEO = "Photo/Video";
    @NotNull
    public static final String DIVORCE_BUTTON_VIDEO = "Divorce Button Video";
    @NotNull
    public static final String INVITATION_LINK = "Invitation link";
    @NotNull
    public static final String OTHERWISE = "Otherwise";
    @NotNull
    public static final String PROFILE_EDIT = "Profile Edit";
    @NotNull
    public static final String HOME_PAGE_CARD_TBMATIK = "Home Page Card - TBMatik";
    /**
     * The same text is returned by getScreenId only for the exact name "Signup Method Page", the
     * value of SIGNUP_METHOD_PAGE. That name also contains "Signup", yet it gets this id and not
     * the authentication id.
     */
    @NotNull
    private static final String SIGNUP_METHOD_PAGE_SCREEN_ID = "SIGNUP_METHOD_PAGE_SCREEN";
    @NotNull
    public static final String ENHANCED_ECOMMERCE = "Enhanced Ecommerce";
    /**
     * FREE_UP_SPACE and FREE_UP_SPACE_ALT hold exactly the same text, so all three constants are
     * equal as values. Changing one of them makes it differ from the other two.
     */
    @NotNull
    public static final String FREE_UP_SPACE_SECTION = "Free Up Space";
    @NotNull
    public static final String MOBILE_PAYMENT_PERMISSION = "Mobile Payment Permission";
    @NotNull
    public static final String BACKUP = "Backup";
    /**
     * LOGIN_LABEL_APP and LOGIN_SCREEN hold the same "Login". getScreenId matches by value, so
     * passing any of the three returns "AuthenticationPage".
     */
    @NotNull
    public static final String LOGIN_LABEL = "Login";
    @NotNull
    public static final String OK = "OK";
    @NotNull
    public static final String COPY_INVITATION_LINK = "Copy Invitation Link";
    /**
     * This belongs to a group of five "countOf...Items" values: hidden, unhidden, trashed,
     * restored and deleted. All of them start with "countOf" and end with "Items", so a
     * startsWith("countOf") test catches the whole group but none of the "sharedCount" values.
     */
    @NotNull
    public static final String COUNT_OF_HIDDEN_ITEMS = "countOfHiddenItems";
    /**
     * DELETE_DUPLICATE_LABEL holds the same text. DELETE_OF_DUPLICATE ("Delete of Duplicate") does
     * not, because it has an extra word.
     */
    @NotNull
    public static final String DELETE_DUPLICATE = "Delete Duplicate";
    @NotNull
    public static final String TBMATIK_SWIPE = "TBMatik Swipe";

    /**
     * The same text is getScreenId's fallback result, returned for null and for every name that
     * none of its cases match. For example, "Settings" gives "ListingPage".
     */
    @NotNull
    private static final String LISTING_PAGE_ID = "ListingPage";
    @NotNull
    public static final String VIDEO_ANALYTICS = "Video Analytics";
    @NotNull
    public static final String PURCHASE = "Purchase";
    @NotNull
    public static final String MOBILE_PAYMENT_EXPLANATION = "Mobile Payment Explanation";
    /**
     * RESTORE_LABEL holds the same "Restore". RESTORE_POPUP and RESTORE_CONFIRM_POPUP are longer
     * and therefore not equal to either.
     */
    @NotNull
    public static final String RESTORE = "Restore";
    @NotNull
    public static final String UPDATE = "Update";
    @NotNull
    public static final String VIEW_PEOPLE_ALBUM = "View People Album";
    @NotNull
    public static final String INVITATION_VIDEO_BUTTON = "Invitation Video Button";
    @NotNull
    public static final String COUNT_OF_UNHIDDEN_ITEMS = "countOfUnhiddenItems";
    /**
     * CONTACT_BACKUP_LABEL is "Contact Backup" with no space and a lower-case b, so the two
     * constants are not equal even though their names differ only by a suffix.
     */
    @NotNull
    public static final String CONTACT_BACKUP = "Contact Back Up";
    @NotNull
    public static final String CAMPAIGN_SAMSUNG_POPUP_FIRST = "Campaign - Samsung POP-UP First";
    @NotNull
    public static final String TOTAL_DRAW = "totalDraw";
    /**
     * SERVICE_ERRORS and PAYMENT_ERRORS end with this word, so value.endsWith(ERRORS) is true for
     * all three, while equals matches only this one.
     */
    @NotNull
    public static final String ERRORS = "Errors";
    @NotNull
    public static final String PAYMENT_ERRORS = "Payment Errors";
    @NotNull
    public static final String OPEN_MOBILE_PAYMENT_PERMISSION = "Open Mobile Payment Permission";
    @NotNull
    public static final String DROPBOX = "Dropbox";
    @NotNull
    public static final String YES = "Yes";
    @NotNull
    public static final String BECOME_PREMIUM_BUTTON = "Become Premium";
    @NotNull
    public static final String PHOTO_PRINT_VIDEO_BUTTON = "Photo Print Video Button";
    @NotNull
    public static final String COUNT_OF_TRASHED_ITEMS = "countOfTrashedItems";
    @NotNull
    public static final String CONTACT_LIST_SCREEN = "ContactListScreen";
    @NotNull
    public static final String CAMPAIGN_SAMSUNG_POPUP_LAST = "Campaign - Samsung POP-UP Last";
    @NotNull
    public static final String DAILY_DRAW_LEFT = "dailyDrawleft";
    /**
     * The text is all upper case with a space. Most pop-up labels here end in "Pop up", and some
     * end in "Pop Up", so none of them contains this exact text.
     */
    @NotNull
    public static final String POP_UP = "POP UP";
    @NotNull
    public static final String DOWNLOAD = "Download";
    @NotNull
    public static final String CONNECTED_ACCOUNTS = "Connected Accounts";
    @NotNull
    public static final String INSTAGRAM = "Instagram";
    @NotNull
    public static final String EDIT = "Edit";
    @NotNull
    public static final String ENABLE_FACE_ITEM_GROUPING = "Enable F/I Grouping";
    /**
     * CLOSE_BANNER and EDIT_FIELDS are camelCase values made of two words, like the other
     * identifiers in this style.
     */
    @NotNull
    public static final String CLOSE_BANNER = "closeBanner";
    @NotNull
    public static final String COUNT_OF_RESTORED_ITEMS = "countOfRestoredItems";
    @NotNull
    public static final String BACKUPS_SCREEN = "BackupsScreen";
    @NotNull
    public static final String CAMPAIGN_SAMSUNG_POPUP_BECOME_PREMIUM = "Campaign - Samsung POP-UP Become Premium";
    @NotNull
    public static final String EDIT_FIELDS = "editFields";
    @NotNull
    public static final String HEPSIBURADA = "hepsiburada";
    @NotNull
    public static final String SAVE_TO_MYLIFEBOX = "save to mylifebox";
    /**
     * SAVE_BUTTON holds the same "Save". Code that receives the value cannot tell whether
     * SAVE_ACTION or SAVE_BUTTON was passed.
     */
    @NotNull
    public static final String SAVE_ACTION = "Save";
    @NotNull
    public static final String MUSIC_SELECT = "Music Select";
    @NotNull
    public static final String SAVE_SUCCESS = "Save Success";
    @NotNull
    public static final String PROCEED_WITH_EXISTING_PEOPLE = "Proceed With Existing People";
    /**
     * TURN_AUTO_SYNC, GO_TO_AUTO_SYNC_SETTINGS, CONTINUE_WITH_MANUAL_SYNC and CHECK_YOUR_SETTINGS
     * are camelCase values. Two of them have "...WithDontRemindMe" variants that begin with the
     * shorter value, so startsWith matches both members of each pair.
     */
    @NotNull
    public static final String TURN_AUTO_SYNC = "turnAutoSync";
    @NotNull
    public static final String COUNT_OF_DELETED_ITEMS = "countOfDeletedItems";
    /**
     * AUTO_SYNC_LABEL holds the same "Auto Sync". AUTO_SYNC_STATUS is "AutoSyncStatus" with no
     * spaces and is not equal to either.
     */
    @NotNull
    public static final String AUTO_SYNC = "Auto Sync";
    @NotNull
    public static final String CAMPAIGN_DETAIL_DURING = "Campaign - Detail During";
    @NotNull
    public static final String NAME = "Name";
    /**
     * EMAIL_VERIFICATION2 is "Email Verification", which differs in its hyphen and its capital V.
     * These two constants must not be swapped for each other.
     */
    @NotNull
    public static final String EMAIL_VERIFICATION = "E-mail verification";
    @NotNull
    public static final String UPLOAD_FILE = "Upload File";
    @NotNull
    public static final String SAVE_AS_COPY = "Save as copy";
    @NotNull
    public static final String SAVE_BUTTON = "Save";
    @NotNull
    public static final String SAVE_FAILURE = "Save Failure";
    @NotNull
    public static final String EXPAND_MY_STORAGE = "Expand My Storage";
    @NotNull
    public static final String GO_TO_AUTO_SYNC_SETTINGS = "goToAutoSyncSettings";
    /**
     * The sharedCount values are "sharedCount" with a suffix: Photo, Video, Folder, Document and
     * Music. SHARED_UPLOAD_COUNT is "sharedUploadCount", so
     * "sharedUploadCount".startsWith("sharedCount") is false and a prefix test over this group
     * misses it.
     */
    @NotNull
    public static final String SHARED_COUNT = "sharedCount";
    @NotNull
    public static final String CONTACTS_SYNC = "Contacts Sync";
    @NotNull
    public static final String CAMPAIGN_DETAIL_AFTER = "Campaign - Detail After";
    @NotNull
    public static final String SURNAME = "Surname";
    @NotNull
    public static final String RECOVERY_EMAIL_VERIFICATION = "Recovery E-mail verification";
    @NotNull
    public static final String PHOTOPICK_ANALYSIS = "Photopick Analysis";
    @NotNull
    public static final String DISCARD_CHANGES = "Discard Changes";
    @NotNull
    public static final String UPLOAD_BUTTON = "Upload";
    @NotNull
    public static final String LATER = "Later";
    @NotNull
    public static final String DELETE_FILES = "Delete Files";
    /**
     * The value is GO_TO_AUTO_SYNC_SETTINGS followed by "WithDontRemindMe".
     * CONTINUE_WITH_MANUAL_SYNC_DONT_REMIND is built the same way from CONTINUE_WITH_MANUAL_SYNC.
     */
    @NotNull
    public static final String GO_TO_AUTO_SYNC_SETTINGS_DONT_REMIND = "goToAutoSyncSettingsWithDontRemindMe";
    @NotNull
    public static final String SHARED_COUNT_PHOTO = "sharedCountPhoto";
    @NotNull
    public static final String FACE_IMAGE_GROUPING = "Face & Image Grouping";
    @NotNull
    public static final String SMASH_CONFIRM_POPUP = "Smash Confirm Pop up";
    /**
     * The email labels use four spellings: EMAIL and EMAIL_LABEL are "Email", EMAIL_DASHED is
     * "E-mail", and EMAIL_DASHED2 is "e - mail". Only the first two are equal to each other.
     */
    @NotNull
    public static final String EMAIL = "Email";
    @NotNull
    public static final String TWO_FACTOR_AUTHENTICATION = "Two Factor Authentication";
    @NotNull
    public static final String ANALYZE_WITH_PHOTOPICK = "Analyze with Photopick";
    @NotNull
    public static final String UPLOAD_PROCESS = "Upload process";
    @NotNull
    public static final String FACE = "Face";
    @NotNull
    public static final String CHANGE_EMAIL = "Change Email";
    @NotNull
    public static final String SKIP = "Skip";
    @NotNull
    public static final String CONTINUE_WITH_MANUAL_SYNC = "continueWithManualSync";
    @NotNull
    public static final String SHARED_COUNT_VIDEO = "sharedCountVideo";
    @NotNull
    public static final String ACTIVITY_TIMELINE = "Activitiy Timeline";
    /**
     * SAVE_SMASH_SUCCESS_POPUP_ALT ends in "Pop Up" with a capital U, so the two constants are not
     * equal despite their names. SAVE_HIDDEN_POPUP and its _ALT constant, by contrast, do hold the
     * same text.
     */
    @NotNull
    public static final String SAVE_SMASH_SUCCESS_POPUP = "Save Smash Successfully Pop up";
    @NotNull
    public static final String BIRTHDAY = "Birthday";
    @NotNull
    public static final String SECURITY_QUESTION = "Security Question";
    @NotNull
    public static final String FIRST_AUTO_SYNC = "First Auto Sync";
    @NotNull
    public static final String OPENED_WITH_WIDGET = "Opened with Widget";
    @NotNull
    public static final String OBJECT = "Object";
    @NotNull
    public static final String RESET_PASSWORD_START = "Reset Password Start";
    @NotNull
    public static final String REMIND_ME_LATER = "Remind Me Later";
    @NotNull
    public static final String CONTINUE_WITH_MANUAL_SYNC_DONT_REMIND = "continueWithManualSyncWithDontRemindMe";
    @NotNull
    public static final String SHARED_COUNT_FOLDER = "sharedCountFolder";
    @NotNull
    public static final String USAGE_INFO = "Usage Info";
    /**
     * The _ALT constant with this name holds the same text. The same holds for the two standard
     * OFF pop-up constants and the two standard ON pop-up constants further down.
     */
    @NotNull
    public static final String NON_STANDARD_FACE_GROUPING_OFF_POPUP = "NonStandard User With F/I Grouping OFF Pop Up";
    @NotNull
    public static final String ADDRESS = "Address";
    @NotNull
    public static final String CAMPAIGN = "Campaign";
    @NotNull
    public static final String AUTO_SYNC_LABEL = "Auto Sync";
    @NotNull
    public static final String WIDGET_ORDER = "Widget Order";
    @NotNull
    public static final String ANIMATION = "Animation";
    @NotNull
    public static final String CONFIRM_SUCCESS = "Confirm Success";
    @NotNull
    public static final String CONTINUE = "Continue";
    @NotNull
    public static final String CHECK_YOUR_SETTINGS = "checkYourSettings";
    @NotNull
    public static final String SHARED_COUNT_DOCUMENT = "sharedCountDocument";
    @NotNull
    public static final String PACKAGES = "Packages";
    @NotNull
    public static final String STANDARD_FACE_GROUPING_OFF_POPUP = "Standard User With F/I Grouping OFF Pop Up";
    /**
     * The value has no space. RECOVERY_EMAIL_LABEL is "Recovery E-mail", so the two are not
     * interchangeable.
     */
    @NotNull
    public static final String RECOVERY_EMAIL = "RecoveryEmail";
    @NotNull
    public static final String PHOTO_EDIT_ANALYTICS = "Photo Edit Analytics";
    @NotNull
    public static final String CAPTCHA = "Captcha";
    @NotNull
    public static final String APP_RATER = "AppRater";
    @NotNull
    public static final String COLLAGE = "Collage";
    @NotNull
    public static final String CONFIRM_FAILURE = "Confirm Failure";
    @NotNull
    public static final String BACK = "Back";
    /**
     * The same text is the category that getAdjusterLabels pairs with five adjusters: contrast,
     * brightness, exposure, highlight and shadow. The method returns its own literal, so this
     * value and that literal must stay equal by hand.
     */
    @NotNull
    private static final String LIGHT = "Light";
    @NotNull
    public static final String SHARED_COUNT_MUSIC = "sharedCountMusic";
    @NotNull
    public static final String PASSCODE = "Passcode";
    @NotNull
    public static final String STANDARD_FACE_GROUPING_ON_POPUP = "Standard User With F/I Grouping ON Pop Up";
    /**
     * PHONE_NUMBER_LABEL is "Phone Number", with a space, and is not equal to this value.
     */
    @NotNull
    public static final String PHONE_NUMBER = "PhoneNumber";
    @NotNull
    public static final String FILTER_ANALYTICS = "Filter Analytics";
    @NotNull
    public static final String PHOTOPICK_SHARE = "Photopick Share";
    @NotNull
    public static final String RENAME = "Rename";
    @NotNull
    public static final String PLACE = "Place";
    @NotNull
    public static final String RESEND_CODE_SUCCESS = "Resend Code Success";
    @NotNull
    public static final String BACK_CHECKED = "Back - Checked";
    /**
     * The same text is the second element that getAdjusterLabels returns for ExposureAdjuster.
     */
    @NotNull
    private static final String EXPOSURE = "Exposure";
    @NotNull
    public static final String SHARED_UPLOAD_COUNT = "sharedUploadCount";
    @NotNull
    public static final String LOGIN_SETTINGS = "Login Settings";
    @NotNull
    public static final String HIDE_CONFIRM_POPUP = "Hide Confirm Pop up";
    @NotNull
    public static final String PASSWORD = "Password";
    @NotNull
    public static final String ADJUST_ANALYTICS = "Adjust Analytics";
    @NotNull
    public static final String CONTACT_BACKUP_LABEL = "Contact Backup";
    @NotNull
    public static final String CONTACT_PERMISSION = "Contact Permission";
    @NotNull
    public static final String DELETE = "Delete";
    @NotNull
    public static final String RESEND_CODE_FAILURE = "Resend Code Failure";
    @NotNull
    public static final String CONFIRM = "Confirm";
    /**
     * The same text is the second element that getAdjusterLabels returns for ContrastAdjuster.
     */
    @NotNull
    private static final String CONTRAST = "Contrast";
    @NotNull
    public static final String SAVE_TO_MY_LIFEBOX = "Save to My lifebox";
    @NotNull
    public static final String FAQ = "FAQ";
    @NotNull
    public static final String UNHIDE_CONFIRM_POPUP = "Unhide Confirm Pop up";
    /**
     * The value has no space. SECURITY_QUESTION, SECURITY_QUESTION_2, SECURITY_QUESTION_LABEL and
     * SECURITY_QUESTION_ALT all hold "Security Question", so those four are equal to each other
     * but not to this one.
     */
    @NotNull
    public static final String SECURITY_QUESTION_KEY = "SecurityQuestion";
    @NotNull
    public static final String SHARED_FOLDER = "Shared Folder";
    @NotNull
    public static final String CONTACT_RESTORE = "Contact Restore";
    /**
     * UPLOAD_BUTTON holds the same "Upload". UPLOAD_FILE and UPLOAD_PROCESS only begin with it.
     */
    @NotNull
    public static final String UPLOAD_LABEL = "Upload";
    @NotNull
    public static final String VIDEO = "Video";
    /**
     * The value ends in an underscore, so it is meant to be joined with a suffix. For example,
     * DISCOVER_PREFIX + "3" gives "mt_discover_3"; on its own the value is not a complete label.
     */
    @NotNull
    public static final String DISCOVER_PREFIX = "mt_discover_";
    @NotNull
    public static final String ON = "On";
    /**
     * The same text is the second element that getAdjusterLabels returns for HighlightAdjuster.
     * The label is plural while the class name is singular.
     */
    @NotNull
    private static final String HIGHLIGHTS = "Highlights";
    @NotNull
    public static final String SAVE_TO_MYLIFEBOX_LOWER = "save to mylifebox";
    @NotNull
    public static final String CONTACT_US = "Contact Us";
    @NotNull
    public static final String SAVE_HIDDEN_POPUP = "Save Hidden Successfully Pop Up";
    @NotNull
    public static final String CONNECTION_STATUS = "connectionStatus";
    @NotNull
    public static final String FAMILY_SHARE = "familyShare";
    @NotNull
    public static final String DELETE_BACKUP = "Delete Backup";
    @NotNull
    public static final String PREVIEW = "Preview";
    @NotNull
    public static final String STORY = "Story";
    /**
     * JOIN_PREFIX and PACKAGES_PREFIX share the leading "mt_" with DISCOVER_PREFIX. A
     * startsWith("mt_") test therefore matches any string built from any of the three.
     */
    @NotNull
    public static final String JOIN_PREFIX = "mt_join_";
    @NotNull
    public static final String OFF = "Off";
    /**
     * The same text is the second element that getAdjusterLabels returns for ShadowAdjuster.
     */
    @NotNull
    private static final String SHADOWS = "Shadows";
    @NotNull
    public static final String TAG_PHOTO_PRINT = "tag_photo_print";
    @NotNull
    public static final String FREE_UP_SPACE = "Free Up Space";
    @NotNull
    public static final String HIDDEN_BIN = "Hidden Bin";
    @NotNull
    public static final String LIFEBOX = "Lifebox";
    @NotNull
    public static final String LIFEBOX_STARS = "lifeboxStars";
    @NotNull
    public static final String DELETE_DUPLICATE_LABEL = "Delete Duplicate";
    @NotNull
    public static final String REMOVE_USER = "Remove User";
    @NotNull
    public static final String SERVER_ERROR_LABEL = "Server Error";
    @NotNull
    public static final String PACKAGES_PREFIX = "mt_packages_";
    @NotNull
    public static final String CONNECTED = "Connected";

    /**
     * The same text is the second element that getAdjusterLabels returns for BrightnessAdjuster.
     */
    @NotNull
    private static final String BRIGHTNESS = "Brightness";
    /**
     * ACTION, POSITION, IMAGE_URI and IMAGE_ORIGINAL_URI hold lower-case or camelCase words with
     * no spaces.
     */
    @NotNull
    public static final String ACTION = "action";
    @NotNull
    public static final String MANUAL_UPLOAD = "Manual Upload";
    @NotNull
    public static final String TRASH_BIN = "Trash Bin";
    @NotNull
    public static final String ANDROID = "Android";
    @NotNull
    public static final String MARKAELCISI = "markaelcisi";
    @NotNull
    public static final String PLUS = "Plus";
    @NotNull
    public static final String ROLE_CHANGE_VIEWER_TO_EDITOR = "Role Change from Viewer to Editor";
    @NotNull
    public static final String EVERY_MINUTE = "Every Minute";
    /**
     * G_DISCOVER and G_SUMMARY are lower snake case but have no trailing underscore, unlike the
     * "mt_" and "new_onboarding_" prefixes.
     */
    @NotNull
    public static final String G_DISCOVER = "g_discover";
    @NotNull
    public static final String DISCONNECTED = "Disconnected";
    /**
     * The same text is the category that getAdjusterLabels pairs with the temperature, tint,
     * saturation and gamma adjusters. It is not the HSL category, which is "Color-HSL" as held by
     * COLOR_HSL.
     */
    @NotNull
    private static final String COLOR = "Color";
    @NotNull
    public static final String POSITION = "position";
    @NotNull
    public static final String NATIVE_SHARE_FROM_GALLERY = "Native Share from Gallery";
    @NotNull
    public static final String DELETE_CONFIRM_POPUP = "Delete Confirm Pop up";
    /**
     * The value has no space. ANDROID is the shorter "Android", so
     * ANDROID_TABLET.startsWith(ANDROID) is true while equals is false.
     */
    @NotNull
    public static final String ANDROID_TABLET = "AndroidTablet";
    @NotNull
    public static final String LOGIN_LABEL_APP = "Login";
    @NotNull
    public static final String DELETE_ACCOUNT = "Delete Account";
    @NotNull
    public static final String ROLE_CHANGE_EDITOR_TO_VIEWER = "Role Change from Editor to Viewer";
    @NotNull
    public static final String SUCCESS = "Success";
    @NotNull
    public static final String G_SUMMARY = "g_summary";
    @NotNull
    public static final String RESET_TO_ORIGINAL = "Reset to original";
    /**
     * The same text is the second element that getAdjusterLabels returns for
     * WhiteBalanceTemperatureAdjuster.
     */
    @NotNull
    private static final String TEMPERATURE = "Temperature";
    @NotNull
    public static final String IMAGE_URI = "imageUri";
    @NotNull
    public static final String CREATE_STORY_PHOTO_SELECTION = "Create Story-Photo Selection";
    @NotNull
    public static final String RESTORE_CONFIRM_POPUP = "Restore Confirm Pop up";
    @NotNull
    public static final String GSM_LOGIN_LABEL = "GSM no ile \u015fifreli giri\u015f";
    @NotNull
    public static final String LOGIN_APPLE = "LoginApple";
    @NotNull
    public static final String PERIODIC_INFO_UPDATE = "Periodic Info Update";
    @NotNull
    public static final String DURATION = "Duration";
    @NotNull
    public static final String FAILURE = "Failure";
    @NotNull
    public static final String CONFIRM_UPDATE = "Onay / G\u00fcncelle";
    @NotNull
    public static final String KEEP_EDITING = "Keep editing";
    /**
     * The same text is the second element that getAdjusterLabels returns for
     * WhiteBalanceTintAdjuster.
     */
    @NotNull
    private static final String TINT = "Tint";
    @NotNull
    public static final String IMAGE_ORIGINAL_URI = "imageOriginalUri";
    @NotNull
    public static final String CREATE_STORY_MUSIC_SELECTION = "Create Story-Music Selection";
    @NotNull
    public static final String DELETE_PERMANENTLY_CONFIRM_POPUP = "Delete Permanently Confirm Pop up";
    @NotNull
    public static final String EMAIL_LOGIN_LABEL = "Email ile giri\u015f";
    @NotNull
    public static final String LOGIN_GOOGLE = "LoginGoogle";
    @NotNull
    public static final String MY_PROFILE = "My Profile";
    @NotNull
    public static final String MESSAGE = "Message";
    @NotNull
    public static final String FAIL = "Fail";
    @NotNull
    public static final String GAMIFICATION_EVENT = "gamificationEvent";
    /**
     * The same text is the category that getAdjusterLabels returns for the three HSL adjusters:
     * hue, saturation and luminance.
     */
    @NotNull
    public static final String COLOR_HSL = "Color-HSL";
    /**
     * SATURATION_EFFECT holds the same "Saturation". getAdjusterLabels returns "Saturation" as the
     * second element for both SaturationAdjuster and HslSaturationAdjuster, so only the first
     * element ("Color" or "Color-HSL") tells them apart.
     */
    @NotNull
    private static final String SATURATION_HSL = "Saturation";
    @NotNull
    public static final String IS_ALL_FILES_UPLOADED = "isAllFilesUploaded";
    @NotNull
    public static final String CREATE_STORY_PREVIEW = "Create Story-Preview";
    @NotNull
    public static final String QUOTA_FREEMIUM_POPUP = "Quota Freemium Pop up";
    @NotNull
    public static final String BENI_HATIRLA_LOGIN_LABEL = "Beni hat\u0131rla ile giri\u015f";
    @NotNull
    public static final String LOGIN_PHONE_PASSWORD = "LoginPhonePassword";
    /**
     * "OTP-1" has no spaces around its hyphen, while OTP_SIGNUP, OTP_DOUBLE_OPT_IN and
     * OTP_MSISDN_UPDATE use " - ".
     */
    @NotNull
    public static final String OTP_1 = "OTP-1";
    @NotNull
    public static final String CREATE_NEW_FOLDER = "Create New Folder";
    @NotNull
    public static final String PHOTO = "Photo";
    @NotNull
    public static final String ACCOUNT_NOT_FOUND = "ACCOUNT_NOT_FOUND";
    @NotNull
    public static final String ADJUST = "Adjust";
    /**
     * The same text is the second element that getAdjusterLabels returns for GammaAdjuster.
     */
    @NotNull
    private static final String GAMMA = "Gamma";
    @NotNull
    public static final String FAMILY_SHARE_BUTTON_PCG = "Family Share Button Pcg";
    @NotNull
    public static final String SUCCESSFULLY_PURCHASED = "Successfully Purchased";
    @NotNull
    public static final String QUOTA_PREMIUM_POPUP = "Quota Premium Pop up";
    @NotNull
    public static final String HEADER_ENRICHMENT_LOGIN_LABEL = "Header Enrichment (cellular) ile giri\u015f";
    @NotNull
    public static final String LOGIN_MAIL_PASSWORD = "LoginMailPassword";
    @NotNull
    public static final String EMAIL_LABEL = "Email";
    @NotNull
    public static final String INVITATION = "Invitation";
    @NotNull
    public static final String MUSIC = "Music";
    @NotNull
    public static final String REFERENCE_TOKEN_EMPTY = "REFERENCE_TOKEN_IS_EMPTY";
    @NotNull
    public static final String ROTATE = "Rotate";
    /**
     * The same text is the second element that getAdjusterLabels returns for HslHueAdjuster.
     */
    @NotNull
    private static final String HUE = "Hue";
    @NotNull
    public static final String FAMILY_SHARE_BUTTON_ACC = "Family Share Button Acc";
    @NotNull
    public static final String SPLASH = "Splash";
    @NotNull
    public static final String QUOTA_ALMOST_FULL_POPUP_SECOND = "Quota Almost Full Pop up";
    @NotNull
    public static final String INCORRECT_USERNAME_PASSWORD = "INCORRECT_USERNAME_PASSWORD";
    @NotNull
    public static final String LOGOUT = "Logout";
    @NotNull
    public static final String EMAIL_DASHED = "E-mail";
    @NotNull
    public static final String PHOTO_PRINT = "PhotoPrint";
    @NotNull
    public static final String DOCUMENT = "Document";
    @NotNull
    public static final String EXPIRED_OTP = "EXPIRED_OTP";
    @NotNull
    public static final String RESIZE = "Resize";
    /**
     * The same text is returned as the second element for two adjusters. It is equal to
     * SATURATION_HSL, so this constant on its own does not identify which adjuster produced a
     * label.
     */
    @NotNull
    private static final String SATURATION_EFFECT = "Saturation";
    @NotNull
    public static final String INVITE_BUTTON = "Invite Button";
    @NotNull
    public static final String BECOME_PREMIUM_LABEL = "Become Premium";
    @NotNull
    public static final String QUOTA_LIMIT_FULL_POPUP_ALT = "Quota Limit Full Pop up";
    @NotNull
    public static final String INCORRECT_CAPTCHA = "INCORRECT_CAPTCHA";
    @NotNull
    public static final String SIGNUP = "Signup";
    /**
     * MSISDN further down is the upper-case "MSISDN". The two values differ only in case, so
     * equals is false and equalsIgnoreCase is true.
     */
    @NotNull
    public static final String MSISDN_KEY = "msisdn";
    @NotNull
    public static final String VERIFICATION_METHOD = "Verification Method";
    @NotNull
    public static final String DOC = "Doc";
    /**
     * INVALID_EMAIL_CODE holds the same text. EMAIL_IS_INVALID and EMAIL_INVALID_FORMAT are
     * different codes.
     */
    @NotNull
    public static final String INVALID_EMAIL = "INVALID_EMAIL";
    @NotNull
    public static final String RESTART = "Restart";
    /**
     * The same text is the second element that getAdjusterLabels returns for HslLuminanceAdjuster.
     * It is the label returned for that class, even though the word differs from the class name.
     */
    @NotNull
    private static final String INTENSITY = "Intensity";
    @NotNull
    public static final String CANCEL_INVITATION = "Cancel Invitation";
    @NotNull
    public static final String NEW_ONBOARDING_PREFIX = "new_onboarding_";
    @NotNull
    public static final String PREMIUM_DETAILS = "Premium Details";
    @NotNull
    public static final String QUOTA_LIMIT_FULL_CONTACT_RESTORE_ALT = "Quota Limit Full Contact Restore";
    @NotNull
    public static final String ACCOUNT_IS_BLOCKED = "ACCOUNT_IS_BLOCKED";
    @NotNull
    public static final String SIGNUP_CREATE_ACCOUNT = "SignupCreateAccount";
    @NotNull
    public static final String MSISDN_UPDATE = "Msisdn Update";
    @NotNull
    public static final String VERIFICATION_METHOD_2 = "Verification Method 2";
    @NotNull
    public static final String CARRIER = "Northwind";
    /**
     * INVALID_OTP_2 holds the same text. INVALID_OTP_CODE and INVALID_MAIL_OTP are longer and are
     * not equal to it.
     */
    @NotNull
    public static final String INVALID_OTP = "INVALID_OTP";
    @NotNull
    public static final String LOGOUT_LABEL = "Logout";
    /**
     * The same text is the category that getAdjusterLabels pairs with the sharpness, blur-radius
     * and vignette adjusters.
     */
    @NotNull
    private static final String EFFECT = "Effect";
    @NotNull
    public static final String REINVITE = "Reinvite";
    /**
     * LOGIN_LABEL and LOGIN_LABEL_APP hold the same "Login". getScreenId maps this value to
     * "AuthenticationPage".
     */
    @NotNull
    public static final String LOGIN_SCREEN = "Login";
    @NotNull
    public static final String PHOTOPICK_HISTORY = "PhotoPick History";
    @NotNull
    public static final String MOBILE_PAYMENT_PERMISSION_ALT = "Mobile Payment Permission";
    @NotNull
    public static final String SIGNUP_REQUIRED = "SIGNUP_REQUIRED";
    @NotNull
    public static final String SIGNUP_APPLE = "SignupApple";
    @NotNull
    public static final String CLICK_QUOTA_PURCHASE = "Click Quota Purchase";
    /**
     * This is "Forgot Password", while getScreenId's case is "Forget Password", the value of
     * FORGET_PASSWORD. This value falls to the default branch and yields "ListingPage".
     */
    @NotNull
    public static final String FORGOT_PASSWORD = "Forgot Password";
    @NotNull
    public static final String NON_CARRIER = "NON_NORTHWIND";
    /**
     * TOO_MANY_REQUEST lacks the final S, so the two codes are not equal.
     */
    @NotNull
    public static final String TOO_MANY_REQUESTS = "TOO_MANY_REQUESTS";
    @NotNull
    public static final String QUOTA = "Quota";
    /**
     * The same text is the second element that getAdjusterLabels returns for SharpnessAdjuster.
     */
    @NotNull
    private static final String SHARPNESS = "Sharpness";
    @NotNull
    public static final String REMOVE_MEMBER = "Remove Member";
    @NotNull
    public static final String LOGIN_WITH_MAIL = "LoginWithMail";
    @NotNull
    public static final String PHOTOPICK_PHOTO_SELECTION = "PhotoPick Photo Selection";
    @NotNull
    public static final String MOBILE_PAYMENT_EXPLANATION_ALT = "Mobile Payment Explanation";
    @NotNull
    public static final String CARRIER_PASSWORD_DISABLED = "NORTHWIND_PASSWORD_DISABLED";
    @NotNull
    public static final String SIGNUP_GOOGLE = "SignupGoogle";
    @NotNull
    public static final String SET_SECURITY_QUESTION_CLICK = "Set Security Question - Click";
    @NotNull
    public static final String FORGOT_PASSWORD_2 = "Forgot Password 2";
    @NotNull
    public static final String IN_APP = "inApp";
    @NotNull
    public static final String CANCEL = "Cancel";
    @NotNull
    public static final String FREE_UP_SPACE_ALT = "Free Up Space";
    /**
     * The same text is the second element that getAdjusterLabels returns for BlurRadiusAdjuster.
     */
    @NotNull
    private static final String BLUR = "Blur";
    @NotNull
    public static final String STOP_SHARE = "Stop Share";
    @NotNull
    public static final String LOGIN_WITH_PHONE = "LoginWithPhone";
    @NotNull
    public static final String PHOTOPICK_ANALYSIS_DETAIL = "PhotoPick Analysis Detail";
    /**
     * getScreenId matches only the exact "Eula", so this longer value gets "ListingPage" while
     * EULA gets "AuthenticationPage".
     */
    @NotNull
    public static final String EULA_EXPLANATION = "Eula Explanation";
    @NotNull
    public static final String CAPTCHA_REQUIRED = "CAPTCHA_REQUIRED";
    @NotNull
    public static final String SUPPORT_FORM_LOGIN = "Support Form - Login";
    @NotNull
    public static final String TBMATIK = "TBMatik";
    @NotNull
    public static final String SECURITY_QUESTION_2 = "Security Question";
    @NotNull
    public static final String MSISDN = "MSISDN";
    @NotNull
    public static final String CHANGE_EMAIL_SUCCESS = "Change Email Success";
    @NotNull
    public static final String UNSYNCED_FILES = "Unsynced Files";
    /**
     * The same text is the second element that getAdjusterLabels returns for
     * VignetteRatioAdjuster.
     */
    @NotNull
    private static final String VIGNETTE = "Vignette";
    @NotNull
    public static final String LEAVE_SHARING = "Leave Sharing";
    /**
     * SIGNUP holds the same "Signup". Both map to "AuthenticationPage" in getScreenId, while
     * SIGNUP_CREATE_ACCOUNT and SIGNUP_REQUIRED map to "ListingPage".
     */
    @NotNull
    public static final String SIGNUP_SCREEN = "Signup";
    @NotNull
    public static final String CONNECTED_ACCOUNTS_ALT = "Connected Accounts";
    @NotNull
    public static final String LIVE_COLLECT_REMEMBER = "LiveCollectRemember";
    @NotNull
    public static final String NETWORK_ERROR = "NETWORK_ERROR";
    @NotNull
    public static final String SUPPORT_FORM_SIGNUP = "Support Form - Sign Up";
    @NotNull
    public static final String CAMPAIGN_DETAIL = "Campaign Detail";
    @NotNull
    public static final String OTP_RESET_PASSWORD = "OTP \u2013 Reset Password";
    @NotNull
    public static final String PHOTOS_NEVER = "Photos - Never";
    @NotNull
    public static final String CHANGE_EMAIL_FAILURE = "Change Email Failure";
    @NotNull
    public static final String SYNC_IN_PROGRESS = "Sync in Progress";
    /**
     * This and the other private BILLING_ constants in the LABEL_BILLING_RESPONSE_RESULT_ family
     * hold the same text as getBillingResponseLabel's return values. This one matches code -1; the
     * method returns literals, so the two must be edited together.
     */
    @NotNull
    private static final String BILLING_SERVICE_DISCONNECTED = "LABEL_BILLING_RESPONSE_RESULT_SERVICE_DISCONNECTED";
    @NotNull
    public static final String CLOSE_WITHOUT_INVITE = "Close Without Invite";
    /**
     * This is the exact text getScreenId lists, so this value maps to "AuthenticationPage".
     * FORGOT_PASSWORD does not.
     */
    @NotNull
    public static final String FORGET_PASSWORD = "Forget Password";
    @NotNull
    public static final String CHANGE_PASSWORD = "Change Password";
    @NotNull
    public static final String FILTER_MAIN_SCREEN = "Filter Main Screen";
    @NotNull
    public static final String SERVER_ERROR_CODE = "SERVER_ERROR";
    @NotNull
    public static final String SUPPORT_FORM_CONTACT_US = "Support Form - Contact Us";
    @NotNull
    public static final String SMASH_SAVE = "Smash Save";
    @NotNull
    public static final String RESET_PASSWORD_EMAIL = "ResetPasswordEmail";
    @NotNull
    public static final String PHOTOS_WIFI = "Photos - Wifi";
    @NotNull
    public static final String INVALID_OTP_CODE = "INVALID_OTP_CODE";
    @NotNull
    public static final String NO_BACKUP = "No back up";
    @NotNull
    private static final String BILLING_USER_CANCELED = "LABEL_BILLING_RESPONSE_RESULT_USER_CANCELED";
    @NotNull
    public static final String INVITE_VIA_MSISDN = "Invite Via MSISDN";
    /**
     * getScreenId lists this exact text, so EULA maps to "AuthenticationPage".
     */
    @NotNull
    public static final String EULA = "Eula";
    @NotNull
    public static final String MY_STORAGE = "My Storage";
    @NotNull
    public static final String ADJUST_MAIN_SCREEN = "Adjust Main Screen";
    @NotNull
    public static final String UNAUTHORIZED = "UNAUTHORIZED";
    @NotNull
    public static final String REMOVE_FAVORITES = "remove favorites";
    @NotNull
    public static final String SMASH_CONFIRM_POPUP_ALT = "Smash Confirm Pop up";
    @NotNull
    public static final String RESET_PASSWORD_GSM = "ResetPasswordGSM";
    @NotNull
    public static final String PHOTOS_WIFI_LTE = "Photos - Wifi&LTE";
    @NotNull
    public static final String INVALID_SESSION = "INVALID_SESSION";
    @NotNull
    public static final String OLD_BACKUP = "Old back up";
    @NotNull
    private static final String BILLING_SERVICE_UNAVAILABLE = "LABEL_BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE";
    @NotNull
    public static final String INVITE_VIA_EMAIL = "Invite Via Email";
    /**
     * getScreenId lists this exact text, so OTP_SIGNUP maps to "AuthenticationPage". The other
     * OTP_ values are not listed and fall back to "ListingPage".
     */
    @NotNull
    public static final String OTP_SIGNUP = "OTP - Signup";
    @NotNull
    public static final String STANDARD_DETAILS = "Standard Details";
    @NotNull
    public static final String GIF_MAIN_SCREEN = "Gif Main Screen";
    @NotNull
    public static final String EMAIL_ALREADY_EXIST = "EMAIL_ALREADY_EXIST";
    @NotNull
    public static final String FAVORITE = "Favorite";
    @NotNull
    public static final String SAVE_SMASH_SUCCESS_POPUP_ALT = "Save Smash Successfully Pop Up";
    @NotNull
    public static final String AUTO_SYNC_STATUS = "AutoSyncStatus";
    @NotNull
    public static final String VIDEOS_NEVER = "Videos - Never";
    @NotNull
    public static final String INVALID_CHALLENGE = "INVALID_CHALLENGE";
    @NotNull
    public static final String FACE_IMAGE_PREM_ENABLED = "Face Image - Prem and Enabled Faces";
    /**
     * This is the only public constant in the LABEL_BILLING_RESPONSE_RESULT_ family. Its text
     * equals what getBillingResponseLabel returns for code 3.
     */
    @NotNull
    public static final String BILLING_UNAVAILABLE = "LABEL_BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE";
    @NotNull
    public static final String ACCEPT_INVITATION = "Accept Invitation";
    @NotNull
    public static final String OTP_DOUBLE_OPT_IN = "OTP - DoubleOptIn";
    @NotNull
    public static final String STANDARD_PLUS_DETAILS = "Standard Plus Details";
    @NotNull
    public static final String STICKER_MAIN_SCREEN = "Sticker Main Screen";
    @NotNull
    public static final String INVALID_EMAIL_CODE = "INVALID_EMAIL";
    @NotNull
    public static final String SHARE = "Share";
    @NotNull
    public static final String NON_STANDARD_FACE_GROUPING_OFF_POPUP_ALT = "NonStandard User With F/I Grouping OFF Pop Up";
    @NotNull
    public static final String YELLOW_BANNER_AUTO_SYNC_OFF = "yellowBannerAutoSyncOff";
    @NotNull
    public static final String VIDEOS_WIFI = "Videos - Wifi";
    @NotNull
    public static final String TOO_MANY_INVALID_ATTEMPTS = "TOO_MANY_INVALID_ATTEMPTS";
    @NotNull
    public static final String FACE_IMAGE_LESS_THAN_THREE = "Face Image - Less than three faces";
    @NotNull
    private static final String BILLING_ITEM_UNAVAILABLE = "LABEL_BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE";
    @NotNull
    public static final String DECLINE_INVITATION = "Decline Invitation";
    @NotNull
    public static final String OTP_MSISDN_UPDATE = "OTP - Msisdn Update";
    @NotNull
    public static final String CREATE_STORY_DETAILS = "Create Story-Details";
    @NotNull
    public static final String SHARED_BY_ME = "Shared by Me";
    @NotNull
    public static final String INVALID_PASSWORD = "INVALID_PASSWORD";
    @NotNull
    public static final String ACTION_EULA_APPROVED = "action_eula_approved";
    @NotNull
    public static final String STANDARD_FACE_GROUPING_OFF_POPUP_ALT = "Standard User With F/I Grouping OFF Pop Up";
    @NotNull
    public static final String YELLOW_BANNER_AUTO_SYNC_NOT_WORKING = "yellowBannerAutoSyncNotWorksProperly";
    @NotNull
    public static final String VIDEOS_WIFI_LTE = "Videos - Wifi&LTE";
    @NotNull
    public static final String RESEND_CODE = "Resend Code";
    @NotNull
    public static final String FACE_IMAGE_PREM_DISABLED = "Face Image - Prem and Disabled Faces";
    @NotNull
    private static final String BILLING_DEVELOPER_ERROR = "LABEL_BILLING_RESPONSE_RESULT_DEVELOPER_ERROR";
    @NotNull
    public static final String FAMILY_SHARE_STATUS = "family share status";
    @NotNull
    public static final String FIRST_AUTO_SYNC_SCREEN = "First Auto Sync Screen";
    @NotNull
    public static final String PHOTO_INFO = "Photo_Info";
    @NotNull
    public static final String SHARED_WITH_ME = "Shared with Me";
    @NotNull
    public static final String GSM_ALREADY_EXISTS = "GSM_ALREADY_EXISTS";
    @NotNull
    public static final String ACTION_EULA_NOT_APPROVED = "action_eula_not_approved";
    @NotNull
    public static final String STANDARD_FACE_GROUPING_ON_POPUP_ALT = "Standard User With F/I Grouping ON Pop Up";
    @NotNull
    public static final String SEND = "Send";
    @NotNull
    public static final String CHANGE_CLICK = "Change Click";
    /**
     * The value has one %s placeholder, so it needs one argument for String.format. For example,
     * String.format(CREDIT_CARD_FORMAT, "X") gives "Credit Card - X". A null argument prints
     * "null", and calling it with no argument throws MissingFormatArgumentException.
     */
    @NotNull
    public static final String CHARGE_TO_BILL_FORMAT = "Charge to Bill - %s";
    @NotNull
    public static final String FACE_IMAGE_STANDARD = "Face Image - Standard";
    @NotNull
    private static final String BILLING_FEATURE_NOT_SUPPORTED = "LABEL_BILLING_RESPONSE_RESULT_FEATURE_NOT_SUPPORTED";
    @NotNull
    public static final String INVITE_MEMBER_STATUS = "invite member status";
    /**
     * getScreenId maps this exact text to "HomePage". HOME_PAGE_CARD_CANCEL and
     * HOME_PAGE_CARD_LETS_SEE only start with "Home Page" and fall back to "ListingPage".
     */
    @NotNull
    public static final String HOME_PAGE = "Home Page";
    @NotNull
    public static final String VIDEO_INFO = "Video_Info";
    @NotNull
    public static final String WHO_HAS_ACCESS = "Who has Access";
    @NotNull
    public static final String INVALID_OTP_2 = "INVALID_OTP";
    @NotNull
    public static final String QUOTA_KEY = "Quota";
    @NotNull
    public static final String HIDDEN_BIN_LOWER = "Hidden bin";
    @NotNull
    public static final String FACEBOOK = "Facebook";
    @NotNull
    public static final String VOICE_CLICK = "Voice Click";
    @NotNull
    public static final String GOOGLE_PLAY_FORMAT = "Google Play - %s";
    @NotNull
    public static final String SEE_ALL = "See All";
    @NotNull
    private static final String BILLING_ERROR = "LABEL_BILLING_RESPONSE_RESULT_ERROR";
    @NotNull
    public static final String CANCEL_INVITE_STATUS = "cancel invite status";
    /**
     * getScreenId maps this exact text to "SIGNUP_METHOD_PAGE_SCREEN", the value of
     * SIGNUP_METHOD_PAGE_SCREEN_ID.
     */
    @NotNull
    public static final String SIGNUP_METHOD_PAGE = "Signup Method Page";
    @NotNull
    public static final String DOCUMENT_INFO = "Document_Info";
    @NotNull
    public static final String ACCESS = "Access";
    @NotNull
    public static final String TOO_MANY_OTP_REQUESTS = "TOO_MANY_OTP_REQUESTS";
    @NotNull
    public static final String DELETE_LABEL = "Delete";
    @NotNull
    public static final String HIDE_POPUP = "Hide Pop up";
    @NotNull
    public static final String HEPSIBURADA_DISCOVERY_CARD = "hepsiburada discovery card";
    @NotNull
    public static final String USE_CAMERA = "Use Camera";
    @NotNull
    public static final String CREDIT_CARD_FORMAT = "Credit Card - %s";
    @NotNull
    public static final String PRIVATE_SHARE = "Private Share";
    @NotNull
    private static final String BILLING_ITEM_ALREADY_OWNED = "LABEL_BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED";
    @NotNull
    public static final String REINVITE_STATUS = "reinvite status";
    @NotNull
    public static final String ALL_FILES = "All Files";
    @NotNull
    public static final String MUSIC_INFO = "Music_Info";
    @NotNull
    public static final String PRIVATE_SHARE_INFO = "Private Share Info";
    @NotNull
    public static final String TOO_MANY_INVALID_OTP_ATTEMPTS = "TOO_MANY_INVALID_OTP_ATTEMPTS";
    @NotNull
    public static final String CLICK = "Click";
    @NotNull
    public static final String UNHIDE_POPUP = "Unhide Pop up";
    @NotNull
    public static final String SEE_PACKAGES = "see packages";
    @NotNull
    public static final String CREATE_STORY = "Create Story";
    @NotNull
    public static final String PREMIUM = "Premium";
    @NotNull
    public static final String PICTURE = "Picture";
    @NotNull
    private static final String BILLING_ITEM_NOT_OWNED = "LABEL_BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED";
    @NotNull
    public static final String REMOVE_MEMBER_STATUS = "remove member status";
    @NotNull
    public static final String FAVORITES = "Favorites";
    @NotNull
    public static final String ALBUM_INFO = "Album_Info";
    @NotNull
    public static final String INVITATION_LABEL = "Invitation";
    @NotNull
    public static final String TOO_MANY_INVALID_MAIL_OTP = "TOO_MANY_INVALID_MAIL_OTP_ATTEMPTS";
    @NotNull
    public static final String SORT = "Sort";
    @NotNull
    public static final String SAVE_HIDDEN_POPUP_ALT = "Save Hidden Successfully Pop Up";
    @NotNull
    public static final String CANNOT_JOIN = "can not join";
    @NotNull
    public static final String NEW_FOLDER = "New Folder";
    @NotNull
    public static final String Q_LABEL = "Q";
    @NotNull
    public static final String VIDEO_LABEL = "Video";
    /**
     * The LABEL_BILLING_ERROR_ constants from here on are not among the values
     * getBillingResponseLabel returns. That method covers only the LABEL_BILLING_RESPONSE_RESULT_
     * family.
     */
    @NotNull
    private static final String BILLING_FAILED_LOAD_PURCHASES = "LABEL_BILLING_ERROR_FAILED_LOAD_PURCHASES";
    @NotNull
    public static final String STOP_SHARE_STATUS = "stop share status";
    @NotNull
    public static final String PHOTOS = "Photos";
    @NotNull
    public static final String FOLDER_INFO = "Folder_Info";
    @NotNull
    public static final String INVITATION_CAMPAIGN_DETAIL = "Invitation Campaign Detail";
    @NotNull
    public static final String INVALID_MAIL_OTP = "INVALID_MAIL_OTP";
    @NotNull
    public static final String SEARCH_LABEL = "Search";
    @NotNull
    public static final String TRASH_BIN_LOWER = "Trash bin";
    @NotNull
    public static final String EMAIL_DASHED2 = "e - mail";
    @NotNull
    public static final String CREATE_ALBUM = "Create Album";
    @NotNull
    public static final String SUBJECT_Q = "Subject - Q";
    @NotNull
    public static final String DOCUMENT_LABEL = "Document";
    @NotNull
    private static final String BILLING_FAILED_INIT_PURCHASE = "LABEL_BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE";
    @NotNull
    public static final String LEAVE_SHARING_STATUS = "leave sharing status";
    @NotNull
    public static final String VIDEOS = "Videos";
    @NotNull
    public static final String PERIODIC_INFO_UPDATE_ALT = "Periodic Info Update";
    @NotNull
    public static final String CHATBOT = "Chatbot";
    @NotNull
    public static final String EMPTY_CAPTCHA = "EMPTY_CAPTCHA";
    @NotNull
    public static final String NEW_FOLDER_ALT = "New Folder";
    @NotNull
    public static final String DELETE_POPUP = "Delete Pop up";
    /**
     * EIGHTY, NINETY, NINETY_FIVE and HUNDRED hold digits as Strings, not ints. Comparing them
     * with a number needs Integer.parseInt, for example Integer.parseInt(NINETY_FIVE) gives 95.
     * Compared as strings, "100" sorts before "80".
     */
    @NotNull
    public static final String EIGHTY = "80";
    @NotNull
    public static final String NEW_PHOTOPICK = "New Photopick";
    @NotNull
    public static final String PHONE_NUMBER_LABEL = "Phone Number";
    @NotNull
    public static final String MUSIC_LABEL = "Music";
    @NotNull
    private static final String BILLING_INVALID_SIGNATURE = "LABEL_BILLING_ERROR_INVALID_SIGNATURE";
    @NotNull
    public static final String ACCEPT_INVITATION_STATUS = "accept invitation status";
    @NotNull
    public static final String MUSIC_SECTION = "Music";
    @NotNull
    public static final String EMAIL_VERIFICATION_POPUP = "Email verification - Popup";
    @NotNull
    public static final String RESET_PASSWORD_START_ALT = "Reset Password Start";
    @NotNull
    public static final String EMPTY_EMAIL_ERROR = "EMPTY_E-MAIL_ERROR";
    @NotNull
    public static final String PHONEBOOK = "Phonebook";
    @NotNull
    public static final String DELETE_PERMANENTLY_POPUP = "Delete Permanently Pop up";
    @NotNull
    public static final String NINETY = "90";
    @NotNull
    public static final String CREATE_COLLAGE = "Create Collage";
    @NotNull
    public static final String RECOVERY_EMAIL_LABEL = "Recovery E-mail";
    @NotNull
    public static final String FOLDER = "Folder";
    @NotNull
    private static final String BILLING_LOST_CONTEXT = "LABEL_BILLING_ERROR_LOST_CONTEXT";
    @NotNull
    public static final String DECLINE_INVITATION_STATUS = "decline invitation status";
    @NotNull
    public static final String DOCUMENTS = "Documents";
    @NotNull
    public static final String EMAIL_VERIFICATION2 = "Email Verification";
    @NotNull
    public static final String VERIFICATION_METHOD_I = "Verification Method I";
    @NotNull
    public static final String PHONE_NUMBER_INVALID_FORMAT = "PHONE_NUMBER_INVALID_FORMAT_ERROR";
    @NotNull
    public static final String IMPORT = "Import";
    @NotNull
    public static final String RESTORE_POPUP = "Restore Pop up";
    @NotNull
    public static final String NINETY_FIVE = "95";
    @NotNull
    public static final String SAVE_COLLAGE = "Save Collage";
    @NotNull
    public static final String SECURITY_QUESTION_LABEL = "Security Question";
    @NotNull
    public static final String END_SHARE = "End Share";
    @NotNull
    private static final String BILLING_INVALID_MERCHANT_ID = "LABEL_BILLING_ERROR_INVALID_MERCHANT_ID";
    @NotNull
    public static final String LIFEBOX_STARS_DISCOVERY_CARD = "lifebox Stars Discovery Card";
    @NotNull
    public static final String PEOPLE = "People";
    @NotNull
    public static final String RECOVERY_EMAIL_VERIFICATION_POPUP = "Recovery Email verification - Popup";
    @NotNull
    public static final String VERIFICATION_METHOD_2_ALT = "Verification Method 2";
    @NotNull
    public static final String EMAIL_INVALID_FORMAT = "EMAIL_INVALID_FORMAT_ERROR";
    @NotNull
    public static final String PRINT = "Print";
    @NotNull
    public static final String RESTORE_LABEL = "Restore";
    @NotNull
    public static final String HUNDRED = "100";
    @NotNull
    public static final String UPLOAD_FROM_LIFEBOX = "Upload from Lifebox";
    @NotNull
    public static final String SEE_TIMELINE = "See Timeline";
    @NotNull
    public static final String LEAVE_SHARE = "Leave Share";
    @NotNull
    private static final String BILLING_INVALID_DEVELOPER_PAYLOAD = "LABEL_BILLING_ERROR_INVALID_DEVELOPER_PAYLOAD";
    @NotNull
    public static final String SHARE_LINK = "Share Link";
    @NotNull
    public static final String THINGS = "Things";
    @NotNull
    public static final String EMAIL_VERIFICATION_CHANGE_EMAIL = "Email verification - Change Email";
    @NotNull
    public static final String OTP_RESET_PASSWORD_ALT = "OTP \u2013 Reset Password";
    @NotNull
    public static final String EMAIL_IS_INVALID = "EMAIL_IS_INVALID";
    @NotNull
    public static final String STORY_LABEL = "Story";
    @NotNull
    public static final String TRASH = "Trash";
    @NotNull
    public static final String RECEIVED = "Received";
    @NotNull
    public static final String DELETE_OF_DUPLICATE = "Delete of Duplicate";
    @NotNull
    public static final String EACH_CHANNEL = "Each Channel";
    @NotNull
    public static final String API_SUGGESTION = "API Suggestion";
    @NotNull
    private static final String BILLING_OTHER_ERROR = "LABEL_BILLING_ERROR_OTHER_ERROR";
    @NotNull
    public static final String PURCHASE_PACKAGE = "Purchase Package";
    @NotNull
    public static final String PLACES = "Places";
    @NotNull
    public static final String SECURITY_CHECK = "Security Check";
    @NotNull
    public static final String RESET_PASSWORD = "Reset Password";
    @NotNull
    public static final String EMAIL_IN_USE = "EMAIL_IN_USE_ERROR";
    @NotNull
    public static final String FACE_RECOGNITION = "Face Recognition";
    @NotNull
    public static final String HIDE = "Hide";
    @NotNull
    public static final String READ = "Read";
    @NotNull
    public static final String SHARE_VIA_LINK = "Share via Link";
    @NotNull
    public static final String NOTIFICATION = "Notification";
    @NotNull
    public static final String PHONEBOOK_SUGGESTION = "Phonebook Suggestion";
    @NotNull
    private static final String BILLING_CONSUME_FAILED = "LABEL_BILLING_ERROR_CONSUME_FAILED";
    @NotNull
    public static final String SIGORTAMNET_DISCOVERY_CARD = "Sigortamnet Discovery Card";
    @NotNull
    public static final String ANIMATIONS = "Animations";
    @NotNull
    public static final String SECURITY_QUESTION_ALT = "Security Question";
    @NotNull
    public static final String MANAGE_FAMILY_SHARE = "Manage Family Share";
    @NotNull
    public static final String PHONE_NUMBER_IN_USE = "PHONE_NUMBER_IN_USE_ERROR";
    @NotNull
    public static final String PROFILE_PHOTO = "Profile Photo";
    @NotNull
    public static final String UNHIDE = "Unhide";
    /**
     * SORT_A_Z and SORT_Z_A hold upper-case letters and a hyphen, unlike the lower-case sort words
     * such as SORT_NEWEST.
     */
    @NotNull
    public static final String SORT_A_Z = "A-Z";
    @NotNull
    public static final String CARRIER_PACKAGE = "Northwind Package";
    @NotNull
    public static final String HOME_PAGE_CARD_CANCEL = "Home Page Card - Cancel";
    @NotNull
    public static final String ALLOW = "Allow";
    @NotNull
    private static final String BILLING_PRODUCT_DETAILS_FAILED = "LABEL_BILLING_ERROR_PRODUCTDETAILS_FAILED";
    @NotNull
    public static final String FOC_DISCOVERY_CARD = "Foc Discovery Card";
    @NotNull
    public static final String COLLAGES = "Collages";
    @NotNull
    public static final String SECURITY_QUESTION_VALIDATE = "Security Question - Validate";
    @NotNull
    public static final String INVITE_MEMBER_SCREEN = "Invite Member Screen";
    @NotNull
    public static final String TOO_MANY_REQUEST = "TOO_MANY_REQUEST";
    @NotNull
    public static final String RECOGNITION = "Recognition";
    @NotNull
    public static final String OVER_QUOTA_FREEMIUM_POPUP = "Over Quota Freemium Pop up";
    @NotNull
    public static final String SORT_Z_A = "Z-A";
    @NotNull
    public static final String IN_APP_PACKAGE = "In App Package";
    @NotNull
    public static final String HOME_PAGE_CARD_LETS_SEE = "Home Page Card - Lets see";
    @NotNull
    public static final String DO_NOT_ALLOW = "do not allow";
    @NotNull
    private static final String BILLING_BIND_PLAY_STORE_FAILED = "LABEL_BILLING_ERROR_BIND_PLAY_STORE_FAILED";
    @NotNull
    public static final String STORIES = "Stories";
    @NotNull
    public static final String SECURITY_QUESTION_SELECT = "Security Question - Select";
    @NotNull
    public static final String FAMILY_SHARE_DETAILS = "Family Share Details";
    /**
     * This error code is in upper snake case and is matched exactly, like the other codes in this
     * style.
     */
    @NotNull
    public static final String SECURITY_QUESTION_ANSWER_INVALID = "SECURITY_QUESTION_ANSWER_IS_INVALID";
    @NotNull
    public static final String CONTACT = "Contact";
    @NotNull
    public static final String OVER_QUOTA_PREMIUM_POPUP = "Over Quota Premium Pop up";
    @NotNull
    public static final String SORT_OLDEST = "oldest";
    @NotNull
    public static final String WALLET_PACKAGE = "Coinpay Package";
    @NotNull
    public static final String ALBUM_CLICK = "Album Click";
    @NotNull
    public static final String DO_NOT_ASK_AGAIN = "do not ask again";
    /**
     * The value contains a space and is not camelCase, like the other participation phrases.
     */
    @NotNull
    public static final String NEVER_PARTICIPATED = "Never participated";
    /**
     * This is the only instance, created when the class is initialised. The three lookup methods
     * are instance methods, so Java callers reach them as AppLabels.INSTANCE.getScreenId(...). The
     * constants are static and need no instance.
     */
    @NotNull
    public static final AppLabels INSTANCE = new AppLabels();

    /**
     * The constructor is private and the class is final, so no other instance can be created. The
     * class has no instance fields, so the instance carries no state.
     */
    private AppLabels() {
    }

    /** Maps a billing response code to its analytics label, or null for unknown codes. */
    @Nullable
    public final String getBillingResponseLabel(int responseCode) {
        // The code must match one case exactly. For example, responseCode 5 returns the
        // DEVELOPER_ERROR label and 9 returns null. Code 0 has no case, so it also returns null.
        // Callers must null-check the result before using it.
        switch (responseCode) {
            case -2:
                return "LABEL_BILLING_RESPONSE_RESULT_FEATURE_NOT_SUPPORTED";
            case -1:
                return "LABEL_BILLING_RESPONSE_RESULT_SERVICE_DISCONNECTED";
            case 1:
                return "LABEL_BILLING_RESPONSE_RESULT_USER_CANCELED";
            case 2:
                return "LABEL_BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE";
            case 3:
                return "LABEL_BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE";
            case 4:
                return "LABEL_BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE";
            case 5:
                return "LABEL_BILLING_RESPONSE_RESULT_DEVELOPER_ERROR";
            case 6:
                return "LABEL_BILLING_RESPONSE_RESULT_ERROR";
            case 7:
                return "LABEL_BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED";
            case 8:
                return "LABEL_BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED";
            // The default branch is reached for 0, for every value below -2 and for every value
            // above 8.
            default:
                return null;
        }
    }

    /** Maps a screen name to its screen group id; unknown or null names fall back to the listing page. */
    @NotNull
    public final String getScreenId(@Nullable String screenName) {
        // A switch on a null String throws NullPointerException, so null is caught here first and
        // sent to the "ListingPage" fallback at the end.
        if (screenName != null) {
            // A String switch compares the hash code and then calls equals, so matching is exact
            // and case-sensitive. For example, "signup" or "Signup " with a trailing space falls
            // to default and yields "ListingPage".
            switch (screenName) {
                // Each case that ends in break leaves the switch and reaches the shared
                // "AuthenticationPage" return below. A new authentication screen name needs only
                // another case with break.
                case "OTP - Signup":
                    break;
                case "Signup":
                    break;
                // This case returns at once, so "Signup Method Page" gives
                // "SIGNUP_METHOD_PAGE_SCREEN", while the shorter "Signup" gives
                // "AuthenticationPage".
                case "Signup Method Page":
                    return "SIGNUP_METHOD_PAGE_SCREEN";
                case "Home Page":
                    return "HomePage";
                case "Eula":
                    break;
                case "Login":
                    break;
                // The case holds "Forget Password". "Forgot Password" does not match it and
                // reaches default.
                case "Forget Password":
                    break;
                // Any non-null name not listed above returns here, before reaching the shared
                // authentication return.
                default:
                    return "ListingPage";
            }
            // Control reaches this line only through one of the five break cases, because every
            // other path inside the switch returns directly.
            return "AuthenticationPage";
        }
        return "ListingPage";
    }

    /** Returns the (category, adjustment) analytics labels for a filter adjuster, or null if it is not tracked. */
    @Nullable
    public final Pair<String, String> getAdjusterLabels(@NotNull Adjuster<?> filterAdjuster) {
        // The checks run top to bottom and the first match returns. If one object were an instance
        // of two listed types, the earlier check would decide its labels. A null argument fails
        // every instanceof test and ends at the final null.
        if (filterAdjuster instanceof ContrastAdjuster) {
            // Each call creates a new kotlin.Pair: first holds the category and second holds the
            // adjustment. Pairs with the same strings compare equal through Pair.equals, but they
            // are not the same object.
            return new Pair<>("Light", "Contrast");
        }
        if (filterAdjuster instanceof BrightnessAdjuster) {
            return new Pair<>("Light", "Brightness");
        }
        if (filterAdjuster instanceof ExposureAdjuster) {
            return new Pair<>("Light", "Exposure");
        }
        if (filterAdjuster instanceof HighlightAdjuster) {
            return new Pair<>("Light", "Highlights");
        }
        if (filterAdjuster instanceof ShadowAdjuster) {
            return new Pair<>("Light", "Shadows");
        }
        // The four checks from here down to GammaAdjuster all return the category "Color".
        // SaturationAdjuster's second element equals that of HslSaturationAdjuster below.
        if (filterAdjuster instanceof WhiteBalanceTemperatureAdjuster) {
            return new Pair<>("Color", "Temperature");
        }
        if (filterAdjuster instanceof WhiteBalanceTintAdjuster) {
            return new Pair<>("Color", "Tint");
        }
        if (filterAdjuster instanceof SaturationAdjuster) {
            return new Pair<>("Color", "Saturation");
        }
        if (filterAdjuster instanceof GammaAdjuster) {
            return new Pair<>("Color", "Gamma");
        }
        // The three HSL checks all return "Color-HSL" as the category. For HslLuminanceAdjuster
        // the second element is "Intensity".
        if (filterAdjuster instanceof HslHueAdjuster) {
            return new Pair<>("Color-HSL", "Hue");
        }
        if (filterAdjuster instanceof HslSaturationAdjuster) {
            return new Pair<>("Color-HSL", "Saturation");
        }
        if (filterAdjuster instanceof HslLuminanceAdjuster) {
            return new Pair<>("Color-HSL", "Intensity");
        }
        // The last three checks return the category "Effect". After them, every other type falls
        // through to null.
        if (filterAdjuster instanceof SharpnessAdjuster) {
            return new Pair<>("Effect", "Sharpness");
        }
        if (filterAdjuster instanceof BlurRadiusAdjuster) {
            return new Pair<>("Effect", "Blur");
        }
        if (filterAdjuster instanceof VignetteRatioAdjuster) {
            return new Pair<>("Effect", "Vignette");
        }
        // Any adjuster type not listed, including a new subclass of Adjuster, yields null.
        // Callers must treat that as "not tracked" and not log an empty pair.
        return null;
    }
}
