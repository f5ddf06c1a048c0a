// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// The user profile sent with updateUser; apps extend it with their own attributes.
package com.obsalio;

import com.google.gson.annotations.SerializedName;
import com.obsalio.internal.Optional;

public class ObsalioUser {
    @SerializedName("userId")
    private Optional<String> userId;

    public void setUserId(String userId) {
        this.userId = Optional.fromNullable(userId);
    }
}
