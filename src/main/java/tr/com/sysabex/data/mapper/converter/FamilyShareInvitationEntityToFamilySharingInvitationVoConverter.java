/*
 * Builds a FamilySharingInvitationVo from a FamilyShareInvitationEntity by passing the entity's
 * four components straight into the constructor.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FamilyShareInvitationEntity;
import tr.com.sysabex.data.ui.FamilySharingInvitationVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FamilyShareInvitationEntityToFamilySharingInvitationVoConverter extends SimpleConverter<FamilyShareInvitationEntity, FamilySharingInvitationVo> {
    public FamilyShareInvitationEntityToFamilySharingInvitationVoConverter() {
        super(FamilyShareInvitationEntity.class, FamilySharingInvitationVo.class);
    }

    /**
     * The arguments are positional, so they stay correct only while the entity's component order
     * matches the Vo constructor's parameter order. If two fields of the same type were reordered,
     * the code would still compile but the values would be silently swapped.
     */
    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public FamilySharingInvitationVo convert(@NotNull FamilyShareInvitationEntity familyShareInvitationEntity) {
        Intrinsics.checkNotNullParameter(familyShareInvitationEntity, "value");
        return new FamilySharingInvitationVo(familyShareInvitationEntity.component1(), familyShareInvitationEntity.component2(), familyShareInvitationEntity.component3(), familyShareInvitationEntity.component4());
    }
}
