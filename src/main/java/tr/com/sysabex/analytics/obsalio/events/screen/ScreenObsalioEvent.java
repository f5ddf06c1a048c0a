/*
 * Wraps one screen code in an event object for the Obsalio SDK. A caller builds a
 * ScreenObsalioEvent with one of the string constants, the code is kept in a final field, and it
 * is handed back through the overridden eventCode(). Nothing checks that the string is one of the
 * constants, so any non-null string is kept and reported as given. toString shows the same code
 * for logs, and the nested companion class carries no state.
 */
package tr.com.sysabex.analytics.obsalio.events.screen;

import com.obsalio.ObsalioEvent;

import tr.com.sysabex.util.annotations.ObsalioScreenEventCodeDef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A screen-view event for the Obsalio SDK whose code is chosen per instance, so one class covers
 * every screen listed below.
 */
public final class ScreenObsalioEvent extends ObsalioEvent {

    /**
     * Each constant is a code meant for the constructor. Names ending in _SCREEN, names ending in
     * _EVENT_CODE and the mixed-case name are all handled alike, because the class stores whatever
     * string it gets. These are compile-time constants, so their values are copied into calling
     * classes when those classes are compiled. A changed value therefore reaches a caller only
     * after that caller is recompiled.
     */
    @NotNull
    public static final String ACCESS_SCREEN = "zuk";

    @NotNull
    public static final String ACTIVITY_TIMELINE_SCREEN_EVENT_CODE = "ijd";

    @NotNull
    public static final String ALBUMS_SCREEN_EVENT_CODE = "uqm";

    @NotNull
    public static final String ALL_FILES_SCREEN_EVENT_CODE = "xqq";

    @NotNull
    public static final String ANIMATIONS_SCREEN_EVENT_CODE = "qsnqb";

    /**
     * Separate from FIRST_AUTO_SYNC_SCREEN_EVENT_CODE further down. The two carry different
     * values, so events built from each are counted apart.
     */
    @NotNull
    public static final String AUTO_SYNC_SCREEN_EVENT_CODE = "mwv";

    @NotNull
    public static final String BECOME_PREMIUM_SCREEN_EVENT_CODE = "qmb";

    @NotNull
    public static final String CHATBOT_SCREEN_EVENT_CODE = "feq";

    @NotNull
    public static final String COLLAGES_SCREEN_EVENT_CODE = "cidhk";

    @NotNull
    public static final String CONNECTED_ACCOUNTS_SCREEN_EVENT_CODE = "liu";

    @NotNull
    public static final String CONTACTS_BACKUPS_SCREEN_EVENT_CODE = "bgh";

    @NotNull
    public static final String CONTACTS_LIST_SCREEN_EVENT_CODE = "eoa";

    @NotNull
    public static final String CONTACTS_SYNC_SCREEN_EVENT_CODE = "lil";

    @NotNull
    public static final String CONTACT_BACKUP_SCREEN_EVENT_CODE = "dmi";

    @NotNull
    public static final String CONTACT_US_SCREEN_EVENT_CODE = "dpv";

    @NotNull
    public static final String CREATE_STORY_MUSIC_SELECTION_SCREEN_EVENT_CODE = "img";

    @NotNull
    public static final String CREATE_STORY_NAME_SCREEN_EVENT_CODE = "dqt";

    @NotNull
    public static final String CREATE_STORY_PHOTO_SELECTION_SCREEN_EVENT_CODE = "dsf";

    @NotNull
    public static final String CREATE_STORY_PREVIEW_SCREEN_EVENT_CODE = "rcl";

    @NotNull
    public static final String DELETE_CONFIRM_POPUP_SCREEN_EVENT_CODE = "caf";

    @NotNull
    public static final String DELETE_DUPLICATE_SCREEN_EVENT_CODE = "lxb";

    @NotNull
    public static final String DELETE_PERMANENTLY_CONFIRM_POPUP_SCREEN_EVENT_CODE = "rya";

