/*
 * Holds one process-wide SecureRandom, created in the static initializer along with INSTANCE, and
 * getRandom returns that same generator to every caller.
 */
package unnamed;

import java.security.SecureRandom;

import org.jetbrains.annotations.NotNull;

final class SecureRandomHolder {
    @NotNull
    private static final SecureRandom random;

    @NotNull
    public static final SecureRandomHolder INSTANCE;

    private SecureRandomHolder() {
    }

    @NotNull
    public final SecureRandom getRandom() {
        return random;
    }

    static {
        INSTANCE = new SecureRandomHolder();
        random = new SecureRandom();
    }
}
