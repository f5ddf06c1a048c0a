/*
 * Holds one purchasable feature subscription for display. Price and currency are observable
 * strings in bindable delegates, and plain fields hold the period, role, feature type, purchase
 * id, cancel text key and a numeric original price. getFormattedPrice relies on isFree, which
 * reads the stored price, and on getLocalizedPeriod, which maps monthly period codes to a string
 * resource. It returns either a free text or a text built from price, currency and period.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public final class FeatureSubscriptionItemVo extends BaseObservable {
    /**
     * Index 0 is the price property and index 1 the currency property; each accessor pair must use
     * the matching index.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FeatureSubscriptionItemVo.class, "price", "getPrice()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(FeatureSubscriptionItemVo.class, "currency", "getCurrency()Ljava/lang/String;", 0))};

    @Nullable
    private String cancelTextStringKey;
    @Nullable
    private String featureType;
    @Nullable
    private String inAppPurchaseId;
    /**
     * A number kept separately from the price string; this class only stores and returns it.
     */
    private double originalPrice;
    @Nullable
    private String role;

    @NotNull
    private final BindableDelegate priceDelegate = BindableDelegateKt.bindable("0.0", 425);

    @NotNull
    private final BindableDelegate currencyDelegate = BindableDelegateKt.bindable("$", 126);

    @NotNull
    private String period = "";

    // Empty holder for the annotations of a Kotlin property.
    @Deprecated
    public static void propertyAnnotations() {}

    private final String getLocalizedPeriod(Context context) {
        String period2 = this.period;
        // Both "P1M" and "MONTH" map to the same resource; any other value, such as "P1Y", is
        // returned as stored.
        if (Intrinsics.areEqual((Object) period2, (Object) "P1M") || Intrinsics.areEqual((Object) period2, (Object) "MONTH")) {
            String string = context.getString(R.string.feature_subscription_item_vo_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        return this.period;
    }

    @Nullable
    public final String getCancelTextStringKey() {
        return this.cancelTextStringKey;
    }

    @Bindable
    @NotNull
    public final String getCurrency() {
        return (String) this.currencyDelegate.getValue(this, $$delegatedProperties[1]);
    }

    @Nullable
    public final String getInAppPurchaseId() {
        return this.inAppPurchaseId;
    }

    @NotNull
    public final String getPeriod() {
        return this.period;
    }

    @Bindable
    @NotNull
    public final String getPrice() {
        return (String) this.priceDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Nullable
    public final String getRole() {
        return this.role;
    }

    public final boolean isFree() {
        // An empty price counts as free without parsing; otherwise the string must parse as a
        // double, and a non-numeric price such as "abc" makes parseDouble throw
        // NumberFormatException. "0.0" and "-1" count as free, "9.99" does not.
        return getPrice().length() == 0 || Double.parseDouble(getPrice()) <= 0.0d;
    }

    @NotNull
    public final String getFormattedPrice(@NotNull Context context, @NotNull String price, @NotNull String currency) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The free check reads the stored price, not the price argument; the arguments only fill
        // the format.
        if (isFree()) {
            String string = context.getString(2131951895);
            Intrinsics.checkNotNull(string);
            return string;
        }
        // The format arguments are price, currency and the localized period, in that order.
        String string2 = context.getString(2131953874, new Object[]{price, currency, getLocalizedPeriod(context)});
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    @Nullable
    public final String getFeatureType() {
        return this.featureType;
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final void setFeatureType(@Nullable String str) {
        this.featureType = str;
    }

    public final void setCancelTextStringKey(@Nullable String str) {
        this.cancelTextStringKey = str;
    }

    public final void setCurrency(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.currencyDelegate.setValue(this, $$delegatedProperties[1], str);
    }

    public final void setInAppPurchaseId(@Nullable String str) {
        this.inAppPurchaseId = str;
    }

    public final void setPeriod(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Stored directly, with no delegate involved.
        this.period = str;
    }

    public final void setPrice(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Routed through the delegate at index 0, the same reference that getPrice reads.
        this.priceDelegate.setValue(this, $$delegatedProperties[0], str);
    }

    public final void setRole(@Nullable String str) {
        this.role = str;
    }

    public final void setOriginalPrice(double d) {
        this.originalPrice = d;
    }
}
