/*
 * Offers one static factory that turns a counter key, a callback event and a buyer identifier into
 * a histogram-update request builder.
 */
package unnamed;

import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;

public final class AdCounterHistogramRequests {
    /** Creates a {@link UpdateAdCounterHistogramRequest.Builder} from the given values. */
    public static UpdateAdCounterHistogramRequest.Builder newBuilder(
            long adCounterKey,
            int callbackEvent,
            AdTechIdentifier adSelectionDataBuyerName) {
        // The arguments go to the builder constructor in the same order they arrive.
        return new UpdateAdCounterHistogramRequest.Builder(adCounterKey, callbackEvent, adSelectionDataBuyerName);
    }
}
