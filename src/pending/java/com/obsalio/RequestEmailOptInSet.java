/*
 * Request carrying one allowed flag, sent to the set-email-subscribe path and naming
 * ResponseCategoryOptInList as its response class.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestEmailOptInSet extends RequestBase {

    public RequestEmailOptInSet(boolean allowed) {
        super(3);
        this.allowed = allowed;
    }

    @SerializedName("allowed")
    @Expose
    private boolean allowed;

    public final boolean getAllowed() {
        return allowed;
    }

    public final void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    @Nullable
    @Override
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseCategoryOptInList.class;
    }

    // Overrides

    @NotNull
    @Override
    protected String path() {
        return "/user/setEmailSubscribeSdk";
    }
}
