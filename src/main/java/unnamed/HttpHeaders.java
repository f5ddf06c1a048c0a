/*
 * Holds a private constant naming the standard User-Agent HTTP header.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HttpHeaders {

    @NotNull
    private static final String userAgentHeader = "User-Agent";
}
