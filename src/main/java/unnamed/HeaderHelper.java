/*
 * Builds the header maps that requests send: each public method starts from a new empty HashMap
 * and adds fixed or session-derived entries, such as the auth token, remember-me token, captcha
 * answer and id, client language or a JSON content type. Token values are read from the
 * UserSessionStorage given to the constructor at the moment of each call, so a map reflects the
 * session as it is then, not as it was when the helper was built. authAndCaptchaHeaders is built
 * on top of authHeaders by adding to the map it returns.
 */
package unnamed;

import tr.com.sysabex.util.LocaleUtils;

import java.util.HashMap;
import java.util.Map;

import tr.com.sysabex.data.UserSessionStorage;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderHelper {
    @NotNull
    public static final String ACCEPT_ENCODING_HEADER = "Accept-Encoding";
    @NotNull
    public static final String ACCEPT_HEADER = "Accept";
    @NotNull
    public static final String ACCOUNT_DELETE_AT_HEADER = "X-Account-Delete-At";
    @NotNull
    public static final String ACCOUNT_STATUS_HEADER = "X-Account-Status";
    @NotNull
    public static final String ACCOUNT_WARNING_HEADER = "X-Account-Warning";
    @NotNull
    public static final String ALBUM_UUID_HEADER = "X-Object-Meta-Album-Uuid";
    @NotNull
    public static final String AUTH_TOKEN_HEADER = "X-Auth-Token";
    /**
     * These two names are written as string literals in captchaHeaders and authAndCaptchaHeaders
     * rather than through these constants, so renaming a header means changing both places.
     */
    @NotNull
    private static final String CAPTCHA_ANSWER_HEADER = "X-Captcha-Answer";
    @NotNull
    private static final String CAPTCHA_ID_HEADER = "X-Captcha-Id";
    @NotNull
    public static final String CLIENT_LANGUAGE_HEADER = "X-Client-Language";
    @NotNull
    public static final String CONTENT_LENGTH_HEADER = "Content-Length";
    @NotNull
    public static final String CONTENT_TYPE_HEADER = "Content-Type";
    @NotNull
    public static final String DEVICE_TYPE_HEADER = "X-Object-Meta-Device-Type";
    @NotNull
    public static final String DEVICE_UUID_HEADER = "X-Device-Uuid";
    @NotNull
    public static final String DEVICE_UUID_META_HEADER = "X-Object-Meta-Device-UUID";
    @NotNull
    public static final String EXPECT_HEADER = "Expect";
    @NotNull
    public static final String FAVOURITE_HEADER = "X-Object-Meta-Favourite";
    @NotNull
    public static final String FILE_NAME_HEADER = "X-Object-Meta-File-Name";
    @NotNull
    public static final String FOLDER_LABEL_HEADER = "X-Object-Meta-Folder-Label";
    @NotNull
    public static final String FOLDER_NAME_HEADER = "Folder-Name";
    @NotNull
    public static final String META_STRATEGY_HEADER = "X-Meta-Strategy";
    @NotNull
    public static final String PARENT_UUID_HEADER = "X-Object-Meta-Parent-Uuid";
    @NotNull
    public static final String REMEMBER_ME_TOKEN_HEADER = "X-Remember-Me-Token";
    @NotNull
    public static final String SILENT_TOKEN_HEADER = "X-Silent-Token";
    @NotNull
    public static final String SPECIAL_FOLDER_HEADER = "X-Object-Meta-Special-Folder";
    @NotNull
    public static final String TAKEN_DATE_HEADER = "X-Object-Meta-Taken-Date";
    @NotNull
    public static final String UPLOAD_CONN_TYPE_HEADER = "X-Object-Meta-Upload-Conn-Type";
    @NotNull
    public static final String UPLOAD_SYNC_TYPE_HEADER = "X-Object-Meta-Upload-Sync-Type";
    @NotNull
    public static final String UPLOAD_XG_TYPE_HEADER = "X-Object-Meta-Upload-XG-Type";
    /**
     * Holds no members; the constants live on the outer class, and this instance is made through
     * the marker constructor with null.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The only instance state; it is read on every call and never replaced after construction.
     */
    @NotNull
    private final UserSessionStorage sessionStorage;

    /**
     * A new map per call lets callers add or remove entries without touching any other request's
     * headers; authAndCaptchaHeaders depends on this when it adds to the result of authHeaders.
     */
    private final HashMap<String, String> newHeaderMap() {
        return new HashMap<>();
    }

    public HeaderHelper(@NotNull UserSessionStorage userSessionStorage) {
        Intrinsics.checkNotNullParameter(userSessionStorage, "userSessionStorage");
        this.sessionStorage = userSessionStorage;
    }

    @NotNull
    public final synchronized HashMap<String, String> captchaHeaders(@NotNull String captcha, @NotNull String captchaId) {
        Intrinsics.checkNotNullParameter(captcha, "captcha");
        Intrinsics.checkNotNullParameter(captchaId, "captchaId");
        HashMap<String, String> newHeaderMap = newHeaderMap();
        newHeaderMap.put("X-Captcha-Answer", captcha);
        newHeaderMap.put("X-Captcha-Id", captchaId);
        return newHeaderMap;
    }

    @NotNull
    public final synchronized Map<String, String> clientLanguageHeaders() {
        HashMap newHeaderMap;
        newHeaderMap = newHeaderMap();
        newHeaderMap.put(CLIENT_LANGUAGE_HEADER, LocaleUtils.INSTANCE.getLanguage());
        return newHeaderMap;
    }

    @NotNull
    public final synchronized Map<String, String> rememberMeHeaders() {
        HashMap newHeaderMap;
        newHeaderMap = newHeaderMap();
        // The token is stored even when it is null or empty, since HashMap accepts null values;
        // authAndRememberMeHeaders instead leaves the entry out in that case.
        newHeaderMap.put(REMEMBER_ME_TOKEN_HEADER, this.sessionStorage.getRememberMeToken());
        return newHeaderMap;
    }

    @NotNull
    public final synchronized Map<String, String> authHeaders() {
        HashMap newHeaderMap;
        newHeaderMap = newHeaderMap();
        newHeaderMap.put(AUTH_TOKEN_HEADER, this.sessionStorage.getAuthTokenType());
        return newHeaderMap;
    }

    @NotNull
    public final synchronized Map<String, String> authAndCaptchaHeaders(@NotNull String captcha, @NotNull String captchaId) {
        Map<String, String> authHeaders;
        Intrinsics.checkNotNullParameter(captcha, "captcha");
        Intrinsics.checkNotNullParameter(captchaId, "captchaId");
        // Calling the synchronized authHeaders from here does not block, because Java monitors are
        // reentrant; the map it returns is a fresh HashMap, so the puts below add to it directly.
        authHeaders = authHeaders();
        authHeaders.put("X-Captcha-Answer", captcha);
        authHeaders.put("X-Captcha-Id", captchaId);
        return authHeaders;
    }

    @NotNull
    public final synchronized Map<String, String> authAndRememberMeHeaders() {
        HashMap newHeaderMap;
        newHeaderMap = newHeaderMap();
        // Read once into a local so the null and empty checks and the put below all see the same
        // value.
        String rememberMeToken = this.sessionStorage.getRememberMeToken();
        newHeaderMap.put(AUTH_TOKEN_HEADER, this.sessionStorage.getAuthTokenType());
        // Example: a token of null or "" gives a map with only X-Auth-Token, while a token "abc"
        // gives both X-Auth-Token and X-Remember-Me-Token.
        if (rememberMeToken != null && rememberMeToken.length() != 0) {
            newHeaderMap.put(REMEMBER_ME_TOKEN_HEADER, rememberMeToken);
        }
        return newHeaderMap;
    }

    @NotNull
    public final Map<String, String> authJsonHeaders() {
        HashMap newHeaderMap;
        newHeaderMap = newHeaderMap();
        newHeaderMap.put(AUTH_TOKEN_HEADER, this.sessionStorage.getAuthTokenType());
        // Adds the JSON content type on top of the same auth entry that authHeaders writes.
        newHeaderMap.put(CONTENT_TYPE_HEADER, "application/json");
        return newHeaderMap;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored and only gives this constructor a signature that differs
         * from the private no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
