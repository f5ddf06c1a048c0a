/*
 * Creates a single Object when the class loads, and getSentinel returns that same instance to
 * every caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PluginSentinel {
	@NotNull
	private static final Object SENTINEL;
	@NotNull
	private static final String MESSAGE = "This class is used only by the plugin in generated code and should not be used directly. Use corresponding factory functions instead";
	
	public static final Object getSentinel() {
		return SENTINEL;
	}
	
	static {
		SENTINEL = new Object();
	}
}
