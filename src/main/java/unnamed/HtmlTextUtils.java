/*
 * Static helpers for showing text in Android views: shrinking a TextView's font, turning HTML or
 * HTML string resources into Spanned text, printing byte counts with a unit, finding string
 * resources by name, checking and cleaning strings, and attaching clickable or colored spans to
 * parts of a text. The helpers share no mutable state. fromStringResource passes its resource text
 * to fromHtml. The static methods are called on the class, while the instance methods are reached
 * through INSTANCE because the constructor is private.
 */
package unnamed;

import kotlin.Pair;
import android.content.Context;
import tr.com.sysabex.akillidepo.R;
import kotlin.jvm.JvmStatic;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nTextUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextUtils.kt\ntr/com/sysabex/util/TextUtils\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,155:1\n11158#2:156\n11493#2,3:157\n37#3:160\n36#3,3:161\n1863#4,2:164\n*S KotlinDebug\n*F\n+ 1 TextUtils.kt\ntr/com/sysabex/util/TextUtils\n*L\n98#1:156\n98#1:157,3\n100#1:160\n100#1:161,3\n103#1:164,2\n*E\n"})
public final class HtmlTextUtils {

    // Resource type given to getIdentifier, so names are looked up only among string resources.
    @NotNull
    private static final String resourceType = "string";

    // Sole instance, through which buildClickableText, containsNonWhitespace,
    // formatDecimalWithUnit and colorizeSubstrings are called.
    @NotNull
    public static final HtmlTextUtils INSTANCE = new HtmlTextUtils();

