/*
 * Result callback for a coupon fetch: onFailure gets an optional message, and onSuccess gets a
 * coupon list that may be null.
 */
package com.obsalio.callbacks;

import com.obsalio.data.NMCouponDetail;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface NMFetchCouponsResultListener {
    void onFailure(@Nullable String errorMessage);

    void onSuccess(@Nullable List<NMCouponDetail> coupons);
}
