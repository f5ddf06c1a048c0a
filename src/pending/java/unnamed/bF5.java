package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builds short arrays: b returns its varargs array without copying, and a fills a new array from a
 * function.
 */
public final class bF5 {
    @BV4(
        version = "1.3"
    )
    @ma1
    @w52
    private static final short[] b(short... elements) {
        Intrinsics.p(elements, "elements");
        return elements;
    }

    @BV4(
        version = "1.3"
    )
    @ma1
    @w52
    private static final short[] a(int size, Function1<? super Integer, YE5> init) {
        Intrinsics.p(init, "init");
        // A negative size throws here before init runs; otherwise init is called for each index
        // from 0 to size-1 in order.
        short[] array = new short[size];

        for (int index = 0; index < size; index++) {
            array[index] = init.invoke(index).j0();
        }

        return ZE5.d(array);
    }
}
