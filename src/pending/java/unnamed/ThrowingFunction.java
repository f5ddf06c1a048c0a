package unnamed;

/**
 * Maps an int to a non-null result and may throw a checked exception.
 */
public interface ThrowingFunction<T> {

  @NonNullAnnotation
  T apply(int value) throws Exception;
}
