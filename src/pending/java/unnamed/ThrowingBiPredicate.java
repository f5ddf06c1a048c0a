package unnamed;

public interface ThrowingBiPredicate<T1, T2> {
  /**
   * Unlike BiPredicate, this may throw any checked Exception. Both arguments are declared
   * non-null.
   */
  boolean test(@NonNullAnnotation T1 value1, @NonNullAnnotation T2 value2) throws Exception;
}
