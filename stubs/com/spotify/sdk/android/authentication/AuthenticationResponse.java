// Stand-in for the Spotify Android auth library's old package (the served com.spotify.android:auth has
// only `com.spotify.sdk.android.auth`). A sign-in service: there is no Spotify app or account server
// here. The response is read from the redirect URI the login returns (code, access_token or error); a
// result with no redirect is EMPTY (cancelled).
package com.spotify.sdk.android.authentication;

import android.net.Uri;

public final class AuthenticationResponse {
    public enum Type {
        CODE("code"), TOKEN("token"), ERROR("error"), EMPTY("empty");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    private final Type type;
    private final String code;

    private AuthenticationResponse(Type type, String code) {
        this.type = type;
        this.code = code;
    }

    static AuthenticationResponse fromUri(Uri uri) {
        if (uri == null) {
            return new AuthenticationResponse(Type.EMPTY, null);
        }
        if (uri.getQueryParameter("error") != null) {
            return new AuthenticationResponse(Type.ERROR, null);
        }
        String code = uri.getQueryParameter("code");
        if (code != null) {
            return new AuthenticationResponse(Type.CODE, code);
        }
        String fragment = uri.getEncodedFragment();
        if (fragment != null && Uri.parse("x:?" + fragment).getQueryParameter("access_token") != null) {
            // The token and its expiry are dropped here, while the library's response keeps them.
            return new AuthenticationResponse(Type.TOKEN, null);
        }
        return new AuthenticationResponse(Type.EMPTY, null);
    }

    public String getCode() {
        return code;
    }
}
