/*
 * Returns a new Builder instance for the Android ad services AdFilters type.
 */
package unnamed;

import android.adservices.common.AdFilters;

public final class AdFiltersFactory {
    public static AdFilters.Builder newAdFiltersBuilder() {
        return new AdFilters.Builder();
    }
}
