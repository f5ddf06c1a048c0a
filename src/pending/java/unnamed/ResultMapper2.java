package unnamed;

/**
 * Maps a non-null source result to a non-null value of another type.
 */
public interface ResultMapper2<T, R> {

    @NonNullAnnotation
    R apply(@NonNullAnnotation SourceResult<T> input);
}
