/*
 * Declares an empty marker interface carrying the ComponentAnnotation annotation.
 */
package unnamed;

@ComponentAnnotation
interface EntityMarker {
}
