/*
 * Holds the app's shared string and number values, grouped into static nested classes by topic:
 * role prefixes, environment names, MIME types and their prefixes, album types, HTTP status codes,
 * action names, limits, verification types and more. Several values are built by joining others,
 * most of them from ContentTypePrefix, so editing a prefix changes every MIME and album type built
 * on it. Every value is a static final field and no mutable state is kept. The only logic is
 * ContentType.isLocal, which tells the two local content-type tags apart from any other string.
 */
package tr.com.sysabex.util;

import androidx.annotation.NonNull;

import java.util.Locale;

public class Constants {

    /**
     * Four of the five values end with a dash and MOLDOVIAN has none, so keep that difference in
     * mind when comparing these prefixes or joining text onto them.
     */
    public static class RoleTypes {
        public static final String FRENCH_WEST_INDIES = "digicell-fwi-";
        public static final String JAMAICA = "digicell-jamaica-";
        public static final String BELARUSIAN = "life-";
        public static final String MOLDOVIAN = "moldcell";
        public static final String ALBANIAN = "albtelecom-";


    }

    /**
     * All three names are upper case, and String.equals is case-sensitive, so a lower-case name
     * such as test never matches them.
     */
    public static class EnvironmentType {
        public static final String TEST = "TEST";
        public static final String PROD = "PROD";
        public static final String PREPROD = "PREPROD";
    }

    public static class BuildType {
        /**
         * Lower case, unlike the environment names, so only the exact text release matches it with
         * equals.
         */
        public static final String RELEASE = "release";
    }

    public static final String OK = "OK";

    /**
     * The values 2 and 3 do not collide with Android's Activity.RESULT_OK (-1), RESULT_CANCELED
     * (0) or RESULT_FIRST_USER (1).
     */
    public static final int RESULT_ERROR = 2;
    public static final int RESULT_CODE_GO_BACK = 3;

    /**
     * Includes the colon and both slashes, so a content URI string starts with exactly these ten
     * characters.
     */
    public static final String URI_CONTENT = "content://";
    public static class ContentType {

        /**
         * Package-private, so code outside this package can test for these two tags only through
         * isLocal.
         */
        static final String IMAGE_LOCAL = "image_local";
        static final String VIDEO_LOCAL = "video_local";

        /**
         * IMAGE and VIDEO share their text with the ContentTypePrefix image and video values but
         * are separate fields, and HEIC, HEIF and JPG are bare extensions with no dot.
         */
        public static final String IMAGE = "image";
        public static final String VIDEO = "video";
        public static final String HEIC = "heic";
        public static final String HEIF= "heif";
        public static final String JPG = "jpg";
        public static final String IMAGE_AND_VIDEO = "image or video";
        public static final String AUDIO = "audio";


        /**
         * Returns true only for the exact strings video_local and image_local, while image, video
         * and any other value give false. The constant is the receiver of equals, so a null
         * argument yields false instead of throwing, whatever the NonNull annotation says.
         */
        public static boolean isLocal(@NonNull String contentType) {
            return VIDEO_LOCAL.equals(contentType) || IMAGE_LOCAL.equals(contentType);
        }
    }

    /**
     * Top-level MIME types plus some full MIME types. Since every part is a compile-time constant,
     * the strings joined from these prefixes here and in MimeTypes and AlbumContentType are
     * compile-time constants too.
     */
    public static class ContentTypePrefix {
        public static final String CONTENT_TYPE_DIRECTORY = "application/directory";

        /**
         * For Audio files
         */
        public static final String CONTENT_TYPE_AUDIO_PREFIX = "audio";

        /**
         * For Image files
         */
        public static final String CONTENT_TYPE_IMAGE_PREFIX = "image";

        /**
         * Prefix for albums
         */
        public static final String CONTENT_TYPE_ALBUM_PREFIX = "album";

