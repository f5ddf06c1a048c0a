/*
 * loopForever invokes the function endlessly and leaves only when the function throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoopUtils {

    private static final int MIN_INT = -2147483648;

    private static final Void loopForever(Function0<Unit> function0) {
        while (true) {
            function0.invoke();
        }
    }
}
