/*
 * Builds the endpoint URLs the app calls, as string properties of a single Kotlin object. Each one
 * joins a base from EnvironmentFactory.flavorConfig with a fixed path. Each value is computed
 * once, when the object is first accessed, and is never recomputed. Most entries use baseUrl,
 * while a few use baseUrlUnsecured, webBeseUrl or contactSyncUrl. Entries containing %s or %d are
 * templates that callers fill with String.format before sending. Entries ending in a slash expect
 * a segment to be appended.
 */
package tr.com.sysabex.util.network

import tr.com.sysabex.config.environment.EnvironmentFactory

object RequestUrl {

    /**
     * The custom getter reads flavorConfig.baseUrl again on every read. Only the initializers
     * below read it, each one once during object initialization. So every constant keeps the base
     * that was current at that moment, and later config changes do not reach them.
     */
    private val baseUrl: String
        get() = EnvironmentFactory.flavorConfig.baseUrl
    val LOGIN: String = baseUrl + "/api/auth/token"
    val SILENT_LOGIN: String = baseUrl + "/api/auth/silent/token"
    /**
     * Built on baseUrlUnsecured rather than baseUrl, so this login goes to a separate base from
     * the other auth endpoints.
     */
    val MOBILE_NETWORK_LOGIN: String = EnvironmentFactory.flavorConfig.baseUrlUnsecured + "/api/auth/gsm/login"
    @JvmField
    val REMEMBER_ME: String = baseUrl + "/api/auth/rememberMe"
    val LOGOUT: String = baseUrl + "/api/auth/logout"

    val LIST_SEARCH: String = baseUrl + "/api/search/byField"
    /**
     * The URL already carries a query string, so any extra parameter must be appended with & and
     * not ?.
     */
    val LIST_FAVOURITE: String = baseUrl + "/api/search/byField?fieldName=metadata.X-Object-Meta-Favourite"
    val LIST_ALBUM: String = baseUrl + "/api/album"

    //account and info
    val ACCOUNT_INFO: String = baseUrl + "/api/account/info"
    val ACCOUNT_QUOTA_INFO: String = baseUrl + "/api/account/quotaInfo"
    val ACCOUNT_USAGES: String = baseUrl + "/api/account/usages"
    val ACCOUNT_UPDATE_EMAIL: String = baseUrl + "/api/account/email"
    val ACCOUNT_UPDATE_NAME_SURNAME: String = baseUrl + "/api/account/nameSurname"
    val ACCOUNT_UPDATE_PHONE_NUMBER: String = baseUrl + "/api/account/updatePhoneNumber"
    val ACCOUNT_UPDATE_BIRTHDAY: String = baseUrl + "/api/account/birthday"
    @JvmField
    val ACCOUNT_UPDATE_LANGUAGE: String = baseUrl + "/api/account/language"
    val ACCOUNT_UPDATE_PHONE_CODE: String = baseUrl + "/api/account/phoneCode"
    val ACCOUNT_AUTHORITY_ROLES: String = baseUrl + "/api/account/authority"
    val ACCOUNT_UPDATE_PASSWORD: String = baseUrl + "/api/account/updatePassword"
    val ACCOUNT_UPDATE_SECURITY_QUESTION: String = baseUrl + "/api/account/updateSecurityQuestion"
    val ACCOUNT_UPDATE_ADDRESS: String = baseUrl + "/api/account/address"
    val ACCOUNT_OVER_QUOTA_STATUS: String = baseUrl + "/api/account/overQuotaStatus"

    /**
     * The template takes one %s for the language. For example,
     * String.format(GLOBAL_PERMISSION_LINK, "en") gives webBeseUrl + "/global_ops.html?lang=en".
     */
    val GLOBAL_PERMISSION_LINK: String = EnvironmentFactory.flavorConfig.webBeseUrl + "/global_ops.html?lang=%s"

    //FILE
    val FILE_DETAIL: String = baseUrl + "/api/filesystem/detail/"
    val FILE_DETAILS: String = baseUrl + "/api/filesystem/details"

