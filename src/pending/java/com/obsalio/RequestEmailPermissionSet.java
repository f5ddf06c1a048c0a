/*
 * Sends the user's email permission choice to /user/setEmailPermission, with the answer parsed as
 * a plain ResponseBase.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestEmailPermissionSet extends RequestBase {
    /**
     * Serialized under the name allowed; setAllowed can change the value after construction, and
     * the base arguments differ from the fetch requests.
     */
    @SerializedName("allowed")
    @Expose
    private boolean isAllowed;

    public RequestEmailPermissionSet(boolean isAllowed) {
        super(10, true);
        this.isAllowed = isAllowed;
    }

    @Override
    @Nullable
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseBase.class;
    }

    public final boolean isAllowed() {
        return this.isAllowed;
    }

    @Override
    @NotNull
    public String path() {
        return "/user/setEmailPermission";
    }

    public final void setAllowed(boolean isAllowed) {
        this.isAllowed = isAllowed;
    }
}
