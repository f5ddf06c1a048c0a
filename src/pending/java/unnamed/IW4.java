/*
 * Generic callback type: subscribe receives a non-null aW4<T> and may throw any Exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface IW4<T> {
  void subscribe(@NotNull aW4<T> emitter) throws Exception;
}
