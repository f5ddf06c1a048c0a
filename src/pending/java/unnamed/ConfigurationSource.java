/*
 * Interface for looking up string values by key as an Optional and for listing TestExtension
 * objects.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

import org.apiguardian.api.API;

@API(
        since = "5.10",
        status = API.Status.STABLE
)
public interface ConfigurationSource {
    Optional<String> findValue(String key);

    List<? extends TestExtension> getExtensions();
}
