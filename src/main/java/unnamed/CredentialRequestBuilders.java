/*
 * Wraps a Bundle of request data in a new GetCredentialRequest.Builder for the caller to finish.
 */
package unnamed;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public final class CredentialRequestBuilders {

    public static GetCredentialRequest.Builder createBuilder(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }
}
