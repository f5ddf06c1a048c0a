package unnamed;

/**
 * How much of the device gallery the app may read: nothing, only the photos and videos the user
 * picked (Android 14 partial access), or all of it.
 */
public enum GalleryAccessLevel {
    /**
     * Neither partial nor full read access was granted.
     */
    NONE,
    /**
     * Only the user-picked items are readable.
     */
    PARTIAL,
    FULL
}
