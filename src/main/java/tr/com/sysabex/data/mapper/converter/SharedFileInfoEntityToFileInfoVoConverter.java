/*
 * Builds a FileInfoVo for a shared file in two stages. TypeMapper first turns the entity into a
 * SharedFileItemVo that seeds the FileInfoVo. A SharingInfoVo is then attached, holding the member
 * contacts and whether SET_ATTRIBUTE permission is granted. Each member is also converted to a
 * SharingContactVo through TypeMapper.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileMemberEntity;
import tr.com.sysabex.data.network.PermissionEntity;
import tr.com.sysabex.data.network.SharedFileInfoEntity;
import tr.com.sysabex.data.ui.FileInfoVo;
import tr.com.sysabex.data.ui.SharedFileItemVo;
import tr.com.sysabex.data.ui.SharingContactVo;
import tr.com.sysabex.data.ui.SharingInfoVo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Converts from SharedFileInfoEntity to FileInfoVo.
 */
public final class SharedFileInfoEntityToFileInfoVoConverter extends SimpleConverter<SharedFileInfoEntity, FileInfoVo> {
    public SharedFileInfoEntityToFileInfoVoConverter() {
        super(SharedFileInfoEntity.class, FileInfoVo.class);
    }

    @Override
    @NotNull
    public FileInfoVo convert(@NotNull SharedFileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");

        SharedFileItemVo sharedItemVo = TypeMapper.convert(value, SharedFileItemVo.class);
        // The mapped item must be non-null; a null result throws here instead of reaching the
        // FileInfoVo constructor.
        Intrinsics.checkNotNullExpressionValue(sharedItemVo, "convert(...)");
        FileInfoVo fileInfoVo = new FileInfoVo(sharedItemVo);

        List<FileMemberEntity> members = value.getMembers();
        List<SharingContactVo> contacts = null;
        if (members != null) {
            // Capacity is the member count when members is a collection, otherwise 10. A null
            // member list leaves contacts null rather than empty.
            List<SharingContactVo> contactsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
            for (FileMemberEntity item : members) {
                contactsList.add(TypeMapper.convert(item, SharingContactVo.class));
            }
            contacts = contactsList;
        }
        SharingInfoVo sharingInfoVo = new SharingInfoVo();
        // Contacts are attached only when the file is neither trashed nor hidden; otherwise the
        // sharing info has no contacts.
        if (!value.getTrashed() && !value.getHidden()) {
            sharingInfoVo.setContacts(contacts);
        }
        // Starts false and becomes true only when the granted list holds the exact string
        // SET_ATTRIBUTE. A null permission object, a null list or an empty list all leave it
        // false. For example, a granted list of [READ, SET_ATTRIBUTE] stops at the second entry
        // with true.
        boolean isSetAttributePermissionGranted = false;
        PermissionEntity permissions = value.getPermissions();
        if (permissions != null) {
            List<String> grantedList = permissions.getGrantedList();
            if (grantedList != null && !grantedList.isEmpty()) {
                Iterator<String> it = grantedList.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next(), "SET_ATTRIBUTE")) {
                        isSetAttributePermissionGranted = true;
                        break;
                    }
                }
            }
        }
        sharingInfoVo.setSetAttributePermissionGranted(isSetAttributePermissionGranted);
        fileInfoVo.setSharingInfoVo(sharingInfoVo);
        return fileInfoVo;
    }
}