        /**
         * For Video files
         */
        public static final String CONTENT_TYPE_VIDEO_PREFIX = "video";

        /**
         * For Text files
         */
        public static final String CONTENT_TYPE_TEXT_PREFIX = "text";


        /**
         * Joined with a slash-led subtype by several entries below, so for example
         * CONTENT_TYPE_WORD_DOC resolves to application/msword and CONTENT_TYPE_APPLICATION_PDF to
         * application/pdf.
         */
        public static final String CONTENT_TYPE_APLICATION_PREFIX = "application";

        // Office Documents
        public static final String CONTENT_TYPE_OFFICE_DOCUMENT_PREFIX = "application/vnd.openxmlformats-officedocument";

        public static final String CONTENT_TYPE_POWERPOINT_PPT = CONTENT_TYPE_APLICATION_PREFIX + "/vnd.ms-powerpoint";
        /**
         * The office-document entries add a dotted suffix with no slash, because the prefix
         * already holds the application/ part; PPTX resolves to
         * application/vnd.openxmlformats-officedocument.presentationml.presentation.
         */
        public static final String CONTENT_TYPE_POWERPOINT_PPTX = CONTENT_TYPE_OFFICE_DOCUMENT_PREFIX + ".presentationml.presentation";

        public static final String CONTENT_TYPE_WORD_DOC = CONTENT_TYPE_APLICATION_PREFIX + "/msword";
        public static final String CONTENT_TYPE_WORD_DOCX = CONTENT_TYPE_OFFICE_DOCUMENT_PREFIX + ".wordprocessingml.document";

        public static final String CONTENT_TYPE_EXCEL_XLS = CONTENT_TYPE_APLICATION_PREFIX + "/vnd.ms-excel";
        public static final String CONTENT_TYPE_EXCEL_XLSX = CONTENT_TYPE_OFFICE_DOCUMENT_PREFIX + ".spreadsheetml.sheet";
        public static final String CONTENT_TYPE_EXCEL_CSV = "text/comma-separated-values";

        public static final String CONTENT_TYPE_APPLICATION_PDF = CONTENT_TYPE_APLICATION_PREFIX + "/pdf";
        public static final String CONTENT_TYPE_ZIP = CONTENT_TYPE_APLICATION_PREFIX + "/zip";
        public static final String CONTENT_TYPE_RAR_COMPRESSED = CONTENT_TYPE_APLICATION_PREFIX + "/x-rar-compressed";
        public static final String CONTENT_TYPE_RAR_MIME = CONTENT_TYPE_APLICATION_PREFIX + "/rar";
        public static final String CONTENT_TYPE_RAR = "octet-stream";
    }

    public static final class AlbumContentType {
        /**
         * ALBUM_PREFIX is album followed by a slash, so ALBUM_PERSON resolves to album/person and
         * ALBUM_PHOTO to album/photo.
         */
        public static final String ALBUM_PREFIX =  ContentTypePrefix.CONTENT_TYPE_ALBUM_PREFIX + "/";
        public static final String ALBUM_PERSON = ALBUM_PREFIX + "person";
        public static final String ALBUM_OBJECT = ALBUM_PREFIX + "object";
        public static final String ALBUM_MUSIC = ALBUM_PREFIX + "music";
        public static final String ALBUM_LOCATION = ALBUM_PREFIX + "location";
        public static final String ALBUM_PHOTO = ALBUM_PREFIX + "photo";
    }

