/*
 * Holds an optional address id and an optional list of file id strings. The no-argument
 * constructor goes through the masked constructor with mask 3, so both fields start null.
 * copyWithDefaults chooses, per field, between the current value and a new one before building a
 * fresh instance through copy. The list is stored by reference as passed, so later changes to that
 * list show through getFileUuidList and affect equals and hashCode.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoPrintOrderEntity {
    @Nullable
    private final Integer addressId;

    @Nullable
    private final List<String> fileUuidList;

    public PhotoPrintOrderEntity() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced with null whatever is passed.
        this(null, null, 3, null);
    }

    public PhotoPrintOrderEntity(@Nullable Integer addressId, @Nullable List<String> fileUuidList) {
        this.addressId = addressId;
        this.fileUuidList = fileUuidList;
    }

    // Each set bit in mask replaces the matching argument with null.
    public PhotoPrintOrderEntity(Integer addressId, List fileUuidList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 with addressId 5 and a list yields addressId 5 and a null list.
        this(((mask & 1) != 0) ? null : addressId, ((mask & 2) != 0) ? null : fileUuidList);
    }

    // Each set bit in mask keeps the entity's current value for the matching field.
    public static tr.com.sysabex.data.network.PhotoPrintOrderEntity copyWithDefaults(tr.com.sysabex.data.network.PhotoPrintOrderEntity entity, Integer newAddressId, List list, int mask, Object object) {
        // Example: mask 1 keeps the current addressId and takes list as the new fileUuidList. Mask
        // 3 returns an equal copy of entity.
        Integer addressId = ((mask & 1) != 0) ? entity.addressId : newAddressId;
        List fileUuidList = ((mask & 2) != 0) ? entity.fileUuidList : list;

        return entity.copy(addressId, fileUuidList);
    }

    @Nullable
    public final Integer getAddressId() {
        return this.addressId;
    }

    @Nullable
    public final List<String> getFileUuidList() {
        return this.fileUuidList;
    }

    @NotNull
    public final PhotoPrintOrderEntity copy(@Nullable Integer addressId, @Nullable List<String> fileUuidList) {
        return new PhotoPrintOrderEntity(addressId, fileUuidList);
    }

    @Nullable
    public final Integer getAddressIdValue() {
        return this.addressId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        if (!(other instanceof tr.com.sysabex.data.network.PhotoPrintOrderEntity)) {
            return false;
        }

        Integer addressId = this.addressId;
        if (!Intrinsics.areEqual(addressId, ((tr.com.sysabex.data.network.PhotoPrintOrderEntity) other).addressId))

        {
            return false;
        }

        List fileUuidList = this.fileUuidList;
        // List equality compares elements in order. Two entities holding equal lists in the same
        // order are therefore equal even when the lists are distinct objects.
        if (!Intrinsics.areEqual(fileUuidList, ((tr.com.sysabex.data.network.PhotoPrintOrderEntity) other).fileUuidList))
            return false;

        return true;
    }

    @Nullable
    public final List<String> getFileUuidListValue() {
        return this.fileUuidList;
    }

    @Override
    public int hashCode() {
        Integer addressId = this.addressId;
        int n = ((addressId == null) ? 0 : addressId.hashCode()) * 31;
        List fileUuidList = this.fileUuidList;

        // Example: addressId 2 and a null list give 2*31+0 = 62.
        return n + ((fileUuidList == null) ? 0 : fileUuidList.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "PhotoPrintOrderEntity(addressId=" + this.addressId + ", fileUuidList=" + this.fileUuidList + ')';
    }
}
