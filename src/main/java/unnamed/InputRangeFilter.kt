package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Keeps a number field within [min, max] and at most [maxLength] characters (BindingAdapters'
 * inputMin/inputMax/maxLength). A value below [min] is let through only while it is shorter than
 * [max], so its next digits can still bring it into range.
 */
class InputRangeFilter(
    @Suppress("UNUSED_PARAMETER") editText: EditText,
    private val min: Int,
    private val max: Int,
    private val maxLength: Int
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The text as it would read after this edit. For example, dest "4" with "2" typed at the
        // end gives "42".
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        // Clearing the field is always allowed.
        if (result.isEmpty()) return null
        if (result.length > maxLength) return ""
        // Rejects anything that isn't an Int, such as a lone "-" or a value past Int range.
        val value = result.toIntOrNull() ?: return ""
        if (value > max) return ""
        // With min 10 and max 99, "5" is kept (shorter than "99"), but "05" is refused.
        if (value < min && result.length >= max.toString().length) return ""
        return null
    }
}
