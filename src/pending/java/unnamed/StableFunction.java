/*
 * Adds no members to Fn1 and only marks the type as a stable API.
 */
package unnamed;

import org.apiguardian.api.API;

@API(since = "1.0", status = API.Status.STABLE)
public interface StableFunction<T> extends Fn1<T> {
}
