package unnamed;

/**
 * Declares no members; its only content is the annotation on it.
 */
@MarkerAnnotation
interface AnnotatedMarker {
}
