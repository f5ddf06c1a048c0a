/*
 * Builds an ErrorMessage from a string by passing the fixed first argument 1 to
 * ErrorMessages.create.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class ErrorMessageFactory {


    @DM0
    @NotNull
    @S91
    public static final ErrorMessage create(@NotNull String value) {
        return ErrorMessages.create(1, value);
    }


}
