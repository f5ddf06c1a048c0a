/*
 * A marker type that adds nothing beyond Flow3.
 */
package unnamed;

public interface ResultMarker<T> extends Flow3<T> {
}