    public static class MimeTypes {
        public static final String ALL = "*/*";
        public static final String TEXT = ContentTypePrefix.CONTENT_TYPE_TEXT_PREFIX + "/*";
        public static final String TEXT_PLAIN = ContentTypePrefix.CONTENT_TYPE_TEXT_PREFIX + "/plain";
        public static final String IMAGE = ContentTypePrefix.CONTENT_TYPE_IMAGE_PREFIX + "/*";
        public static final String HTML = ContentTypePrefix.CONTENT_TYPE_TEXT_PREFIX + "/html";
        public static final String AUDIO = ContentTypePrefix.CONTENT_TYPE_AUDIO_PREFIX + "/*";
        public static final String VIDEO = ContentTypePrefix.CONTENT_TYPE_VIDEO_PREFIX + "/*";
        public static final String DOCUMENTS = "file/*";
        public static final String IMAGE_GIF = ContentTypePrefix.CONTENT_TYPE_IMAGE_PREFIX + "/gif";
        public static final String IMAGE_JPEG = ContentTypePrefix.CONTENT_TYPE_IMAGE_PREFIX + "/jpeg";
        public static final String VIDEO_MOV = ContentTypePrefix.CONTENT_TYPE_VIDEO_PREFIX + "/quicktime";
        public static final String AUDIO_OGG = ContentTypePrefix.CONTENT_TYPE_AUDIO_PREFIX + "/ogg";
        /**
         * AUDIO_OGG and APPLICATION_OGG carry the same ogg subtype under two top-level types,
         * giving audio/ogg and application/ogg.
         */
        public static final String APPLICATION_OGG = ContentTypePrefix.CONTENT_TYPE_APLICATION_PREFIX + "/ogg";
        public static final String JSON = "application/json";

        /**
         * These hold the top-level type plus a slash and no subtype; VIDEO_SUFFIX, for example, is
         * the first six characters of VIDEO_MOV (video/quicktime).
         */
        public static final String VIDEO_SUFFIX = "video/";
        public static final String IMAGE_SUFFIX = "image/";
    }

    public static class RequestMethod {
        /**
         * HTTP method names are upper case, as the HTTP standard writes them.
         */
        public static final String POST = "POST";
        public static final String PUT = "PUT";
    }

    public static class ArrangementFiles {
        /**
         * Int codes for the two arrangements; only 0 and 1 are defined.
         */
        public static final int LIST = 0;
        public static final int GRID = 1;

    }

    public static class Extension {
        /**
         * Extensions are stored without a leading dot, unlike the database file extensions further
         * down.
         */
        public static final String AUDIO_EXTENSION_MP3 = "mp3";
        public static final String OGG = "ogg";
    }

    public static final String FILE_TYPE = "FILE";

    public static class Status {
        public static final String TRASHED = "TRASHED";
        public static final String HIDDEN = "HIDDEN";
    }

    /**
     * Charset name in the form accepted by String.getBytes and URLEncoder.encode;
     * StandardCharsets.UTF_8 is the matching Charset object.
     */
    public static final String ENCODING_TYPE_UTF_8 = "UTF-8";
    public static final int REQUEST_RETRIES_COUNT = 5;
    public static final int CACHING_REQUEST_RETRIES_COUNT = 1;
    public static final int REQUEST_DELAY_BETWEEN_RETRIES = 2000; //Two second
    public static final int DEFAULT_CHUNK_SIZE = 500;
    public static final long HTTP_DISK_CACHE_SIZE = 20480L;

    public static final int INSTAPICK_REQUEST_MIN_TIME_MILLIS = 5000;

    /**
     * Two progress scales: a fraction of 0.25 maps to 250 on the 1000 scale of MAX_MUSIC_PROGRESS
     * and to 25 on the 100 scales.
     */
    public static final int MAX_PERCENTAGE = 100;
    public static final int MAX_MUSIC_PROGRESS = 1000;
    public static final int MAX_UPLOAD_PROGRESS = 100;

    /**
     * -1 lies below any valid count or index, so it can mark the disabled state without clashing
     * with a real value.
     */
    public static final int CONTACTS_AUTO_BACKUP_DISABLED = -1;

    public static final int MANUAL_UPLOAD_PRIORITY = 1;

    public static final String NOTIFICATION_CHANEL_ID = "UPLOAD_NOTIFICATION_CHANEL_ID";
    public static final int UPLOAD_NOTIFICATION_ID = 1234;

