/*
 * Holds an immutable pair of project id and uuid with value semantics: two instances are equal,
 * hash alike and print alike when both strings match. The constructor and copy reject null for
 * either string. copy$default fills any omitted argument from an existing instance, and component1
 * and component2 expose the fields in declaration order for destructuring.
 */
package tr.com.sysabex.data.mapper.converter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadSharedFileEntity {
    @NotNull
    private final String projectId;
    @NotNull
    private final String uuid;

    public DownloadSharedFileEntity(@NotNull String str, @NotNull String uuidRaw) {
        Intrinsics.checkNotNullParameter(str, "projectId");
        Intrinsics.checkNotNullParameter(uuidRaw, "uuid");
        this.projectId = str;
        this.uuid = uuidRaw;
    }

    /**
     * Bit 1 of the mask keeps the current projectId and bit 2 keeps the current uuid; a set bit
     * replaces the value passed in. For example, mask 2 with projectId p yields (p, existing
     * uuid). The last argument is not read.
     */
    public static DownloadSharedFileEntity copy$default(DownloadSharedFileEntity downloadSharedFileEntity, String str, String uuidRaw, int i, Object obj) {
        if ((i & 1) != 0) {
            str = downloadSharedFileEntity.projectId;
        }
        if ((i & 2) != 0) {
            uuidRaw = downloadSharedFileEntity.uuid;
        }
        return downloadSharedFileEntity.copy(str, uuidRaw);
    }

    @NotNull
    public final String getProjectId() {
        return this.projectId;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    @NotNull
    public final DownloadSharedFileEntity copy(@NotNull String str, @NotNull String uuidRaw) {
        Intrinsics.checkNotNullParameter(str, "projectId");
        Intrinsics.checkNotNullParameter(uuidRaw, "uuid");
        return new DownloadSharedFileEntity(str, uuidRaw);
    }

    @NotNull
    public final String component1() {
        return this.projectId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadSharedFileEntity)) {
            return false;
        }
        DownloadSharedFileEntity downloadSharedFileEntity = (DownloadSharedFileEntity) other;
        if (!Intrinsics.areEqual(this.projectId, downloadSharedFileEntity.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, downloadSharedFileEntity.uuid)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String component2() {
        return this.uuid;
    }

    /**
     * Computes projectId's hash times 31 plus uuid's hash, wrapping on int overflow. It uses the
     * same two fields as equals, so equal instances always hash equally.
     */
    @Override
    public int hashCode() {
        return (this.projectId.hashCode() * 31) + this.uuid.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DownloadSharedFileEntity(projectId=" + this.projectId + ", uuid=" + this.uuid + ")";
    }
}
