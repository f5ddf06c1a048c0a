/*
 * Supplies a Thread on demand through one method, published as a maintained API.
 */
package unnamed;

import org.apiguardian.api.API;

@API(since = "5.13.3", status = API.Status.MAINTAINED)
public interface ThreadProvider {
  @API(since = "5.13.3", status = API.Status.MAINTAINED)
  Thread getThread();
}
