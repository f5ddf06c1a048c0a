package com.obsalio.callbacks;

import com.obsalio.data.NMCouponDetail;

import java.util.List;

import unnamed.Nullable2;

/**
 * Result of a coupon fetch: either an error message or a list, and either may be null.
 */
public interface NMFetchCouponsResultListener {
    void onFailure(@Nullable2 String errorMessage);

    void onSuccess(@Nullable2 List<NMCouponDetail> coupons);
}
