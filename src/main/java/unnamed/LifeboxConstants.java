/*
 * Holds the app's shared constants: numeric sizes and limits, MIME types and filters, date
 * patterns, server status and error strings, remote-configuration keys and notification settings,
 * grouped by topic into static nested classes. Nothing here keeps mutable state. Every field is a
 * literal except the two case-converted app names, which are computed once when the class
 * initializes. The only behaviour is ContentTypes.isLocalContent, an exact string match. Several
 * unrelated fields share a value, so editing one never updates its twin.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Primitive and String fields set from literals are compile-time constants, and the Java compiler
 * copies them into each class that reads them. A changed value therefore reaches a caller only
 * after that caller is recompiled. lowerAppName, upperAppName and the boxed pipeChar are read at
 * run time instead.
 */
public class LifeboxConstants {
    public static final long twelveCount = 12;
    /**
     * ISO-8601 duration text in the form java.time.Period.parse accepts: P1Y is one year and P1M
     * one month. Here M means months; minutes would need the PT prefix.
     */
    public static final String oneYearPeriod = "P1Y";
    public static final String oneMonthPeriod = "P1M";
    public static final String trueText = "true";
    /**
     * Same text as zeroChar; they are separate fields, so editing one leaves the other unchanged.
     */
    public static final String zeroText = "0";

    public static class BinaryFlags {
        public static final int BINARY_FLAG_ZERO = 0;
        public static final int BINARY_FLAG_ONE = 1;
    }

    public static class BinaryToggles {
        public static final int BINARY_TOGGLE_A = 0;
        public static final int BINARY_TOGGLE_B = 1;
    }

    public static class RequestLimits {
        public static final int firstLimit = 2;
        public static final int secondLimit = 2;
    }
    
    public static final class AlbumTypes {
        public static final String photoAlbum = "album/photo";
        public static final String musicAlbum = "album/music";
        public static final String locationAlbum = "album/location";
        public static final String objectAlbum = "album/object";
        public static final String personAlbum = "album/person";
        /**
         * Shared start of all five album values above, so startsWith(albumPrefix) accepts any of
         * them, e.g. "album/person".startsWith("album/") is true.
         */
        public static final String albumPrefix = "album/";
    }

      public static class MimeTypes {
        /**
         * Bare top-level names without a slash, so they equal only the part of a full type before
         * the slash; "image" does not equal "image/jpeg".
         */
        public static final String imageType = "image";
        public static final String audioType = "audio";
        public static final String videoType = "video";
        public static final String albumType = "album";
        public static final String textType = "text";
        public static final String applicationType = "application";
        public static final String octetStreamType = "octet-stream";
        public static final String rarType = "application/rar";
        public static final String rarCompressedType = "application/x-rar-compressed";
        /**
         * Shared start of the three openxmlformats-officedocument types below, so one startsWith
         * test against this value accepts all three.
         */
        public static final String officeOpenXmlType = "application/vnd.openxmlformats-officedocument";
        public static final String pdfType = "application/pdf";

        public static final String wordType = "application/msword";
        public static final String wordOpenXmlType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        public static final String excelType = "application/vnd.ms-excel";
        public static final String csvType = "text/comma-separated-values";

        public static final String excelOpenXmlType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        public static final String powerPointType = "application/vnd.ms-powerpoint";
        public static final String powerPointOpenXmlType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        public static final String directoryType = "application/directory";
        public static final String zipType = "application/zip";
    }

     public static class MimeTypeFilters {
        public static final String oggAppFilter = "application/ogg";
        public static final String imageFilter = "image/*";
        public static final String audioFilter = "audio/*";
        public static final String videoFilter = "video/*";
        public static final String htmlFilter = "text/html";
        public static final String fileFilter = "file/*";
        public static final String anyFilter = "*/*";
        public static final String plainTextFilter = "text/plain";

        /**
         * These end at the slash without a wildcard, so a plain startsWith works:
         * "image/gif".startsWith(imagePrefix) is true, while startsWith(imageFilter) is false
         * because of the literal asterisk.
         */
        public static final String imagePrefix = "image/";
        public static final String videoPrefix = "video/";
        public static final String jsonFilter = "application/json";
        public static final String textFilter = "text/*";
        public static final String oggAudioFilter = "audio/ogg";
        public static final String gifFilter = "image/gif";
        public static final String quickTimeFilter = "video/quicktime";
        public static final String jpegFilter = "image/jpeg";
    }
    public static class ItemActions {
         public static final String added = "ADDED";
         /**
          * Same text as VisibilityStates.uploadedState, so a bare string comparison cannot tell
          * which group a value came from.
          */
         public static final String uploaded = "UPLOADED";
         public static final String created = "CREATED";
         public static final String welcome = "WELCOME";
         public static final String favourite = "FAVOURITE";
         public static final String deleted = "DELETED";
         public static final String moved = "MOVED";
         public static final String renamed = "RENAMED";
    }
    
