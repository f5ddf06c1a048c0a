/*
 * Builds a platform GetCredentialException from a type string and a message, passing both straight
 * to its constructor.
 */
package unnamed;

import android.credentials.GetCredentialException;

public final class GetCredentialExceptionFactory {
    public static GetCredentialException create(String type, String message) {
        return new GetCredentialException(type, message);
    }
}
