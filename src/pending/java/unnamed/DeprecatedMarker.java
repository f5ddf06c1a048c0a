package unnamed;

/**
 * Empty interface marked deprecated; it has no members.
 */
@Deprecated
interface DeprecatedMarker {
}
