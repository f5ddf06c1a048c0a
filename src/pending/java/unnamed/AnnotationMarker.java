/*
 * Declares an element-less annotation that is itself annotated with EmulatedAnnotation.
 */
package unnamed;

@EmulatedAnnotation
public @interface AnnotationMarker {
}
