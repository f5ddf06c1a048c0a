/*
 * Builds the view object for one purchasable feature subscription, reading every field from the
 * entity's nested subscription plan. The price is kept twice, as display text and as the raw
 * number. A null currency or period becomes an empty string, while the purchase id, role, type and
 * language key are copied as returned.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.SubscriptionEntity;
import tr.com.sysabex.data.ui.FeatureSubscriptionItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SubscriptionEntityToPremiumSubscriptionItemVoConverter
        extends SimpleConverter<SubscriptionEntity, FeatureSubscriptionItemVo> {
    public SubscriptionEntityToPremiumSubscriptionItemVoConverter() {
        super(SubscriptionEntity.class, FeatureSubscriptionItemVo.class);
    }

    @Override
    @NotNull
    public FeatureSubscriptionItemVo convert(@NotNull SubscriptionEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var vo = new FeatureSubscriptionItemVo();
        var subscriptionPlan = value.getSubscriptionPlanValue();
        var paymentPrice = subscriptionPlan.getPriceValue();
        // No fixed decimal format is applied here, so a price of 9.9 is shown as "9.9", not
        // "9.90".
        vo.setPrice(String.valueOf(paymentPrice));
        vo.setOriginalPrice(paymentPrice);
        var currency = subscriptionPlan.getCurrencyValue();
        // Only currency and period get an empty-string fallback; a null in the other plan fields
        // reaches the view object unchanged.
        if (currency == null) currency = "";
        vo.setCurrency(currency);
        vo.setInAppPurchaseId(subscriptionPlan.getInAppPurchaseIdValue());
        vo.setRole(subscriptionPlan.getRoleValue());
        vo.setFeatureType(subscriptionPlan.getTypeValue());
        var period = subscriptionPlan.getPeriodValue();
        if (period == null) period = "";
        vo.setPeriod(period);
        vo.setCancelTextStringKey(subscriptionPlan.getLanguageKeyValue());
        return vo;
    }
}
