/*
 * Adds no members; it only extends com.google.common.base.T<T> and carries two annotations.
 */
package unnamed;

@Annotation2
@Marker19
interface ValueProvider2<T> extends com.google.common.base.T<T> {
}
