/*
 * Names two execution modes: running on the same thread or concurrently.
 */
package unnamed;

import org.apiguardian.api.API;

@API(since = "5.10", status = API.Status.STABLE)
public enum ExecutionMode {

    SAME_THREAD,

    CONCURRENT
}
