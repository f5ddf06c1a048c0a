/*
 * Holds the string identifiers of screens, plus a host name and a URL scheme, as public constants
 * on a class with a single INSTANCE. Each is a compile-time constant, so Java copies its value
 * into every class that reads it, and a changed value reaches those classes only after they are
 * recompiled. Values are written in several styles (snake_case, camelCase, run-together lowercase
 * and dot-separated), so no value can be derived from its constant name by one fixed rule; the
 * examples below show where similar names diverge.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScreenRoutes {
    /**
     * Not a screen identifier: a host name kept alongside the route strings.
     */
    @NotNull
    public static final String DEV_HOST = "dev-server.example";
    @NotNull
    public static final String AI_DISCOVER_CARD_SCREEN = "aiDiscoverCard";
    @NotNull
    public static final String ALL_FILES_SCREEN = "all_files";
    @NotNull
    public static final String AUTO_UPLOAD_SCREEN = "auto_upload";
    @NotNull
    public static final String BECOME_PREMIUM_SCREEN = "become_premium";
    @NotNull
    public static final String BRAND_AGENT_SCREEN = "markaelcisi";
    /**
     * Mixed case, so it differs from "campaignaktiflik" and is missed by any comparison that
     * lower-cases its input first.
     */
    @NotNull
    public static final String CAMPAIGN_ACTIVATION_SCREEN = "campaignAktiflik";
    @NotNull
    public static final String CHANGE_PASSWORD_SCREEN = "change_password";
    @NotNull
    public static final String CHATBOT_SCREEN = "chatbot";
    /**
     * This value is also the tail of PERIODIC_CONTACT_SYNC_SCREEN's value, so an endsWith or
     * contains test for it matches both.
     */
    @NotNull
    public static final String CONTACT_SYNC_SCREEN = "contact_sync";
    @NotNull
    public static final String CONTACT_US_SCREEN = "contact_us";
    @NotNull
    public static final String CREATE_STORY_SCREEN = "create_story";
    /**
     * Shares the "direct_open_" prefix with DIRECT_OPEN_PROFILE_SCREEN, so a prefix test on that
     * string selects both.
     */
    @NotNull
    public static final String DIRECT_OPEN_FACE_RECOGNITION_SCREEN = "direct_open_face_recognition";
    @NotNull
    public static final String DIRECT_OPEN_PROFILE_SCREEN = "direct_open_profile";
    @NotNull
    public static final String DISCOVER_SCREEN = "discover";
    @NotNull
    public static final String DOCUMENTS_SCREEN = "documents";
    @NotNull
    public static final String DRAW_CAMPAIGN_SCREEN = "drawcampaign";
    @NotNull
    public static final String EMAIL_SCREEN = "email";
    @NotNull
    public static final String EXTERNAL4_SCREEN = "external4";
    @NotNull
    public static final String FACE_IMAGE_RECOGNITION_SCREEN = "face_image_recognition";
    @NotNull
    public static final String FAMILY_SHARE_INVITATION_SCREEN = "familyShareInvitation";
    @NotNull
    public static final String FAQ_SCREEN = "faq";
    @NotNull
    public static final String FAVOURITES_SCREEN = "favourites";
    @NotNull
    public static final String FLOATING_MENU_SCREEN = "floating_menu";
    @NotNull
    public static final String FREE_UP_SPACE_SCREEN = "free_up_space";
    /**
     * Keeps upper-case letters, unlike its neighbours "generatedalbum", "generatedanimation" and
     * "generatedcollage".
     */
    @NotNull
    public static final String GENERATED_AI_PHOTO_SCREEN = "generatedAIPhoto";
    @NotNull
    public static final String GENERATED_ALBUM_SCREEN = "generatedalbum";
    @NotNull
    public static final String GENERATED_ANIMATION_SCREEN = "generatedanimation";
    @NotNull
    public static final String GENERATED_COLLAGE_SCREEN = "generatedcollage";
    @NotNull
    public static final String GIFT_CODE_CAMPAIGN_SCREEN = "giftcodecampaign";
    @NotNull
    public static final String HIDDEN_BIN_SCREEN = "hidden_bin";
    @NotNull
    public static final String HOME_PAGE_SCREEN = "home_page";
    /**
     * A URL scheme, not a screen identifier.
     */
    @NotNull
    public static final String HTTP_SCHEME = "http";
    /**
     * The single instance; the private constructor prevents others from being created outside the
     * class.
     */
    @NotNull
    public static final ScreenRoutes INSTANCE = new ScreenRoutes();
    @NotNull
    public static final String IMPORT_DROPBOX_SCREEN = "import_dropbox";
    @NotNull
    public static final String INVITATION_SCREEN = "invitation";
    @NotNull
    public static final String LIFEBOX_STARS_CAMPAIGN_SCREEN = "lifeboxstarscampaign";
    @NotNull
    public static final String LIFEBOX_SUPPORT_SCREEN = "lifebox_support";
    @NotNull
    public static final String LOGIN_SETTINGS_SCREEN = "login_settings";
    @NotNull
    public static final String MUSIC_SCREEN = "music";
    @NotNull
    public static final String MY_STORAGE_SCREEN = "my_storage";
    @NotNull
    public static final String PACKAGES_SCREEN = "packages";
    @NotNull
    public static final String PASSCODE_SCREEN = "passcode";
    @NotNull
    public static final String PAYCELL_SCREEN = "paycell";
    @NotNull
    public static final String PEOPLE_SCREEN = "people";
    @NotNull
    public static final String PERIODIC_CONTACT_SYNC_SCREEN = "periodic_contact_sync";
    @NotNull
    public static final String PERMISSIONS_SCREEN = "permissions";
    @NotNull
    public static final String PHOTOPICK_CAMPAIGN_DETAIL_SCREEN = "photopick_campaign_detail";
    @NotNull
    public static final String PHOTOPICK_HISTORY_SCREEN = "photopick_history";
    @NotNull
    public static final String PHOTOPRINT_SCREEN = "photoprint";
    @NotNull
    public static final String PHOTO_AI_MODE_SCREEN = "photoaimode";
    /**
     * The dotted counterpart is "seninicin.albums", not "seninicin.photos_albums", so dotted
     * values are not made by prefixing the plain ones.
     */
    @NotNull
    public static final String PHOTOS_ALBUMS_SCREEN = "photos_albums";
    @NotNull
    public static final String PHOTOS_VIDEOS_SCREEN = "photos_videos";
    /**
     * Plural here but singular in SENINICIN_PLACE_SCREEN ("seninicin.place"); THINGS_SCREEN and
     * SENINICIN_THING_SCREEN differ in the same way.
     */
    @NotNull
    public static final String PLACES_SCREEN = "places";
    @NotNull
    public static final String PROFILE_EDIT_SCREEN = "profile_edit";
    @NotNull
    public static final String RECENT_ACTIVITIES_SCREEN = "recent_activities";
    @NotNull
    public static final String SEARCH_SCREEN = "search";
    @NotNull
    public static final String SECURITY_QUESTION_SCREEN = "security_question";
    @NotNull
    public static final String SENINICIN_ALBUMS_SCREEN = "seninicin.albums";
    @NotNull
    public static final String SENINICIN_ANIMATION_SCREEN = "seninicin.animation";
    @NotNull
    public static final String SENINICIN_COLLAGE_SCREEN = "seninicin.collage";
    @NotNull
    public static final String SENINICIN_FACE_IMAGE_RECOGNITION_SCREEN = "seninicin.face_image_recognition";
    @NotNull
    public static final String SENINICIN_FAVOURITES_SCREEN = "seninicin.favourites";
    /**
     * Dot-separated and plural ("generated.albums"), whereas GENERATED_ALBUM_SCREEN is run
     * together and singular ("generatedalbum").
     */
    @NotNull
    public static final String SENINICIN_GENERATED_ALBUMS_SCREEN = "seninicin.generated.albums";
    @NotNull
    public static final String SENINICIN_GENERATED_ANIMATION_SCREEN = "seninicin.generated.animation";
    @NotNull
    public static final String SENINICIN_GENERATED_COLLAGE_SCREEN = "seninicin.generated.collage";
    /**
     * Run together as "hiddenbin", while HIDDEN_BIN_SCREEN uses "hidden_bin".
     */
    @NotNull
    public static final String SENINICIN_HIDDEN_BIN_SCREEN = "seninicin.hiddenbin";
    @NotNull
    public static final String SENINICIN_PEOPLE_SCREEN = "seninicin.people";
    @NotNull
    public static final String SENINICIN_PHOTOPICK_SCREEN = "seninicin.photopick";
    @NotNull
    public static final String SENINICIN_PHOTOPRINT_SCREEN = "seninicin.photoprint";
    @NotNull
    public static final String SENINICIN_PLACE_SCREEN = "seninicin.place";
    /**
     * Every other SENINICIN_ value starts with this value followed by a dot. A startsWith test on
     * "seninicin" alone therefore matches this screen and all of them, while testing with the
     * trailing dot excludes this one.
     */
    @NotNull
    public static final String SENINICIN_SCREEN = "seninicin";
    @NotNull
    public static final String SENINICIN_STORIES_SCREEN = "seninicin.stories";
    @NotNull
    public static final String SENINICIN_THING_SCREEN = "seninicin.thing";
    @NotNull
    public static final String SENINICIN_THROWBACK_SCREEN = "seninicin.throwback";
    @NotNull
    public static final String SETTINGS_PACKAGES_SCREEN = "settings_packages";
    /**
     * "settings" is a prefix of "settings_packages", so a startsWith test cannot tell these two
     * apart.
     */
    @NotNull
    public static final String SETTINGS_SCREEN = "settings";
    @NotNull
    public static final String SHARED_BY_ME_SCREEN = "shared_by_me";
    @NotNull
    public static final String SHARED_WITH_ME_SCREEN = "shared_with_me";
    @NotNull
    public static final String SHR_SCREEN = "shr";
    @NotNull
    public static final String SIGNUP_SCREEN = "signup";
    @NotNull
    public static final String SIGORTAMNET_SCREEN = "sigortamnet";
    @NotNull
    public static final String SOCIAL_MEDIA_SCREEN = "social_media";
    @NotNull
    public static final String STORIES_SCREEN = "stories";
    @NotNull
    public static final String SUPPORT_FORM_LOGIN_SCREEN = "support_form_login";
    @NotNull
    public static final String SUPPORT_FORM_SIGNUP_SCREEN = "support_form_signup";
    @NotNull
    public static final String SYNC_SETTINGS_SCREEN = "sync_settings";
    @NotNull
    public static final String TB_MATIC_SCREEN = "tb_matic";
    @NotNull
    public static final String THINGS_SCREEN = "things";
    @NotNull
    public static final String TRASH_BIN_SCREEN = "trash_bin";
    /**
     * Contains dots but lacks the seninicin prefix, so a dot in a value does not on its own
     * identify that group.
     */
    @NotNull
    public static final String UPLOAD_PHOTO_VIDEO_SCREEN = "upload.photo.video";
    @NotNull
    public static final String USAGE_INFO_SCREEN = "usage_info";
    @NotNull
    public static final String VALENTINE_DAY_CAMPAIGN_SCREEN = "valentinedaycampaign";
    @NotNull
    public static final String VERIFY_EMAIL_SCREEN = "verify_email";
    @NotNull
    public static final String VERIFY_RECOVERY_EMAIL_SCREEN = "verify_recovery_email";
    @NotNull
    public static final String VIDEOS_SCREEN = "videos";

    /**
     * Private so that INSTANCE stays the only instance; every member is a static constant and is
     * read without it.
     */
    private ScreenRoutes() {
    }
}
