/*
 * Static helpers for the sync code: null-tolerant string comparisons, literal (non-regex) replace
 * and split, URL encoding, splitting a URL into protocol and server address, and duration and size
 * text for display. None of the methods keeps any state; each result depends only on its
 * arguments. The string methods other than split accept null input and return null, false, "" or
 * the input itself rather than throwing.
 */
package com.gallavio.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Vector;

/** String helpers of the sync core. */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotNullNorEmpty(String s) {
        return !isNullOrEmpty(s);
    }

    public static boolean areEqualOrBothNull(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean endsWithIgnoreCase(String s, String suffix) {
        // The length guard keeps the start offset for regionMatches from going negative; an empty
        // suffix matches any non-null s.
        if (s == null || suffix == null || suffix.length() > s.length()) {
            return false;
        }
        return s.regionMatches(true, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** Replaces every occurrence of from (plain text, not a pattern) with to. */
    public static String replaceAll(String s, String from, String to) {
        // An empty from would be found at the same index on every pass and never advance, so s is
        // returned unchanged. Matches are taken left to right without overlap: replaceAll("aaa",
        // "aa", "b") appends "" and "b", resumes at 2, finds nothing and gives "ba".
        if (s == null || from == null || from.length() == 0) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int idx;
        while ((idx = s.indexOf(from, start)) >= 0) {
            sb.append(s, start, idx).append(to);
            start = idx + from.length();
        }
        sb.append(s.substring(start));
        return sb.toString();
    }

    /** Splits on every occurrence of the plain separator, keeping empty parts. */
    public static String[] split(String s, String separator) {
        // Each separator closes one part, so split("a,,b", ",") gives ["a", "", "b"], a trailing
        // separator gives a trailing "", and "" gives [""]. Unlike String.split, nothing is
        // dropped and the separator is not a regex.
        Vector<String> parts = new Vector<String>();
        int start = 0;
        int idx;
        while ((idx = s.indexOf(separator, start)) >= 0) {
            parts.add(s.substring(start, idx));
            start = idx + separator.length();
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }

    public static String encodeURLString(String s) {
        if (s == null) {
            return null;
        }
        try {
            // This is form encoding, so a space becomes "+" rather than "%20". Every Java platform
            // must support UTF-8, so the catch only turns the checked exception into an unchecked
            // one.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The protocol of a URL with its "://", e.g. "https://", or "" when it has none. */
    public static String getProtocolFromUrl(String url) {
        if (url == null) {
            return "";
        }
        int idx = url.indexOf("://");
        return idx < 0 ? "" : url.substring(0, idx + 3);
    }

    /** The server address of a URL: its protocol and host[:port], without the path. */
    public static String extractAddressFromUrl(String url) {
        if (url == null) {
            return null;
        }
        String protocol = getProtocolFromUrl(url);
        int slash = url.indexOf('/', protocol.length());
        return slash < 0 ? url : url.substring(0, slash);
    }

    /** The URL without the given protocol prefix. */
    public static String extractAddressFromUrl(String url, String protocol) {
        if (url == null) {
            return null;
        }
        // The prefix test is case-sensitive; a URL that does not start with the protocol is
        // returned as is.
        if (protocol != null && protocol.length() > 0 && url.startsWith(protocol)) {
            return url.substring(protocol.length());
        }
        return url;
    }

    public static String removeExtensionFromFilename(String filename) {
        if (filename == null) {
            return null;
        }
        int dot = filename.lastIndexOf('.');
        // Requiring dot > 0 keeps a name whose only dot leads, such as ".nomedia", whole. Only the
        // last extension is removed: "a.tar.gz" gives "a.tar".
        return dot > 0 ? filename.substring(0, dot) : filename;
    }

    /** A duration in milliseconds as [h:]mm:ss. */
    public static String getStringDuration(long millis) {
        // Any remainder under a second is dropped. 3725000 ms is 3725 s, or 1 h, 2 min and 5 s,
        // giving "1:02:05". 65000 ms gives "1:05", with no hour part and the minutes not padded.
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append(':');
            if (minutes < 10) {
                sb.append('0');
            }
        }
        sb.append(minutes).append(':');
        if (seconds < 10) {
            sb.append('0');
        }
        sb.append(seconds);
        return sb.toString();
    }

    /** A size in bytes in megabytes, or in gigabytes from 1 GB up, followed by the given unit. */
    public static String getFormattedSize(long bytes, String mbUnit, String gbUnit) {
        // The units are binary: 1536 MiB is 1.5 GiB and prints "1.5 " followed by gbUnit. Anything
        // below 1 GiB, even a few bytes, is shown in megabytes.
        long mb = 1024L * 1024L;
        long gb = mb * 1024L;
        if (bytes >= gb) {
            double value = (double) bytes / gb;
            return trimDecimal(value) + " " + gbUnit;
        }
        return trimDecimal((double) bytes / mb) + " " + mbUnit;
    }

    private static String trimDecimal(double value) {
        // Rounds half up to one decimal and drops a zero decimal: 2.04 becomes 20 and prints "2";
        // 0.25 becomes round(2.5) = 3 and prints "0.3".
        long whole = Math.round(value * 10);
        return whole % 10 == 0 ? Long.toString(whole / 10) : (whole / 10) + "." + (whole % 10);
    }
}
