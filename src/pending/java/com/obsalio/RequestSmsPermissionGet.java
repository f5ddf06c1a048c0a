/*
 * Request with no body fields for the /user/getSmsPermission path; it names ResponsePermission as
 * its response type, so the reply's allowed flag carries the answer.
 */
package com.obsalio;

import org.jetbrains.annotations.NotNull;

public final class RequestSmsPermissionGet extends RequestBase {

    public RequestSmsPermissionGet() {
        super(0, false, 3, null);
    }

    @Override // com.obsalio.RequestBase
    @NotNull
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponsePermission.class;
    }

    @Override // com.obsalio.RequestBase
    @NotNull
    public String path() {
        return "/user/getSmsPermission";
    }
}
