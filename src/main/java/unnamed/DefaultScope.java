/*
 * Stateless singleton; the private constructor makes INSTANCE the only object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultScope {
    @NotNull
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
