/*
 * Holds string helpers for the UI: spanned text with clickable or coloured parts, byte counts with
 * binary units, HTML parsing across platform versions, TextView font shrinking and string lookup
 * by resource name. The methods share no state, and each reads resources through the Context or
 * view it is given.
 */
package tr.com.sysabex.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

import tr.com.sysabex.akillidepo.R

object TextUtils {

    /**
     * Each pair's string is both a format argument of target, in pair order, and the text that
     * gets the span, which covers only its first occurrence in the formatted string.
     */
    fun applyClickableSpans(context: Context, @StringRes target: Int, vararg stringResourcesToListeners: Pair<Int, ClickableSpan>): SpannableString {
        val strResArgs = stringResourcesToListeners.map {
            context.getString(it.first)
        }.toTypedArray()

        val originString = context.getString(target, *strResArgs)
        val spannableString = SpannableString(originString)

        stringResourcesToListeners.forEach {
            val strResId = it.first
            val clickableSpan = it.second

            val replaceString = context.getString(strResId)
            val startIndex = originString.indexOf(replaceString)

            spannableString.setSpan(clickableSpan, startIndex,
                    startIndex + replaceString.length, 0)
        }
        return spannableString
    }

    @JvmStatic
    fun getFileSize(context: Context, value: Long): String {
        var fileSize = ""
        val df = DecimalFormat("#.#")

        // Thresholds are strict, so exactly 1024 stays in bytes; 1536 gives 1536 / 1024.0 = 1.5,
        // shown with the kbyte suffix, and "#.#" keeps at most one decimal. The L suffix makes
        // this product a Long, since it would overflow as an Int.
        if (value > 1024 * 1024 * 1024 * 1024L) {
            fileSize = (df.format(value / (1024.0 * 1024 * 1024 * 1024))
                    + context.getString(R.string.tbyte))
        } else if (value > 1024 * 1024 * 1024) {
            fileSize = (df.format(value / (1024.0 * 1024 * 1024))
                    + context.getString(R.string.gbyte))
        } else if (value > 1024 * 1024) {
            fileSize = (df.format(value / (1024.0 * 1024))
                    + context.getString(R.string.mbyte))
        } else if (value > 1024) {
            fileSize = (df.format(value / 1024.0)
                    + context.getString(R.string.kbyte))
        } else {
            fileSize = value.toString() + context.getString(R.string.bytes)
        }
        return fileSize
    }

    @JvmStatic
    fun removeAllWhiteSpaces(text: String) = text.replace("\\s+".toRegex(), "")

    @JvmStatic
    fun decreaseTextViewFontSize(textView: TextView, @DimenRes deltaSize: Int) {
        val diff = textView.resources.getDimensionPixelSize(deltaSize)
        // textSize is in pixels, so the dimension is read in pixels and the new size is set with
        // COMPLEX_UNIT_PX.
        textView.setTextSize(COMPLEX_UNIT_PX, textView.textSize - diff)
    }

    fun highlightTextWithColor(text: String, @ColorInt color: Int, vararg args: String): CharSequence {
        val spannable = SpannableString.valueOf(text)
        for (substring in args) {
            // Only the first occurrence of each substring is coloured.
            val start = text.indexOf(substring)
            val end = start + substring.length
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    @JvmStatic
    fun fromHtml(html: String): Spanned {
        // From API 24 a mode is required, and legacy mode matches the older single-argument
        // behaviour.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    @JvmStatic
    fun fromHtml(context: Context, @StringRes html: Int): Spanned {
        val string = context.getString(html)
        return fromHtml(string)
    }

    @JvmStatic
    fun getStringIdByKeyName(context: Context, keyName: String?): Int {
        val def_type_string = "string"
        // A null key gives 0, and getIdentifier also returns 0 when the app package has no string
        // of that name.
        return keyName?.let { context.resources.getIdentifier(keyName, def_type_string, context.packageName) } ?: 0
    }

    @JvmStatic
    fun getAppVersionName(): String {
       // Only release builds get extra build details after the version name.
       if(Utils.isReleaseBuildType()){
           return String.format("%s jenkinsBuildNumber=%s %s buildType=%s", "v.20.486", "271", "lifebox", "sysabexRelease");
       }

       return "v.20.486"
    }
}