    public static final String MIGRATION_DATABASE_NAME = "akillidepo";
    /**
     * Both this and DATABASE_FILE_EXTENSION include the leading dot.
     */
    public static final String REALM_DATABASE_FILE_EXTENTION = ".realm";
    public static final String STRING_SLASH = "/";
    public static final String STRING_DASH = "-";
    public static final String STRING_ZERO = "0";
    public static final String STRING_SPACE = " ";

    /**
     * A boxed Character rather than a char, so it is not a compile-time constant, though
     * concatenating it still yields the single character |.
     */
    public static final Character SYMBOL_DIVIDER = '|';
    public static final String PACKAGE_NAME_INSTAGRAM = "instagram";
    public static final String PACKAGE_NAME_FACEBOOK = "facebook";
    public static final String PACKAGE_NAME_TWITTER = "twitter";
    public static final String SYMBOL_NEW_LINE = "\n";
    public static final String SYMBOL_PLUS = "+";
    public static final String SYMBOL_ZERO = "0";
    /**
     * SimpleDateFormat-style patterns with 24-hour HH. FORMAT_EXIF_DATE puts colons between year,
     * month and day where FORMAT_PRINT_DATE uses dashes, and DATE_FORMAT_STORY_NAME has no
     * separator but one underscore.
     */
    public static final String FORMAT_PRINT_DATE = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_EXIF_DATE = "yyyy:MM:dd HH:mm:ss";
    public static final String DATE_FORMAT_STORY_NAME = "yyyyMMdd_HHmm";
    public static final String EMPTY_STRING = "";

    public static final int PASSWORD_LENGTH_MIN = 6;
    public static final int PASSWORD_LENGTH_MAX = 16;
    /**
     * Same text as Boolean.toString(true).
     */
    public static final String TEXT_TRUE = "true";
    public static final String COUNTRY_CODE_TURKISH = "90";
    /**
     * A three-letter ISO 4217 currency code.
     */
    public static final String CURRENCY_TURKISH = "TRY";
    public static final int DAY_BEFORE_SHOW_LOCATION_DIALOG = 15;

    /**
     * Case conversion is pinned to Locale.ENGLISH so the result does not depend on the device
     * locale; under a Turkish locale, for instance, toUpperCase turns i into a dotted capital İ.
     * APP_NAME is package-private, while BRAND_TYPE is public.
     */
    static final String APP_NAME = "Lifebox".toLowerCase(Locale.ENGLISH);
    public static final String BRAND_TYPE = "Lifebox".toUpperCase(Locale.ENGLISH);
    public static final String TBMATIK = "TBMatik";
    public static final int REJECT_VALUE = -1;
    public static final long BACKEND_UPDATE_TIME = 2000L;
    public static final String CAMPAIGN_TYPE_BACKEND = "BACKEND";
    public static final String ROOT_FOLDER = "ROOT_FOLDER";
    public static final int GRID_SPAN_SIZE = 4;
    public static final int MUSIC_DEFAULT_PAGE_SIZE = 100;

    public static final String CANCEL_SUBSCRIPTION_GUIDE_URL = "https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid";
    public static final String AT_SYMBOL = "@";
    /**
     * A template for a regular expression: String.format fills %d with a digit count, so 6
     * (OTP_CODE_LENGTH) gives (\d{6}), a group matching exactly six consecutive digits.
     */
    public static final String REGULAR_SMS_OTP_CODE = "(\\d{%d})";
    /**
     * 32459 fits in the lower 16 bits that FragmentActivity allows for request codes.
     */
    public static final int IN_APP_PURCHASE_REQUEST_CODE = 32459;

    /**
     * An ISO 8601 duration meaning one month.
     */
    public static final String GOOGLE_PLAY_PERIOD_MONTHLY = "P1M";

