/*
 * Maps a SharedFileAccessEntity into a PrivateShareFileAccessItemVo, taking id, expiry and role
 * from the entity itself and name and uuid from its nested file info.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.SharedFileAccessEntity;
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SharedFileAccessEntityToPrivateShareFileAccessItemVoConverter extends SimpleConverter<SharedFileAccessEntity, PrivateShareFileAccessItemVo> {
    public SharedFileAccessEntityToPrivateShareFileAccessItemVoConverter() {
        super(SharedFileAccessEntity.class, PrivateShareFileAccessItemVo.class);
    }

    @Override
    @NotNull
    public PrivateShareFileAccessItemVo convert(@NotNull SharedFileAccessEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");

        PrivateShareFileAccessItemVo spaceAccessItemVo = new PrivateShareFileAccessItemVo();
        spaceAccessItemVo.setId(value.getId());
        // The entity's expiration date is stored under the view's expireDate field.
        spaceAccessItemVo.setExpireDate(value.getExpirationDate());
        // The entity must carry file info, because name and uuid are read from getFileInfo()
        // directly with no null check.
        spaceAccessItemVo.setName(value.getFileInfo().getName());
        spaceAccessItemVo.setUuid(value.getFileInfo().getUuid());
        spaceAccessItemVo.setRole(value.getRole());
        return spaceAccessItemVo;
    }
}
