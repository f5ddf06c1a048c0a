package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apiguardian.api.API;

@API(since = "5.0", status = API.Status.INTERNAL)
public interface EventRegistry {

	/**
	 * Stream the {@link RegistryExtension}s of the specified {@code extensionType}.
	 */
	<E extends RegistryExtension> Stream<E> streamExtensions(Class<E> extensionType);

	/**
	 * Collect the {@link RegistryExtension}s of the specified {@code extensionType}
	 * into a list.
	 *
	 * @see #streamExtensions(Class)
	 */
	default <E extends RegistryExtension> List<E> findExtensions(Class<E> extensionType) {
		// Collects into a new ArrayList on every call, so the caller may change the list freely.
		return streamExtensions(extensionType).collect(Collectors.toCollection(ArrayList::new));
	}
}