    val LIST_FOLDER: String = baseUrl + "/api/filesystem"
    val LIST_HIDDEN_PHOTO_AND_VIDEO: String = baseUrl + "/api/filesystem/hidden"
    /**
     * Takes six arguments in order: five %s values and a final %d for size. Size must be an
     * integer type; a String there makes String.format throw IllegalFormatConversionException. For
     * example, a size of 50 ends the URL with "&size=50".
     */
    val LIST_RANGE_FILES: String = baseUrl + "/api/scroll/range/list?startDate=%s&endDate=%s&startFileId=%s&endFileId=%s&category=%s&size=%d"

    val CREATE_FOLDER: String = baseUrl + "/api/filesystem/createFolder"
    val DELETE_FILE_OR_FOLDER: String = baseUrl + "/api/filesystem/delete"
    /**
     * Both %s segments are filled in order before the fixed /name suffix.
     */
    val RENAME_FILE_OR_FOLDER: String = baseUrl + "/api/v2/files/%s/%s/name"
    val DOWNLOAD_FILE_AS_ZIP: String = baseUrl + "/api/filesystem/downloadFilesAsZip"
    val BINARY_FILE_BASE_URL: String = baseUrl + "/api/container/baseUrl"
    val NOTIFICATION_ON_FILE_UPLOAD: String = baseUrl + "/api/notification/onFileUpload"
    val UNIFIED_SEARCH: String = baseUrl + "/api/search/unified"
    val SUGGEST_SEARCH: String = baseUrl + "/api/search/unified/suggest"

    val SHARE_VIA_PUBLIC_LINK: String = baseUrl + "/api/share/public/v2"
    val SIGN_UP: String = baseUrl + "/api/signup"
    val SEND_VERIFICATION_SMS: String = baseUrl + "/api/verify/sendVerificationSMS"
    val VERIFY_PHONE_NUMBER: String = baseUrl + "/api/verify/phoneNumber"
    val VERIFY_LOGIN_OTP: String = baseUrl + "/api/auth/2fa/token"
    val VERIFY_PHONE_NUMBER_TO_UPDATE: String = baseUrl + "/api/account/verifyPhoneNumberToUpdate"
    val TERMS: String = baseUrl + "/api/eula/get/%s"
    val PRIVACY_POLICY: String = baseUrl + "/api/privacyPolicy/get/%s"
    val FORGOT_PASSWORD: String = baseUrl + "/api/account/forgotPassword"
    val GET_CAPTCHA_IMAGE: String = baseUrl + "/api/captcha/IMAGE/"
    val GET_CAPTCHA_AUDIO: String = baseUrl + "/api/captcha/AUDIO/"

    val MOVE_TO_FOLDER: String = baseUrl + "/api/filesystem/move"
    val COPY_FILES: String = baseUrl + "/api/filesystem/copy"
    val SET_FAVOURITES: String = baseUrl + "/api/filesystem/metadata"
    val UPLOAD_AVATAR: String = baseUrl + "/api/account/profilePhoto"
    /**
     * Resolves to the same string as LIST_ALBUM and DELETE_ALBUM, so the constant's name alone
     * does not change the URL that is sent.
     */
    val CREATE_ALBUM: String = baseUrl + "/api/album"
    val LIST_ALBUM_PHOTO: String = baseUrl + "/api/album/"
    val LIST_SLIDESHOW_MUSIC: String = baseUrl + "/api/slideshow/audio/list"
    val PREVIEW_STORY: String = baseUrl + "/api/slideshow/previewUrl"
    val CREATE_STORY: String = baseUrl + "/api/slideshow/create"

    val IMPORT_STATUS_ALL: String = baseUrl + "/api/share/social/status"
    /**
     * The single %s is the path segment placed between /migration/ and /status. IMPORT_CONNECT,
     * IMPORT_START and IMPORT_STOP use the same pattern.
     */
    val IMPORT_MIGRATION_STATUS: String = baseUrl + "/api/migration/%s/status"
    val IMPORT_CONNECT: String = baseUrl + "/api/migration/%s/connect"
    val INSTAGRAM_CONNECT: String = baseUrl + "/api/share/social/instagram/connect/v2"
    val IMPORT_START: String = baseUrl + "/api/migration/%s/start"
    val IMPORT_STOP: String = baseUrl + "/api/migration/%s/stop"

