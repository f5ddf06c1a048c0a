/*
 * Holds a billing result and a list of purchases in final fields, with Kotlin data-class style
 * component accessors, copy, equality, hashing and text form. The constructor and copy reject null
 * arguments through Intrinsics.checkNotNullParameter. copyDefault lets a caller replace only some
 * fields, taking the rest from an existing instance as chosen by a bit mask. equals and hashCode
 * both use exactly the two fields, so instances with equal fields compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PurchasesResult {
   @NotNull
   private final com.android.billingclient.api.BillingResult billingResult;
   @NotNull
   private final List purchasesList;

   public PurchasesResult(@RecentlyNonNull com.android.billingclient.api.BillingResult billingResult, @RecentlyNonNull List<? extends Purchase> purchasesList) {
      super();
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
      this.billingResult = billingResult;
      this.purchasesList = purchasesList;
   }

   /**
    * Bit 1 of mask keeps receiver's billingResult and bit 2 keeps its purchasesList, ignoring the
    * passed value for that field. For example, mask 3 yields a copy equal to receiver, and mask 0
    * uses both arguments. marker is never read.
    */
   @RecentlyNonNull
   public static PurchasesResult copyDefault(@RecentlyNonNull PurchasesResult receiver, @RecentlyNonNull com.android.billingclient.api.BillingResult billingResult, @RecentlyNonNull List purchasesList, int mask, @RecentlyNonNull Object marker) {
      if ((mask & 1) != 0) {
         billingResult = receiver.billingResult;
      }

      if ((mask & 2) != 0) {
         purchasesList = receiver.purchasesList;
      }

      return receiver.copy(billingResult, purchasesList);
   }

   @NotNull
   public final com.android.billingclient.api.BillingResult component1() {
      return this.billingResult;
   }

   @NotNull
   public final List<Purchase> component2() {
      return this.purchasesList;
   }

   @NotNull
   public final PurchasesResult copy(@RecentlyNonNull com.android.billingclient.api.BillingResult billingResult, @RecentlyNonNull List<? extends Purchase> purchasesList) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
      return new PurchasesResult(billingResult, purchasesList);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference is equal at once; otherwise other must be a PurchasesResult whose
      // billingResult and purchasesList are equal under Intrinsics.areEqual.
      if (this != other) {
         if (other instanceof PurchasesResult) {
            PurchasesResult result = (PurchasesResult)other;
            if (Intrinsics.areEqual(this.billingResult, result.billingResult) && Intrinsics.areEqual(this.purchasesList, result.purchasesList)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @NotNull
   public final com.android.billingclient.api.BillingResult getBillingResult() {
      return this.billingResult;
   }

   @NotNull
   public final List<Purchase> getPurchasesList() {
      return this.purchasesList;
   }

   @Override
   public int hashCode() {
      // Computes billingResult hash times 31 plus the list hash, using the same two fields that
      // equals compares.
      return this.billingResult.hashCode() * 31 + this.purchasesList.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ')';
   }
}
