/*
 * An empty package-private interface whose only content is the ComponentAnnotation mark.
 */
package unnamed;

@ComponentAnnotation
interface MarkerAnnotationType {
}
