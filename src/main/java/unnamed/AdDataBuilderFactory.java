/*
 * Returns a fresh, empty AdData.Builder on every call for callers to fill in.
 */
package unnamed;

import android.adservices.common.AdData;

public final class AdDataBuilderFactory {
    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}
