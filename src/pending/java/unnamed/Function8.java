package unnamed;

/**
 * A function of eight non-null arguments whose result is also non-null; it may throw a checked
 * exception.
 */
public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    @NonNullAnnotation
    R a(@NonNullAnnotation T1 t1, @NonNullAnnotation T2 t2, @NonNullAnnotation T3 t3, @NonNullAnnotation T4 t4, @NonNullAnnotation T5 t5, @NonNullAnnotation T6 t6, @NonNullAnnotation T7 t7, @NonNullAnnotation T8 t8) throws Exception;
}
