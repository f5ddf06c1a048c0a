package tr.com.sysabex.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Shows the chosen security question inside the question box. The question is picked from a list,
 * not typed: the field takes no focus and leaves touches to the box around it, which opens the list.
 */
class EditTextSecurityQuestions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        isFocusable = false
        isFocusableInTouchMode = false
        isCursorVisible = false
        // With a null key listener, even a hardware keyboard can't type into the field.
        keyListener = null
    }

    /**
     * super is skipped, so a touch never starts text selection or editing here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
