package com.obsalio;

import unnamed.Expose;
import unnamed.SerializedName;

/**
 * Reply for the SMS permission request, read from the "allowed" field.
 */
public final class ResponsePermission extends ResponseBase {

    @Expose
    @SerializedName("allowed")
    private final boolean isAllowed;

    public ResponsePermission(boolean isAllowed) {
        this.isAllowed = isAllowed;
    }

    public final boolean isAllowed() {
        return this.isAllowed;
    }
}
