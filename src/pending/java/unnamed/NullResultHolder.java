/*
 * Static helper that ignores its argument and always returns null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class NullResultHolder {
    @Nullable
    @Metadata5
    public static final Object nullResult(@Nullable Object obj) {
        return null;
    }
}
