package unnamed;

/**
 * Carries only its annotations; it declares no members.
 */
@InterfaceMarker
@ClassMarker
interface MarkerInterface3 {
}
