package unnamed;

/**
 * Source that pushes values to the emitter it is given; subscribe may throw.
 */
public interface IW4<T> {
  void subscribe(@NonNullAnnotation aW4<T> emitter) throws Exception;
}
