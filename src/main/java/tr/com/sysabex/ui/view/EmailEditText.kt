package tr.com.sysabex.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The e-mail field of the login, sign-up, profile and support forms: a one-line text field with the
 * e-mail keyboard. The screens read and normalise its text themselves.
 */
class EmailEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // The e-mail variation needs the text class with it; the variation on its own is not a
        // valid input type.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        isSingleLine = true
    }
}