    val ADD_ALBUM: String = baseUrl + "/api/album/addFiles/"
    val REMOVE_PHOTOS_ALBUM: String = baseUrl + "/api/album/removeFiles/"
    val INSTAGRAM_CONFIG: String = baseUrl + "/api/share/social/instagram/config/v2"
    val INSTAGRAM_SYNC_STATUS: String = baseUrl + "/api/share/social/instagram/syncStatus"
    val INSTAGRAM_CREATE_MIGRATION: String = baseUrl + "/api/share/social/instagram/migration/create"
    val INSTAGRAM_CANCEL_MIGRATION: String = baseUrl + "/api/share/social/instagram/migration/cancel"

    val RENAME_ALBUM: String = baseUrl + "/api/album/rename/"
    val DELETE_ALBUM:String = baseUrl + "/api/album"

    val HIDE_ALBUM: String = baseUrl + "/api/album/hide"
    val TRASH_ALBUM: String = baseUrl + "/api/album/trash"
    val TRASH_FILES: String = baseUrl + "/api/filesystem/trash"
    val TRASH_PERSON: String = baseUrl + "/api/person/trash"


    val LIST_TRASHED_FILES:String = baseUrl + "/api/filesystem/trashed"
    val EMPTY_TRASH_BIN: String = baseUrl + "/api/trash/empty"

    val HIDE_FILES:String = baseUrl + "/api/filesystem/hide"
    val UNHIDE_FILES:String = baseUrl + "/api/filesystem/recover"
    /**
     * This is an alias holding the same string as UNHIDE_FILES. Object initializers run top to
     * bottom, so each alias in this group must stay below the property it copies.
     */
    val RESTORE_FILES:String = UNHIDE_FILES
    val UNHIDE_ALBUM:String = baseUrl + "/api/album/recover"
    val RESTORE_ALBUM:String = UNHIDE_ALBUM
    val UNHIDE_PERSON:String = baseUrl + "/api/person/recover"
    val RESTORE_PERSON:String = UNHIDE_PERSON

    val UNHIDE_OBJECT:String = baseUrl + "/api/object/recover"
    val RESTORE_OBJECT:String = UNHIDE_OBJECT
    val UNHIDE_LOCATION:String = baseUrl + "/api/location/recover"
    val RESTORE_LOCATION:String = UNHIDE_LOCATION
    val DELETE_PERSON:String = baseUrl + "/api/person/delete"
    val DELETE_OBJECT: String = baseUrl + "/api/object/delete"
    val DELETE_LOCATION:String = baseUrl + "/api/location/delete"
    val TRASH_OBJECT: String = baseUrl + "/api/object/trash"
    val TRASH_LOCATION: String = baseUrl + "/api/location/trash"



    val SUBSCRIPTIONS_LIST: String = baseUrl + "/api/account/activeSubscriptionList"
    /**
     * The platform segment ANDROID is fixed in the path, unlike the %s templates elsewhere.
     * AVAILABLE_OFFERS below does the same.
     */
    val SUBSCRIPTION_FEATURE_PACKAGES: String = baseUrl + "/api/account/feature-packs/v2/ANDROID"
    val RECENTLY_ACTIVITIES: String = baseUrl + "/api/filesystem/activityFeed"
    val AUTH_SETTINGS: String = baseUrl + "/api/auth/settings"
    val AUTO_SYNC_STATUS: String = baseUrl + "/api/account/setting/autoSyncStatus"
    val SYNC_PARAMS: String = baseUrl + "/api/info/sync/params"

    val AVAILABLE_OFFERS: String = baseUrl + "/api/account/available-offers/ANDROID"
    val INIT_OFFER_PURCHASE: String = baseUrl + "/api/account/initOfferPurchase"
    val VERIFY_OFFER_PURCHASE: String = baseUrl + "/api/account/verifyOfferPurchase"
    val ACTIVATE_PROMOCODE: String = baseUrl + "/api/promo/activate"
    val CHECK_EULA: String = baseUrl + "/api/eula/check/"
    val APPROVE_EULA: String = baseUrl + "/api/eula/approve/"

    /**
     * One %s for the language, built on webBeseUrl like GLOBAL_PERMISSION_LINK.
     */
    val HELP_AND_SUPPORT: String = EnvironmentFactory.flavorConfig.webBeseUrl + "/faq/?lang=%s"