     public static final String instagramName = "instagram";
    public static final String twitterName = "twitter";
    public static final String facebookName = "facebook";

    public static final String fileType = "FILE";
    /**
     * In these patterns L is the stand-alone month name, used when no day is shown, while M in
     * dayMonthPattern is the form used beside a day. The two differ in languages whose month names
     * change with context. Three letters give the short name and four the full one.
     */
    public static final String monthYearShortPattern = "LLL yyyy";
    public static final String monthYearLongPattern = "LLLL yyyy";
    public static final String dayMonthPattern = "dd MMMM";
    public static final String spaceText = " ";
    public static final String slashText = "/";
    public static final String dashText = "-";

    /**
     * Has three y letters; SimpleDateFormat prints the full year for any count except two, so this
     * shows the same year as yyyy.
     */
    public static final String dateFormatShort = "dd MMM yyy";
    public static final String affiliateSource = "affiliate";
    public static final int hundredCount = 100;
    /**
     * As a boxed Character it is not a constant variable, so it cannot serve as a switch case
     * label.
     */
    public static final Character pipeChar = '|';
    /**
     * Equals 2^32, i.e. 4 × 1024 × 1024 × 1024. The L suffix is required because the value exceeds
     * int's maximum of 2147483647.
     */
    public static final long fourGbBytes = 4294967296L;

    /**
     * Regex for a run of digits, commas and plus signs: matches() accepts "12,3" or "+123" but
     * rejects "12 3" because of the space.
     */
    public static final String numberPattern = "[0-9,+]*";

    /**
     * Text of the platform's disk-full (ENOSPC) error. It sits inside longer exception messages,
     * so a contains test finds it where equals would not.
     */
    public static final String noSpaceMessage = "No space left on device";
    /**
     * Character class matching a single '(', ',' or ')'; replaceAll(bracketRegex, emptyString)
     * turns "(12),3" into "123".
     */
    public static final String bracketRegex = "[\\(,\\)]";
    /**
     * Domain part of the private relay e-mail addresses issued by Sign in with Apple.
     */
    public static final String relayDomain = "privaterelay.appleid.com";
    /**
     * String.format template for a regex group of exact length: String.format(digitsFormat, 3)
     * gives (\d{3}), which captures exactly three digits. The argument must be an integer type for
     * %d.
     */
    public static final String digitsFormat = "(\\d{%d})";

    public static final String cameraRollName = "camera_roll";
    public static final String plusChar = "+";

    public static final long twoSecondDelayMs = 2000;

    public static final String dcimFolder = "/DCIM/";

    /**
     * 20 × 1024 bytes.
     */
    public static final long sizeLimitBytes = 20480;


     public static final String emptyString = "";
    public static final String zeroChar = "0";
    public static final String openParenthesis = "(";
    public static final String closeParenthesis = ")";
    /**
     * String.format(phoneFormat, "123") gives "+(123)"; openParenthesis, closeParenthesis and
     * plusChar hold the same pieces one at a time.
     */
    public static final String phoneFormat = "+(%s)";
     public static final String realmSuffix = ".realm";

    public static final int oneValue = 1;
    public static final int sixteenUnits = 16;
    public static final int twoCount = 2;
    public static final int oneCount = 1;
    public static final int tenUnits = 10;
    public static final String sourceTag = "TBMatik";

    public static final int utf8Bytes = 4;
    public static final String logTag = "LifeboxCamera";

    /**
     * oneThousandCount is also 1000, hexDigitCount equals sixteenUnits, and hundredCount,
     * pageLimit, defaultPageSize and hundredLimit are all 100. These are separate fields, so a
     * change must be made to each one meant.
     */
    public static final int thousandCount = 1000;
    public static final int hexDigitCount = 16;
    public static final int tempCode = -1;


    public static final int oneThousandCount = 1000;
    public static final String atSymbol = "@";

    public static final String liraCurrency = "TRY";
    public static final int singleCount = 1;

