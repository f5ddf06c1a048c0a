package unnamed;

import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.CallingAppInfo;

/**
 * Thin factory around the platform constructor for a begin-create credential request.
 */
public final class CredentialRequestFactory {
    public static BeginCreateCredentialRequest newBeginCreateRequest(String type, Bundle candidateData, CallingAppInfo callingAppInfo) {
        // Arguments go through unchanged; no checks are made here.
        return new BeginCreateCredentialRequest(type, candidateData, callingAppInfo);
    }
}
