/*
 * Maps a feature-pack entity into a subscription item view object in one convert call. Boxed ids
 * and flags that are null fall back to 0 or false. The quota must be present and also becomes a
 * "+"-prefixed size label. Authority items are flattened into a list of their authority-type
 * strings. Region flags are then set by substring matching: one match on the type and four on the
 * role after it is lowercased.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AuthorityItemEntity;
import tr.com.sysabex.data.network.FeaturePackEntity;
import tr.com.sysabex.data.ui.SubscriptionItemVo;

import unnamed.AndroidUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nFeaturePackEntityToSubscriptionItemVoConverter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FeaturePackEntityToSubscriptionItemVoConverter.kt\ntr/com/sysabex/data/mapper/converter/FeaturePackEntityToSubscriptionItemVoConverter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,63:1\n1557#2:64\n1628#2,3:65\n*S KotlinDebug\n*F\n+ 1 FeaturePackEntityToSubscriptionItemVoConverter.kt\ntr/com/sysabex/data/mapper/converter/FeaturePackEntityToSubscriptionItemVoConverter\n*L\n47#1:64\n47#1:65,3\n*E\n")
public final class FeaturePackEntityToSubscriptionItemVoConverter extends SimpleConverter<FeaturePackEntity, SubscriptionItemVo> {
    public FeaturePackEntityToSubscriptionItemVoConverter() {
        // Hands SimpleConverter the source and target class pair that this converter handles.
        super(FeaturePackEntity.class, SubscriptionItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public SubscriptionItemVo convert(@NotNull FeaturePackEntity value) {
        boolean startsWith;
        String lowerCase;
        boolean startsWith2;
        boolean startsWith3;
        boolean startsWith4;
        // Throws at once when value is null, before any field is read.
        Intrinsics.checkNotNullParameter(value, "value");
        SubscriptionItemVo subscriptionItemVo = new SubscriptionItemVo();
        subscriptionItemVo.setId(value.getId());
        Long sardisOfferId = value.getSardisOfferId();
        // A missing offer id is stored as 0 rather than null; the comet offer id below follows the
        // same rule and lands in offerId.
        subscriptionItemVo.setSardisOfferId(sardisOfferId != null ? sardisOfferId.longValue() : 0L);
        Long cometOfferId = value.getCometOfferId();
        subscriptionItemVo.setOfferId(cometOfferId != null ? cometOfferId.longValue() : 0L);
        subscriptionItemVo.setPeriod(value.getPeriod());
        Long quota = value.getQuota();
        // The quota is required: a null quota throws here, before the name or any later field is
        // set.
        Intrinsics.checkNotNull(quota);
        // The name is a plus sign followed by the quota as formatted by formatFileSize with its
        // second argument set to true.
        subscriptionItemVo.setName("+" + AndroidUtils2.formatFileSize(quota.longValue(), true));
        subscriptionItemVo.setDisplayName(value.getDisplayName());
        subscriptionItemVo.setMonthlyPeriod(value.isMonthlyPeriod());
        subscriptionItemVo.setYearlyPeriod(value.isYearlyPeriod());
        subscriptionItemVo.setHasGiftCodeCampaign(value.getGiftCodeCampaign());
        subscriptionItemVo.setGiftPromoCampaignName(value.getGiftPromoCampaignName());
        // The price is kept twice: unchanged as the original price, and as its String.valueOf text
        // as the display price.
        subscriptionItemVo.setOriginalPrice(value.getPrice());
        subscriptionItemVo.setPrice(String.valueOf(value.getPrice()));
        subscriptionItemVo.setQuota(value.getQuota());
        subscriptionItemVo.setInAppPurchaseId(value.getInAppPurchaseId());
        subscriptionItemVo.setCurrency(value.getCurrency());
        subscriptionItemVo.setPaycellOfferId(value.getCpcmOfferId());
        Boolean recommended = value.getRecommended();
        // Null Boolean flags here and for the attached-feature and feature-pack flags below all
        // become false.
        subscriptionItemVo.setRecommended(recommended != null ? recommended.booleanValue() : false);
        Boolean hasAttachedFeature = value.getHasAttachedFeature();
        subscriptionItemVo.setHasAttachedFeature(hasAttachedFeature != null ? hasAttachedFeature.booleanValue() : false);
        subscriptionItemVo.setRole(value.getRole());
        Boolean isFeaturePack = value.getIsFeaturePack();
        subscriptionItemVo.setFeaturePackage(isFeaturePack != null ? isFeaturePack.booleanValue() : false);
        subscriptionItemVo.setAdjustId(value.getAdjustIdValue());
        subscriptionItemVo.setHighlighted(value.getHighlighted());
        // When the entity has no authority items, setAuthorities is never called, so the view
        // object keeps whatever default it holds.
        Iterable<AuthorityItemEntity> authorityItems = value.getAuthorityItems();
        if (authorityItems != null) {
            // collectionSizeOrDefault uses the real size when the items form a Collection and 10
            // otherwise, only as the list's initial capacity.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authorityItems, 10));
            Iterator<AuthorityItemEntity> it = authorityItems.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getAuthorityType());
            }
            subscriptionItemVo.setAuthorities(arrayList);
        }
        String type = value.getType();
        subscriptionItemVo.setType(type);
        // The type is matched case-insensitively anywhere in the string, so "xkktcell" sets the
        // Cyprus flag.
        subscriptionItemVo.setCyprus(StringsKt.contains(type, "KKTCELL", true));
        String role = value.getRole();
        if (role == null) {
            lowerCase = null;
        } else {
            // Locale.ENGLISH keeps the lowercasing independent of the device locale; under a
            // Turkish locale "I" would lowercase to a dotless i and the matches below would miss.
            lowerCase = role.toLowerCase(Locale.ENGLISH);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        }
        // The four role checks are independent substring tests on the lowercased role, and a null
        // role makes all of them false. For example, "Digicell_Jamaica-Gold" becomes
        // "digicell_jamaica-gold", which sets only the Jamaican flag.
        if (lowerCase != null) {
            startsWith = StringsKt.contains(lowerCase, "moldcell", false);
        } else {
            startsWith = false;
        }
        subscriptionItemVo.setMoldovian(startsWith);
        if (lowerCase != null) {
            startsWith2 = StringsKt.contains(lowerCase, "life-", false);
        } else {
            startsWith2 = false;
        }
        subscriptionItemVo.setBelarusian(startsWith2);
        if (lowerCase != null) {
            startsWith3 = StringsKt.contains(lowerCase, "digicell_fwi-", false);
        } else {
            startsWith3 = false;
        }
        subscriptionItemVo.setFrenchWestIndies(startsWith3);
        if (lowerCase != null) {
            startsWith4 = StringsKt.contains(lowerCase, "digicell_jamaica-", false);
        } else {
            startsWith4 = false;
        }
        subscriptionItemVo.setJamaican(startsWith4);
        return subscriptionItemVo;
    }
}
