package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A resource that has to be disposed.
 */
public interface ResourceDisposable {

  /**
   * Disposes the resource.
   */
  void dispose();

  /**
   * @return {@code true} if the resource was disposed
   */
  boolean isDisposed();

  /**
   * Implementations must return a non-null Deferred, as the annotation requires.
   */
  @NotNull Deferred<CardStyle> getObservable();
}
