/*
 * Interface whose default methods give each invocation a display name such as "[3]" for index 3,
 * no extensions and an empty preparation step.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.apiguardian.api.API;

@API(
   since = "6.0",
   status = API.Status.EXPERIMENTAL
)
public interface TestInvocationSupport {
   default String displayName(int invocationIndex) {
      return "[" + invocationIndex + "]";
   }

   default List<InvocationExtension> getExtensions() {
      return Collections.emptyList();
   }

   default void prepare(InvocationContext context) {
   }
}
