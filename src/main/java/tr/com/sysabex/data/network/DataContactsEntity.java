/*
 * Wraps one nullable ContactCollectionEntity as a value object whose equality, hash and text form
 * come entirely from that wrapped object. component1 and getDataValue both return it, and copy
 * builds a new wrapper around a given one.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class DataContactsEntity {
    @Nullable
    private final ContactCollectionEntity data;

    public DataContactsEntity(@Nullable ContactCollectionEntity data) {
        this.data = data;
    }

    // A set bit in the mask keeps this entity's data.
    public static DataContactsEntity copy$default(DataContactsEntity dataContactsEntity, ContactCollectionEntity contactCollectionEntity, int i, Object obj) {
        // Mask 1 keeps the wrapped collection. Mask 0 uses the passed one even when it is null.
        if ((i & 1) != 0) {
            contactCollectionEntity = dataContactsEntity.data;
        }

        return dataContactsEntity.copy(contactCollectionEntity);
    }

    @Nullable
    public final ContactCollectionEntity component1() {
        return this.data;
    }

    @NotNull
    public final DataContactsEntity copy(@Nullable ContactCollectionEntity data) {
        return new DataContactsEntity(data);
    }


    @Nullable
    public final ContactCollectionEntity getDataValue() {
        return this.data;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DataContactsEntity)) return false;
        DataContactsEntity dataContactsEntity = (DataContactsEntity) other;
        // Intrinsics.areEqual defers to ContactCollectionEntity's own equals when data is
        // non-null, and counts two null data as equal.
        if (!Intrinsics.areEqual(this.data, dataContactsEntity.data)) return false;


        return true;
    }


    @Override
    public int hashCode() {
        int hash = 0;

        ContactCollectionEntity data = this.data;
        // Since hash starts at 0, the 0 * 31 term adds nothing, so the result is exactly data's
        // own hash code, or 0 when data is null.
        hash = hash * 31 + (data == null ? 0 : data.hashCode());

        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        ContactCollectionEntity data = this.data;

        return "DataContactsEntity(data=" + data + ")";
    }
}
