package unnamed;

import java.math.BigDecimal;
import java.util.List;

/**
 * Facade: stands in for Kotlin's kotlin.text.StringsKt (kotlin-stdlib). The callers use the
 * compiler's "$default" forms (which javac cannot call on the real class, being synthetic) and
 * some short member names; each member here applies the Kotlin defaults that the mask selects
 * and hands on to the real StringsKt.
 */
public final class StringsKt {

    private StringsKt() {
    }

    // --- $default forms: bit i of mask set means parameter i (0-based) takes its default ---

    public static boolean contains$default(CharSequence s, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(s, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static boolean contains$default(CharSequence s, char c, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(s, c, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static boolean startsWith$default(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.startsWith(s, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static boolean endsWith$default(String s, String suffix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.endsWith(s, suffix, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static int indexOf$default(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(s, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOf$default(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int lastIndexOf$default(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.lastIndexOf(s, string, (mask & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(s) : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean regionMatches$default(CharSequence s, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.regionMatches(s, thisOffset, other, otherOffset, length, (mask & 16) != 0 ? false : ignoreCase);
    }

    public static String replace$default(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static List<String> split$default(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(s, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> split$default(CharSequence s, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(s, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String substringBefore$default(String s, char delimiter, String missing, int mask, Object marker) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, (mask & 2) != 0 ? s : missing);
    }

    public static String substringBefore$default(String s, String delimiter, String missing, int mask, Object marker) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, (mask & 2) != 0 ? s : missing);
    }

    public static String substringAfter$default(String s, String delimiter, String missing, int mask, Object marker) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, (mask & 2) != 0 ? s : missing);
    }

    public static String trimMargin$default(String s, String marginPrefix, int mask, Object marker) {
        return kotlin.text.StringsKt.trimMargin(s, (mask & 1) != 0 ? "|" : marginPrefix);
    }

    // --- short names ---

    /** contains$default(CharSequence, CharSequence, ...) */
    public static boolean f3(CharSequence s, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return contains$default(s, other, ignoreCase, mask, marker);
    }

    /** contains$default(CharSequence, char, ...) */
    public static boolean k3(CharSequence s, char c, boolean ignoreCase, int mask, Object marker) {
        return contains$default(s, c, ignoreCase, mask, marker);
    }

    /** contains(CharSequence, CharSequence, boolean) */
    public static boolean d3(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    /** startsWith$default(String, String, ...) */
    public static boolean B2(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
        return startsWith$default(s, prefix, ignoreCase, mask, marker);
    }

    /** endsWith$default(String, String, ...) */
    public static boolean T1(String s, String suffix, boolean ignoreCase, int mask, Object marker) {
        return endsWith$default(s, suffix, ignoreCase, mask, marker);
    }

    /** equals(String, String, boolean) */
    public static boolean U1(String s, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(s, other, ignoreCase);
    }

    /** compareTo(String, String, boolean) */
    public static int B1(String s, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.compareTo(s, other, ignoreCase);
    }

    /** indexOf$default(CharSequence, char, ...) */
    public static int A3(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return indexOf$default(s, c, startIndex, ignoreCase, mask, marker);
    }

    /** indexOf$default(CharSequence, String, ...) */
    public static int B3(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return indexOf$default(s, string, startIndex, ignoreCase, mask, marker);
    }

    /** lastIndexOf$default(CharSequence, String, ...) */
    public static int Q3(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return lastIndexOf$default(s, string, startIndex, ignoreCase, mask, marker);
    }

    /** split$default(CharSequence, String[], ...) */
    public static List<String> g5(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return split$default(s, delimiters, ignoreCase, limit, mask, marker);
    }

    /** split$default(CharSequence, char[], ...) */
    public static List<String> f5(CharSequence s, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return split$default(s, delimiters, ignoreCase, limit, mask, marker);
    }

    /** toIntOrNull(String) */
    public static Integer h1(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }

    /** removePrefix(String, CharSequence) */
    public static String p4(String s, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    /** removeSuffix(String, CharSequence) */
    public static String v4(String s, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(s, suffix);
    }

    // --- members under their own names ---

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean equals(String s, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(s, other, ignoreCase);
    }

    public static int indexOf(CharSequence s, String string, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(s, string, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static BigDecimal toBigDecimalOrNull(String s) {
        return kotlin.text.StringsKt.toBigDecimalOrNull(s);
    }

    public static Boolean toBooleanStrictOrNull(String s) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(s);
    }

    public static Integer toIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static String trimEnd(String s, char... chars) {
        return kotlin.text.StringsKt.trimEnd(s, chars);
    }

    public static char first(CharSequence s) {
        return kotlin.text.StringsKt.first(s);
    }

    public static char last(CharSequence s) {
        return kotlin.text.StringsKt.last(s);
    }

    public static int getLastIndex(CharSequence s) {
        return kotlin.text.StringsKt.getLastIndex(s);
    }
}