    //Faces, Things, Places REST Endpoints
    val PEOPLE_BY_UUID_PHOTO: String = baseUrl + "/api/person/media/"
    val FACES_LIST: String = baseUrl + "/api/person/page"
    val FACES_THUMBNAILS: String = baseUrl + "/api/person/thumbnails"
    val FACES_REMOVE: String = baseUrl + "/api/person/photo/delete/"
    val ACCOUNT_SETTINGS: String = baseUrl + "/api/account/setting/"
    val THINGS_LIST: String = baseUrl + "/api/object/page"
    val THINGS_THUMBNAILS: String = baseUrl + "/api/object/thumbnails"
    val THINGS_REMOVE: String = baseUrl + "/api/object/photo/"
    val PLACES_LIST: String = baseUrl + "/api/location/page"
    val PLACES_THUMBNAILS: String = baseUrl + "/api/location/thumbnails"
    val FACES_VISIBILITY: String = baseUrl + "/api/person/visibility"
    val RELATED_ALBUMS: String = baseUrl + "/api/person/relatedAlbums/"
    val PERSON_LABEL: String = baseUrl + "/api/person/label/"
    val PERSON: String = baseUrl + "/api/person/"
    val PERSONAL_ALBUMS: String = baseUrl + "/api/person/page/"
    val OBJECT_ALBUMS: String = baseUrl + "/api/object/page/"
    val LOCATION_ALBUMS: String = baseUrl + "/api/location/page/"
    val SET_ALBUM_COVER: String = baseUrl + "/api/album/coverPhoto/"


    //GooglePlay Purchase
    val VALIDATE_IN_APP_PURCHASE:String = baseUrl + "/api/inapppurchase/google/validatePurchase"

    /**
     * contactSyncUrl is joined with no slash, so that base must end with its own separator.
     * Otherwise "contact" is glued onto its last segment. The same applies to the three entries
     * that follow.
     */
    val LIST_CONTACTS:String = EnvironmentFactory.flavorConfig.contactSyncUrl + "contact"
    val SEARCH_CONTACTS:String = EnvironmentFactory.flavorConfig.contactSyncUrl + "search"
    /**
     * The query flags are fixed here, so callers send this URL as it is, without adding their own
     * ?.
     */
    val DELETE_ALL_CONTACTS:String = EnvironmentFactory.flavorConfig.contactSyncUrl + "contact?markDeleted=true&permanent=false"
    /**
     * The %s becomes the final path segment after backup_version/.
     */
    val BACKUP_VERSION:String = EnvironmentFactory.flavorConfig.contactSyncUrl + "backup_version/%s"

    val LIST_CARDS:String = baseUrl + "/api/assistant/v1/"
    /**
     * No type is declared, so Kotlin infers String from the concatenation. The value works the
     * same as the explicitly typed entries.
     */
    val CAPTCHA_REQUIRED = baseUrl + "/api/captcha/required"
    val ETK_PERMISSION = baseUrl + "/api/eula/getEtkAuth/v2"
    val GLOBAL_PERMISSION = baseUrl + "/api/eula/getGlobalPermAuth"

    //instapick
    val INSTAPICK_START_ANALYZE = baseUrl + "/api/instapick/analyze"
    val INSTAPICK_HISTORY = baseUrl + "/api/instapick/getAnalyzeHistory"
    val INSTAPICK_DETAILS = baseUrl + "/api/instapick/getAnalyzeDetails"
    val INSTAPICK_DELETE = baseUrl + "/api/instapick/deleteAnalyze"
    val INSTAPICK_THUMBNAILS = baseUrl + "/api/instapick/thumbnails"
    val INSTAPICK_ANALYSES_COUNT = baseUrl + "/api/instapick/getCount"

    val DISCONNECT_INSTAGRAM = baseUrl + "/api/share/social/instagram/disconnect"

    //Account Features
    @JvmField
    val ACCOUNT_FEATURES: String = baseUrl + "/api/features"
    val DISCONNECT_FACEBOOK = baseUrl + "/api/connect/c/facebook"
    val DISCONNECT_DROPBOX: String = baseUrl + "/api/migration/dropbox/disconnect"

