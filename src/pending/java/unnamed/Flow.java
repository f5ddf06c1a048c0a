/*
 * A value holder whose getValue is redeclared under the ExperimentalApi opt-in.
 */
package unnamed;

@OptIn(
        markerClass = ExperimentalApi.class
)
public interface Flow<T> extends ValueHolder<T> {
    T getValue();
}
