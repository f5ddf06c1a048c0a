/*
 * Non-instantiable holder; the private constructor blocks creating instances.
 */
package unnamed;

public final class Helpers {

	private Helpers() {
	}
}
