/*
 * Callback interface with one method that receives a non-null billing result object.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.checkerframework.checker.units.qual.g;

@KeepMarker
public interface BillingResultListener
{
    void onBillingResult(@NonNull com.android.billingclient.api.g billingResult);
}
