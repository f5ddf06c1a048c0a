/*
 * Converts an activity-feed entry into a view object that carries its date, its activity type and
 * one file item. The file item is filled from the nested file info when that is present, and
 * otherwise from the flat fields on the entry itself. Only the nested path sets a description and
 * a hash.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.RecentlyActivitiesEntity;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.RecentlyActivitiesVo;

import org.jetbrains.annotations.NotNull;
import unnamed.MediaFileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecentlyActivitiesEntityToRecentlyActivitiesVoConverter extends SimpleConverter<RecentlyActivitiesEntity,
        RecentlyActivitiesVo> {
    public RecentlyActivitiesEntityToRecentlyActivitiesVoConverter() {
        super(RecentlyActivitiesEntity.class, RecentlyActivitiesVo.class);
    }

    @Override
    @NotNull
    public RecentlyActivitiesVo convert(@NotNull RecentlyActivitiesEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        RecentlyActivitiesVo vo = new RecentlyActivitiesVo();
        vo.setCreatedDate(value.getCreatedDate());
        vo.setActivityType(value.getActivityType());
        FileItemVo fileItem = new FileItemVo();
        // Without nested file info, the name, size, type and uuid come from the entry, and the
        // description and hash stay at their defaults.
        if (value.getFileInfo() == null) {
            fileItem.setName(value.getName());
            fileItem.setLength(value.getFileSize());
            fileItem.setContentType(value.getFileType());
            fileItem.setUuid(value.getFileUUID());
            vo.setFileItemVo(fileItem);
            return vo;
        }
        // From here the file info is known to be present; each repeated getFileInfo call is still
        // checked and would throw NullPointerException if it returned null.
        FileInfoEntity fileInfoValue = value.getFileInfo();
        Intrinsics.checkNotNull(fileInfoValue);
        fileItem.setName(fileInfoValue.getName());
        FileInfoEntity fileInfoValue2 = value.getFileInfo();
        Intrinsics.checkNotNull(fileInfoValue2);
        fileItem.setDescription(fileInfoValue2.getDescription());
        FileInfoEntity fileInfoValue3 = value.getFileInfo();
        Intrinsics.checkNotNull(fileInfoValue3);
        fileItem.setLength(fileInfoValue3.getBytes());
        FileInfoEntity fileInfoValue4 = value.getFileInfo();
        Intrinsics.checkNotNull(fileInfoValue4);
        fileItem.setContentType(fileInfoValue4.getContentType());
        FileInfoEntity fileInfoValue5 = value.getFileInfo();
        Intrinsics.checkNotNull(fileInfoValue5);
        String name = fileInfoValue5.getName();
        // Unlike the setName call above, hashing requires a name, so a null file name throws
        // NullPointerException here.
        Intrinsics.checkNotNull(name);
        FileInfoEntity fileInfoValue6 = value.getFileInfo();
        Intrinsics.checkNotNull(fileInfoValue6);
        // The hash comes from the name and byte count through the same buildHashKey used for local
        // sync rows, so the same name and size give the same hash.
        fileItem.setHash(MediaFileUtils.buildHashKey(name, fileInfoValue6.getBytes()));
        FileInfoEntity fileInfoValue7 = value.getFileInfo();
        Intrinsics.checkNotNull(fileInfoValue7);
        fileItem.setUuid(fileInfoValue7.getUuid());
        vo.setFileItemVo(fileItem);
        return vo;
    }
}
