/*
 * A vertical LinearLayout wrapping a single TextView that shows the guide's message, with white
 * text at 18 sp by default. The setters replace the text or its size after construction.
 */
package tr.com.sysabex.util.spotlight

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import tr.com.sysabex.util.android.ViewUtils

private const val FONT_SIZE_SP = 18F
/**
 * Font name passed unchanged to ViewUtils.setFont, with normal style.
 */
private const val FONT_NAME = "SysabexSaturaBol"

/**
 * The walkthrough's message: one white text line set over the guide's dark background.
 */
class GuideMessageView(context: Context) : LinearLayout(context) {

    private val textView = TextView(context)

    /**
     * Sets the style first, then adds the view; the text view stays wrap-content inside the padded
     * layout.
     */
    init {
        orientation = VERTICAL
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE_SP)
        ViewUtils.setFont(textView, FONT_NAME, Typeface.NORMAL)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setContentText(text: String) {
        textView.text = text
    }

    fun setContentSpan(span: Spannable) {
        textView.text = span
    }

    /**
     * Sizes given here are treated as sp, the same unit as FONT_SIZE_SP.
     */
    fun setContentTextSize(size: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }
}
