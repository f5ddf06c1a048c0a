/*
 * Static helper that creates a ReportEventRequest.Builder from an ad selection id, event key,
 * event data and reporting destinations.
 */
package unnamed;

import android.adservices.adselection.ReportEventRequest;

public final class ReportEventRequestFactory {

    public static ReportEventRequest.Builder newBuilder(long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }
}
