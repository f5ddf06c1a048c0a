package unnamed;

/**
 * Empty interface that carries only its annotations and has no members.
 */
@Keep3
@KotlinMarker
interface AnnotatedMarker {}