    @NotNull
    public static final String DOCUMENTS_SCREEN_EVENT_CODE = "tzv";

    @NotNull
    public static final String EMAIL_VERIFY_POPUP_SCREEN_EVENT_CODE = "ncs";

    @NotNull
    public static final String EULA_SCREEN_EVENT_CODE = "keg";

    @NotNull
    public static final String FACE_IMAGE_GROUPING_SCREEN_EVENT_CODE = "nmu";

    @NotNull
    public static final String FAQ_SCREEN_EVENT_CODE = "nsv";

    @NotNull
    public static final String FAVORITES_SCREEN_EVENT_CODE = "pnx";

    @NotNull
    public static final String FIRST_AUTO_SYNC_SCREEN_EVENT_CODE = "mpu";

    @NotNull
    public static final String FORGET_PASSWORD_SCREEN_EVENT_CODE = "sdx";

    /**
     * This constant and F_P_OTP_SCREEN_EVENT_CODE have different values even though both names
     * mention OTP, so swapping one for the other changes what is reported.
     */
    @NotNull
    public static final String FORGOT_PASSWORD_OTP_EVENT_CODE = "ynu";

    @NotNull
    public static final String FREE_UP_SPACE_SCREEN_EVENT_CODE = "fmb";

    /**
     * The F_P_ constants are used under these names as they stand. Each has its own value, and
     * F_P_VERIFICATION_METHOD2_SCREEN_EVENT_CODE differs from
     * F_P_VERIFICATION_METHOD_SCREEN_EVENT_CODE.
     */
    @NotNull
    public static final String F_P_OTP_SCREEN_EVENT_CODE = "ywn";

    @NotNull
    public static final String F_P_RESET_PASSWORD_SCREEN_EVENT_CODE = "aub";

    @NotNull
    public static final String F_P_SECURITY_QUESTION_SCREEN_EVENT_CODE = "qpz";

    @NotNull
    public static final String F_P_START_SCREEN_EVENT_CODE = "woe";

    @NotNull
    public static final String F_P_VERIFICATION_METHOD2_SCREEN_EVENT_CODE = "oxo";

    @NotNull
    public static final String F_P_VERIFICATION_METHOD_SCREEN_EVENT_CODE = "bfz";

    @NotNull
    public static final String HIDDEN_BIN_SCREEN_EVENT_CODE = "wgd";

    @NotNull
    public static final String HIDE_CONFIRM_POPUP_SCREEN_EVENT_CODE = "bsa";

    @NotNull
    public static final String HIDE_SAVE_SUCCESS_POPUP_SCREEN_EVENT_CODE = "hbh";

    @NotNull
    public static final String HOME_PAGE_SCREEN_EVENT_CODE = "unj";

    @NotNull
    public static final String IMPORT_PHOTOS_SCREEN_EVENT_CODE = "qsq";

    @NotNull
    public static final String INVITATION_CAMPAIGN_DETAIL_SCREEN_EVENT_CODE = "vfa";

    @NotNull
    public static final String INVITATION_SCREEN_EVENT_CODE = "ham";

    @NotNull
    public static final String LOGIN_SCREEN_EVENT_CODE = "quu";

    @NotNull
    public static final String LOGIN_SETTINGS_SCREEN_EVENT_CODE = "bdr";

    @NotNull
    public static final String LOGIN_SUPPORT_FORM_SCREEN = "cml";

    @NotNull
    public static final String MANUAL_UPLOAD_SCREEN_EVENT_CODE = "adq";

    @NotNull
    public static final String MUSIC_SCREEN_EVENT_CODE = "ark";

    @NotNull
    public static final String NATIVE_SHARE_FROM_GALLERY_SCREEN_EVENT_CODE = "yex";

    @NotNull
    public static final String ON_BOARDING_SCREEN_EVENT_CODE = "mms";

