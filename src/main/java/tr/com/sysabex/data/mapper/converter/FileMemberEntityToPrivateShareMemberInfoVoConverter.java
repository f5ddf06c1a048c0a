/*
 * Converts a file member record into the private-share member view by reading the member's subject
 * and role. It makes one constructor call with five positional values.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileMemberEntity;
import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo;

import org.jetbrains.annotations.NotNull;

public final class FileMemberEntityToPrivateShareMemberInfoVoConverter extends SimpleConverter<FileMemberEntity, PrivateShareMemberInfoVo> {

    public FileMemberEntityToPrivateShareMemberInfoVoConverter() {
        super(FileMemberEntity.class, PrivateShareMemberInfoVo.class);
    }

    @NotNull
    @Override
    public PrivateShareMemberInfoVo convert(@NotNull FileMemberEntity value) {
        // The subject's msisdn fills both the first and the fifth argument. Email, role name and
        // identifier fill the second, third and fourth. getSubject() is called on every argument
        // without a null check, so a member without a subject fails here.
        return new PrivateShareMemberInfoVo(
                value.getSubject().getMsisdn(),
                value.getSubject().getEmail(),
                value.getRoleName(),
                value.getSubject().getIdentifier(),
                value.getSubject().getMsisdn()
        );
    }
}
