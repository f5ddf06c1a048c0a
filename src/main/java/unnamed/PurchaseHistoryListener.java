/*
 * Callback interface with one method that hands back a BillingResult and a nullable list of
 * purchase history records.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Receives the result of a purchase history query.
 */

public interface PurchaseHistoryListener {


        /**
         * The record list is annotated nullable, so implementations check it before use.
         */
        void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecords);

}
