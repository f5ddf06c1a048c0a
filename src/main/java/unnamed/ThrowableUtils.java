/*
 * Static helper that returns the failure a ThrowableProvider reports through getFailure.
 */
package unnamed;

public final class ThrowableUtils {

  private ThrowableUtils() {
  }

  public static Throwable unwrapThrowable(ThrowableProvider provider) {
    return provider.getFailure();
  }
}
