/*
 * Marker interface annotated with ComponentAnnotation and declaring no members.
 */
package unnamed;

@ComponentAnnotation
interface ScopedMarker2 {
}
