package unnamed;

/**
 * Marker type carrying ComponentAnnotation. It declares no members.
 */
@ComponentAnnotation
interface ComponentMarker {
}
