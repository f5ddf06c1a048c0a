/*
 * Builds a request with no body fields that asks for the user's email permission at
 * /user/getEmailPermission, with the answer parsed as ResponsePermission.
 */
package com.obsalio;

import org.jetbrains.annotations.NotNull;

public final class RequestEmailPermissionGet extends RequestBase {
    public RequestEmailPermissionGet() {
        super(0, false, 3, null);
    }

    @Override
    @NotNull
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponsePermission.class;
    }

    @Override
    @NotNull
    public String path() {
        return "/user/getEmailPermission";
    }
}
