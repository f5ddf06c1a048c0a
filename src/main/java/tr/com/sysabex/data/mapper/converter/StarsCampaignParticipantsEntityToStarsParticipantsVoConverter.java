/*
 * Splits a campaign's participants into two lists of StarsUserVo. Users who only purchased are
 * tagged PARTICIPANTS_PURCHASED, and users who purchased and activated are tagged
 * PARTICIPANTS_ACTIVATED. Each list is built by the same loop over its source, keeping only the
 * username. Both lists are then passed to the StarsCampaignParticipantsVo constructor.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.starsCampaign.StarsCampaignParticipantsEntity;
import tr.com.sysabex.data.network.starsCampaign.StarsCampaignUserEntity;
import tr.com.sysabex.data.ui.StarsCampaignParticipantsVo;
import tr.com.sysabex.data.ui.StarsCampaignType;
import tr.com.sysabex.data.ui.StarsUserVo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StarsCampaignParticipantsEntityToStarsParticipantsVoConverter extends SimpleConverter<StarsCampaignParticipantsEntity, StarsCampaignParticipantsVo> {
    public StarsCampaignParticipantsEntityToStarsParticipantsVoConverter() {
        super(StarsCampaignParticipantsEntity.class, StarsCampaignParticipantsVo.class);
    }

    @Override
    @NotNull
    public StarsCampaignParticipantsVo convert(@NotNull StarsCampaignParticipantsEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");

        Iterable purchasedOnlyUsers = value.getPurchasedOnly();
        // Sized to the source when it is a collection, otherwise 10. An empty source yields an
        // empty list, and the source must be non-null because it is iterated without a check.
        Collection purchasedOnlyVos = new ArrayList(CollectionsKt.collectionSizeOrDefault(purchasedOnlyUsers, 10));
        Iterator purchasedOnlyIterator = purchasedOnlyUsers.iterator();
        while (purchasedOnlyIterator.hasNext()) {
            StarsCampaignUserEntity user = (StarsCampaignUserEntity) purchasedOnlyIterator.next();
            // Users keep the source's iteration order; for example, purchased-only users a and b
            // become StarsUserVo(a, PARTICIPANTS_PURCHASED) followed by StarsUserVo(b,
            // PARTICIPANTS_PURCHASED).
            purchasedOnlyVos.add(new StarsUserVo(user.getUsername(), StarsCampaignType.PARTICIPANTS_PURCHASED));
        }
        List purchasedOnly = (List) purchasedOnlyVos;

        Iterable activatedUsers = value.getPurchasedAndActivated();
        Collection activatedVos = new ArrayList(CollectionsKt.collectionSizeOrDefault(activatedUsers, 10));
        Iterator activatedIterator = activatedUsers.iterator();
        while (activatedIterator.hasNext()) {
            StarsCampaignUserEntity user = (StarsCampaignUserEntity) activatedIterator.next();
            // Same mapping as the loop above, but tagged as activated; the tag is the only field
            // that differs between users of the two groups.
            activatedVos.add(new StarsUserVo(user.getUsername(), StarsCampaignType.PARTICIPANTS_ACTIVATED));
        }
        List purchasedAndActivated = (List) activatedVos;

        return new StarsCampaignParticipantsVo(purchasedOnly, purchasedAndActivated);
    }
}
