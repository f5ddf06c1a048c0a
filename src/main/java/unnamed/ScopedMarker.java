/*
 * Package-private marker interface with no members, tagged with ComponentAnnotation.
 */
package unnamed;

@ComponentAnnotation
interface ScopedMarker {
}
