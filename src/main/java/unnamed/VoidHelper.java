/*
 * Provides a static method that does nothing and returns immediately.
 */
package unnamed;

public final class VoidHelper {
	public static void noop() {
	}
}
