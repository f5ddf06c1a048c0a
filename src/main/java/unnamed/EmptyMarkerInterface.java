/*
 * Declares an empty package-private interface annotated with ComponentAnnotation.
 */
package unnamed;

@ComponentAnnotation
interface EmptyMarkerInterface {}
