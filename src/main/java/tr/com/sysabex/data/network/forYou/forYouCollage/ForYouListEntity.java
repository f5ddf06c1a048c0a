/*
 * Holds one named list of FileInfoEntity items identified by a uuid, with Gson mapping the JSON
 * keys "fileList", "name" and "uuid" onto three final fields. Changed versions come from copy or
 * copy$default, not from mutation. equals, hashCode and toString all read the same three fields,
 * so entities with equal contents are equal and hash alike. Only uuid is rejected when null;
 * fileList and name may be absent.
 */
package tr.com.sysabex.data.network.forYou.forYouCollage;

import java.util.List;

import tr.com.sysabex.data.network.FileInfoEntity;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForYouListEntity {

    @SerializedName("fileList")
    @Nullable
    private final List<FileInfoEntity> fileList;

    @SerializedName("name")
    @Nullable
    private final String name;

    @SerializedName("uuid")
    @NotNull
    private final String uuid;

    public ForYouListEntity(@Nullable List<FileInfoEntity> fileList, @Nullable String name, @NotNull String uuid) {
        // Throws before any field is set, so a constructed instance never holds a null uuid;
        // fileList and name pass through unchecked.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.fileList = fileList;
        this.name = name;
        this.uuid = uuid;
    }

    /**
     * Each set bit in mask keeps this instance's value instead of the argument: 1 is fileList, 2
     * is name and 4 is uuid. For example, mask 5 keeps fileList and uuid and takes only the passed
     * name; marker is never read.
     */
    public static ForYouListEntity copy$default(ForYouListEntity forYouListEntity, List fileList, String name, String uuid, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fileList = forYouListEntity.fileList;
        }
        if ((mask & 2) != 0) {
            name = forYouListEntity.name;
        }
        if ((mask & 4) != 0) {
            uuid = forYouListEntity.uuid;
        }
        return forYouListEntity.copy(fileList, name, uuid);
    }

    /**
     * The componentN accessors follow declaration order: component1 is fileList, component2 is
     * name and component3 is uuid.
     */
    @Nullable
    public final List<FileInfoEntity> component1() {
        return this.fileList;
    }

    @Nullable
    public final String component2() {
        return this.name;
    }

    @NotNull
    public final String component3() {
        return this.uuid;
    }

    @NotNull
    public final ForYouListEntity copy(@Nullable List<FileInfoEntity> fileList, @Nullable String name, @NotNull String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return new ForYouListEntity(fileList, name, uuid);
    }

    /**
     * Identity returns true at once; otherwise the other object must be a ForYouListEntity whose
     * three fields all match under Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ForYouListEntity) {
                ForYouListEntity forYouListEntity = (ForYouListEntity) other;
                if (!Intrinsics.areEqual(this.fileList, forYouListEntity.fileList) || !Intrinsics.areEqual(this.name, forYouListEntity.name) || !Intrinsics.areEqual(this.uuid, forYouListEntity.uuid)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final List<FileInfoEntity> getFileList() {
        return this.fileList;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    public int hashCode() {
        List<FileInfoEntity> list = this.fileList;
        int uuidHash = 0;
        // Fields are folded as ((fileList * 31) + name) * 31 + uuid, with null counting as 0. For
        // example, a null fileList and a null name leave result at 0, so the hash is just uuid's
        // hash.
        int result = (list != null ? list.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String uuid = this.uuid;
        if (uuid != null) {
            uuidHash = uuid.hashCode();
        }
        return result + uuidHash;
    }

    @NotNull
    public String toString() {
        List<FileInfoEntity> list = this.fileList;
        String name = this.name;
        String uuid = this.uuid;
        return "ForYouListEntity(fileList=" + list + ", name=" + name + ", uuid=" + uuid + ")";
    }

    public ForYouListEntity(List fileList, String name, String uuid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces that argument with null: bit 1 clears fileList and bit 2 clears name.
        // uuid has no bit and is always passed on, so the main constructor still rejects a null
        // uuid.
        this((mask & 1) != 0 ? null : fileList, (mask & 2) != 0 ? null : name, uuid);
    }
}