    /**
     * Like unsetIndex, -1 matches what String.indexOf and List.indexOf return when nothing is
     * found, so a stored index can be compared with it directly.
     */
    public static final int dashIndex = -1;
    public static final int dashCount = 3;

    public static final int pageLimit = 100;
    public static final int twoThousand = 2000;

    public static final String utf8Charset = "UTF-8";
    public static final int defaultPageSize = 100;
    public static final String newLineSeparator = "\n";
    public static final int fiveCount = 5;

    /**
     * Ends in ://, so text appended after it becomes the URI's host and path.
     */
    public static final String depoScheme = "akillidepo://";
    public static final String sourceEnvAndroid = "ANDROID";

    public static final String databaseExtension = ".db";
    public static final String campaignUrl = "https://www.operator.example/campaigns/contract-package-offer";


     /**
      * Case is converted with Locale.ENGLISH so the result does not depend on the device language.
      * Under a Turkish default locale, toUpperCase would turn the i in Lifebox into a dotted
      * capital İ, giving LİFEBOX instead of LIFEBOX. lowerAppName has no public modifier, so only
      * this package can read it.
      */
     static final String lowerAppName = "Lifebox".toLowerCase(Locale.ENGLISH);
    public static final String upperAppName = "Lifebox".toUpperCase(Locale.ENGLISH);

    public static final int unsetIndex = -1;

    public static class ExpiryPeriods {
        public static final String oneDay = "ONE_DAY";
        public static final String oneWeek = "ONE_WEEK";
        public static final String oneMonth = "ONE_MONTH";
        public static final String oneYear = "ONE_YEAR";
        public static final String oneHour = "ONE_HOUR";
        public static final String noExpire = "NO_EXPIRE";
    }

    public static final String monthType = "MONTH";
    public static final String yearType = "YEAR";
    public static final String rootFolderType = "ROOT_FOLDER";

    public static final int sixUnits = 6;
    public static final int sixCount = 6;
    public static final int thirdItem = 3;

    /**
     * Fixed-width fields from year down to minute on a 24-hour clock, 13 characters in all.
     * Because the most significant field comes first, sorting these strings as text also sorts
     * them by time.
     */
    public static final String backupTimestampPattern = "yyyyMMdd_HHmm";

    public static final String okCode = "OK";

    public static final String isPrivateShareKey = "is_private_share";

    public static final int fiveHundred = 500;
    public static final int fiveThousand = 5000;
    public static final int seventyCount = 70;
    public static final int fifteenCount = 15;
    public static final int hundredLimit = 100;

    /**
     * kilobyteUnit and byteUnit below are package-private, unlike these three, so only this
     * package can read them.
     */
    public static final String terabyteUnit = "TB";
    public static final String gigabyteUnit = "GB";
    public static final String megabyteUnit = "MB";
    static final String kilobyteUnit = "KB";
    static final String byteUnit = "B";

     public static final String backendName = "BACKEND";

    public static final int portNumber = 32459;

    /**
     * Contains %3D, the URL-encoded '='. Used as a String.format template it would fail, because %
     * starts a format specifier.
     */
    public static final String googlePlaySupportUrl = "https://support.google.com/googleplay/answer/7018481?co=GENIE.Platform%3DAndroid";

    /**
     * Package-private String.format template with eight placeholders. The second and seventh are
     * %d and need integer arguments, otherwise String.format throws
     * IllegalFormatConversionException; the other six are %s.
     */
    static final String userAgentFormat = "%s/%d (%s %s; build/%s; Android %s (API %d); %s) okhttp/3.10.0";

    public static final int qualityThreshold = 80;
    public static final String qualityString = "90";

    public static final int firstBatchIndex = 0;

     public static class BuildTypes {
          public static final String releaseBuild = "release";

     }

     public static class Environments {
          public static final String test = "TEST";
          public static final String preprod = "PREPROD";
          public static final String prod = "PROD";
     }

     public static class ContentTypes {
         public static final String imageContent = "image";
         public static final String videoContent = "video";
         public static final String audioContent = "audio";
         /**
          * Package-private, so code outside this package tests for these two values through
          * isLocalContent.
          */
         static final String localVideoContent = "video_local";
         static final String localImageContent = "image_local";
         public static final String imageOrVideoContent = "image or video";
         public static final String pngContent = "png";
         public static final String jpgContent = "jpg";
         public static final String heicContent = "heic";
         public static final String heifContent = "heif";

