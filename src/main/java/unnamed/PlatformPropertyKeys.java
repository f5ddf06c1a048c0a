/*
 * Holds string keys for the default locale, default time zone, a global exclusive-resource key,
 * and the system properties and standard streams, all as fixed constants; the private constructor
 * means no other class can create an instance.
 */
package unnamed;

import org.apiguardian.api.API;

@API(since = "5.10", status = API.Status.STABLE)
public class PlatformPropertyKeys
{

	@API(since = "5.10", status = API.Status.STABLE)
	public static final String DEFAULT_LOCALE = "java.util.Locale.default";

	@API(since = "5.10", status = API.Status.STABLE)
	public static final String DEFAULT_TIME_ZONE = "java.util.TimeZone.default";

	@API(since = "5.10", status = API.Status.STABLE)
	public static final String EXCLUSIVE_RESOURCE_GLOBAL_KEY = "org.junit.platform.engine.support.hierarchical.ExclusiveResource.GLOBAL_KEY";

	public static final String SYSTEM_PROPERTIES = "java.lang.System.properties";
	public static final String SYSTEM_OUT = "java.lang.System.out";
	public static final String SYSTEM_ERR = "java.lang.System.err";

	private PlatformPropertyKeys() {
		/* no-op */
	}

}
