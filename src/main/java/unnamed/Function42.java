/*
 * A four-argument function that returns a result and may throw.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Function42<T1, T2, T3, T4, R> {

    @NotNull
    R invoke(@NotNull T1 p1, @NotNull T2 p2, @NotNull T3 p3, @NotNull T4 p4) throws Exception;

}
