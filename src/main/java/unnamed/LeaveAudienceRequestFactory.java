/*
 * Hands out a new, empty builder for an Android LeaveCustomAudienceRequest.
 */
package unnamed;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveAudienceRequestFactory {
    public static LeaveCustomAudienceRequest.Builder create() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
