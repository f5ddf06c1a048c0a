/*
 * Two access levels for a resource: read-write or read-only.
 */
package unnamed;

import org.apiguardian.api.API;

@API(since = "5.10", status = org.apiguardian.api.API.Status.STABLE)
public enum AccessMode {
	READ_WRITE,
	READ
}
