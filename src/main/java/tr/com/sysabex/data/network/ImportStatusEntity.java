package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Only getters are shown, so these fields are filled from outside this class. The flags come from
 * the keys "instagram" and "facebook"; the Spotify connection from "spotify".
 */
public final class ImportStatusEntity {
    @Nullable
    private String instagramUsername;
   @SerializedName("instagram")
    private boolean isInstagramConnected;
   @SerializedName("facebook")
    private boolean isFacebookConnected;
   @SerializedName("spotify")
    @Nullable
    private SpotifyStatusEntity spotifyStatus;


    @Nullable
    public final String getInstagramUsername() {
        return this.instagramUsername;
    }


    public final boolean isFacebookConnected() {
        return this.isFacebookConnected;
    }

    public final boolean isInstagramConnected() {
        return this.isInstagramConnected;
    }

    @Nullable
    public final SpotifyStatusEntity getSpotifyStatus() {
        return this.spotifyStatus;
    }

}
