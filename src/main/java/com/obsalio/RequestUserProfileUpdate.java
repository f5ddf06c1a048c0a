package com.obsalio;

import unnamed.Expose;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.SerializedName;

/**
 * Request that sends a user profile under the "prfl" key; the profile may be null and has no fixed
 * type.
 */
public final class RequestUserProfileUpdate extends RequestBase {
    @Expose
    @SerializedName("prfl")
    @Nullable
    private final Object nmUserProfile;

    public RequestUserProfileUpdate(@Nullable Object nmUserProfile) {
        // Passes 999 and leaves the remaining base arguments at their defaults.
        super(999, false, 2, null);
        this.nmUserProfile = nmUserProfile;
    }

    @Override // com.obsalio.RequestBase
    @NotNull
    public String path() {
        return "/user/update-user-profile";
    }
}
