package unnamed;

/**
 * Marker interface with no members, used only for its annotation.
 */
@ComponentAnnotation
interface Marker11 {
}
