package unnamed;

import android.adservices.measurement.DeletionRequest;

/** Factory class for a {@link DeletionRequest.Builder}. */
public final class DeletionRequestFactory {
    /**
     * Each call returns a new, unshared builder.
     */
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
