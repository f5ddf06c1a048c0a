/*
 * Deprecated interface whose factory rejects a null resource, then copies its name and URI into a
 * NamedUri.
 */
package unnamed;

import org.apiguardian.api.API;
import java.lang.Deprecated;

@API(since = "1.14", status = API.Status.DEPRECATED)
@Deprecated(since = "1.14", forRemoval = true)
public interface ResourceLocator extends NamedResource {
	static ResourceLocator fromResource(NamedResource resource) {
		ArgChecks.notNull(resource, "resource must not be null");
		return new NamedUri(resource.getName(), resource.getUri());
	}
}
