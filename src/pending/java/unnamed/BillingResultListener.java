package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback receiving the billing client's result object.
 */
@KeepMarker
public interface BillingResultListener
{
    void onBillingResult(@NonNull com.android.billingclient.api.g billingResult);
}
