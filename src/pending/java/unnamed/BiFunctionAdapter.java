/*
 * Adapts a Kotlin Function2 to BiFunction by passing both arguments to invoke and returning its
 * result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

final class BiFunctionAdapter implements BiFunction {

    private final Function2 function;

    BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @NotNull
    @Override
    public final Object apply(@NotNull Object t1, @NotNull Object t2) {
        return function.invoke(t1, t2);
    }
}
