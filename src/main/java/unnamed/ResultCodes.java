/*
 * Source-retained annotation grouping int result codes: zero for none and negative values for
 * unknown, cancelled and error outcomes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCodes {
    public static final int RESULT_CANCELLED = -2;
    public static final int RESULT_ERROR = -100;
    public static final int RESULT_NONE = 0;
    public static final int RESULT_UNKNOWN = -1;
}
