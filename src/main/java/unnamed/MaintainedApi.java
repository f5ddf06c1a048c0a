/*
 * Empty marker interface, tagged as a maintained API since 1.0.
 */
package unnamed;

import org.apiguardian.api.API;

@API(since = "1.0", status = API.Status.MAINTAINED)
public interface MaintainedApi {
}