    @JvmStatic
    public static final void reduceTextSize(@NotNull TextView textView, @DimenRes int i) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        int dimensionPixelSize = textView.getResources().getDimensionPixelSize(i);
        // Unit 0 is pixels, matching getTextSize and getDimensionPixelSize; e.g. 48px text with an
        // 8px dimension becomes 40px.
        textView.setTextSize(0, textView.getTextSize() - dimensionPixelSize);
    }

    @JvmStatic
    @NotNull
    public static final Spanned fromStringResource(@NotNull Context context, @StringRes int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        return fromHtml(context.getString(i));
    }

    @JvmStatic
    @NotNull
    public static final Spanned fromHtml(@Nullable String str) {
        // Null or empty input returns an empty SpannableString instead of being parsed, so callers
        // always get a non-null Spanned.
        if (str != null && str.length() != 0) {
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
            Spanned fromHtml = Html.fromHtml(str, 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
            return fromHtml;
        }
        return new SpannableString("");
    }

    @JvmStatic
    @NotNull
    public static final String formatFileSize(@NotNull Context context, long j) {
        double d;
        String decimalFormat;
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        // "#.#" keeps at most one fractional digit and drops a trailing zero; e.g. 1536 bytes
        // gives 1536/1024 = 1.5, so "1.5" followed by the kilobytes text. The unit is appended
        // with no space, so any spacing must come from the resource.
        DecimalFormat decimalFormat2 = new DecimalFormat("#.#");
        // Thresholds are 1024^4, 1024^3, 1024^2 and 1024, each compared with a strict
        // greater-than, so exactly 1024 bytes prints as "1024" with the bytes text.
        if (j > 1099511627776L) {
            d = (double) j;
            double d2 = 1024;
            decimalFormat = decimalFormat2.format(d / (d2 * d2 * d2 * d2));
            string = context.getString(R.string.terabytes);
        } else if (j > 1073741824L) {
            d = (double) j;
            double d3 = 1024;
            decimalFormat = decimalFormat2.format(d / (d3 * d3 * d3));
            string = context.getString(R.string.gigabytes);
        } else if (j > 1048576) {
            d = (double) j;
            double d4 = 1024;
            decimalFormat = decimalFormat2.format(d / (d4 * d4));
            string = context.getString(R.string.megabytes);
        } else if (j > 1024) {
            decimalFormat = decimalFormat2.format(((double) j) / ((double) 1024));
            string = context.getString(R.string.kilobytes);
        } else {
            // Plain byte counts bypass DecimalFormat and print as a whole number.
            decimalFormat = String.valueOf(j);
            string = context.getString(R.string.bytes);
        }
        return decimalFormat + string;
    }

    @JvmStatic
    public static final int getStringResourceId(@NotNull Context context, @Nullable String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (str != null) {
            // getIdentifier yields 0 when no string resource has this name, the same value
            // returned for null, so callers test for 0.
            return context.getResources().getIdentifier(str, resourceType, context.getPackageName());
        }
        return 0;
    }

    @JvmStatic
    public static final boolean isZeroValue(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // The whole string must match: "0", "000", "0.0", "0-00" and "0.0.0" count as zero; "",
        // ".0", "0." and "1" do not.
        return new Regex("0([-.]?0+)*").matches(str);
    }

    @JvmStatic
    @NotNull
    public static final String removeWhitespace(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Removes every whitespace character, including interior spaces and line breaks.
        return new Regex("\\s+").replace(str, "");
    }

    /**
     * Brings typed text to Unicode's composed form (NFC), so a letter typed as base letter plus
     * combining mark equals its single-character form, e.g. in an email or password.
     */
    @JvmStatic
    @NotNull
    public static final String normalize(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        return java.text.Normalizer.normalize(str, java.text.Normalizer.Form.NFC);
    }


    // Each pair holds a string resource id and a span. The resource texts become the format
    // arguments of resource i, and each span is then set over the first occurrence of its text in
    // the formatted result. For example, "Accept %1$s" with a pair for "terms" puts that span over
    // "terms". A text that does not occur in the result gives index -1, which setSpan rejects with
    // an exception.
    @NotNull
    public final SpannableString buildClickableText(
            @NotNull Context context,
            @StringRes int i,
            @NotNull Pair<Integer, ? extends ClickableSpan>... pairArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pairArr, "stringResourcesToListeners");

        // Each format argument is the text of the string resource paired with its span.
        Collection<String> collection = new ArrayList<>(pairArr.length);
        for (Pair<Integer, ? extends ClickableSpan> pair : pairArr) {
            collection.add(context.getString(((Number) pair.getFirst()).intValue()));
        }
        String[] strArr = collection.toArray(new String[0]);
        // copyOf hands the texts over as the varargs array of format arguments, in pair order.
        String format = context.getString(i, Arrays.copyOf(strArr, strArr.length));

        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        SpannableString spannableString = new SpannableString(format);

        for (Pair pair : ArraysKt.asList(pairArr)) {
            int intValue = ((Number) pair.getFirst()).intValue();
            ClickableSpan clickableSpan = (ClickableSpan) pair.getSecond();

            String string = context.getString(intValue);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            // Search starts at 0, so if the template already contains the text before its
            // argument, that earlier occurrence gets the span.
            int indexOf = StringsKt.indexOf(format, string, 0, false);
            spannableString.setSpan(clickableSpan, indexOf, string.length() + indexOf, 0);
        }

        return spannableString;
    }

    public final boolean containsNonWhitespace(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // (?s) lets the dots cross line breaks, so one non-whitespace character anywhere gives
        // true; empty or all-whitespace strings give false.
        return new Regex("(?s).*\\S.*").matches(str);
    }

    // Returns null for null input. A comma decimal separator becomes a dot, and the text must
    // split on single spaces into exactly a number and a unit; otherwise the input comes back
    // unchanged, comma included.
    @Nullable
    public final String formatDecimalWithUnit(@Nullable String input) {
        if (input == null) return null;

        List<String> parts = StringsKt.split(StringsKt.replace(input, ",", ".", false), new String[]{" "}, false, 0);

        if (parts.size() == 2) {
            String numberPart = parts.get(0);
            String unitPart = parts.get(1);

            BigDecimal number = StringsKt.toBigDecimalOrNull(numberPart);
            if (number != null) {
                // Trailing zeros are stripped and toPlainString avoids exponent notation: "12,500
                // kg" becomes "12.5 kg", and "10,00 m" becomes "10 m" rather than "1E+1 m".
                BigDecimal strippedNumber = number.stripTrailingZeros();
                if (strippedNumber != null) {
                    String cleanedNumber = strippedNumber.toPlainString();

                    if (cleanedNumber != null) {
                        if (StringsKt.endsWith(cleanedNumber, ".0", false)) {
                            cleanedNumber = StringsKt.substringBefore(cleanedNumber, ".", cleanedNumber);
                        }

                        return cleanedNumber + " " + unitPart;
                    }
                }
            }
        }

        return input;
    }



    @NotNull
    public final CharSequence colorizeSubstrings(@NotNull String str, @ColorInt int i, @NotNull String... strArr) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(strArr, "args");
        SpannableString valueOf = SpannableString.valueOf(str);
        for (String str2 : strArr) {
            int indexOf = StringsKt.indexOf(str, str2, 0, false);
            int length = str2.length() + indexOf;
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of a
            // range is not colored.
            valueOf.setSpan(new ForegroundColorSpan(i), indexOf, length, 33);
        }
        return valueOf;
    }

    private HtmlTextUtils() {
    }

}
