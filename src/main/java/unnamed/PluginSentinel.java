package unnamed;

/**
 * Hands out one shared marker object created when the class loads.
 */
public final class PluginSentinel {
	@Jd3
	private static final Object SENTINEL;
	@Jd3
	private static final String MESSAGE = "This class is used only by the plugin in generated code and should not be used directly. Use corresponding factory functions instead";
	
	/**
	 * Always returns the same instance, so callers can compare it by reference.
	 */
	public static final Object getSentinel() {
		return SENTINEL;
	}
	
	static {
		SENTINEL = new Object();
	}
}
