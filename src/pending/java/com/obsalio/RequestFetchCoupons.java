/*
 * Asks /coupon/fetch for one page of coupons, with the answer parsed as ResponseFetchCoupons.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import org.jetbrains.annotations.NotNull;

public final class RequestFetchCoupons extends RequestBase {
    /**
     * Page and page size are fixed at construction and sent as page and max; the base arguments
     * match the email permission fetch request.
     */
    @SerializedName("max")
    @Expose
    private final int max;
    @SerializedName("page")
    @Expose
    private final int page;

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
