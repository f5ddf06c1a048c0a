/*
 * Three empty static functions that carry only SinceVersion markers: two with "1.1" and one with
 * "1.4".
 */
package unnamed;

public final class VersionMarkersKt {
    @SinceVersion(version = "1.1")
    public static final void legacyApiOne() {
    }

    @SinceVersion(version = "1.4")
    public static final void newApiOne() {
    }

    @SinceVersion(version = "1.1")
    public static final void legacyApiTwo() {
    }
}
