/*
 * Builds a sharing-contact view object from a private share contact's email, identifier and msisdn
 * value.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.PrivateShareContactEntity;
import tr.com.sysabex.data.ui.SharingContactInfoVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateShareContactEntityToSharingContactVoConverter extends SimpleConverter<PrivateShareContactEntity, SharingContactInfoVo> {
    public PrivateShareContactEntityToSharingContactVoConverter() {
        super(PrivateShareContactEntity.class, SharingContactInfoVo.class);
    }

    @Override
    @NotNull
    public SharingContactInfoVo convert(@NotNull PrivateShareContactEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Mask 8 sets only bit 3, so the fourth parameter takes its default and the null passed
        // there is ignored; compare the empty string passed second for invited accounts.
        return new SharingContactInfoVo(value.getEmailValue(), value.getIdentifierValue(), value.getMsisdnValue(), null, 8, null);
    }
}
