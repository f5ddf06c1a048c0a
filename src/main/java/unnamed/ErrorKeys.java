/*
 * Declares one private static string constant, marked non-null, in a final class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ErrorKeys {
    @NotNull
    private static final String errorTypeKey = "errorType";
}
