/*
 * Reads Play Billing subscription offers from a ProductDetails and derives offer tokens, prices,
 * currency and billing periods from their pricing phases. The special offer is the first phase
 * with recurrence mode 2 found by getSpecialOfferPhase, in offer order and then phase order.
 * hasSpecialOffer, getSpecialOfferPrice, formatSpecialOfferPrice, getSpecialOfferPeriod and
 * getOfferToken2 all build on that search. No state is kept, so each call scans the lists again,
 * sometimes more than once per call. formatSpecialOfferPrice fails unless a special offer exists,
 * and getSpecialOfferPeriod throws a checked Exception in that case, so callers check
 * hasSpecialOffer first.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import java.time.Period;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import com.android.server.permission.jarjar.kotlin.Pair;

@SourceDebugExtension("SMAP\nProductDetailExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ProductDetailExtensions.kt\ntr/com/sysabex/util/billing/ProductDetailExtensionsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,141:1\n1863#2:142\n1863#2,2:143\n1864#2:145\n1863#2:146\n1863#2,2:147\n1864#2:149\n1863#2:150\n1863#2,2:151\n1864#2:153\n1863#2,2:154\n1863#2:156\n1863#2,2:157\n1864#2:159\n1863#2:160\n1863#2,2:161\n1864#2:163\n*S KotlinDebug\n*F\n+ 1 ProductDetailExtensions.kt\ntr/com/sysabex/util/billing/ProductDetailExtensionsKt\n*L\n10#1:142\n11#1:143,2\n10#1:145\n23#1:146\n24#1:147,2\n23#1:149\n34#1:150\n35#1:151,2\n34#1:153\n87#1:154,2\n98#1:156\n99#1:157,2\n98#1:159\n109#1:160\n110#1:161,2\n109#1:163\n*E\n")
public final class ProductDetailExtensionsKt {

   /**
    * Returns the special offer's token when one exists. Otherwise it returns the token of the
    * first offer whose only phase recurs in mode 1, and it throws when there is no such offer.
    */
   @NotNull
   public static final String getOfferToken2(@NotNull ProductDetails productDetails) {
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      String token;
      // Deciding this first means a special offer wins even when a plain single-phase offer
      // appears earlier in the list.
      if (hasSpecialOffer(productDetails)) {
         token = getSpecialOfferToken(productDetails);
         // Throws NullPointerException if the matched special offer has no token.
         Intrinsics.checkNotNull(token);
         return token;
      } else {
         // A null offer list skips the search and ends in the exception below.
         Iterable list = (productDetails.getSubscriptionOfferDetails());
         // Offers are checked in list order, and only the first qualifying offer's token is
         // returned.
         if (list != null) {
            for(Object element : list) {
               SubscriptionOfferDetails it = (SubscriptionOfferDetails) element;
               // a single phase with recurrence mode 1 (infinite recurring)
               if (it.getPricingPhases().getPricingPhaseList().size() == 1 && ((PricingPhase)it.getPricingPhases().getPricingPhaseList().get(0)).getRecurrenceMode() == 1) {
                  token = ((SubscriptionOfferDetails) element).getOfferToken();
                  Intrinsics.checkNotNullExpressionValue(token, "getOfferToken(...)");
                  return token;
               }
            }
         }

         // sneakyThrow raises the checked Exception without a throws clause; the throw keyword
         // only satisfies the compiler.
         throw sneakyThrow(new Exception("No offer token found."));
      }
   }

   /**
    * Same search as getSpecialOfferPhase, but returns the token of the offer holding the first
    * mode-2 phase; null if none.
    */
   private static final String getSpecialOfferToken(ProductDetails productDetails) {
      // A null offer list returns null, as does a list where no phase has mode 2.
      Iterable originalList = productDetails.getSubscriptionOfferDetails();
      if (originalList != null) {
         Iterator offerIterator = originalList.iterator();

         while(offerIterator.hasNext()) {
            Object offerObject = offerIterator.next();
            SubscriptionOfferDetails it = (SubscriptionOfferDetails)offerObject;
            Iterable phaseList = it.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
            Iterator phaseIterator = phaseList.iterator();

            while(phaseIterator.hasNext()) {
               Object phaseObject = phaseIterator.next();
               PricingPhase phase = (PricingPhase)phaseObject;
               if (phase.getRecurrenceMode() == 2) {
                  return ((SubscriptionOfferDetails)offerObject).getOfferToken();
               }
            }
         }
      }

      return null;
   }

   @Nullable
   public static final String getSpecialOfferPrice(@NotNull ProductDetails productDetails) {
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      // The phase lookup runs once here, so a null phase gives null instead of an exception.
      PricingPhase phase = getSpecialOfferPhase(productDetails);
      // Null without a special offer; otherwise micros as a decimal string, e.g. 2990000 gives
      // "2.99".
      return phase != null ? formatPrice(phase.getPriceAmountMicros()) : null;
   }

   /**
    * Precondition: a special offer must exist, otherwise the checkNotNull after the first phase
    * lookup fails. The phase is looked up twice, once for the amount and once for the currency,
    * and both lookups return the same first mode-2 phase.
    */
   @NotNull
   public static final String formatSpecialOfferPrice(@NotNull ProductDetails productDetails, @NotNull Context context, @NotNull Pair<Integer, ? extends BillingPeriod> specialOfferPeriod) {
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(specialOfferPeriod, "specialOfferPeriod");
      PricingPhase pricePhase = getSpecialOfferPhase(productDetails);
      Intrinsics.checkNotNull(pricePhase);
      // The string is built from the double, so 5000000 micros gives "5.0 EUR" and not "5.00 EUR".
      double price = (double)pricePhase.getPriceAmountMicros() / 1000000;
      PricingPhase currencyPhase = getSpecialOfferPhase(productDetails);
      Intrinsics.checkNotNull(currencyPhase);
      String currencyCode = currencyPhase.getPriceCurrencyCode();
      Intrinsics.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
      String priceText;
      if (price > 0.0) {
         // Example: 4990000 micros gives 4.99, shown as "4.99 EUR".
         priceText = price + " " + currencyCode;
      } else {
         // text shown for a zero price
         priceText = context.getString(2131952749);
         Intrinsics.checkNotNullExpressionValue(priceText, "getString(...)");
      }
      // A zero price never gets a period suffix.
      if (price > 0.0 && ((Number)specialOfferPeriod.f()).intValue() > 1) {
         priceText = priceText + "/" + context.getString(specialOfferPeriod.h().getFirstPricePeriodStringRes());
      }

      return priceText;
   }

   /**
    * Returns the first mode-2 phase across all offers. It returns null when the offer list is null
    * or when no phase matches.
    */
   @Nullable
   public static final PricingPhase getSpecialOfferPhase(@NotNull ProductDetails productDetails) {
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      Iterable originalList = productDetails.getSubscriptionOfferDetails();
      if (originalList != null) {
         Iterator offerIterator = originalList.iterator();

         while(offerIterator.hasNext()) {
            Object offerObject = offerIterator.next();
            SubscriptionOfferDetails it = (SubscriptionOfferDetails)offerObject;
            Iterable phaseList = it.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
            Iterator phaseIterator = phaseList.iterator();

            while(phaseIterator.hasNext()) {
               Object phaseObject = phaseIterator.next();
               PricingPhase phase = (PricingPhase)phaseObject;
               // recurrence mode 2 (finite recurring) marks the special offer phase
               if (phase.getRecurrenceMode() == 2) {
                  return phase;
               }
            }
         }
      }

      return null;
   }

   /**
    * Marked nullable, but when there is no special offer it throws instead of returning null. The
    * total length in days is the period's length times the phase's billing cycle count. That total
    * is then re-expressed in the largest unit that divides it exactly.
    */
   @Nullable
   public static final Pair<Integer, BillingPeriod> getSpecialOfferPeriod(@NotNull ProductDetails productDetails) {
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      if (!hasSpecialOffer(productDetails)) {
         throw sneakyThrow(new Exception("No special offer found."));
      } else {
         PricingPhase phase = getSpecialOfferPhase(productDetails);
         Intrinsics.checkNotNull(phase);
         // The period string and the cycle count come from the same first mode-2 phase.
         String period = phase.getBillingPeriod();
         Intrinsics.checkNotNullExpressionValue(period, "getBillingPeriod(...)");
         phase = getSpecialOfferPhase(productDetails);
         Intrinsics.checkNotNull(phase);
         int count = phase.getBillingCycleCount();
         int totalDays = 0;
         // In this branch the number is read with toIntOrNull, and an unreadable number counts as
         // 0 weeks. Example: 2 weeks over 3 cycles gives 2 * 7 * 3 = 42 days.
         if (StringsKt.T1(period, "W", false, 2, (Object)null)) {
            Integer weeks = StringsKt.toIntOrNull(StringsKt.v4(StringsKt.p4(period, "P"), "W"));
            totalDays = (weeks != null ? weeks : 0) * 7 * count;
         } else {
            try {
               // months count as 30 days and years as 365
               Period periodValue = Period.parse(period);
               // Example: "P6M" with 2 cycles gives 360 days; a parse failure gives 0.
               totalDays = (periodValue.getYears() * 365 + periodValue.getMonths() * 30 + periodValue.getDays()) * count;
            } catch (Exception e) {
               totalDays = 0;
            }
         }

         // Units are tried largest first: 365 gives (1, YEARLY), 360 gives (12, MONTHLY), 14 gives
         // (2, WEEKLY), 5 gives (5, DAILY).
         if (totalDays >= 365 && totalDays % 365 == 0) {
            return new Pair<>(totalDays / 365, BillingPeriod.YEARLY);
         } else if (totalDays >= 30 && totalDays % 30 == 0) {
            return new Pair<>(totalDays / 30, BillingPeriod.MONTHLY);
         } else if (totalDays % 7 == 0) {
            return new Pair<>(totalDays / 7, BillingPeriod.WEEKLY);
         } else {
            return totalDays > 0 ? new Pair<>(totalDays, BillingPeriod.DAILY) : null;
         }
      }
   }

   /**
    * True exactly when getSpecialOfferPhase finds a mode-2 phase, so the calls guarded by this
    * check can rely on that search succeeding.
    */
   public static final boolean hasSpecialOffer(@NotNull ProductDetails productDetails) {
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      return getSpecialOfferPhase(productDetails) != null;
   }

   /**
    * Returns the formatted price of the first phase, in offer order and then phase order, whose
    * recurrence mode is 1 or 3. Mode-2 phases are skipped, and the result is null when no phase
    * matches or the offer list is null.
    */
   @Nullable
   public static final String getIntroPrice(@NotNull ProductDetails productDetails) {
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      Iterable originalList = productDetails.getSubscriptionOfferDetails();
      if (originalList != null) {
         Iterator offerIterator = originalList.iterator();

         while(offerIterator.hasNext()) {
            Object offerObject = offerIterator.next();
            SubscriptionOfferDetails it = (SubscriptionOfferDetails)offerObject;
            Iterable phaseList = it.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
            Iterator phaseIterator = phaseList.iterator();

            while(phaseIterator.hasNext()) {
               Object phaseObject = phaseIterator.next();
               PricingPhase phase = (PricingPhase)phaseObject;
               if (phase.getRecurrenceMode() == 1 || phase.getRecurrenceMode() == 3) {
                  return formatPrice(phase.getPriceAmountMicros());
               }
            }
         }
      }

      return null;
   }

   public static final boolean hasMonthlyPeriod(@NotNull ProductDetails productDetails) {
      // True only if some phase bills exactly "P1M"; "P2M" or "P4W" do not count.
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      // A null offer list gives false rather than an exception.
      Iterable originalList = productDetails.getSubscriptionOfferDetails();
      if (originalList != null) {
         Iterator offerIterator = originalList.iterator();

         while(offerIterator.hasNext()) {
            Object offerObject = offerIterator.next();
            SubscriptionOfferDetails it = (SubscriptionOfferDetails)offerObject;
            Iterable phaseList = it.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
            Iterator phaseIterator = phaseList.iterator();

            while(phaseIterator.hasNext()) {
               Object phaseObject = phaseIterator.next();
               PricingPhase phase = (PricingPhase)phaseObject;
               // The billing period must match the exact string, so equal lengths written another
               // way are not matched.
               if (Intrinsics.areEqual(phase.getBillingPeriod(), "P1M")) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public static final boolean hasYearlyPeriod(@NotNull ProductDetails productDetails) {
      // True only if some phase bills exactly "P1Y"; "P12M" does not count.
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      // Like hasMonthlyPeriod, it stops at the first match and returns false when the offer list
      // is null.
      Iterable originalList = productDetails.getSubscriptionOfferDetails();
      if (originalList != null) {
         Iterator offerIterator = originalList.iterator();

         while(offerIterator.hasNext()) {
            Object offerObject = offerIterator.next();
            SubscriptionOfferDetails it = (SubscriptionOfferDetails)offerObject;
            Iterable phaseList = it.getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
            Iterator phaseIterator = phaseList.iterator();

            while(phaseIterator.hasNext()) {
               Object phaseObject = phaseIterator.next();
               PricingPhase phase = (PricingPhase)phaseObject;
               if (Intrinsics.areEqual(phase.getBillingPeriod(), "P1Y")) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Looks only at the first phase of the first offer and ignores the rest. Every step is
    * null-guarded, so a null or empty offer list, or an empty phase list, gives null.
    */
   @Nullable
   public static final String getPriceCurrencyCode2(@NotNull ProductDetails productDetails) {
      Intrinsics.checkNotNullParameter(productDetails, "<this>");
      List offers = productDetails.getSubscriptionOfferDetails();
      if (offers != null) {
         SubscriptionOfferDetails offer = (SubscriptionOfferDetails)CollectionsKt.firstOrNull(offers);
         if (offer != null) {
            PricingPhases phases = offer.getPricingPhases();
            if (phases != null) {
               List phaseList = phases.getPricingPhaseList();
               if (phaseList != null) {
                  PricingPhase phase = (PricingPhase)CollectionsKt.getOrNull(phaseList, 0);
                  if (phase != null) {
                     return phase.getPriceCurrencyCode();
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Divides by one million and uses the double's default string form. So 5000000 gives "5.0",
    * 2990000 gives "2.99", and 10000000000000 gives "1.0E7" in scientific notation.
    */
   @NotNull
   public static final String formatPrice(long priceMicros) {
      return String.valueOf((double)priceMicros / 1000000);
   }

   // throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
      throw (T) thrown;
   }
}
