/*
 * Callback interface with one method that receives a required result object and an optional
 * payload object together.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.checkerframework.checker.units.qual.g;
import org.checkerframework.checker.units.qual.h;

@KeepMarker
public interface BillingResultListener2 {
    void onBillingResult(@NonNull com.android.billingclient.api.g result, @Nullable com.android.billingclient.api.h payload);
}
