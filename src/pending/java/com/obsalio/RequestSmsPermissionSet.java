/*
 * Request that sends the user's SMS permission choice as the allowed field to
 * /user/setSmsPermission. The value is set in the constructor and can be changed with setAllowed
 * before the request is serialized.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class RequestSmsPermissionSet extends RequestBase {

    @Expose
    @SerializedName("allowed")
    private boolean isAllowed;

    public RequestSmsPermissionSet(boolean isAllowed) {
        super(10, true);
        this.isAllowed = isAllowed;
    }

    @Override // com.obsalio.RequestBase
    @Nullable
    public Class<? extends ResponseBase> getResponseClass() {
        // Names the base response type rather than ResponsePermission, so no allowed value is read
        // back from the reply.
        return ResponseBase.class;
    }

    public final boolean isAllowed() {
        return this.isAllowed;
    }

    @Override // com.obsalio.RequestBase
    @NotNull
    public String path() {
        return "/user/setSmsPermission";
    }

    /**
     * Changes the value written under allowed the next time this object is serialized.
     */
    public final void setAllowed(boolean isAllowed) {
        this.isAllowed = isAllowed;
    }
}
