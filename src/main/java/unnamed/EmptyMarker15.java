/*
 * An empty final class with no members; it holds no state.
 */
package unnamed;

public final class EmptyMarker15 {

}
