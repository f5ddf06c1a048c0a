package unnamed;

import android.service.credentials.BeginGetCredentialRequest;

public final class CredentialRequestFactory {

    /**
     * Returns a fresh, empty builder on every call.
     */
    public static BeginGetCredentialRequest.Builder createBuilder() {
        return new BeginGetCredentialRequest.Builder();
    }
}
