package com.obsalio;

import unnamed.Sg3;
import unnamed.aA0;
import unnamed.kc2;
import unnamed.zd2;

public final class RequestEmailOptInSet extends RequestBase {

    public RequestEmailOptInSet(boolean allowed) {
        // Passes 3 to the base constructor; its meaning is defined in RequestBase.
        super(3);
        this.allowed = allowed;
    }

    @Sg3("allowed")
    @aA0
    private boolean allowed;

    public final boolean getAllowed() {
        return allowed;
    }

    public final void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    @zd2
    @Override
    public Class<? extends ResponseBase> getResponseClass() {
        // The response class differs from this request's name, so results are parsed as a category
        // opt-in list.
        return ResponseCategoryOptInList.class;
    }

    // Overrides

    @kc2
    @Override
    protected String path() {
        // The endpoint path is fixed here, so renaming the server route needs a change in this
        // method.
        return "/user/setEmailSubscribeSdk";
    }
}
