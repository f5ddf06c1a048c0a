// Stand-in for the Spotify Android auth library's old package (see AuthenticationResponse). Without the
// Spotify app the login is the authorize page in a browser, so the intent views the authorize URI; the
// result is read from the redirect URI in the returned intent's data (none: cancelled, EMPTY).
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;

public final class AuthenticationClient {
    private AuthenticationClient() {
    }

    /**
     * Unlike the library's LoginActivity, this just views the URI.
     */
    public static Intent createLoginActivityIntent(Activity activity, AuthenticationRequest request) {
        return new Intent(Intent.ACTION_VIEW, request.toUri());
    }

    public static AuthenticationResponse getResponse(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return AuthenticationResponse.fromUri(null);
        }
        return AuthenticationResponse.fromUri(intent.getData());
    }
}