    val GET_FAQ_URL = baseUrl + "/api/account/faq"
    val ACCOUNT_PERMISSION_LIST: String = baseUrl + "/api/account/permission/list"
    val UPDATE_ACCOUNT_PERMISSION: String = baseUrl + "/api/account/permission/update"
    val UPDATE_MOBILE_PERMISSION_FEEDBACK: String = baseUrl + "/api/account/updateMobilePaymentPermissionFeedback"

    val FEEDBACK_CONTACT_EMAIL: String = baseUrl + "/api/feedback/contact-mail"
    val SELECT_VERIFY: String = baseUrl + "/api/auth/2fa/challenge"

    val SEND_VERIFICATION_CODE_TO_EMAIL: String = baseUrl + "/api/verify/sendVerificationEmail"
    val SEND_VERIFICATION_EMAIL_OTP: String = baseUrl + "/api/verify/emailAddress"

    val SPOTIFY_AUTHORIZE_URL: String = baseUrl + "/api/migration/spotify/authorizeUrl"
    val SPOTIFY_CONNECT_URL:String = baseUrl + "/api/migration/spotify/connect"
    val SPOTIFY_PLAYLISTS_URL: String = baseUrl + "/api/migration/spotify/playlist"
    val SPOTIFY_START_MIGRATION_URL: String = baseUrl + "/api/migration/spotify/start"
    val SPOTIFY_MIGRATION_STATUS_URL: String = baseUrl + "/api/migration/spotify/status"
    val SPOTIFY_STOP_MIGRATION_URL: String = baseUrl + "/api/migration/spotify/stop"

    val SPOTIFY_PLAYLIST_TRACKS_URL: String = baseUrl + "/api/migration/spotify/playlist/track"
    val SPOTIFY_DISCONNECT_ACCOUNT_URL: String = baseUrl + "/api/migration/spotify/disconnect"
    val SPOTIFY_IMPORTED_PLAYLISTS_URL: String = baseUrl + "/api/migration/spotify/provider/playlist"
    val SPOTIFY_IMPORTED_TRACKS_URL: String = baseUrl + "/api/migration/spotify/provider/playlist/track"


    val ACCOUNT_UPDATE_INFO_FEEDBACK: String = baseUrl + "/api/account/updateInfoFeedback"


    val SECURITY_QUESTION_LIST: String = baseUrl + "/api/securityQuestion/%s"

    val STICKERS_URL: String = baseUrl + "/api/external/file/list"

    val PHOTO_PICK_CAMPAIGN: String = baseUrl + "/api/campaign/photopick"

    val SUGGESTION_PRIVATE_SHARE = baseUrl + "/api/invitees"
    val SHARE_FILES_PRIVATE_SHARE = baseUrl + "/api/shares"
    /**
     * Both this URL and the next one already hold their query filters, so extra parameters must
     * start with &.
     */
    val GET_FILES_SHARED_WITH_ME = baseUrl + "/api/shares?sharedWith=me&objectType=FILE"
    val GET_FILES_SHARED_BY_ME = baseUrl + "/api/shares?sharedBy=me&objectType=FILE"
    /**
     * Holds the same template as CREATE_SHARED_FILE_OR_FOLDER. Both take a single %s after
     * /files/.
     */
    val GET_FILES_V2 = baseUrl + "/api/v2/files/%s"
    val GET_FILE_DETAILS_V2 = baseUrl + "/api/v2/files/%s/%s"
    val PRIVATE_SHARING_ITEM_ACLS = baseUrl + "/api/v2/files/%s/%s/acls"
    val CREATE_DOWNLOAD_URL = baseUrl + "/api/v2/files/_bulk/create-download-url"
    val PRIVATE_SHARE_TRASH = baseUrl + "/api/v2/files/_bulk/trash"
    val CREATE_SHARED_FILE_OR_FOLDER = baseUrl + "/api/v2/files/%s"
    /**
     * Takes two %s values and then a %d. For example, String.format(PRIVATE_SHARING_UPDATE_ACLS,
     * "a", "b", 7) ends with "/files/a/b/acls/7". The last argument must be an integer type.
     */
    val PRIVATE_SHARING_UPDATE_ACLS = baseUrl + "/api/v2/files/%s/%s/acls/%d"
}
