/*
 * Reply that holds the allowed flag read from the allowed JSON field; RequestSmsPermissionGet
 * names it as its response type.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
