package unnamed;

/**
 * Turns a whole upstream publisher into one result; neither may be null.
 */
public interface Transformer2<T, R> {

    @NonNullAnnotation
    R transform(@NonNullAnnotation StreamPublisher<T> upstream);

}
