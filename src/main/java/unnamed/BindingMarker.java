/*
 * Declares an annotation type with no elements and default retention.
 */
package unnamed;

public @interface BindingMarker {
}
