package unnamed;

import android.webkit.URLUtil;

/**
 * Static wrappers around {@code android.webkit.URLUtil}, plus a check for "android_res" urls.
 */
public class UrlUtils {

    static final String ANDROID_RES_URL_PREFIX = "file:///android_res/";

    /**
     * Returns whether given {@code url} is "about" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "about" url
     */
    public static boolean isAboutUrl(String url) {
        // Each wrapper returns exactly what the matching URLUtil method returns. No null or case
        // handling is added here.
        return URLUtil.isAboutUrl(url);
    }

    /**
     * Returns whether given {@code url} is "asset" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "asset" url
     */
    public static boolean isAssetUrl(String url) {
        return URLUtil.isAssetUrl(url);
    }

    /**
     * Returns whether given {@code url} is "content" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "content" url
     */
    public static boolean isContentUrl(String url) {
        return URLUtil.isContentUrl(url);
    }


    /**
     * Returns whether given {@code url} is "data" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "data" url
     */
    public static boolean isDataUrl(String url) {
        return URLUtil.isDataUrl(url);
    }

    /**
     * Returns whether given {@code url} is "file" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "file" url
     */
    public static boolean isFileUrl(String url) {
        return URLUtil.isFileUrl(url);
    }

    /**
     * Returns whether given {@code url} is "http" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "http" url
     */
    public static boolean isHttpUrl(String url) {
        return URLUtil.isHttpUrl(url);
    }

    /**
     * Returns whether given {@code url} is "https" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "https" url
     */
    public static boolean isHttpsUrl(String url) {
        return URLUtil.isHttpsUrl(url);
    }


    /**
     * Returns whether given {@code url} is "javascript" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "javascript" url
     */
    public static boolean isJavaScriptUrl(String url) {
        return URLUtil.isJavaScriptUrl(url);
    }

    /**
     * Returns whether given {@code url} is "network" url ("http" or "https").
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "network" url
     */
    public static boolean isNetworkUrl(String url) {
        // Per the doc above, this is true for both http and https urls. It is wider than isHttpUrl
        // or isHttpsUrl alone.
        return URLUtil.isNetworkUrl(url);
    }

    /**
     * Returns whether given {@code url} is "android.res" url.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code url} is "android.res" url
     */
    public static boolean isAndroidResUrl(String url) {
        // A null url returns false here and never reaches startsWith.
        return url != null && url.startsWith(ANDROID_RES_URL_PREFIX);
    }

    /**
     * Returns whether given {@code url} is valid according to {@code URLUtil.isValidUrl}.
     *
     * @param url the {@code String} url which needs to be validated
     * @return true if {@code URLUtil} considers {@code url} valid. Otherwise, returns false.
     */
    public static boolean isValidUrl(String url) {
        // Nothing here relates to ANDROID_RES_URL_PREFIX. An android_res url is judged only by
        // URLUtil.
        return URLUtil.isValidUrl(url);
    }
}
