/*
 * Gson fills authUrl from the JSON key authURL and clientId from clientId. There are only getters,
 * so both fields stay null unless the JSON supplies them.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class InstagramConfigEntity {
    @SerializedName("authURL")
    @Nullable
    private String authUrl;
    @SerializedName("clientId")
    @Nullable
    private String clientId;

    @Nullable
    public final String getAuthUrl() {
        return this.authUrl;
    }

    @Nullable
    public final String getClientId() {
        return this.clientId;
    }
}
