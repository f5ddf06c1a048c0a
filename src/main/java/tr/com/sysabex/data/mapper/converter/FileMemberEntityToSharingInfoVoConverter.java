/*
 * Builds a sharing contact from a file member. The member's subject is turned into contact info
 * through TypeMapper, then combined with the granted permission list and the role name.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileMemberEntity;
import tr.com.sysabex.data.ui.SharingContactInfoVo;
import tr.com.sysabex.data.ui.SharingContactVo;

import org.jetbrains.annotations.NotNull;

public final class FileMemberEntityToSharingInfoVoConverter extends SimpleConverter<FileMemberEntity, SharingContactVo> {

    public FileMemberEntityToSharingInfoVoConverter() {
        super(FileMemberEntity.class, SharingContactVo.class);
    }

    @NotNull
    @Override
    public SharingContactVo convert(@NotNull FileMemberEntity value) {
        // The subject's conversion is delegated to whatever TypeMapper uses for
        // SharingContactInfoVo.
        SharingContactInfoVo contactInfo = TypeMapper.convert(value.getSubject(), SharingContactInfoVo.class);
        // getPermissionEntity() is dereferenced with no null check, so a member must carry a
        // permission object.
        return new SharingContactVo(contactInfo, value.getPermissionEntity().getGrantedList(), value.getRoleName());
    }
}
