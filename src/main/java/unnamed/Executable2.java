/*
 * Functional interface for a no-argument action that may throw any Throwable.
 */
package unnamed;

import org.apiguardian.api.API;

@FunctionalInterface
@API(
   status = API.Status.STABLE,
   since = "5.0"
)
public interface Executable2 {
   void execute() throws Throwable;
}
