/*
 * Package-private marker interface with no members, annotated with ComponentAnnotation.
 */
package unnamed;

@ComponentAnnotation
interface Marker25 {
}
