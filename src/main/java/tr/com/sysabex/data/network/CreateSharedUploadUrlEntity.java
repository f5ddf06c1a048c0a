/*
 * Builds the request data for a shared upload URL: an optional parent folder id plus one file
 * description made from name, size and MIME type. The outer constructor creates the file object,
 * so callers pass only plain values.
 */
package tr.com.sysabex.data.network;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateSharedUploadUrlEntity {
    @NotNull
    private final CreateSharedUploadUrlFileEntity file;
    @Nullable
    private final String parentFolderUuid;

    public CreateSharedUploadUrlEntity(@Nullable String parentFolderUuid, @NotNull String name, long sizeInBytes, @NotNull String mimeType) {
        // A null name or mimeType throws here, before any field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.parentFolderUuid = parentFolderUuid;
        this.file = new CreateSharedUploadUrlFileEntity(name, sizeInBytes, mimeType);
    }

    public final class CreateSharedUploadUrlFileEntity {
        @NotNull
        private final String mimeType;
        @NotNull
        private final String name;
        private final long sizeInBytes;
        private final UUID uuid;
        private boolean folder = false;

        public CreateSharedUploadUrlFileEntity(@NotNull String name, long sizeInBytes, @NotNull String mimeType) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            this.name = name;
            this.sizeInBytes = sizeInBytes;
            this.mimeType = mimeType;
            // The UUID is random for each construction, so files with identical name, size and
            // type still get distinct ids.
            this.uuid = UUID.randomUUID();
        }
    }
}
