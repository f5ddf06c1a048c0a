package tr.com.sysabex.data.network;

import unnamed.Hf3;
import unnamed.bG4;

/**
 * Holds the auth URL and client id read from the keys named in the annotations. The class has no
 * setters, so these values can only come from deserialization.
 */
public final class InstagramConfigEntity {
    @bG4("authURL")
    @Hf3
    private String authUrl;
    @bG4("clientId")
    @Hf3
    private String clientId;

    @Hf3
    public final String getAuthUrl() {
        return this.authUrl;
    }

    @Hf3
    public final String getClientId() {
        return this.clientId;
    }
}
