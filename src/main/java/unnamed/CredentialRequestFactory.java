/*
 * Static factory for Android credential-provider requests: one method builds a
 * BeginCreateCredentialRequest straight from its three arguments, the other returns an empty
 * BeginGetCredentialRequest builder for the caller to fill in and build.
 */
package unnamed;

import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class CredentialRequestFactory {
    public static BeginCreateCredentialRequest newBeginCreateRequest(String type, Bundle candidateData, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, candidateData, callingAppInfo);
    }

    public static BeginGetCredentialRequest.Builder createBuilder() {
        return new BeginGetCredentialRequest.Builder();
    }
}
