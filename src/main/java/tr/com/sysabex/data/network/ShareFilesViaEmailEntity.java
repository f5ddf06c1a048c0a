/*
 * Immutable request value holding file ids, target email addresses and an album flag. Gson maps
 * the id list to "fileUuidList", while the address list and the flag use their field names. None
 * of the three fields has a public getter or public component accessor. The object can be built,
 * copied and compared, but its contents are exposed only through toString and serialization.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ShareFilesViaEmailEntity {
    @SerializedName("fileUuidList")
    @NotNull
    private final List<String> fileIds;

    @NotNull
    private final List<String> emailAddressList;

    private final boolean isAlbum;

    /**
     * Both lists are null-checked before assignment and stored by reference, so the caller must
     * leave them unchanged wherever equality or hashing of this object is relied on.
     */
    public ShareFilesViaEmailEntity(@NotNull List<String> fileIds, @NotNull List<String> emailAddressList, boolean isAlbum) {
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        Intrinsics.checkNotNullParameter(emailAddressList, "emailAddressList");
        this.fileIds = fileIds;
        this.emailAddressList = emailAddressList;
        this.isAlbum = isAlbum;
    }

    /**
     * Bits 1, 2 and 4 of the mask keep the original ids, addresses and flag respectively; mask 3
     * with a new flag changes only the flag.
     */
    public static ShareFilesViaEmailEntity copy$default(ShareFilesViaEmailEntity shareFilesViaEmailEntity, List<String> list, List<String> list2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            list = shareFilesViaEmailEntity.fileIds;
        }
        if ((i & 2) != 0) {
            list2 = shareFilesViaEmailEntity.emailAddressList;
        }
        if ((i & 4) != 0) {
            z = shareFilesViaEmailEntity.isAlbum;
        }
        return shareFilesViaEmailEntity.copy(list, list2, z);
    }

    private final List<String> component1() {
        return this.fileIds;
    }

    private final List<String> component2() {
        return this.emailAddressList;
    }

    private final boolean component3() {
        return this.isAlbum;
    }

    @NotNull
    public final ShareFilesViaEmailEntity copy(@NotNull List<String> fileIds, @NotNull List<String> emailAddressList, boolean isAlbum) {
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        Intrinsics.checkNotNullParameter(emailAddressList, "emailAddressList");
        return new ShareFilesViaEmailEntity(fileIds, emailAddressList, isAlbum);
    }

    @Override
    public int hashCode() {
        // Combines ids, then addresses, then the flag with multiplier 31, in the same order equals
        // compares them.
        return (((this.fileIds.hashCode() * 31) + this.emailAddressList.hashCode()) * 31) + Boolean.hashCode(this.isAlbum);
    }

    @Override
    @NotNull
    public String toString() {
        List<String> list = this.fileIds;
        List<String> list2 = this.emailAddressList;
        boolean z = this.isAlbum;
        return "ShareFilesViaEmailEntity(fileIds=" + list + ", emailAddressList=" + list2 + ", isAlbum=" + z + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareFilesViaEmailEntity)) {
            return false;
        }
        ShareFilesViaEmailEntity shareFilesViaEmailEntity = (ShareFilesViaEmailEntity) other;
        // List equality is element by element and order-sensitive, so the same ids in a different
        // order make the two objects unequal.
        if (!Intrinsics.areEqual(this.fileIds, shareFilesViaEmailEntity.fileIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailAddressList, shareFilesViaEmailEntity.emailAddressList)) {
            return false;
        }
        if (this.isAlbum != shareFilesViaEmailEntity.isAlbum) {
            return false;
        }
        return true;
    }
}
