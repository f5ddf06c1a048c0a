/*
 * Declares a functional interface whose accept method takes a JUnit extension context and may
 * throw any checked exception.
 */
package unnamed;

import org.apiguardian.api.API;
import org.junit.jupiter.api.extension.ExtensionContext;

@FunctionalInterface
@API(since="5.0", status=API.Status.STABLE)
public interface ThrowingConsumer extends Event2 {
    void accept(ExtensionContext context) throws Exception;
}
