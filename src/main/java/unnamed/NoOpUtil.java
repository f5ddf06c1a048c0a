package unnamed;

/**
 * A utility class providing a method that can be used as a no-operation call.
 */
public final class NoOpUtil {
	/**
	 * Do nothing.
	 */
	@SuppressWarnings("unused")
	public static void doNothing() {
	}
}
