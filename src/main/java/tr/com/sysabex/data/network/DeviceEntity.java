/*
 * Holds one immutable record: creation and modification times, a deleted flag, an id, and three
 * strings named category, type and value. All fields are nullable except the flag. The seven
 * fields keep one order, created, modified, deleted, id, category, type, value, across the
 * constructor, component1 to component7, copy, the copy$default mask bits, equals, hashCode and
 * toString. A new field has to go into each of these at the same position for them to stay
 * consistent. The get...Value methods return the same fields as the componentN methods under
 * readable names.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class DeviceEntity {
    @Nullable
    private final Long created;
    @Nullable
    private final Long modified;

    private final boolean deleted;
    @Nullable
    private final Long id;
    @Nullable
    private final String category;
    @Nullable
    private final String type;
    @Nullable
    private final String value;

    public DeviceEntity(@Nullable Long created, @Nullable Long modified, boolean deleted, @Nullable Long id, @Nullable String category, @Nullable String type, @Nullable String value) {
        this.created = created;
        this.modified = modified;
        this.deleted = deleted;
        this.id = id;
        this.category = category;
        this.type = type;
        this.value = value;
    }

    // Each set bit in the mask keeps this entity's value for the matching argument.
    public static DeviceEntity copy$default(DeviceEntity deviceEntity, Long created, Long modified, boolean deleted, Long id, String category, String type, String value, int i, Object obj) {
        // Bits run 1, 2, 4, 8, 16, 32, 64 in field order. Mask 126 keeps every field except
        // created, so only the creation time comes from the arguments.
        if ((i & 1) != 0) {
            created = deviceEntity.created;
        }
        if ((i & 2) != 0) {
            modified = deviceEntity.modified;
        }
        if ((i & 4) != 0) {
            // The deleted argument is a primitive, so a caller must pass some boolean even when
            // bit 4 makes this line discard it.
            deleted = deviceEntity.deleted;
        }
        if ((i & 8) != 0) {
            id = deviceEntity.id;
        }
        if ((i & 16) != 0) {
            category = deviceEntity.category;
        }
        if ((i & 32) != 0) {
            type = deviceEntity.type;
        }
        if ((i & 64) != 0) {
            value = deviceEntity.value;
        }

        return deviceEntity.copy(created, modified, deleted, id, category, type, value);
    }

    @Nullable
    public final Long component1() {
        return this.created;
    }

    @Nullable
    public final Long component2() {
        return this.modified;
    }

    public final boolean component3() {
        return this.deleted;
    }

    @Nullable
    public final Long component4() {
        return this.id;
    }

    @Nullable
    public final String component5() {
        return this.category;
    }

    @Nullable
    public final String component6() {
        return this.type;
    }

    @Nullable
    public final String component7() {
        return this.value;
    }

    @NotNull
    public final DeviceEntity copy(@Nullable Long created, @Nullable Long modified, boolean deleted, @Nullable Long id, @Nullable String category, @Nullable String type, @Nullable String value) {
        return new DeviceEntity(created, modified, deleted, id, category, type, value);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceEntity)) return false;
        DeviceEntity deviceEntity = (DeviceEntity) other;
        if (!Intrinsics.areEqual(this.created, deviceEntity.created)) return false;
        if (!Intrinsics.areEqual(this.modified, deviceEntity.modified)) return false;
        // The flag is compared with ==. The nullable fields go through Intrinsics.areEqual, so
        // null matches null without calling equals on a null reference.
        if (!(this.deleted == deviceEntity.deleted)) return false;
        if (!Intrinsics.areEqual(this.id, deviceEntity.id)) return false;
        if (!Intrinsics.areEqual(this.category, deviceEntity.category)) return false;
        if (!Intrinsics.areEqual(this.type, deviceEntity.type)) return false;
        if (!Intrinsics.areEqual(this.value, deviceEntity.value)) return false;


        return true;
    }


    @Nullable
    public final String getCategoryValue() {
        return this.category;
    }

    @Nullable
    public final Long getCreatedValue() {
        return this.created;
    }

    public final boolean getDeletedValue() {
        return this.deleted;
    }

    @Nullable
    public final Long getIdValue() {
        return this.id;
    }

    @Nullable
    public final Long getModifiedValue() {
        return this.modified;
    }

    @Nullable
    public final String getTypeValue() {
        return this.type;
    }

    @Nullable
    public final String getValueValue() {
        return this.value;
    }


    @Override
    public int hashCode() {
        Long created = this.created;
        // Fields contribute in order and the running total is multiplied by 31 before the next
        // one, with 0 for each null. An entity whose only non-null data is deleted false hashes to
        // 1237 * 31^4 = 1142395477.
        int hash = (created == null ? 0 : created.hashCode()) * 31;

        Long modified = this.modified;
        hash = (hash + (modified == null ? 0 : modified.hashCode())) * 31;

        hash = (hash + Boolean.hashCode(this.deleted)) * 31;

        Long id = this.id;
        hash = (hash + (id == null ? 0 : id.hashCode())) * 31;

        String category = this.category;
        hash = (hash + (category == null ? 0 : category.hashCode())) * 31;

        String type = this.type;
        hash = (hash + (type == null ? 0 : type.hashCode())) * 31;

        String value = this.value;
        hash += (value == null ? 0 : value.hashCode());

        return hash;
    }


    @Override
    @NotNull
    public String toString() {
        Long created = this.created;
        Long modified = this.modified;
        boolean deleted = this.deleted;
        Long id = this.id;
        String category = this.category;
        String type = this.type;
        String value = this.value;

        return "DeviceEntity(created=" + created + ", modified=" + modified + ", deleted=" + deleted + ", id=" + id + ", category=" + category + ", type=" + type + ", value=" + value + ")";
    }
}
