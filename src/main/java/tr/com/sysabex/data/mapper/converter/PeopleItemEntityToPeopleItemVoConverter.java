/*
 * Maps a recognised-person response to a people list item.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.PeopleItemEntity;
import tr.com.sysabex.data.ui.PeopleItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PeopleItemEntityToPeopleItemVoConverter extends SimpleConverter<PeopleItemEntity, PeopleItemVo> {
    public PeopleItemEntityToPeopleItemVoConverter() {
        super(PeopleItemEntity.class, PeopleItemVo.class);
    }

    @Override
    @NotNull
    public PeopleItemVo convert(@NotNull PeopleItemEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PeopleItemVo vo = new PeopleItemVo();
        // Three fields are renamed on the way: display name becomes name, person id becomes
        // personInfoId and the thumbnail URL becomes thumbnail; none of them is checked for null.
        vo.setName(value.getDisplayName());
        vo.setPersonInfoId(value.getPersonId());
        vo.setThumbnail(value.getThumbnailUrl());
        return vo;
    }
}
