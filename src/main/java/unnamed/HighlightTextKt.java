/*
 * Helpers that style occurrences of a substring inside a SpannableString with bold, a typeface or
 * a foreground color, on every occurrence or only the n-th one, plus a few string checks. Searches
 * are case-sensitive and resume at the end of each match, so matches never overlap: "aaa" searched
 * for "aa" finds only offset 0. The String overloads wrap the text in a new SpannableString. The
 * $default variants set the occurrence number to null when their mask bit is set, which styles
 * every occurrence.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class HighlightTextKt {
    @NotNull
    public static final SpannableString applyFontSpans(@NotNull String str, @NotNull Context context, @NotNull String part, @Nullable Integer num) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(part, "part");
        return applyFontSpans(new SpannableString(str), context, part, num);
    }

    public static /* synthetic */ SpannableString applyFontSpans$default(String str, Context context, String str2, Integer num, int i, Object obj) {
        // Bit 4 of the mask marks num as omitted, and it becomes null.
        if ((i & 4) != 0) {
            num = null;
        }
        return applyFontSpans(str, context, str2, num);
    }

    public static final void applyBoldSpans(@NotNull SpannableString spannableString, @NotNull String boldText) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(boldText, "boldText");
        // An empty bold text would match at the same offset forever, so nothing is bolded.
        if (boldText.length() == 0) {
            return;
        }
        int end = 0;
        while (true) {
            int start = StringsKt.indexOf(spannableString, boldText, end, false);
            if (start == -1) {
                return;
            }
            end = boldText.length() + start;
            // StyleSpan(1) is Typeface.BOLD, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
            // text typed at either edge stays unbolded. Adjacent repeats such as "abab" searched
            // for "ab" each get a span, and the receiver is changed in place.
            spannableString.setSpan(new StyleSpan(1), start, end, 33);
        }
    }

    @NotNull
    public static final SpannableString applyFontSpans(@NotNull SpannableString spannableString, @NotNull Context context, @NotNull String part, @Nullable Integer num) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(part, "part");
        Typeface dosisSemiBold = ResourcesCompat.getFont(context, R.font.font_dosis_semi_bold);
        // Throws if the font resource could not be loaded, rather than passing null on.
        Intrinsics.checkNotNull(dosisSemiBold);
        return applyTypefaceSpans(spannableString, part, num, dosisSemiBold);
    }

    public static /* synthetic */ SpannableString applyFontSpans$default(SpannableString spannableString, Context context, String str, Integer num, int i, Object obj) {
        if ((i & 4) != 0) {
            num = null;
        }
        return applyFontSpans(spannableString, context, str, num);
    }

    public static /* synthetic */ SpannableString applyTypefaceSpans$default(SpannableString spannableString, String str, Integer num, Typeface typeface, int i, Object obj) {
        // Here bit 2 of the mask marks num as omitted.
        if ((i & 2) != 0) {
            num = null;
        }
        return applyTypefaceSpans(spannableString, str, num, typeface);
    }

    @NotNull
    public static final SpannableString applyTypefaceSpans(@NotNull SpannableString spannableString, @NotNull String part, @Nullable Integer num, @NotNull Typeface typeface) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(typeface, "font");
        // An empty part would match at the same offset forever, so the string is returned unstyled.
        if (part.length() == 0) {
            return spannableString;
        }
        int end = 0;
        int matchIndex = -1;
        while (true) {
            int start = StringsKt.indexOf(spannableString, part, end, false);
            if (start == -1) {
                return spannableString;
            }
            matchIndex++;
            end = part.length() + start;
            // Once the scan has passed the requested occurrence, no later match can qualify, so it
            // stops early.
            if (num != null && matchIndex > num.intValue()) {
                break;
            }
            if (num == null || matchIndex == num.intValue()) {
                spannableString.setSpan(new StyleSpan(1), start, end, 33);
                // Adds bold plus the typeface itself; before API 28, which has no TypefaceSpan for
                // a Typeface, only a StyleSpan carrying the typeface's style.
                spannableString.setSpan(Build.VERSION.SDK_INT >= 28 ? new TypefaceSpan(typeface)
                        : new StyleSpan(typeface.getStyle()), start, end, 33);
            }
        }
        return spannableString;
    }

    @NotNull
    public static final SpannableString highlightText(@NotNull String str, @NotNull String textToHighlight, int color, @Nullable Integer num) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(textToHighlight, "textToHighlight");
        return highlightSpans(new SpannableString(str), textToHighlight, color, num);
    }

    public static /* synthetic */ SpannableString highlightText$default(String str, String str2, int color, Integer num, int mask, Object obj) {
        if ((mask & 4) != 0) {
            num = null;
        }
        return highlightText(str, str2, color, num);
    }

    @NotNull
    public static final SpannableString highlightSpans(@NotNull SpannableString spannableString, @NotNull String textToHighlight, int color, @Nullable Integer num) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(textToHighlight, "textToHighlight");
        SpannableString spannableString2 = new SpannableString(spannableString);
        if (spannableString.length() == 0) {
            return spannableString2;
        }
        if (textToHighlight.length() == 0) {
            return spannableString2;
        }
        int matchIndex = -1;
        int end = 0;
        while (true) {
            // The search runs over the input text while spans go on the new string; both hold the
            // same characters, so the offsets carry over.
            int start = StringsKt.indexOf(spannableString, textToHighlight, end, false);
            if (start == -1) {
                return spannableString2;
            }
            matchIndex++;
            end = textToHighlight.length() + start;
            if (num != null && matchIndex > num.intValue()) {
                break;
            }
            if (num == null || matchIndex == num.intValue()) {
                spannableString2.setSpan(new ForegroundColorSpan(color), start, end, 33);
            }
        }
        return spannableString2;
    }

    public static /* synthetic */ SpannableString highlightSpans$default(SpannableString spannableString, String str, int color, Integer num, int mask, Object obj) {
        if ((mask & 4) != 0) {
            num = null;
        }
        return highlightSpans(spannableString, str, color, num);
    }

    public static final boolean isPrivateRelayEmail(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Case-sensitive substring check anywhere in the text, not only in the part after '@'.
        return StringsKt.contains((CharSequence) str, (CharSequence) "privaterelay.appleid.com", false);
    }

    public static final boolean isBooleanString(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Only the exact lowercase words pass; "True" or " true" give false.
        return Intrinsics.areEqual(str, "true") || Intrinsics.areEqual(str, "false");
    }

    /**
     * True for a text that has a character other than whitespace; null, empty and blank texts are
     * not valid.
     */
    public static final boolean isValidText(@Nullable String str) {
        return str != null && str.trim().length() > 0;
    }

    public static final boolean isTurkishPhoneNumber(@Nullable String str) {
        // Every '+' is removed before the prefix check, so "+90 5" and "905" pass while "0555"
        // does not. No length or digit check is made.
        return str != null && StringsKt.startsWith(StringsKt.replace(str, "+", "", false), "90", false);
    }
}
