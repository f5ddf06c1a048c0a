/*
 * Asks the Android Credential Manager for a Google ID token credential and turns it into a
 * GoogleSignInResult. The request offers every Google account on the device rather than only ones
 * already authorized, and never signs in automatically. A credential of any other kind, or any
 * exception, gives null.
 */
package unnamed

import android.content.Context

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

class GoogleLoginManager(private val context: Context) {
    private val credentialManager = CredentialManager.create(context)

    suspend fun googleSignIn(): GoogleSignInResult? {
        val credentialOption: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(
                GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(false)
                    .setServerClientId("YOUR_SERVER_CLIENT_ID")
                    .setAutoSelectEnabled(false)
                    .build()
            )
            .build()

        // runCatching turns any exception from getCredential or fromData into null. Because
        // runCatching is inline, the return inside the block leaves googleSignIn directly.
        return runCatching {
            val result = credentialManager.getCredential(
                context = context,
                request = credentialOption
            )
            val credential = result.credential
            // Only a CustomCredential whose type string is the Google ID token type is passed to
            // fromData; other credential kinds fall through to null.
            if (credential is CustomCredential &&
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                return GoogleSignInResult.fromData(credential.data)
            } else null
        }.getOrNull()
    }
}
