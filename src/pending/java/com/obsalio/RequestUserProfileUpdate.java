/*
 * Request that sends an arbitrary profile object to the /user/update-user-profile path under the
 * prfl key.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class RequestUserProfileUpdate extends RequestBase {
    /**
     * Any object, or null, serialized as given; its shape is set entirely by the caller.
     */
    @Expose
    @SerializedName("prfl")
    @Nullable
    private final Object nmUserProfile;

    public RequestUserProfileUpdate(@Nullable Object nmUserProfile) {
        super(999, false, 2, null);
        this.nmUserProfile = nmUserProfile;
    }

    @Override // com.obsalio.RequestBase
    @NotNull
    public String path() {
        return "/user/update-user-profile";
    }
}
