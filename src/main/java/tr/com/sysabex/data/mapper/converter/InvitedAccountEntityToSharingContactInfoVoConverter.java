/*
 * Builds a sharing-contact view object from an invited account, filling it by position from the
 * account's email and name.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.InvitedAccountEntity;
import tr.com.sysabex.data.ui.SharingContactInfoVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InvitedAccountEntityToSharingContactInfoVoConverter extends SimpleConverter<InvitedAccountEntity, SharingContactInfoVo> {
    public InvitedAccountEntityToSharingContactInfoVoConverter() {
        super(InvitedAccountEntity.class, SharingContactInfoVo.class);
    }

    @Override
    @NotNull
    public SharingContactInfoVo convert(@NotNull InvitedAccountEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Constructor arguments are positional: email first, an empty string second, null third
        // and the name fourth, so reordering them silently swaps fields.
        return new SharingContactInfoVo(value.readEmail(), "", null, value.readName());
    }
}
