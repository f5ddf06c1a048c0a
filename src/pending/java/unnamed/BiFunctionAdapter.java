package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin Function2 to BiFunction. apply passes both arguments through unchanged.
 */
final class BiFunctionAdapter implements BiFunction {

    private final Function2 function;

    BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @NonNullAnnotation
    @Override
    public final Object apply(@NonNullAnnotation Object t1, @NonNullAnnotation Object t2) {
        return function.invoke(t1, t2);
    }
}
