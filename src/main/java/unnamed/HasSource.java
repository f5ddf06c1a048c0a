package unnamed;

/**
 * Exposes the upstream ObservableSource that this object wraps.
 */
public interface HasSource<T> {

	ObservableSource<T> source();
}
