/*
 * Builds a new header map on every call and fills it from the session storage at that moment: the
 * auth token, the remember-me token, or captcha, rename and content-type values, depending on the
 * request. Each getter starts from its own map from createMap, so callers can add entries without
 * touching maps given to others. Most getters are synchronized on the helper, and
 * getHeaderWithTokenAndCaptcha builds on getHeaderWithToken.
 */
package tr.com.sysabex.api

import tr.com.sysabex.data.UserSessionStorage

class HeaderHelper(private val userSessionStorage: UserSessionStorage) {
    // Kotlin callers read these two as properties as well as call the functions.
    val headerWithToken: MutableMap<String, String>
        /**
         * The explicit JVM names stop these property getters from clashing with the functions that
         * have the same Java signature, getHeaderWithToken and
         * getHeaderWithTokenAndTypeApplication; each read builds a new map.
         */
        @JvmName("headerWithTokenProperty") get() = getHeaderWithToken()

    val headerWithTokenAndTypeApplication: MutableMap<String, String>
        @JvmName("headerWithTokenAndTypeApplicationProperty") get() = getHeaderWithTokenAndTypeApplication()

    @Synchronized
    fun getHeaderWithToken(): MutableMap<String, String> {
        val map = createMap()
        map[X_AUTH_TOKEN] = userSessionStorage.userToken
        return map
    }

    @Synchronized
    fun getHeaderWithRememberMeToken(): Map<String, String> {
        val map = createMap()
        // A null remember-me token becomes an empty string, so this header is always present,
        // unlike in getHeaderWithTokenAndRememberMeToken.
        map[X_REMEMBER_ME_TOKEN] = userSessionStorage.rememberMeToken.orEmpty()
        return map
    }

    @Synchronized
    fun getHeaderWithTokenAndRememberMeToken(): Map<String, String> {
        val map = createMap()
        val rememberMeToken = userSessionStorage.rememberMeToken
        map[X_AUTH_TOKEN] = userSessionStorage.userToken
        // The remember-me header is added only when a token is stored and not empty; for a stored
        // null or "" the map holds just X-Auth-Token.
        if (rememberMeToken != null && rememberMeToken.isNotEmpty()) {
            map[X_REMEMBER_ME_TOKEN] = rememberMeToken
        }
        return map
    }

    fun getHeaderWithTokenAndTypeApplication(): MutableMap<String, String> {
        val map = createMap()
        map[X_AUTH_TOKEN] = userSessionStorage.userToken
        // This is the only getter here that sets a content type; the JSON type is paired with the
        // token.
        map[CONTENT_TYPE] = "application/json"
        return map
    }

    @Synchronized
    fun getHeaderWithNewName(fileName: String): Map<String, String> {
        val map = createMap()
        map[X_AUTH_TOKEN] = userSessionStorage.userToken
        map[NEW_NAME] = fileName
        return map
    }

    @Synchronized
    fun getHeaderCaptchaId(captcha: String, captchaId: String): HashMap<String, String> {
        val map = createMap()
        map[X_CAPTCHA_ANSWER] = captcha
        map[X_CAPTCHA_ID] = captchaId
        return map
    }

    @Synchronized
    fun getHeaderWithTokenAndCaptcha(
        captcha: String,
        captchaId: String
    ): Map<String, String> {
        // Starting from getHeaderWithToken keeps the token entry and a map of its own; both
        // methods lock this instance, and the JVM monitor is reentrant, so the nested call does
        // not block.
        val map: MutableMap<String, String> = getHeaderWithToken()
        map[X_CAPTCHA_ANSWER] = captcha
        map[X_CAPTCHA_ID] = captchaId
        return map
    }

    /**
     * A new HashMap per call means no header map is shared between requests; the HashMap return
     * type is why getHeaderCaptchaId can return HashMap.
     */
    private fun createMap(): HashMap<String, String> {
        return HashMap()
    }

    companion object {
        /**
         * Header names used across the API layer; the captcha and rename names are private because
         * only this class's getters set them.
         */
        const val X_AUTH_TOKEN = "X-Auth-Token"
        const val X_ACCOUNT_STATUS = "X-Account-Status"
        const val X_ACCOUNT_WARNING = "X-Account-Warning"
        const val X_REMEMBER_ME_TOKEN = "X-Remember-Me-Token"
        const val X_DEVICE_UUID = "X-Device-Uuid"
        const val X_SILENT_TOKEN = "X-Silent-Token"
        const val CONTENT_TYPE = "Content-Type"
        const val ACCEPT = "Accept"
        const val ACCEPT_ENCODING = "Accept-Encoding"
        const val FOLDER_NAME = "Folder-Name"
        const val UPLOAD_DEVICE_ID = "X-Object-Meta-Device-UUID"
        const val DEVICE_TYPE =
            "X-Object-Meta-Device-Type"
        const val UPLOAD_PARENT_FOLDER_UUID = "X-Object-Meta-Parent-Uuid"
        const val UPLOAD_SPECIAL_FOLDER = "X-Object-Meta-Special-Folder"
        const val UPLOAD_META_FAVORITE = "X-Object-Meta-Favourite"
        const val UPLOAD_FILE_NAME = "X-Object-Meta-File-Name"
        const val UPLOAD_META_STRATEGY = "X-Meta-Strategy"
        const val UPLOAD_EXPECT = "Expect"
        const val UPLOAD_CONTENT_LENGTH = "Content-Length"
        const val X_OBJECT_META_UPLOAD_CONN_TYPE =
            "X-Object-Meta-Upload-Conn-Type"
        const val X_OBJECT_META_UPLOAD_SYNC_TYPE =
            "X-Object-Meta-Upload-Sync-Type"
        const val X_OBJECT_META_UPLOAD_XG_TYPE =
            "X-Object-Meta-Upload-XG-Type"
        private const val X_CAPTCHA_ANSWER = "X-Captcha-Answer"
        private const val X_CAPTCHA_ID = "X-Captcha-Id"
        private const val NEW_NAME = "New-Name"
    }
}
