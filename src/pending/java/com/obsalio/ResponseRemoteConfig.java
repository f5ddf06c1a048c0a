/*
 * Response model for remote configuration: Gson fills two optional A/B test ids and a map from key
 * to RemoteConfigEntry.
 */
package com.obsalio;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResponseRemoteConfig extends ResponseBase {
    @SerializedName("abTestId")
    @Expose
    @Nullable
    private Integer abTestId;
    @SerializedName("abTestOptionId")
    @Expose
    @Nullable
    private Integer abTestOptionId;
    @SerializedName("data")
    @Expose
    @NotNull
    private final HashMap<String, RemoteConfigEntry> data;

    public ResponseRemoteConfig() {
        // Built empty here, so getData returns an empty map, not null, when the payload has no
        // data key.
        this.data = new HashMap<>();
    }

    @Nullable
    public final Integer getAbTestId() {
        return this.abTestId;
    }

    @Nullable
    public final Integer getAbTestOptionId() {
        return this.abTestOptionId;
    }

    @NotNull
    public final HashMap<String, RemoteConfigEntry> getData() {
        // Returns the live map, so changes made by callers are seen by every holder of this
        // response.
        return this.data;
    }
}