    public static final int START_UPLOADED_FILES_COUNT = 1;
    public static final int AUTO_SYNC_PRIORITY_PHOTO = 0;
    public static final int AUTO_SYNC_PRIORITY_VIDEO = -1;
    public static final int LOGIN_AFTER_DISMISS_AUTO_SYNC_COUNTER = 3;
    public static final long QUOTA_IS_FULL_SUSPEND_DURATION = 12;
    /**
     * 4294967296 is 2^32, which is above Integer.MAX_VALUE, so the L suffix and the long type are
     * required.
     */
    public static final long FILE_SIZE_UPLOAD_LIMIT = 4294967296L;
    public static final String PERIOD_MONTHLY = "MONTH";
    public static final String DIR_LIFEBOX_CAMERA = "LifeboxCamera";
    public static final int LOGIN_NO_EMAIL_LIMIT = 2;

    /**
     * dd MMMM gives the day and the full month name. LLLL and LLL are the stand-alone month forms,
     * which in some languages differ from the MMMM form used inside a date.
     */
    public static final String DAY_MONTH_DATE_FORMAT = "dd MMMM";
    public static final String MONTH_DATE_FORMAT = "LLLL yyyy";
    public static final String EXPIRY_DATE_FORMAT = "dd MMM yyy";
    /**
     * A format template: formatting it with COUNTRY_CODE_TURKISH (90) gives +(90).
     */
    public static final String DIAL_CODE = "+(%s)";
    public static final String OPEN_BRACKET = "(";
    public static final String CLOSE_BRACKET = ")";
    public static final String QUERY_PARAMETER_IS_PRIVATE_SHARE_FILE = "is_private_share";
    public static final String FAST_SCROLL_DATE_FORMAT = "LLL yyyy";
    public static final int PERCENTAGE_100 = 100;
    public static final int PERCENTAGE_80 = 80;
    public static final int OTP_CODE_LENGTH = 6;
    public static final String DATABASE_FILE_EXTENSION = ".db";
    public static final int COMPRESS_AVATAR_QUALITY = 70;
    /**
     * Matches strings made only of digits, commas and plus signs; the comma is a literal member of
     * the class, and * allows any length.
     */
    public static final String REGULAR_DIGIT_AND_PLUS = "[0-9,+]*";
    /**
     * Matches one (, comma or ) at a time, so removing every match turns +(90) into +90.
     */
    public static final String REGULAR_BRACKETS = "[\\(,\\)]";
    public static final int COMPRESS_AVATAR_SIZE = 1000;
    public static final String DEVICE_TYPE = "ANDROID";
    /**
     * The format arguments must come in this order: a string, an integer, two strings, a build
     * string, an Android release string, an integer API level and a final string. A non-integer in
     * a %d slot makes String.format throw IllegalFormatConversionException.
     */
    static final String  USER_AGENT_FORMAT = "%s/%d (%s %s; build/%s; Android %s (API %d); %s) okhttp/3.10.0";

    /**
     * Size unit labels; KB and B are package-private, while GB, MB and TB are public.
     */
    public static final String GB = "GB";
    public static final String MB = "MB";
    static final String KB = "KB";
    public static final String TB = "TB";
    static final String B = "B";

    public static class ActionRecently {
        public static final String FAVOURITE = "FAVOURITE";
        public static final String RENAMED = "RENAMED";
        public static final String MOVED = "MOVED";
        public static final String CREATED = "CREATED";
        public static final String DELETED = "DELETED";
        public static final String UPLOADED = "UPLOADED";
        public static final String ADDED = "ADDED";

    }

    public static class ActionLimits {
        public static final int DELETE_LIMIT = 500;
        public static final int DOWNLOAD_LIMIT = 500;
        public static final int SHARE_PHOTOS_LIMIT = 500;
        public static final int CREATE_STORY_LIMIT = 20;
        public static final int INSTAPICK_ANALYZE_LIMIT = 5;

    }

