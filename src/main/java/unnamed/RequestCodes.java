/*
 * Three consecutive int request codes, 42 through 44, plus one shared instance built in the static
 * block; the private constructor allows no other.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RequestCodes {
    public static final int REQUEST_ONE = 42;
    public static final int REQUEST_TWO = 43;
    public static final int REQUEST_THREE = 44;

    @NotNull
    public static final RequestCodes INSTANCE;

    private RequestCodes() {
    }

    static {
        INSTANCE = new RequestCodes();
    }
}