         /**
          * Exact, case-sensitive match: "video_local" gives true, while "video" or "VIDEO_LOCAL"
          * gives false. equals is called on the constant, so a null argument returns false rather
          * than throwing NullPointerException.
          */
         public static boolean isLocalContent(@NonNull String contentType) {
             return localVideoContent.equals(contentType) || localImageContent.equals(contentType);
         }
     }

     public static class HttpMethods {
         public static final String post = "POST";

         public static final String put = "PUT";

     }

     public static class IntegerStates {
         public static final int firstState = 0;

         public static final int secondState = 1;
         public static final int thirdState = 2;
     }

     /**
      * Standard HTTP status numbers, not in numeric order: 202 and 204 are successes, the 4xx
      * values are client errors, and 500 and 503 are server errors.
      */
     public static class HttpStatusCodes {

         public static final int unauthorized = 401;
         public static final int forbidden = 403;
         public static final int notFound = 404;
         public static final int payloadTooLarge = 413;
         public static final int serviceUnavailable = 503;
         public static final int tooManyRequests = 429;

         public static final int badRequest = 400;
         public static final int internalError = 500;
         public static final int accepted = 202;

         public static final int noContentStatus = 204;

         public static final int conflict = 409;
         public static final int preconditionFailed = 412;

     }

     /**
      * The first four prefixes end in a separator, but kktcellPrefix and moldcellPrefix do not. So
      * startsWith on those two also accepts longer names that merely begin with the same letters,
      * e.g. "moldcellx".
      */
     public static class CarrierPrefixes {
         public static final String lifePrefix = "life-";
         public static final String albtelecomPrefix = "albtelecom-";
         public static final String digicellFwiPrefix = "digicell_fwi-";
         public static final String digicellJamaicaPrefix = "digicell_jamaica-";
         public static final String kktcellPrefix = "kktcell";
         public static final String moldcellPrefix = "moldcell";
     }

     public static class ErrorCodes {
         public static final String errorCodeKey = "errorCode";
         public static final String sameAccount = "SAME_ACCOUNT";
         public static final String accountHasNotRequiredSpace = "ACCOUNT_HAS_NOT_REQUIRED_SPACE";
         public static final String noContent = "NO_CONTENT";
         public static final String invalidPublicToken = "INVALID_PUBLIC_TOKEN";
         public static final String anotherSavingInProgress = "ANOTHER_SAVING_IN_PROGESS";
     }

     public static class MediaCategories {
         public static final String photos = "photos";
         public static final String videos = "videos";
         public static final String photosAndVideos = "photos_and_videos";
         public static final String album = "album";
     }

     public static class BatchSizes {
         public static final int smallBatch = 20;
         public static final int firstBatch = 500;
         public static final int secondBatch = 500;
         public static final int thirdBatch = 500;
         public static final int tinyBatch = 15;
         public static final int pairBatch = 2;
     }

     /**
      * Keys looked up in a remote configuration; each is matched character for character with the
      * key defined there, so the spellings must stay exactly as written.
      */
     public static class RemoteConfigKeys {
         public static final String nativeRatingInitialThreshold = "native_rating_dialog_initial_treshold";
         public static final String nativeRatingSecondaryThreshold = "native_rating_dialog_secondary_treshold";

         public static final String loginSupportFormThreshold = "login_support_form_treshold";
         public static final String signupSupportFormThreshold = "signup_support_form_treshold";

         public static final String newPhotoprintEnabled = "new_photoprint_enabled";

         public static final String chatbotMenuEnabled = "chatbot_menu_enabled";
         public static final String contactUsEnabled = "contact_us_enabled";

         public static final String forgotPasswordV2Enabled = "forgot_password_v2_enabled";

         public static final String googleLoginEnabled = "google_login_enabled";

         public static final String appleLoginEnabled = "apple_login_enabled";
         public static final String ocrEnabled = "ocr_enabled";
         public static final String yilsonuTimelineEnabled = "yilsonu_timeline_enabled_client";
         public static final String notificationUnreadToReadTime = "notification_unread_to_read_time";
         public static final String printPhotoQualityMinMb = "Print_Photo_Quality_Min_MB";

         public static final String showConnectDevice = "show_connect_device";
         public static final String lifeboxFacebookEnable = "lifebox_facebook_enable";
         public static final String lifeboxDropboxEnable = "lifebox_dropbox_enable";


         public static final String lifeboxInstagramEnable = "lifebox_instagram_enable";

