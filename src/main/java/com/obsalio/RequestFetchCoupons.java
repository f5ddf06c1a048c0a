package com.obsalio;

import unnamed.AlternateNames;
import unnamed.Expose;
import org.jetbrains.annotations.NotNull;

public final class RequestFetchCoupons extends RequestBase {
    @AlternateNames("max")
    @Expose
    private final int max;
    @AlternateNames("page")
    @Expose
    private final int page;

    /**
     * The page index and max item count go out under the keys "page" and "max"; neither value is
     * checked here.
     */
    public RequestFetchCoupons(int page, int max) {
        super(0, false, 3, null);
        this.page = page;
        this.max = max;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    @NotNull
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseFetchCoupons.class;
    }

    @Override
    @NotNull
    public String path() {
        return "/coupon/fetch";
    }
}
