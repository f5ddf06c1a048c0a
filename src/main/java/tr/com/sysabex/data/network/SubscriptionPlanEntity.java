/*
 * Holds one subscription plan as a value object. giftCodeCampaign is the one field that can change
 * after construction, through its setter. The primary constructor rejects a null role or
 * authorities list and stores every other argument as given. The masked constructor and
 * copy$default resolve per-field bit flags and then call that constructor or copy, so the same
 * null checks run on every construction path. equals and hashCode cover all nineteen fields,
 * componentN and the get...Value methods expose them, and isMonthly and isYearly read the billing
 * period from the period string.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.util.annotations.SubscriptionTypeDef;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriptionPlanEntity {

    private final boolean isFree;

    @Nullable
    private final String adjustId;

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here and in equals, hashCode and toString.
     */
    @NotNull
    private final List<AuthorityItemEntity> authorities;

    @Nullable
    private final String currency;

    @Nullable
    private final String displayName;

    @Nullable
    private final String inAppPurchaseId;

    @Nullable
    private final String languageKey;

    /**
     * isMonthly and isYearly compare this case-sensitively against "MONTH" and "YEAR", so a null
     * value or any other text makes both return false.
     */
    @Nullable
    private final String period;

    /**
     * equals compares this with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches Double.hashCode.
     */
    private final double price;

    private final long cpcmOfferId;

    private final long quota;

    private final boolean recommended;

    @NotNull
    private final String role;

    private final long sardisOfferId;

    @Nullable
    private final String type;

    private final boolean hasAttachedFeature;

    private final boolean isFeaturePack;

    private final boolean highlighted;

    /**
     * The only non-final field. Changing it through setGiftCodeCampaign changes equals and
     * hashCode, so changing it while the instance is in a hash-based set or is a map key breaks
     * later lookups.
     */
    private boolean giftCodeCampaign;

    public SubscriptionPlanEntity(@Nullable String displayName, double price, boolean isFree, @NotNull String role, @Nullable String period, long quota, @SubscriptionTypeDef @Nullable String type, @Nullable String inAppPurchaseId, @NotNull List<AuthorityItemEntity> authorities, @Nullable String currency, @Nullable String languageKey, boolean recommended, @Nullable String adjustId, boolean hasAttachedFeature, boolean isFeaturePack, long sardisOfferId, long cpcmOfferId, boolean highlighted, boolean giftCodeCampaign) {
        // Both checks run before any field is assigned, and a null role or authorities throws an
        // exception that names the parameter.
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(authorities, "authorities");
        this.displayName = displayName;
        this.price = price;
        this.isFree = isFree;
        this.role = role;
        this.period = period;
        this.quota = quota;
        this.type = type;
        this.inAppPurchaseId = inAppPurchaseId;
        this.authorities = authorities;
        this.currency = currency;
        this.languageKey = languageKey;
        this.recommended = recommended;
        this.adjustId = adjustId;
        this.hasAttachedFeature = hasAttachedFeature;
        this.isFeaturePack = isFeaturePack;
        this.sardisOfferId = sardisOfferId;
        this.cpcmOfferId = cpcmOfferId;
        this.highlighted = highlighted;
        this.giftCodeCampaign = giftCodeCampaign;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SubscriptionPlanEntity(String displayName, double price, boolean isFree, String role, String validity, long quota, String type, String inAppProductId, List list, String currency, String languageKey, boolean recommended, String adjustId, boolean hasAttachedFeature, boolean isFeaturePack, long sardisOfferId, long cpcmOfferId, boolean highlighted, boolean giftCodeCampaign, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 8 and 256 are never tested, so displayName, role and the list always pass
        // through unchanged, and role and list must still pass the primary constructor's null
        // checks. For example, mask 34 (2 + 32) gives price 0.0 and quota 0 and keeps every other
        // argument.
        this(displayName, (mask & 2) != 0 ? 0.0d : price, (mask & 4) != 0 ? false : isFree, role, (mask & 16) != 0 ? (String) null : validity, (mask & 32) != 0 ? 0 : quota, (mask & 64) != 0 ? (String) null : type, (mask & 128) != 0 ? (String) null : inAppProductId, (List<AuthorityItemEntity>) list, (mask & 512) != 0 ? (String) null : currency, (mask & 1024) != 0 ? (String) null : languageKey, (mask & 2048) != 0 ? false : recommended, (mask & 4096) != 0 ? (String) null : adjustId, (mask & 8192) != 0 ? false : hasAttachedFeature, (mask & 16384) != 0 ? false : isFeaturePack, (mask & 32768) != 0 ? 0 : sardisOfferId, (mask & 65536) != 0 ? 0 : cpcmOfferId, (mask & 131072) != 0 ? false : highlighted, (mask & 262144) != 0 ? false : giftCodeCampaign);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static SubscriptionPlanEntity copy$default(SubscriptionPlanEntity subscriptionPlanEntity, String displayName, double price, boolean isFree, String role, String validity, long quota, String type, String inAppPurchaseId, List list, String currency, String languageKey, boolean recommended, String adjustId, boolean hasAttachedFeature, boolean isFeaturePack, long sardisOfferId, long cpcmOfferId, boolean highlighted, boolean giftCodeCampaign, int mask, Object obj) {
        // Bit values follow parameter order, from 1 for displayName to 262144 for
        // giftCodeCampaign. For example, mask 524159 (all nineteen bits, 524287, minus 128) keeps
        // every field and takes only inAppPurchaseId from the arguments. Any value taken from the
        // arguments goes through copy, so a clear bit 8 or 256 with a null role or list throws
        // there.
        return subscriptionPlanEntity.copy((mask & 1) != 0 ? subscriptionPlanEntity.displayName : displayName, (mask & 2) != 0 ? subscriptionPlanEntity.price : price, (mask & 4) != 0 ? subscriptionPlanEntity.isFree : isFree, (mask & 8) != 0 ? subscriptionPlanEntity.role : role, (mask & 16) != 0 ? subscriptionPlanEntity.period : validity, (mask & 32) != 0 ? subscriptionPlanEntity.quota : quota, (mask & 64) != 0 ? subscriptionPlanEntity.type : type, (mask & 128) != 0 ? subscriptionPlanEntity.inAppPurchaseId : inAppPurchaseId, (mask & 256) != 0 ? subscriptionPlanEntity.authorities : list, (mask & 512) != 0 ? subscriptionPlanEntity.currency : currency, (mask & 1024) != 0 ? subscriptionPlanEntity.languageKey : languageKey, (mask & 2048) != 0 ? subscriptionPlanEntity.recommended : recommended, (mask & 4096) != 0 ? subscriptionPlanEntity.adjustId : adjustId, (mask & 8192) != 0 ? subscriptionPlanEntity.hasAttachedFeature : hasAttachedFeature, (mask & 16384) != 0 ? subscriptionPlanEntity.isFeaturePack : isFeaturePack, (mask & 32768) != 0 ? subscriptionPlanEntity.sardisOfferId : sardisOfferId, (mask & 65536) != 0 ? subscriptionPlanEntity.cpcmOfferId : cpcmOfferId, (mask & 131072) != 0 ? subscriptionPlanEntity.highlighted : highlighted, (mask & 262144) != 0 ? subscriptionPlanEntity.giftCodeCampaign : giftCodeCampaign);
    }

    public final void setGiftCodeCampaign(boolean giftCodeCampaign) {
        this.giftCodeCampaign = giftCodeCampaign;
    }

    /**
     * areEqual is null-safe, so a null period returns false instead of throwing, and a lowercase
     * "month" also returns false.
     */
    public final boolean isMonthly() {
        return Intrinsics.areEqual("MONTH", this.period);
    }

    /**
     * Uses the same rule as isMonthly with "YEAR", so at most one of the two can be true for a
     * given period.
     */
    public final boolean isYearly() {
        return Intrinsics.areEqual("YEAR", this.period);
    }

    /**
     * component1 to component19 return the fields in constructor parameter order for positional
     * destructuring, and each one matches a get...Value accessor further down.
     */
    @Nullable
    public final String component1() {
        return this.displayName;
    }

    public final double component2() {
        return this.price;
    }

    public final boolean component3() {
        return this.isFree;
    }

    @NotNull
    public final String component4() {
        return this.role;
    }

    @Nullable
    public final String component5() {
        return this.period;
    }

    public final long component6() {
        return this.quota;
    }

    @Nullable
    public final String component7() {
        return this.type;
    }

    @Nullable
    public final String component8() {
        return this.inAppPurchaseId;
    }

    @NotNull
    public final List<AuthorityItemEntity> component9() {
        return this.authorities;
    }

    @Nullable
    public final String component10() {
        return this.currency;
    }

    @Nullable
    public final String component11() {
        return this.languageKey;
    }

    public final boolean component12() {
        return this.recommended;
    }

    @Nullable
    public final String component13() {
        return this.adjustId;
    }

    public final boolean component14() {
        return this.hasAttachedFeature;
    }

    public final boolean component15() {
        return this.isFeaturePack;
    }

    public final long component16() {
        return this.sardisOfferId;
    }

    public final long component17() {
        return this.cpcmOfferId;
    }

    public final boolean component18() {
        return this.highlighted;
    }

    public final boolean component19() {
        return this.giftCodeCampaign;
    }

    /**
     * Builds a new instance and leaves this one unchanged. The authorities reference is passed on
     * as given, so the original and the copy share the same list.
     */
    @NotNull
    public final SubscriptionPlanEntity copy(@Nullable String displayName, double price, boolean isFree, @NotNull String role, @Nullable String period, long quota, @SubscriptionTypeDef @Nullable String type, @Nullable String inAppPurchaseId, @NotNull List<AuthorityItemEntity> authorities, @Nullable String currency, @Nullable String languageKey, boolean recommended, @Nullable String adjustId, boolean hasAttachedFeature, boolean isFeaturePack, long sardisOfferId, long cpcmOfferId, boolean highlighted, boolean giftCodeCampaign) {
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(authorities, "authorities");
        return new SubscriptionPlanEntity(displayName, price, isFree, role, period, quota, type, inAppPurchaseId, authorities, currency, languageKey, recommended, adjustId, hasAttachedFeature, isFeaturePack, sardisOfferId, cpcmOfferId, highlighted, giftCodeCampaign);
    }

    /**
     * Folds the fields in constructor order with multiplier 31 and lets int overflow wrap, with a
     * null field adding 0. equals compares the same nineteen fields, so equal instances get equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        String str = this.displayName;
        int hashCode = ((((((((str != null ? str.hashCode() : 0) * 31) + Double.hashCode(this.price)) * 31) + Boolean.hashCode(this.isFree)) * 31) + this.role.hashCode()) * 31) + (this.period != null ? this.period.hashCode() : 0);
        int hashCode2 = (((hashCode * 31) + Long.hashCode(this.quota)) * 31) + (this.type != null ? this.type.hashCode() : 0);
        int hashCode3 = (hashCode2 * 31) + (this.inAppPurchaseId != null ? this.inAppPurchaseId.hashCode() : 0);
        int hashCode4 = (((hashCode3 * 31) + this.authorities.hashCode()) * 31) + (this.currency != null ? this.currency.hashCode() : 0);
        int hashCode5 = (hashCode4 * 31) + (this.languageKey != null ? this.languageKey.hashCode() : 0);
        int hashCode6 = (((hashCode5 * 31) + Boolean.hashCode(this.recommended)) * 31) + (this.adjustId != null ? this.adjustId.hashCode() : 0);
        int hashCode7 = (((hashCode6 * 31) + Boolean.hashCode(this.hasAttachedFeature)) * 31) + Boolean.hashCode(this.isFeaturePack);
        int hashCode8 = (((((((hashCode7 * 31) + Long.hashCode(this.sardisOfferId)) * 31) + Long.hashCode(this.cpcmOfferId)) * 31) + Boolean.hashCode(this.highlighted)) * 31) + Boolean.hashCode(this.giftCodeCampaign);
        return hashCode8;
    }

    /**
     * The same reference returns true, and null or any object that is not a SubscriptionPlanEntity
     * returns false. Otherwise the chain stops at the first differing field.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionPlanEntity) {
                SubscriptionPlanEntity subscriptionPlanEntity = (SubscriptionPlanEntity) obj;
                // Nullable strings go through areEqual, so two nulls match. authorities uses the
                // list's equals, which compares elements in order.
                if (!Intrinsics.areEqual(this.displayName, subscriptionPlanEntity.displayName) || Double.compare(this.price, subscriptionPlanEntity.price) != 0 || this.isFree != subscriptionPlanEntity.isFree || !Intrinsics.areEqual(this.role, subscriptionPlanEntity.role) || !Intrinsics.areEqual(this.period, subscriptionPlanEntity.period) || this.quota != subscriptionPlanEntity.quota || !Intrinsics.areEqual(this.type, subscriptionPlanEntity.type) || !Intrinsics.areEqual(this.inAppPurchaseId, subscriptionPlanEntity.inAppPurchaseId) || !Intrinsics.areEqual(this.authorities, subscriptionPlanEntity.authorities) || !Intrinsics.areEqual(this.currency, subscriptionPlanEntity.currency) || !Intrinsics.areEqual(this.languageKey, subscriptionPlanEntity.languageKey) || this.recommended != subscriptionPlanEntity.recommended || !Intrinsics.areEqual(this.adjustId, subscriptionPlanEntity.adjustId) || this.hasAttachedFeature != subscriptionPlanEntity.hasAttachedFeature || this.isFeaturePack != subscriptionPlanEntity.isFeaturePack || this.sardisOfferId != subscriptionPlanEntity.sardisOfferId || this.cpcmOfferId != subscriptionPlanEntity.cpcmOfferId || this.highlighted != subscriptionPlanEntity.highlighted || this.giftCodeCampaign != subscriptionPlanEntity.giftCodeCampaign) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The get...Value accessors return the same fields as the componentN methods, under
     * descriptive names.
     */
    @Nullable
    public final String getAdjustIdValue() {
        return this.adjustId;
    }

    @NotNull
    public final List<AuthorityItemEntity> getAuthoritiesValue() {
        return this.authorities;
    }

    public final long getCpcmOfferIdValue() {
        return this.cpcmOfferId;
    }

    @Nullable
    public final String getCurrencyValue() {
        return this.currency;
    }

    @Nullable
    public final String getDisplayNameValue() {
        return this.displayName;
    }

    @Nullable
    public final String getInAppPurchaseIdValue() {
        return this.inAppPurchaseId;
    }

    @Nullable
    public final String getLanguageKeyValue() {
        return this.languageKey;
    }

    @Nullable
    public final String getPeriodValue() {
        return this.period;
    }

    public final double getPriceValue() {
        return this.price;
    }

    public final long getQuotaValue() {
        return this.quota;
    }

    public final boolean getRecommendedValue() {
        return this.recommended;
    }

    @NotNull
    public final String getRoleValue() {
        return this.role;
    }

    @Nullable
    public final String getTypeValue() {
        return this.type;
    }

    public final boolean getIsFreeValue() {
        return this.isFree;
    }

    public final boolean getHasAttachedFeatureValue() {
        return this.hasAttachedFeature;
    }

    public final boolean getIsFeaturePackValue() {
        return this.isFeaturePack;
    }

    public final long getSardisOfferIdValue() {
        return this.sardisOfferId;
    }

    public final boolean getHighlightedValue() {
        return this.highlighted;
    }

    public final boolean getGiftCodeCampaignValue() {
        return this.giftCodeCampaign;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all nineteen fields in constructor order. Null fields print as "null" and
        // authorities uses the list's own toString.
        return "SubscriptionPlanEntity(displayName=" + this.displayName + ", price=" + this.price + ", isFree=" + this.isFree + ", role=" + this.role + ", period=" + this.period + ", quota=" + this.quota + ", type=" + this.type + ", inAppPurchaseId=" + this.inAppPurchaseId + ", authorities=" + this.authorities + ", currency=" + this.currency + ", languageKey=" + this.languageKey + ", recommended=" + this.recommended + ", adjustId=" + this.adjustId + ", hasAttachedFeature=" + this.hasAttachedFeature + ", isFeaturePack=" + this.isFeaturePack + ", sardisOfferId=" + this.sardisOfferId + ", cpcmOfferId=" + this.cpcmOfferId + ", highlighted=" + this.highlighted + ", giftCodeCampaign=" + this.giftCodeCampaign + ")";
    }
}
