package unnamed;

/**
 * Unlike java.util.function.Predicate, test may throw checked exceptions to its caller.
 */
public interface ThrowingPredicate<T> {
    boolean test(@NonNullAnnotation T t) throws Exception;
}
