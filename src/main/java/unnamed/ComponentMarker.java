/*
 * An empty interface whose only role is to carry the ComponentAnnotation marker.
 */
package unnamed;

@ComponentAnnotation
interface ComponentMarker {
}
