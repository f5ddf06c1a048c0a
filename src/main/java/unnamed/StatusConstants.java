/*
 * Holds one private string constant whose text is OK wrapped in double quotes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StatusConstants {
    @NotNull
    private static final String OK_VALUE = "\"OK\"";
}
