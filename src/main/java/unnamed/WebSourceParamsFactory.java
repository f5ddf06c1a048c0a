/*
 * A static helper that starts a WebSourceParams builder for the given registration URI, leaving
 * the remaining settings to the caller.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsFactory {

    /** Returns a new {@code WebSourceParams.Builder} */
    public static WebSourceParams.Builder builder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }
}
