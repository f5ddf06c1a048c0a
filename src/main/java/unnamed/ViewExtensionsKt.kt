/*
 * Holds small top-level helpers for Android views and text: dp/px conversion, the soft keyboard,
 * HTML and URI checks, clickable spans, debounced clicks, fonts, focus, and time formatting. The
 * JvmName fixes the Java class name callers use for these functions.
 */
@file:JvmName("ViewExtensionsKt")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.SystemClock
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun pxToDp(px: Int): Int {
    // Uses the system display density, not a specific Context. The result is truncated, so with
    // density 2.75, 100 px gives 36 dp.
    val density = Resources.getSystem().displayMetrics.density
    return (px / density).toInt()
}

fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Truncates. With density 2.75, 10 dp gives 27 px.
    return (dp * density).toInt()
}

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun String.htmlToSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

fun String.containsHtml(): Boolean {
    val htmlString = this.trim()
    // True if the trimmed text starts with "<" and ends with ">", or if it is exactly one tag. It
    // is a shape check, not a parse.
    return htmlString.startsWith("<") && htmlString.endsWith(">") || htmlString.matches("<[^>]+>".toRegex())
}


fun String?.hasUriScheme(): Boolean {
    if (this == null) return false
    return try {
        val uri = Uri.parse(this)
        uri.scheme != null
    } catch (e: Exception) {
        false
    }
}


fun Int?.stringLength(): Int {
    // Counts the characters of the string form. 123 gives 3, -5 gives 2, and null gives 4 because
    // it becomes "null".
    return this.toString().length
}

fun TextView.setClickablePart(
    clickablePart: String,
    clickable: Boolean = true,
    typeface: Typeface? = null,
    onClickListener: () -> Unit,
    color: Int? = null
) {
    if (clickablePart.isEmpty() || text.isEmpty()) return

    val spannableString = SpannableString(text)
    // Only the first case-insensitive match gets the span. If there is no match, the text is left
    // unchanged.
    val startIndexOfLink = spannableString.indexOf(clickablePart, ignoreCase = true)
    if (startIndexOfLink == -1) return

    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color ?: ds.linkColor
            // The clickable flag only sets underlining. Clicks still call onClickListener.
            ds.isUnderlineText = clickable
            typeface?.let { ds.typeface = it }
        }
    }, startIndexOfLink, startIndexOfLink + clickablePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = spannableString
    // Without LinkMovementMethod, the ClickableSpan would not receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * icon and color are resource ids. The icon goes in the start/left slot, and passing 0 clears the
 * other three drawables.
 */
fun TextView.setIconAndTextColor(icon: Int, color: Int) {
    setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    setTextColor(ContextCompat.getColor(context, color))
}

fun TextView.setFont(@FontRes fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}

@JvmOverloads
fun View.setDebouncedClickListener(debounceTime: Long = 600L, action: () -> Unit) {
    // Each call keeps its own timestamp in the closure. The first click passes as long as more
    // than debounceTime ms have elapsed since boot.
    var lastClickTime = 0L

    this.setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > debounceTime) {
            action.invoke()
            // The time is taken after action runs, so the wait starts when the action finishes.
            // Clicks exactly debounceTime apart are ignored because the check is strictly greater.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}

fun EditText.setFocusDisabled(disable: Boolean) {
    isFocusable = !disable
    isFocusableInTouchMode = !disable
}

fun View.showKeyboard() {
    this.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun millisToNanos(millis: Int): Long {
    // Long factors avoid Int overflow. For example, 5000 ms gives 5,000,000,000 ns, which is past
    // Int.MAX_VALUE.
    return millis * 1000L * 1000L
}

fun formatDate(timeMillis: Long, pattern: String = "dd.MM.yyyy"): String {
    // A new formatter is made on each call, using the default locale and time zone.
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(Date(timeMillis))
}