         public static final String resignupEnabled = "resignup_enabled";

         public static final String captchaSize = "captcha_size";

         public static final String maxSelectCount = "max_select_count";
         public static final String photosBannerRedisplayDelay = "photos_banner_redisplay_after_closing";

         public static final String packagesDiscountRate = "packages_discount_rate";
         public static final String onlyOfficeEnabled = "only_office_enabled";
         public static final String showPackagesScreenAfterSignup = "show_packages_screen_after_signup";
    }

     public static class ActiveStatus {
          public static final String activeValue = "ACTIVE";

     }

     /**
      * Android identifies a notification channel by its ID, and a created channel keeps its user
      * settings on the device. A changed ID creates a new channel rather than renaming the old
      * one; the names below are the labels users see in system settings.
      */
     public static class NotificationConstants {
          public static class NotificationChannels {
               public static class ChannelIds {
                    public static final String uploadChannelId = "UPLOAD_NOTIFICATION_CHANEL_ID";
                    public static final String autoSyncChannelId = "AUTO_SYNC_INTERRUPTION_CHANEL_ID";
               }

               public static class ChannelNames {
                    public static final String uploadChannelName = "Upload Service channel";
                    public static final String autoSyncChannelName = "Auto Sync Interruption channel";
               }
          }

          /**
           * Posting with an ID that is already showing replaces that notification, so these two
           * must differ for both notifications to appear at once.
           */
          public static class NotificationIds {
               public static final int uploadNotificationId = 1234;
               public static final int autoSyncNotificationId = 12345;
          }

     }

     /**
      * gifExtension includes the leading dot and the other two do not: "a" + gifExtension gives
      * a.gif, but "a" + mp3Extension gives amp3.
      */
     public static class FileExtensions {
          public static final String gifExtension = ".gif";
          public static final String mp3Extension = "mp3";
          public static final String oggExtension = "ogg";
     }

     public static class VisibilityStates {
          public static final String hiddenState = "HIDDEN";
          public static final String trashedState = "TRASHED";
          public static final String uploadedState = "UPLOADED";
     }

     public static class SmashTypes {
          public static final String smashAnimation = "SMASH_ANIMATION";
          public static final String smashSticker = "SMASH_STICKER";
     }

     /**
      * emailOtp holds the same text, EMAIL_OTP, as OtpChannels.emailOtpChannel, so a received
      * value alone does not show which group it belongs to.
      */
     public static class RecoveryMethods {
          public static final String msisdn = "MSISDN";
          public static final String securityQuestion = "SECURITY_QUESTION";
          public static final String emailOtp = "EMAIL_OTP";
          public static final String recoveryEmailOtp = "RECOVERY_EMAIL_OTP";
     }

     public static class OtpChannels {
          public static final String smsOtp = "SMS_OTP";
          public static final String emailOtpChannel = "EMAIL_OTP";
          public static final String accountSetting = "ACCOUNT_SETTING";
          public static final String newDevice = "NEW_DEVICE";
     }

     public static class OtpVerificationSteps {
          public static final String continueWithSmsOtpVerification = "CONTINUE_WITH_SMS_OTP_VERIFICATION";
          public static final String continueWithEmailOtpVerification = "CONTINUE_WITH_EMAIL_OTP_VERIFICATION";
          public static final String continueWithRecoveryEmailOtpVerification = "CONTINUE_WITH_RECOVERY_EMAIL_OTP_VERIFICATION";
     }

     public static class EmailVerificationSteps {
          public static final String continueWithOtpVerification = "CONTINUE_WITH_OTP_VERIFICATION";
          public static final String continueWithEmailVerification = "CONTINUE_WITH_EMAIL_VERIFICATION";
     }

     public static class ChallengeStates {
          public static final String sentNewChallenge = "SENT_NEW_CHALLENGE";
          public static final String useExistingChallenge = "USE_EXISTING_CHALLENGE";
     }

     public static class AuthUserTypes {
          public static final String deleteDuplicate = "AUTH_DELETE_DUPLICATE";
          public static final String originalCopy = "AUTH_ORIGINAL_COPY";

          public static final String midUser = "AUTH_MID_USER";

          public static final String premiumUser = "AUTH_PREMIUM_USER";

          public static final String faceImageLocation = "AUTH_FACE_IMAGE_LOCATION";
          public static final String photoPrint5 = "AUTH_PHOTO_PRINT_5";
    }
}
