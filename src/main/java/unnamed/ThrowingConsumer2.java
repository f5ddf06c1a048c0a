/*
 * A single-item callback whose accept may throw checked exceptions.
 */
package unnamed;

public interface ThrowingConsumer2<T> {
  void accept(T item) throws Exception;
}
