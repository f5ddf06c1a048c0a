/*
 * An empty package-private marker interface whose only content is the @ComponentAnnotation
 * annotation.
 */
package unnamed;

@ComponentAnnotation
interface Marker20 {
}
