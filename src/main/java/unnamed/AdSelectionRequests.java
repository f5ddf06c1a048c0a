/*
 * Supplies a new, unconfigured GetAdSelectionDataRequest builder on each call, leaving every
 * request field for the caller to set.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;

public final class AdSelectionRequests {
    public static GetAdSelectionDataRequest.Builder newAdSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }
}
