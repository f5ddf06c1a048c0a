package unnamed

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * The Google ID token that a Credential Manager sign-in returned (GoogleLoginManager.googleSignIn).
 */
class GoogleSignInResult(val idToken: String) {
    /**
     * createFrom throws when the bundle holds no ID token data, so check the credential type
     * first.
     */
    companion object {
        /** Reads the token from the data of a TYPE_GOOGLE_ID_TOKEN_CREDENTIAL credential. */
        fun fromData(data: Bundle): GoogleSignInResult =
            GoogleSignInResult(GoogleIdTokenCredential.createFrom(data).idToken)
    }
}
