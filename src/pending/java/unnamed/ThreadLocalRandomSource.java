/*
 * Supplies getRandom from a per-thread Random held in a RandomThreadLocal, so each calling thread
 * gets its own instance, created on first use.
 */
package unnamed;

import java.util.Random;
import org.jetbrains.annotations.NotNull;

public final class ThreadLocalRandomSource extends PlatformRandom {

    @NotNull
    private final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    @NotNull
    public Random getRandom() {
        Object obj = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
