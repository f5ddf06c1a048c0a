package unnamed;

/**
 * Four-argument function whose arguments and result are annotated non-null. It may throw any
 * checked Exception.
 */
public interface Function42<T1, T2, T3, T4, R> {

    @NonNullAnnotation
    R invoke(@NonNullAnnotation T1 p1, @NonNullAnnotation T2 p2, @NonNullAnnotation T3 p3, @NonNullAnnotation T4 p4) throws Exception;

}
