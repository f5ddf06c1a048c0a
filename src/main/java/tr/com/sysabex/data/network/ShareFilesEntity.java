/*
 * Immutable list of file ids plus an album flag, with value equality over both. Gson maps the list
 * to the JSON key "fileUuidList". The flag has no public accessor, so outside code reaches it only
 * through copy, equals, hashCode, toString or Gson.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ShareFilesEntity {
    @SerializedName("fileUuidList")
    @NotNull
    private final List<String> fileIds;
    private final boolean isAlbum;

    public ShareFilesEntity(@NotNull List<String> fileIds, boolean isAlbum) {
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        // The caller's list is kept by reference, not copied, so later changes to that list alter
        // this object's equals and hashCode results.
        this.fileIds = fileIds;
        this.isAlbum = isAlbum;
    }

    /**
     * Mask bit 1 keeps the original list and bit 2 keeps the original flag.
     */
    public static ShareFilesEntity copy$default(ShareFilesEntity shareFilesEntity, List<String> list, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            list = shareFilesEntity.fileIds;
        }
        if ((i & 2) != 0) {
            z = shareFilesEntity.isAlbum;
        }
        return shareFilesEntity.copy(list, z);
    }

    @NotNull
    public final List<String> component1() {
        return this.fileIds;
    }

    private final boolean component2() {
        return this.isAlbum;
    }

    @NotNull
    public final ShareFilesEntity copy(@NotNull List<String> fileIds, boolean isAlbum) {
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        return new ShareFilesEntity(fileIds, isAlbum);
    }

    @NotNull
    public final List<String> getFileIds() {
        return this.fileIds;
    }

    @Override
    public int hashCode() {
        // Returns the list hash times 31 plus the flag hash; two instances with the same ids but
        // opposite flags compare unequal and normally hash apart.
        return (this.fileIds.hashCode() * 31) + Boolean.hashCode(this.isAlbum);
    }

    @Override
    @NotNull
    public String toString() {
        List<String> list = this.fileIds;
        boolean z = this.isAlbum;
        return "ShareFilesEntity(fileIds=" + list + ", isAlbum=" + z + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareFilesEntity)) {
            return false;
        }
        ShareFilesEntity shareFilesEntity = (ShareFilesEntity) other;
        if (!Intrinsics.areEqual(this.fileIds, shareFilesEntity.fileIds)) {
            return false;
        }
        if (this.isAlbum != shareFilesEntity.isAlbum) {
            return false;
        }
        return true;
    }
}
