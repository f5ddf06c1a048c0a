/*
 * Declares an empty, package-private marker interface annotated with ComponentAnnotation.
 */
package unnamed;

@ComponentAnnotation interface Marker {}
