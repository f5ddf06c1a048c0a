package unnamed

/**
 * Marks an activity that is a screen of its own flow (the printed photos list); it declares no
 * members.
 */
interface ScreenMarker
