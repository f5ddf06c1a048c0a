// Stand-in for the Spotify Android auth library's old package (see AuthenticationResponse): the
// authorize request, turned into the authorize URI with the standard OAuth query parameters.
package com.spotify.sdk.android.authentication;

import android.net.Uri;
import android.text.TextUtils;

public final class AuthenticationRequest {
    private final String clientId;
    private final AuthenticationResponse.Type responseType;
    private final String redirectUri;
    private final String[] scopes;
    private final boolean showDialog;

    private AuthenticationRequest(Builder builder) {
        clientId = builder.clientId;
        responseType = builder.responseType;
        redirectUri = builder.redirectUri;
        scopes = builder.scopes;
        showDialog = builder.showDialog;
    }

    Uri toUri() {
        Uri.Builder uri = new Uri.Builder().scheme("https").authority("accounts.spotify.com").appendPath("authorize")
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("response_type", responseType.toString())
                .appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("show_dialog", String.valueOf(showDialog));
        if (scopes != null && scopes.length > 0) {
            uri.appendQueryParameter("scope", TextUtils.join(" ", scopes));
        }
        return uri.build();
    }

    /**
     * This Builder takes only scopes and the show-dialog flag, while the Spotify library's builder
     * can also set a state and custom parameters for the authorize URI.
     */
    public static class Builder {
        private final String clientId;
        private final AuthenticationResponse.Type responseType;
        private final String redirectUri;
        private String[] scopes;
        private boolean showDialog;

        public Builder(String clientId, AuthenticationResponse.Type responseType, String redirectUri) {
            this.clientId = clientId;
            this.responseType = responseType;
            this.redirectUri = redirectUri;
        }

        public Builder setScopes(String[] scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public AuthenticationRequest build() {
            return new AuthenticationRequest(this);
        }
    }
}
