/*
 * Immutable card value made of a numeric id, a code, a demo flag, a name and a thumbnail, where
 * all three strings must be non-null. The constructor and copy check those strings, and
 * copyWithDefaults reaches the constructor through copy. equals, hashCode and toString compare or
 * print all five fields in declaration order.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectInfoDocumentCardEntity {
    private final long id;
    @NotNull
    private final String code;
    private final boolean demo;
    @NotNull
    private final String name;
    @NotNull
    private final String thumbnail;

    /**
     * Fails fast on a null code, name or thumbnail, checked in that order, so the first null among
     * them is the one reported.
     */
    public ObjectInfoDocumentCardEntity(long id, @NotNull String code, boolean demo, @NotNull String name, @NotNull String thumbnail) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.code = code;
        this.demo = demo;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    /**
     * Each set mask bit keeps the source field and each clear bit takes the argument, with bit
     * value 1 for id, 2 code, 4 demo, 8 name and 16 thumbnail. For example, mask 29 (all but 2)
     * changes only code, and mask 0 takes every argument. The marker argument is not read.
     */
    public static /* synthetic */ ObjectInfoDocumentCardEntity copyWithDefaults(ObjectInfoDocumentCardEntity objectInfoDocumentCardEntity, long id, String code, boolean demo, String name, String thumbnail, int mask, Object marker) {
        boolean newDemo;
        long newId;
        String newCode;
        String newName;
        String newThumbnail;
        if ((mask & 1) != 0) {
            newId = objectInfoDocumentCardEntity.id;
        } else {
            newId = id;
        }
        if ((mask & 2) != 0) {
            newCode = objectInfoDocumentCardEntity.code;
        } else {
            newCode = code;
        }
        if ((mask & 4) != 0) {
            newDemo = objectInfoDocumentCardEntity.demo;
        } else {
            newDemo = demo;
        }
        if ((mask & 8) != 0) {
            newName = objectInfoDocumentCardEntity.name;
        } else {
            newName = name;
        }
        if ((mask & 16) != 0) {
            newThumbnail = objectInfoDocumentCardEntity.thumbnail;
        } else {
            newThumbnail = thumbnail;
        }
        return objectInfoDocumentCardEntity.copy(newId, newCode, newDemo, newName, newThumbnail);
    }

    public final long component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.code;
    }

    public final boolean component3() {
        return this.demo;
    }

    @NotNull
    public final String component4() {
        return this.name;
    }

    @NotNull
    public final String component5() {
        return this.thumbnail;
    }

    /**
     * Builds a new card from the given values without reading the current one, and repeats the
     * constructor's null checks.
     */
    @NotNull
    public final ObjectInfoDocumentCardEntity copy(long id, @NotNull String code, boolean demo, @NotNull String name, @NotNull String thumbnail) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new ObjectInfoDocumentCardEntity(id, code, demo, name, thumbnail);
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final boolean isDemo() {
        return this.demo;
    }

    @Override
    @NotNull
    public String toString() {
        return "ObjectInfoDocumentCardEntity(id=" + this.id + ", code=" + this.code + ", demo=" + this.demo + ", name=" + this.name + ", thumbnail=" + this.thumbnail + ')';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectInfoDocumentCardEntity)) {
            return false;
        }
        ObjectInfoDocumentCardEntity objectInfoDocumentCardEntity = (ObjectInfoDocumentCardEntity) obj;
        // id and demo are primitives, so they are compared with != directly; the strings use the
        // null-safe Intrinsics.areEqual.
        if (this.id != objectInfoDocumentCardEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, objectInfoDocumentCardEntity.code)) {
            return false;
        }
        if (this.demo != objectInfoDocumentCardEntity.demo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, objectInfoDocumentCardEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, objectInfoDocumentCardEntity.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. Long.hashCode(id)
        // combines the high and low 32 bits (id 1 gives 1), and Boolean.hashCode gives 1231 for
        // true and 1237 for false. So id 1 with demo false reaches (1*31 + code hash)*31 + 1237
        // before the name and thumbnail steps.
        return (((((((Long.hashCode(this.id) * 31) + this.code.hashCode()) * 31) + Boolean.hashCode(this.demo)) * 31) + this.name.hashCode()) * 31) + this.thumbnail.hashCode();
    }
}
