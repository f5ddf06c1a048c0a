/*
 * Direct calls to a always throw UnsupportedOperationException, whose message says the function is
 * an intrinsic.
 */
package unnamed;

import kotlin.reflect.KType;

public final class TypeOfKt {
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final <T> KType a() {
        throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
    }
}
