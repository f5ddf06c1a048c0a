/*
 * Functional interface that builds an extension result from the JUnit Jupiter extension context it
 * is given.
 */
package unnamed;

import org.apiguardian.api.API;
import org.junit.jupiter.api.extension.ExtensionContext;

@FunctionalInterface
@API(
   since = "5.0",
   status = API.Status.STABLE
)
public interface ExtensionFactory extends Event2 {
   ExtensionResult create(ExtensionContext context);
}
