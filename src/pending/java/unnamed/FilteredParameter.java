/*
 * Wraps another config value source so that a raw parameter whose stripped value matches an
 * exclusion test yields empty, and the delegate is not consulted.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Predicate;

class FilteredParameter<T> implements ConfigValueSource<T> {
	private final Predicate<? super String> exclusion;
	private final ConfigValueSource<T> delegate;

	private FilteredParameter(Predicate<? super String> predicate, ConfigValueSource<T> delegate) {
		this.exclusion = predicate;
		this.delegate = delegate;
	}

	static <T> FilteredParameter<T> excluding(Predicate<? super String> exclusion, ConfigValueSource<T> delegate) {
		// The test is negated here, so the stored predicate keeps only values that do not match.
		// For example, if "none" is excluded, a raw value of " none " strips to "none" and the
		// result is empty.
		return new FilteredParameter<>(Predicate.not(exclusion), delegate);
	}

	private Optional<T> getFromDelegate(ConfigParameters configurationParameters, String key, String strippedValue) {
		return delegate.get(configurationParameters, key);
	}

	@Override
	public Optional<T> get(ConfigParameters configurationParameters, String key) {
		// The delegate receives the original key and looks the value up again itself. The stripped
		// value only decides whether that lookup happens.
		return configurationParameters
				.get(key)
				.map(String::strip)
				.filter(exclusion)
				.flatMap(strippedValue -> getFromDelegate(configurationParameters, key, strippedValue));
	}
}
