package tr.com.sysabex.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Accepts an edit only when the field's resulting text is a number within [min, max] and no
 * longer than maxLength digits; an empty field is allowed, so the user can clear it.
 */
public class InputFilterMinMax implements InputFilter {

    private final int min;
    private final int max;
    private final int maxLength;

    /**
     * The field is the one the filter is set on; the text is checked as the filter receives it.
     */
    public InputFilterMinMax(EditText editText, int min, int max, int maxLength) {
        this.min = min;
        this.max = max;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after the edit, e.g. "12" with "3" typed at the end gives "123".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Checked before parsing, so a long run of digits never reaches parseInt.
        if (result.length() > maxLength) {
            return "";
        }
        try {
            int value = Integer.parseInt(result);
            // Returning null keeps the edit and "" drops it. Every partial value must be in range
            // too: with min 10, a first typed "5" is refused.
            return value >= min && value <= max ? null : "";
        } catch (NumberFormatException e) {
            // A lone "-" or any non-digit text is refused.
            return "";
        }
    }
}
