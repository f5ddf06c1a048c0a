/*
 * Holds string constants for event types, each value spelled exactly as its constant name. The
 * class is final with a private constructor, so it serves only as a namespace.
 */
package unnamed;

public final class EventTypes {
    /**
     * These are compile-time constants, so the compiler copies their values into every class that
     * uses them. Changing a value means recompiling those classes too. They can also serve as case
     * labels in a switch on a String, which matches them exactly and case-sensitively: "album"
     * does not match ALBUM.
     */
    public static final String ALBUM = "ALBUM";
    public static final String ALBUM_PREPARATION = "ALBUM_PREPARATION";
    public static final String AUTO_SYNC_OFF = "AUTO_SYNC_OFF";
    public static final String AUTO_SYNC_WAITING_FOR_WIFI = "AUTO_SYNC_WAITING_FOR_WIFI";
    public static final String ANIMATION = "ANIMATION";
    public static final String BI_OGRENCI = "BI_OGRENCI";
    public static final String CAMPAIGN = "CAMPAIGN";
    public static final String CAMPAIGN_TAB_FILTER = "CAMPAIGN_TAB_FILTER";
    public static final String COLLAGE = "COLLAGE";
    public static final String CONTACT_BACKUP = "CONTACT_BACKUP";
    public static final String DIVORCE = "DIVORCE";
    public static final String DRAW_CAMPAIGN = "DRAW_CAMPAIGN";
    public static final String DRAW_CAMPAIGN_APPLY = "DRAW_CAMPAIGN_APPLY";
    public static final String EMPTY_STORAGE = "EMPTY_STORAGE";
    public static final String EXTERNAL = "EXTERNAL";
    /**
     * EXTERNAL through EXTERNAL4 are four distinct values; the first of them carries no number
     * suffix.
     */
    public static final String EXTERNAL2 = "EXTERNAL2";
    public static final String EXTERNAL3 = "EXTERNAL3";
    public static final String EXTERNAL4 = "EXTERNAL4";
    public static final String FREE_UP_SPACE = "FREE_UP_SPACE";
    public static final String GARENTA = "GARENTA";
    public static final String HARIKALAR = "HARIKALAR";
    public static final String INSTAGRAM_LIKE = "INSTAGRAM_LIKE";
    public static final String INVITATION = "INVITATION";
    public static final String LAUNCH_CAMPAIGN = "LAUNCH_CAMPAIGN";
    public static final String LATEST_UPLOADS = "LATEST_UPLOADS";
    public static final String LIFEBOX_STARS = "LIFEBOX_STARS";
    public static final String MEMORY_FREE_UP_SPACE = "MEMORY_FREE_UP_SPACE";
    public static final String MILLIPIYANGO = "MILLIPIYANGO";
    public static final String MOVIE = "MOVIE";
    public static final String MUSIC_CARD = "MUSIC_CARD";
    public static final String NEW_CAMPAIGN = "NEW_CAMPAIGN";
    public static final String PAYCELL = "PAYCELL";
    public static final String PHOTOPRINT = "PHOTOPRINT";
    public static final String PREMIUM_BANNER = "PREMIUM_BANNER";
    public static final String PRINT = "PRINT";
    public static final String PROMOTION = "PROMOTION";
    public static final String SELECT_CARD = "SELECT_CARD";
    public static final String SELECT_NOTIFICATION_CARD = "SELECT_NOTIFICATION_CARD";
    public static final String SELECT_PHOTO = "SELECT_PHOTO";
    public static final String SELECT_PHOTO_COLLAGE = "SELECT_PHOTO_COLLAGE";
    public static final String SELECT_PHOTO_PHOTO_PRINT = "SELECT_PHOTO_PHOTO_PRINT";
    public static final String STORAGE_ALERT = "STORAGE_ALERT";
    public static final String STYLIZED_PHOTO = "STYLIZED_PHOTO";
    public static final String SYNC_AND_UPLOAD = "SYNC_AND_UPLOAD";
    public static final String SYNC_DOWNLOAD = "SYNC_DOWNLOAD";
    public static final String TBMATIC = "TBMATIC";
    public static final String THINGS_DOCUMENT = "THINGS_DOCUMENT";
    public static final String VALENTINES_DAY = "VALENTINES_DAY";

    /**
     * Private and empty, so no instance can be made, and because the class is final it cannot be
     * subclassed either.
     */
    private EventTypes() {
    }
}
