/*
 * Builds a ManageFamilySharingVo from a FamilyShareMembersEntity. It works out total usage, reads
 * the quota, own usage, the admin's username and the allowed member count, and converts each
 * member through TypeMapper. Each converted member gets a colour resource picked from the fixed
 * colour table by its position, cycling when there are more members than colours.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FamilyShareMemberEntity;
import tr.com.sysabex.data.network.FamilyShareMembersEntity;
import tr.com.sysabex.data.network.MemberUsernameEntity;
import tr.com.sysabex.data.ui.FamilySharingMemberVo;
import tr.com.sysabex.data.ui.ManageFamilySharingVo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension("SMAP\nFamilyShareMembersEntityToManageFamilyShareVoConverter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FamilyShareMembersEntityToManageFamilyShareVoConverter.kt\ntr/com/sysabex/data/mapper/converter/FamilyShareMembersEntityToManageFamilyShareVoConverter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,47:1\n1567#2:48\n1598#2,3:49\n1601#2:53\n1#3:52\n*S KotlinDebug\n*F\n+ 1 FamilyShareMembersEntityToManageFamilyShareVoConverter.kt\ntr/com/sysabex/data/mapper/converter/FamilyShareMembersEntityToManageFamilyShareVoConverter\n*L\n25#1:48\n25#1:49,3\n25#1:53\n*E\n")
public final class FamilyShareMembersEntityToManageFamilyShareVoConverter extends SimpleConverter<FamilyShareMembersEntity, ManageFamilySharingVo> {
    @NotNull
    private static final Companion Companion = new Companion(null);
    // Color resources assigned to members in turn
    @NotNull
    private static final Integer[] familyMemberColors = {R.color.family_member_colors_2, R.color.family_member_colors_6, R.color.family_member_colors_7, R.color.family_member_colors_3, R.color.family_member_colors, R.color.family_member_colors_5, R.color.family_member_colors_4};

    public FamilyShareMembersEntityToManageFamilyShareVoConverter() {
        super(FamilyShareMembersEntity.class, ManageFamilySharingVo.class);
    }

    private static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public ManageFamilySharingVo convert(@NotNull FamilyShareMembersEntity familyShareMembersEntity) {
        Intrinsics.checkNotNullParameter(familyShareMembersEntity, "value");
        Long totalQuotaUsage = familyShareMembersEntity.getTotalUsage();
        long j;
        // When the total usage is absent, it falls back to own usage plus membership usage; in
        // that case membership usage must be non-null or the method throws.
        if (totalQuotaUsage != null) {
            j = totalQuotaUsage;
        } else {
            // For example, an own usage of 3000 and a members usage of 2000 give a total usage of
            // 5000.
            long ownUsage = familyShareMembersEntity.getOwnUsage();
            Long membershipQuotaUsage = familyShareMembersEntity.getMembersUsage();
            Intrinsics.checkNotNull(membershipQuotaUsage);
            j = ownUsage + membershipQuotaUsage;
        }
        long totalQuota = familyShareMembersEntity.getTotalQuota();
        long j2 = familyShareMembersEntity.getOwnUsage();
        MemberUsernameEntity rolePrivileges = familyShareMembersEntity.getAdmin();
        // The admin username stays null when the entity has no admin.
        String str = null;
        if (rolePrivileges != null) {
            str = rolePrivileges.getUsername();
        }
        int maxMembers = familyShareMembersEntity.getAllowedMemberCount();
        Iterable membersValue = familyShareMembersEntity.getMembers();
        // The list is presized to the member count when members is a Collection, and to 10
        // otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(membersValue, 10));
        int i = 0;
        for (Object apply : membersValue) {
            int i2 = i + 1;
            // i goes negative only after the int counter wraps past Integer.MAX_VALUE. This guard
            // turns that case into an exception instead of a negative array index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Object convert2 = TypeMapper.convert((FamilyShareMemberEntity) apply, FamilySharingMemberVo.class);
            FamilySharingMemberVo familySharingMemberVo = (FamilySharingMemberVo) convert2;
            // The colour index is the member's position modulo 7, the table's length, so the
            // eighth member reuses the first colour; for example, index 9 gives 9 % 7 = 2, the
            // third entry. Colours follow the entity's member order, so a different member order
            // changes who gets which colour.
            familySharingMemberVo.setColorResId(familyMemberColors[i % familyMemberColors.length]);
            Intrinsics.checkNotNullExpressionValue(convert2, "apply(...)");
            arrayList.add(convert2);
            i = i2;
        }
        // The argument order is total quota, own usage, total usage, allowed member count, admin
        // username, members. The two usage longs share a type, so swapping them would still
        // compile.
        return new ManageFamilySharingVo(totalQuota, j2, j, maxMembers, str, (List) arrayList);
    }
}