    @NotNull
    public static final String OTP_DOUBLE_OPT_IN_SCREEN_EVENT_CODE = "mda";

    @NotNull
    public static final String OTP_SIGN_UP_SCREEN_EVENT_CODE = "zkx";

    @NotNull
    public static final String PACKAGES_SCREEN_EVENT_CODE = "wss";

    @NotNull
    public static final String PASSCODE_SCREEN_EVENT_CODE = "xlr";

    @NotNull
    public static final String PEOPLE_SCREEN_EVENT_CODE = "bpv";

    @NotNull
    public static final String PHOTOS_SCREEN_EVENT_CODE = "kxn";

    /**
     * The PHOTO_EDIT_ constants ending in _SCREEN have values of their own, distinct from
     * PHOTO_EDIT_SCREEN_EVENT_CODE, so each can be reported separately from it.
     */
    @NotNull
    public static final String PHOTO_EDIT_ADJUST_SCREEN = "cqg";

    @NotNull
    public static final String PHOTO_EDIT_FILTER_SCREEN = "yop";

    @NotNull
    public static final String PHOTO_EDIT_GIF_SCREEN = "cpd";

    @NotNull
    public static final String PHOTO_EDIT_SCREEN_EVENT_CODE = "wiu";

    @NotNull
    public static final String PHOTO_EDIT_STICKER_SCREEN = "mmy";

    @NotNull
    public static final String PHOTO_PICK_ANALYSIS_DETAIL_SCREEN_EVENT_CODE = "hup";

    @NotNull
    public static final String PHOTO_PICK_HISTORY_SCREEN_EVENT_CODE = "dzx";

    @NotNull
    public static final String PHOTO_PICK_PHOTO_SELECTION_SCREEN_EVENT_CODE = "wtj";

    @NotNull
    public static final String PLACES_SCREEN_EVENT_CODE = "ots";

    /**
     * Callers refer to this constant by its exact spelling. Renaming it means updating every
     * reference, while the reported value stays the same.
     */
    @NotNull
    public static final String PREMIUIM_FACE_IMAGE_GROUPING_DISABLED_POPUP_SCREEN_EVENT_CODE = "you";

    @NotNull
    public static final String PREMIUM_DETAILS_SCREEN_EVENT_CODE = "iuo";

    @NotNull
    public static final String PROFILE_EDIT_SCREEN_EVENT_CODE = "xbg";

    @NotNull
    public static final String RECOVERY_EMAIL_VERIFY_POPUP_SCREEN_EVENT_CODE = "kwn";

    @NotNull
    public static final String RESTORE_CONFIRM_POPUP_SCREEN_EVENT_CODE = "bor";

    @NotNull
    public static final String SEARCH_SCREEN_EVENT_CODE = "udf";

    @NotNull
    public static final String SETTINGS_SCREEN_EVENT_CODE = "tiu";

    @NotNull
    public static final String SHARED_BY_ME_SCREEN = "ruk";

    @NotNull
    public static final String SHARED_WITH_ME_SCREEN = "upm";

    @NotNull
    public static final String SIGNUP_SCREEN_EVENT_CODE = "xyf";

    @NotNull
    public static final String SIGNUP_SUPPORT_FORM_SCREEN = "eby";

    @NotNull
    public static final String SMASH_CONFIRM_POPUP_SCREEN_EVENT_CODE = "txu";

    @NotNull
    public static final String SMASH_PREVIEW_SCREEN_EVENT_CODE = "yqb";

    @NotNull
    public static final String SMASH_SAVE_SUCCESS_POPUP_SCREEN_EVENT_CODE = "eyd";

    @NotNull
    public static final String SPLASH_PAGE_SCREEN_EVENT_CODE = "vgg";

    /**
     * Like the PREMIUIM constant above, this name and the next are referenced by their exact
     * spelling, and the two carry different values.
     */
    @NotNull
    public static final String STANDART_FACE_IMAGE_GROUPING_DISABLED_POPUP_SCREEN_EVENT_CODE = "qml";