    public static class FragmentContentType {
        public static final int ALBUM = 0;
        public static final int PLAYLIST = 1;
    }

    public static class AccountAuthorityRoles {
        public static final String AUTH_MID_USER = "AUTH_MID_USER";
        public static final String AUTH_ORIGINAL_COPY = "AUTH_ORIGINAL_COPY";
        public static final String AUTH_DELETE_DUPLICATE = "AUTH_DELETE_DUPLICATE";
        public static final String AUTH_PREMIUM_USER = "AUTH_PREMIUM_USER";
        public static final String AUTH_FACE_IMAGE_LOCATION = "AUTH_FACE_IMAGE_LOCATION";
    }

    public static class DurationPrivateShare {

        public static final String ONE_HOUR = "ONE_HOUR";
        public static final String ONE_DAY = "ONE_DAY";
        public static final String ONE_WEEK = "ONE_WEEK";
        public static final String ONE_MONTH = "ONE_MONTH";
        /**
         * Its value is NO_EXPIRE, not the field's own name.
         */
        public static final String NO_DURATION = "NO_EXPIRE";
        public static final String ONE_YEAR = "ONE_YEAR";

    }

    public static class RemoteConfig {
        public static final String KEY_APPRATER_INITIAL_TRESHOLD = "native_rating_dialog_initial_treshold";
        public static final String KEY_APPRATER_SECONDARY_TRESHOLD = "native_rating_dialog_secondary_treshold";
        public static final String KEY_LOGIN_SUPPORT_FORM_TRESHOLD = "login_support_form_treshold";
        public static final String KEY_SIGNUP_SUPPORT_FORM_TRESHOLD = "signup_support_form_treshold";
    }

    public static class StickersStringType {
        public static final String STICKER_TYPE = "SMASH_STICKER";
        public static final String GIF_TYPE = "SMASH_ANIMATION";
    }


    public static class SearchCategoryType {
        public static final String PHOTOS = "photos";
        public static final String VIDEOS = "videos";
        public static final String PHOTO_VIDEO = "photos_and_videos";
        public static final String ALBUM = "album";
    }


    public static class ErrorCode {
        /**
         * HTTP status codes as the HTTP standard defines them, such as 412 Precondition Failed,
         * 413 Payload Too Large and 503 Service Unavailable.
         */
        public static final int BAD_REQUEST = 400;
        public static final int AUTHENTICATION_FAILED = 401;
        public static final int REQUEST_FORBIDDEN = 403;
        public static final int PRECONDITION_FAILED = 412;
        public static final int REQUEST_ENTITY_TOO_LARGE = 413;
        public static final int SERVER_ERROR = 500;
        public static final int UNDER_CONSTRUCT = 503;
        public static final int TOO_MANY_REQUESTS = 429;
    }

    public static class WalkthroughType {

        /**
         * Consecutive ints from 0 to 6, one per walkthrough target.
         */
        public static final int HOME_PAGE = 0;
        public static final int HOME_PAGE_CARDS = 1;
        public static final int MOVIE_CARD = 2;
        public static final int ALBUM_CARD = 3;
        public static final int COLLAGE_CARD = 4;
        public static final int ANIMATION_CARD = 5;
        public static final int FILTER_CARD = 6;

    }


    public static class InstagramSelectPhotoType {
        public static final int PHOTOS_TYPE = 0;
        public static final int ALBUMS_TYPE = 1;
        public static final int FAVOURITES_TYPE = 2;
    }

    public static class VerifyType{

        public static final String EMAIL_OTP = "EMAIL_OTP";
        public static final String SMS_OTP = "SMS_OTP";

    }

    public static class VerifyStatus{

        public static final String USE_EXISTING_CHALLENGE = "USE_EXISTING_CHALLENGE";
        public static final String SENT_NEW_CHALLENGE = "SENT_NEW_CHALLENGE";

    }

}
