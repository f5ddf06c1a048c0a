/*
 * Declares an empty annotation type meta-annotated with AnnotationTypeMarker.
 */
package unnamed;

@AnnotationTypeMarker
public @interface MarkerAnnotation3 {
}
