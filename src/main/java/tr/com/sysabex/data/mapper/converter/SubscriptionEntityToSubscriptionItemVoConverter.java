/*
 * Converts a subscription entity into the list-row view object for a package. It combines plan
 * data (label, prices, flags, authorities) with subscription state (active, grace, suspended,
 * renewal and expiration dates). The label is a formatted quota when the plan has a positive
 * quota, otherwise the display name. Operator and promo flags come from substring checks on the
 * plan's role and type, and the authority list is reduced to its type strings in order.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AuthorityItemEntity;
import tr.com.sysabex.data.network.SubscriptionEntity;
import tr.com.sysabex.data.ui.SubscriptionItemVo;

import kotlin.collections.CollectionsKt;
import unnamed.DataSizeFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;

public final class SubscriptionEntityToSubscriptionItemVoConverter extends SimpleConverter<SubscriptionEntity, SubscriptionItemVo> {
    private static final int DIGITS_AFTER_COMMA = 1;
    /**
     * Prints two decimal places using the device's default locale, so 9.9 may print as "9.90" or
     * "9,90" depending on the device.
     */
    @NotNull
    private static final String PRICE_FORMAT = "%.2f";
    @NotNull
    public static final Companion Companion = new Companion();

    public SubscriptionEntityToSubscriptionItemVoConverter() {
        super(SubscriptionEntity.class, SubscriptionItemVo.class);
    }

    @Override
    @NotNull
    public SubscriptionItemVo convert(@NotNull SubscriptionEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var vo = new SubscriptionItemVo();

        var subscriptionPlan = value.getSubscriptionPlanValue();
        var expirationTime = value.getGracePeriodEndDateValue();

        var name = "";
        // A positive quota takes priority as the label and is passed to DataSizeFormatter. A quota
        // of zero or below falls back to the display name, which is also stored separately in
        // every case.
        if (subscriptionPlan.getQuotaValue() > 0) {
            name = DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, subscriptionPlan.getQuotaValue(), 0, false, false, 14, null);
        } else {
            name = subscriptionPlan.getDisplayNameValue();
        }

        vo.setName(name);
        vo.setDisplayName(subscriptionPlan.getDisplayNameValue());
        vo.setOriginalPrice(subscriptionPlan.getPriceValue());
        // Arrays.copyOf only wraps the price in a one-element argument array for String.format.
        var format = String.format(Locale.getDefault(), PRICE_FORMAT, Arrays.copyOf(new Object[]{subscriptionPlan.getPriceValue()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        vo.setPrice(format);
        // The plan counts as free when it is flagged so or its price is exactly 0.0; a price of
        // 0.001 still counts as paid.
        vo.setFree(subscriptionPlan.getIsFreeValue() || subscriptionPlan.getPriceValue() == 0.0);
        vo.setMonthlyPeriod(subscriptionPlan.isMonthly());
        vo.setYearlyPeriod(subscriptionPlan.isYearly());
        vo.setHasGiftCodeCampaign(subscriptionPlan.getGiftCodeCampaignValue());
        vo.setQuota(subscriptionPlan.getQuotaValue());
        vo.setActiveSubscription(value.isActive());
        vo.setGracePeriodSubscription(value.isGracePeriod());
        vo.setSuspended(value.isSuspended());
        vo.setGracePeriodForPayCell(value.isGracePeriodPaycell());
        vo.setWaitingDeactivation(value.isWaitingDeactivation());
        vo.setSardisOfferId(subscriptionPlan.getSardisOfferIdValue());
        vo.setHasAttachedFeature(subscriptionPlan.getHasAttachedFeatureValue());
        vo.setFeaturePackage(subscriptionPlan.getIsFeaturePackValue());
        vo.setRecommended(subscriptionPlan.getRecommendedValue());
        vo.setAdjustId(subscriptionPlan.getAdjustIdValue());
        vo.setPaycellOfferId(subscriptionPlan.getCpcmOfferIdValue());
        vo.setHighlighted(subscriptionPlan.getHighlightedValue());
        // The grace end date is set only when present; otherwise the view object keeps its own
        // default.
        if (expirationTime != null) {
            vo.setGracePeriodEndDate(expirationTime);
        }

        var type = subscriptionPlan.getTypeValue();
        var role = subscriptionPlan.getRoleValue();
        // The role must be non-null here. Lowercasing with Locale.ENGLISH keeps the result
        // independent of the device locale, so the case-sensitive lowercase checks below match any
        // casing sent by the server.
        var lowerCase = role.toLowerCase(Locale.ENGLISH);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The first region flag also matches its marker anywhere in type, case-insensitively.
        // Every flag after it tests only the lowercased role against a lowercase marker.
        vo.setCyprus((type != null && StringsKt.contains(type, "KKTCELL", true)) || StringsKt.contains(lowerCase, "kktcell", false));
        vo.setMoldovian(StringsKt.contains(lowerCase, "moldcell", false));
        vo.setBelarusian(StringsKt.contains(lowerCase, "life-", false));
        vo.setFrenchWestIndies(StringsKt.contains(lowerCase, "digicell_fwi-", false));
        vo.setJamaican(StringsKt.contains(lowerCase, "digicell_jamaica-", false));
        vo.setAlbanian(StringsKt.contains(lowerCase, "albtelecom-", false));
        // The promo check is a case-sensitive prefix test on the raw type: "PROMO_X" matches,
        // "promo_x" does not, and a null type gives false.
        vo.setPromocodePackage(type != null ? StringsKt.startsWith(type, "PROMO", false) : false);
        vo.setRenewalDate(value.getNextRenewalDateValue());
        vo.setExpirationDate(value.getExpirationDateValue());
        vo.setInAppPurchaseId(subscriptionPlan.getInAppPurchaseIdValue());
        vo.setCurrency(subscriptionPlan.getCurrencyValue());
        vo.setType(type);
        vo.setCancelTextStringKey(subscriptionPlan.getLanguageKeyValue());
        Iterable<AuthorityItemEntity> authorities = subscriptionPlan.getAuthoritiesValue();
        // The list is presized to the authority count when authorities is a Collection, otherwise
        // to 10. It then keeps only each entry's authority type, in iteration order.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authorities, 10));
        for (AuthorityItemEntity next : authorities) {
            var authorityType = next.getAuthorityType();
            arrayList.add(authorityType);
        }
        vo.setAuthorities(arrayList);
        return vo;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
