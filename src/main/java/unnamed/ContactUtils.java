package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ContactUtils {

    /**
     * Blocks instantiation; the class only carries static helpers.
     */
    private ContactUtils(){}

    /** A fixed-size list view of the given array (Kotlin's Array.asList). */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
