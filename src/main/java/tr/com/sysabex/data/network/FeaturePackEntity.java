/*
 * Describes one purchasable offer: an id, pricing, period, type, an authority list, several offer
 * ids and nullable boolean attributes, with highlighted as the single mutable field. Both
 * constructors, copy and copy$default all end in the full constructor, so each path runs the null
 * check on type, the one reference field that must be present. equals, hashCode and toString each
 * walk all 22 fields in declaration order, and hashCode folds them with a multiply-by-31 chain so
 * that packs equal under equals hash alike. Every field can be read through two differently named
 * getters, and isMonthlyPeriod and isYearlyPeriod are the only derived readings.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeaturePackEntity {
    /**
     * The primary identifier, read by getId and getPackId; it seeds hashCode and is the first
     * field equals compares, so packs with different ids never compare equal.
     */
    private final long id;
    @Nullable
    private final String name;
    @Nullable
    private final String displayName;
    /**
     * Compared in equals through Double.equals, so two NaN prices count as equal while 0.0 and
     * -0.0 do not.
     */
    @Nullable
    private final Double price;
    @Nullable
    private final Long cometOfferId;
    @Nullable
    private final String description;
    @Nullable
    private final String adjustId;
    /**
     * A primitive flag, so unlike recommended and the other Boolean fields it is never null, and
     * the masked constructor defaults it to false.
     */
    private final boolean giftCodeCampaign;
    @Nullable
    private final String giftPromoCampaignName;
    @Nullable
    private final String role;
    /**
     * Only the exact upper-case strings MONTH or YEAR make isMonthlyPeriod or isYearlyPeriod true;
     * lower-case text or null gives false from both.
     */
    @Nullable
    private final String period;
    /**
     * The one reference field that must not be null: the full constructor and copy both reject
     * null, and hashCode calls type.hashCode() with no null guard, relying on that.
     */
    @NotNull
    private final String type;
    /**
     * A nullable list; a null list hashes as 0 and compares equal only to another null list.
     */
    @Nullable
    private final List<AuthorityItemEntity> authorities;
    @Nullable
    private final String currency;
    @Nullable
    private final String inAppPurchaseId;
    /**
     * Nullable; getQuota and getQuotaValue return the boxed value unchanged, with no default
     * applied when it is null.
     */
    @Nullable
    private final Long quota;
    @Nullable
    private final Long cpcmOfferId;
    /**
     * This and the other Boolean fields have three states: true, false or null. Their getters
     * return the box, so unboxing a null result into a boolean throws NullPointerException.
     */
    @Nullable
    private final Boolean recommended;
    @Nullable
    private final Boolean isFeaturePack;
    @Nullable
    private final Boolean hasAttachedFeature;
    @Nullable
    private final Long sardisOfferId;
    /**
     * The only field with a setter; because equals and hashCode include it, calling setHighlighted
     * changes both results for an existing instance.
     */
    private boolean highlighted;

    public FeaturePackEntity(long id, @Nullable String name, @Nullable String displayName, @Nullable Double price, @Nullable Long cometOfferId, @Nullable String description, @Nullable String adjustId, boolean giftCodeCampaign, @Nullable String giftPromoCampaignName, @Nullable String role, @Nullable String period, @NotNull String type, @Nullable List<AuthorityItemEntity> authorities, @Nullable String currency, @Nullable String inAppPurchaseId, @Nullable Long quota, @Nullable Long cpcmOfferId, @Nullable Boolean recommended, @Nullable Boolean isFeaturePack, @Nullable Boolean hasAttachedFeature, @Nullable Long sardisOfferId, boolean highlighted) {
        // Runs before any assignment, so a null type throws an exception naming type and no
        // instance is built.
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.price = price;
        this.cometOfferId = cometOfferId;
        this.description = description;
        this.adjustId = adjustId;
        this.giftCodeCampaign = giftCodeCampaign;
        this.giftPromoCampaignName = giftPromoCampaignName;
        this.role = role;
        this.period = period;
        this.type = type;
        this.authorities = authorities;
        this.currency = currency;
        this.inAppPurchaseId = inAppPurchaseId;
        this.quota = quota;
        this.cpcmOfferId = cpcmOfferId;
        this.recommended = recommended;
        this.isFeaturePack = isFeaturePack;
        this.hasAttachedFeature = hasAttachedFeature;
        this.sardisOfferId = sardisOfferId;
        this.highlighted = highlighted;
    }

    // Fills in defaults for adjustId, giftCodeCampaign and highlighted when their mask bits are set
    public FeaturePackEntity(long id, String name, String displayName, Double price, Long cometOfferId, String description, String adjustId, boolean giftCodeCampaign, String giftPromoCampaignName, String role, String period, String type, List authorities, String currency, String inAppPurchaseId, Long quota, Long cpcmOfferId, Boolean recommended, Boolean isFeaturePack, Boolean hasAttachedFeature, Long sardisOfferId, boolean highlighted, int i, DefaultConstructorMarker marker) {
        // Bit values follow the parameter position, counting id as bit 1: adjustId is the seventh
        // parameter, so 0x40 = 64; giftCodeCampaign is the eighth, 0x80 = 128; and highlighted is
        // the twenty-second, 0x200000 = 2097152. Bits for any other parameter are ignored here,
        // and that argument passes through unchanged.
        this(id, name, displayName, price, cometOfferId, description, (i & 0x40) != 0 ? null : adjustId, (i & 0x80) != 0 ? false : giftCodeCampaign, giftPromoCampaignName, role, period, type, authorities, currency, inAppPurchaseId, quota, cpcmOfferId, recommended, isFeaturePack, hasAttachedFeature, sardisOfferId, (i & 0x200000) != 0 ? false : highlighted);
    }

    /**
     * A set bit in i keeps this pack's current field instead of the argument, using the same
     * positions as the masked constructor, from 1 for id up to 2097152 for highlighted. For
     * example, i = 2097151 sets every bit below highlighted, so the result keeps all fields except
     * highlighted, which comes from the argument. If bit 2048 is clear and type is null, copy
     * throws. obj is not read.
     */
    public static FeaturePackEntity copy$default(FeaturePackEntity featurepackentity, long id, String name, String displayName, Double price, Long cometOfferId, String description, String adjustId, boolean giftCodeCampaign, String giftPromoCampaignName, String role, String period, String type, List list, String currency, String inAppPurchaseId, Long quota, Long cpcmOfferId, Boolean recommended, Boolean isFeaturePack, Boolean hasAttachedFeature, Long sardisOfferId, boolean highlighted, int i, Object obj) {
        return featurepackentity.copy((i & 1) != 0 ? featurepackentity.id : id, (i & 2) != 0 ? featurepackentity.name : name, (i & 4) != 0 ? featurepackentity.displayName : displayName, (i & 8) != 0 ? featurepackentity.price : price, (i & 16) != 0 ? featurepackentity.cometOfferId : cometOfferId, (i & 32) != 0 ? featurepackentity.description : description, (i & 64) != 0 ? featurepackentity.adjustId : adjustId, (i & 128) != 0 ? featurepackentity.giftCodeCampaign : giftCodeCampaign, (i & 256) != 0 ? featurepackentity.giftPromoCampaignName : giftPromoCampaignName, (i & 512) != 0 ? featurepackentity.role : role, (i & 1024) != 0 ? featurepackentity.period : period, (i & 2048) != 0 ? featurepackentity.type : type, (i & 4096) != 0 ? featurepackentity.authorities : list, (i & 8192) != 0 ? featurepackentity.currency : currency, (i & 16384) != 0 ? featurepackentity.inAppPurchaseId : inAppPurchaseId, (i & 32768) != 0 ? featurepackentity.quota : quota, (i & 65536) != 0 ? featurepackentity.cpcmOfferId : cpcmOfferId, (i & 131072) != 0 ? featurepackentity.recommended : recommended, (i & 262144) != 0 ? featurepackentity.isFeaturePack : isFeaturePack, (i & 524288) != 0 ? featurepackentity.hasAttachedFeature : hasAttachedFeature, (i & 1048576) != 0 ? featurepackentity.sardisOfferId : sardisOfferId, (i & 2097152) != 0 ? featurepackentity.highlighted : highlighted);
    }

    @Nullable
    public final Long getCometOfferId() {
        return this.cometOfferId;
    }

    @Nullable
    public final Long getCpcmOfferId() {
        return this.cpcmOfferId;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    public final boolean getGiftCodeCampaign() {
        return this.giftCodeCampaign;
    }

    @Nullable
    public final String getGiftPromoCampaignName() {
        return this.giftPromoCampaignName;
    }

    @Nullable
    public final Boolean getHasAttachedFeature() {
        return this.hasAttachedFeature;
    }

    public final boolean getHighlighted() {
        return this.highlighted;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getInAppPurchaseId() {
        return this.inAppPurchaseId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPeriod() {
        return this.period;
    }

    @Nullable
    public final Double getPrice() {
        return this.price;
    }

    @Nullable
    public final Long getQuota() {
        return this.quota;
    }

    @Nullable
    public final Boolean getRecommended() {
        return this.recommended;
    }

    @Nullable
    public final String getRole() {
        return this.role;
    }

    @Nullable
    public final Long getSardisOfferId() {
        return this.sardisOfferId;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final Boolean getIsFeaturePack() {
        return this.isFeaturePack;
    }

    public final boolean isMonthlyPeriod() {
        // Intrinsics.areEqual puts the constant first and compares with String.equals, so a null
        // period simply yields false.
        return Intrinsics.areEqual("MONTH", this.period);
    }

    public final boolean isYearlyPeriod() {
        return Intrinsics.areEqual("YEAR", this.period);
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public final long getPackId() {
        return this.id;
    }

    @Nullable
    public final String getRoleName() {
        return this.role;
    }

    @Nullable
    public final String getPeriodName() {
        return this.period;
    }

    @NotNull
    public final String getTypeName() {
        return this.type;
    }

    @Nullable
    public final List<AuthorityItemEntity> getAuthorities() {
        return this.authorities;
    }

    /**
     * Returns false at the first of the 22 fields that differ, in declaration order; nullable
     * fields go through Intrinsics.areEqual, under which two nulls are equal and a null never
     * equals a non-null value.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check acts as an exact class match and keeps
        // equals symmetric.
        if (!(obj instanceof FeaturePackEntity)) {
            return false;
        }
        FeaturePackEntity featurepackentity = (FeaturePackEntity) obj;

        if (this.id != featurepackentity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, featurepackentity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, featurepackentity.displayName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.price, featurepackentity.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cometOfferId, featurepackentity.cometOfferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, featurepackentity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adjustId, featurepackentity.adjustId)) {
            return false;
        }
        if (this.giftCodeCampaign != featurepackentity.giftCodeCampaign) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftPromoCampaignName, featurepackentity.giftPromoCampaignName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, featurepackentity.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, featurepackentity.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, featurepackentity.type)) {
            return false;
        }
        // Lists compare element by element and in order under List.equals, so this result depends
        // on how AuthorityItemEntity defines equals.
        if (!Intrinsics.areEqual(this.authorities, featurepackentity.authorities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, featurepackentity.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inAppPurchaseId, featurepackentity.inAppPurchaseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quota, featurepackentity.quota)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpcmOfferId, featurepackentity.cpcmOfferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommended, featurepackentity.recommended)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFeaturePack, featurepackentity.isFeaturePack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasAttachedFeature, featurepackentity.hasAttachedFeature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sardisOfferId, featurepackentity.sardisOfferId)) {
            return false;
        }
        if (this.highlighted != featurepackentity.highlighted) {
            return false;
        }

        return true;
    }

    /**
     * Returns the same field as getCurrency; every getter from here down likewise shares its field
     * with one other getter.
     */
    @Nullable
    public final String getCurrencyCode() {
        return this.currency;
    }

    @Nullable
    public final String getInAppPurchaseCode() {
        return this.inAppPurchaseId;
    }

    @Nullable
    public final Long getQuotaValue() {
        return this.quota;
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(id), which is (int)(id ^ (id >>> 32)), then repeats h = h * 31
        // + fieldHash with null counting as 0. For id 1 and a null name, withId is 31 and withName
        // is (31 + 0) * 31 = 961.
        int withId = (Long.hashCode(this.id) * 31);
        String name = this.name;
        int withName = (withId + (name == null ? 0 : name.hashCode())) * 31;
        String displayName = this.displayName;
        int withDisplayName = (withName + (displayName == null ? 0 : displayName.hashCode())) * 31;
        Double price = this.price;
        int withPrice = (withDisplayName + (price == null ? 0 : price.hashCode())) * 31;
        Long cometOfferId = this.cometOfferId;
        int withCometOfferId = (withPrice + (cometOfferId == null ? 0 : cometOfferId.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withCometOfferId + (description == null ? 0 : description.hashCode())) * 31;
        String adjustId = this.adjustId;
        // Boolean.hashCode gives 1231 for true and 1237 for false. On this step and the next, the
        // *31 is applied before adding the next field rather than after, which keeps the same
        // chain.
        int withGiftCodeCampaign = ((withDescription + (adjustId == null ? 0 : adjustId.hashCode())) * 31) + Boolean.hashCode(this.giftCodeCampaign);
        String giftPromoCampaignName = this.giftPromoCampaignName;
        int withGiftPromoCampaignName = ((withGiftCodeCampaign * 31) + (giftPromoCampaignName == null ? 0 : giftPromoCampaignName.hashCode())) * 31;
        String role = this.role;
        int withRole = (withGiftPromoCampaignName + (role == null ? 0 : role.hashCode())) * 31;
        String period = this.period;
        // Folds period and then type in one expression; type.hashCode() is called directly because
        // the constructor never lets type be null.
        int withType = ((((withRole + (period == null ? 0 : period.hashCode())) * 31) + this.type.hashCode()) * 31);
        List<AuthorityItemEntity> authorities = this.authorities;
        int withAuthorities = (withType + (authorities == null ? 0 : authorities.hashCode())) * 31;
        String currency = this.currency;
        int withCurrency = (withAuthorities + (currency == null ? 0 : currency.hashCode())) * 31;
        String inAppPurchaseId = this.inAppPurchaseId;
        int withInAppPurchaseId = (withCurrency + (inAppPurchaseId == null ? 0 : inAppPurchaseId.hashCode())) * 31;
        Long quota = this.quota;
        int withQuota = (withInAppPurchaseId + (quota == null ? 0 : quota.hashCode())) * 31;
        Long cpcmOfferId = this.cpcmOfferId;
        int withCpcmOfferId = (withQuota + (cpcmOfferId == null ? 0 : cpcmOfferId.hashCode())) * 31;
        Boolean recommended = this.recommended;
        int withRecommended = (withCpcmOfferId + (recommended == null ? 0 : recommended.hashCode())) * 31;
        Boolean isFeaturePack = this.isFeaturePack;
        int withIsFeaturePack = (withRecommended + (isFeaturePack == null ? 0 : isFeaturePack.hashCode())) * 31;
        Boolean hasAttachedFeature = this.hasAttachedFeature;
        int withHasAttachedFeature = (withIsFeaturePack + (hasAttachedFeature == null ? 0 : hasAttachedFeature.hashCode())) * 31;
        Long sardisOfferId = this.sardisOfferId;
        // Ends by adding the highlighted hash with no trailing multiply, so the result is the last
        // h * 31 plus 1231 or 1237.
        return ((withHasAttachedFeature + (sardisOfferId != null ? sardisOfferId.hashCode() : 0)) * 31) + Boolean.hashCode(this.highlighted);
    }

    @Nullable
    public final Long getCpcmOfferIdValue() {
        return this.cpcmOfferId;
    }

    @Nullable
    public final Boolean isRecommended() {
        // Despite the is prefix, this returns the nullable Boolean box rather than a boolean, so
        // callers must handle null.
        return this.recommended;
    }

    @Nullable
    public final Boolean isFeaturePackFlag() {
        return this.isFeaturePack;
    }

    @Nullable
    public final String getNameValue() {
        return this.name;
    }

    @Nullable
    public final Boolean hasAttachedFeatureFlag() {
        return this.hasAttachedFeature;
    }

    @Nullable
    public final Long getSardisOfferIdValue() {
        return this.sardisOfferId;
    }

    public final boolean isHighlightedFlag() {
        return this.highlighted;
    }

    @Nullable
    public final String getDisplayNameValue() {
        return this.displayName;
    }

    @Nullable
    public final Double getPriceValue() {
        return this.price;
    }

    @Nullable
    public final Long getCometOfferIdValue() {
        return this.cometOfferId;
    }

    @Nullable
    public final String getDescriptionValue() {
        return this.description;
    }

    /**
     * Reads adjustId, which the masked constructor sets to null when bit 0x40 is on;
     * getAdjustIdValue below returns the same field.
     */
    @Nullable
    public final String getAdjustId() {
        return this.adjustId;
    }

    @Override
    @NotNull
    public String toString() {
        long id = this.id;
        String name = this.name;
        String displayName = this.displayName;
        Double price = this.price;
        Long cometOfferId = this.cometOfferId;
        String description = this.description;
        String adjustId = this.adjustId;
        boolean giftCodeCampaign = this.giftCodeCampaign;
        String giftPromoCampaignName = this.giftPromoCampaignName;
        String role = this.role;
        String period = this.period;
        String type = this.type;
        List<AuthorityItemEntity> authorities = this.authorities;
        String currency = this.currency;
        String inAppPurchaseId = this.inAppPurchaseId;
        Long quota = this.quota;
        Long cpcmOfferId = this.cpcmOfferId;
        Boolean recommended = this.recommended;
        Boolean isFeaturePack = this.isFeaturePack;
        Boolean hasAttachedFeature = this.hasAttachedFeature;
        Long sardisOfferId = this.sardisOfferId;
        boolean highlighted = this.highlighted;

        // Prints every field by name in declaration order, showing nulls as null; authorities
        // appears through the list's own toString, so its text depends on
        // AuthorityItemEntity.toString.
        return "FeaturePackEntity(id=" + id + ", name=" + name + ", displayName=" + displayName + ", price=" + price + ", cometOfferId=" + cometOfferId + ", description=" + description + ", adjustId=" + adjustId + ", giftCodeCampaign=" + giftCodeCampaign + ", giftPromoCampaignName=" + giftPromoCampaignName + ", role=" + role + ", period=" + period + ", type=" + type + ", authorities=" + authorities + ", currency=" + currency + ", inAppPurchaseId=" + inAppPurchaseId + ", quota=" + quota + ", cpcmOfferId=" + cpcmOfferId + ", recommended=" + recommended + ", isFeaturePack=" + isFeaturePack + ", hasAttachedFeature=" + hasAttachedFeature + ", sardisOfferId=" + sardisOfferId + ", highlighted=" + highlighted + ")";
    }

    public final boolean isGiftCodeCampaignFlag() {
        return this.giftCodeCampaign;
    }

    @Nullable
    public final String getGiftPromoCampaignNameValue() {
        return this.giftPromoCampaignName;
    }

    @NotNull
    public final FeaturePackEntity copy(long id, @Nullable String name, @Nullable String displayName, @Nullable Double price, @Nullable Long cometOfferId, @Nullable String description, @Nullable String adjustId, boolean giftCodeCampaign, @Nullable String giftPromoCampaignName, @Nullable String role, @Nullable String period, @NotNull String type, @Nullable List<AuthorityItemEntity> authorities, @Nullable String currency, @Nullable String inAppPurchaseId, @Nullable Long quota, @Nullable Long cpcmOfferId, @Nullable Boolean recommended, @Nullable Boolean isFeaturePack, @Nullable Boolean hasAttachedFeature, @Nullable Long sardisOfferId, boolean highlighted) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Always builds a new pack and leaves this one untouched; the authorities list reference
        // is passed on as it is, so the copy and the original share the same list object.
        return new FeaturePackEntity(id, name, displayName, price, cometOfferId, description, adjustId, giftCodeCampaign, giftPromoCampaignName, role, period, type, authorities, currency, inAppPurchaseId, quota, cpcmOfferId, recommended, isFeaturePack, hasAttachedFeature, sardisOfferId, highlighted);
    }

    @Nullable
    public final String getAdjustIdValue() {
        return this.adjustId;
    }

    @Nullable
    public final List<AuthorityItemEntity> getAuthorityItems() {
        return this.authorities;
    }

}