    @NotNull
    public static final String STANDART_FACE_IMAGE_GROUPING_ENABLED_POPUP_SCREEN_EVENT_CODE = "hjz";

    /**
     * Despite its mixed-case name, this is an ordinary String constant passed to the constructor
     * like the rest.
     */
    @NotNull
    public static final String STLSavetomylifeboxScreen = "tmv";

    @NotNull
    public static final String STORIES_SCREEN_EVENT_CODE = "pvg";

    @NotNull
    public static final String THINGS_SCREEN_EVENT_CODE = "qvw";

    @NotNull
    public static final String TRASH_BIN_SCREEN_EVENT_CODE = "vco";

    @NotNull
    public static final String UNHIDE_CONFIRM_POPUP_SCREEN_EVENT_CODE = "gfe";

    @NotNull
    public static final String USAGE_INFO_SCREEN_EVENT_CODE = "lde";

    @NotNull
    public static final String VIDEOS_SCREEN_EVENT_CODE = "qdm";

    /**
     * The seven WELCOME_PAGE_ constants run from 1 to 7, one per numbered page, and each has a
     * distinct value.
     */
    @NotNull
    public static final String WELCOME_PAGE_1_SCREEN_EVENT_CODE = "wly";

    @NotNull
    public static final String WELCOME_PAGE_2_SCREEN_EVENT_CODE = "koi";

    @NotNull
    public static final String WELCOME_PAGE_3_SCREEN_EVENT_CODE = "wow";

    @NotNull
    public static final String WELCOME_PAGE_4_SCREEN_EVENT_CODE = "rbs";

    @NotNull
    public static final String WELCOME_PAGE_5_SCREEN_EVENT_CODE = "ujh";

    @NotNull
    public static final String WELCOME_PAGE_6_SCREEN_EVENT_CODE = "xxz";

    @NotNull
    public static final String WELCOME_PAGE_7_SCREEN_EVENT_CODE = "vbt";

    @NotNull
    public static final String WHO_HAS_ACCESS_SCREEN = "guu";

    /**
     * Single shared companion instance. Its class has no fields, so it adds nothing to an event's
     * behaviour.
     */
    @NotNull
    public static final ScreenObsalioEventCompanion Companion = new ScreenObsalioEventCompanion(null);

    @Expose(serialize = false)
    @NotNull
    private final String eventCodeValue;

    /**
     * Takes one screen code per instance. The body accepts any non-null string, not only the
     * constants above.
     */
    public ScreenObsalioEvent(@ObsalioScreenEventCodeDef @NotNull String eventCodeValue) {
        // Throws on null before the field is assigned, so eventCode() and toString() never see
        // null.
        Intrinsics.checkNotNullParameter(eventCodeValue, "eventCodeValue");
        this.eventCodeValue = eventCodeValue;
    }

    /**
     * Override of the base class hook for this event's code. It returns the constructor argument
     * unchanged, so new ScreenObsalioEvent(HOME_PAGE_SCREEN_EVENT_CODE) yields that constant's
     * value.
     */
    @Override // com.obsalio.ObsalioEvent
    @NotNull
    protected String eventCode() {
        return this.eventCodeValue;
    }

    /**
     * Reads the code through eventCode() rather than the field, so the logged text matches the
     * value the override returns.
     */
    @Override
    @NotNull
    public String toString() {
        // Gives output such as "ScreenObsalioEvent(unj)" for the home page code. This is for
        // logging only.
        return ScreenObsalioEvent.class.getSimpleName() + "(" + eventCode() + ")";
    }

    /**
     * Holder matching the Companion field. The public constructor that takes a
     * DefaultConstructorMarker only delegates to the private no-argument one, and neither does any
     * work.
     */
    public static final class ScreenObsalioEventCompanion {
        public ScreenObsalioEventCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ScreenObsalioEventCompanion() {
        }
    }
}
