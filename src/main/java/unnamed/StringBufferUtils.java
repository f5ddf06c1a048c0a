package unnamed;

import android.util.Log;

public class StringBufferUtils {

    private static final String EMPTY = "";

    private static final String TAG = "SafeStringBuffer";

    /**
     * substring return String method.
     *
     * @param buffer    {@link StringBuffer}
     * @param subPoint  start index
     * @return {@link String}, empty if the index is out of range
     */
    public static String substringFrom(StringBuffer buffer, int subPoint) {

        // subPoint may equal the length: length 5 with subPoint 5 gives an empty string, not EMPTY
        // by rejection.
        if (buffer == null || buffer.length() < subPoint || subPoint < 0) {
            return EMPTY;
        }

        // Any exception thrown by substring is logged and turned into EMPTY, so callers never see
        // it.
        try {
            return buffer.substring(subPoint);
        } catch (Exception e) {
            Log.e(TAG,"substring exception: " + e.getMessage());
            return EMPTY;
        }
    }

    /**
     * substring return String method.
     *
     * @param buffer {@link StringBuffer}
     * @param from   start index
     * @param to     end index
     * @return {@link String}, empty if the range is invalid
     */
    public static String substringBetween(StringBuffer buffer, int from, int to) {

        // from equal to to gives an empty string, and to may equal the length.
        if (buffer == null || from < 0 || to > buffer.length() || to < from) {
            return EMPTY;
        }

        try {
            return buffer.substring(from, to);
        } catch (Exception e) {
            Log.e(TAG, "substring: " + e.getMessage());
            return EMPTY;
        }
    }
}
