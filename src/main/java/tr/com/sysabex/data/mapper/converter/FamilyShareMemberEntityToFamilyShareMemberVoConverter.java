/*
 * Builds a FamilySharingMemberVo from a FamilyShareMemberEntity using its username, membership id
 * and family quota usage.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FamilyShareMemberEntity;
import tr.com.sysabex.data.ui.FamilySharingMemberVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FamilyShareMemberEntityToFamilyShareMemberVoConverter extends SimpleConverter<FamilyShareMemberEntity, FamilySharingMemberVo> {
    public FamilyShareMemberEntityToFamilyShareMemberVoConverter() {
        super(FamilyShareMemberEntity.class, FamilySharingMemberVo.class);
    }

    /**
     * The three values go to the constructor by position, in that order. Nothing else is set here:
     * the member's colour is assigned later by the caller that converts the member list.
     */
    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public FamilySharingMemberVo convert(@NotNull FamilyShareMemberEntity familyShareMemberEntity) {
        Intrinsics.checkNotNullParameter(familyShareMemberEntity, "value");
        return new FamilySharingMemberVo(familyShareMemberEntity.getUsername(), familyShareMemberEntity.getMembershipId(), familyShareMemberEntity.getFamilyQuotaUsage());
    }
}
