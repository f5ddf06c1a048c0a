/*
 * Int array helpers: one fills a new array by index through a callback, and the other returns its
 * varargs array.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntArraysKt {
    @SinceVersion(
            version = "1.3"
    )
    @ExperimentalApi
    @ComponentGetter
    private static final int[] buildIntArray(int capacity, Function1<? super Integer, IntValue> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        // Example: capacity 3 with init mapping i to i * 2 gives 0, 2, 4 before wrap. Capacity 0
        // never calls init, and a negative capacity throws NegativeArraySizeException.
        int[] result = new int[capacity];
        for (int i = 0; i < capacity; ++i) {
            result[i] = init.invoke(i).toInt();
        }

        return IntArrayUtils.wrap(result);
    }

    @SinceVersion(
            version = "1.3"
    )
    @ExperimentalApi
    @ComponentGetter
    private static final int[] intArrayOf(int... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Returns the varargs array itself, so when the caller passes an existing array, that same
        // array comes back without a copy.
        return elements;
    }
}
