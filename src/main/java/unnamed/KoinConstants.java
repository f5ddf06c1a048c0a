/*
 * Holds one public constant, the tag string "[Koin]", for shared use.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class KoinConstants {
	@NotNull
	public static final String TAG = "[Koin]";
}
