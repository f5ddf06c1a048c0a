/*
 * Substring helpers on a StringBuilder that return an empty string, instead of throwing, for null,
 * empty or out-of-range input.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class SafeStringUtils {
    private static final String TAG = "SafeStringBuilder";
    private static final String EMPTY = "";

    public static String substringFrom(StringBuilder text, int index) {
        // index may equal the length: "abc" with 3 gives an empty substring, with 4 gives EMPTY.
        if (TextUtils.isEmpty(text) || text.length() < index || index < 0) {
            return EMPTY;
        }

        try {
            return text.substring(index);
        } catch (Exception e) {
            Log.e(TAG, "substring exception: " + e.getMessage());
        }
        return EMPTY;
    }

    public static String substringRange(StringBuilder text, int startIndex, int endIndex) {
        // Equal start and end indexes pass these checks and yield an empty string.
        if (TextUtils.isEmpty(text) || startIndex < 0 || endIndex > text.length() || endIndex < startIndex) {
            return EMPTY;
        }

        try {
            return text.substring(startIndex, endIndex);
        } catch (Exception e) {
            Log.e(TAG, "substring: " + e.getMessage());
        }
        return EMPTY;

    }
}
