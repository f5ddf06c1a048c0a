/*
 * Request body for creating a folder under an optional parent folder uuid. The constructor wraps
 * the name in an inner file entity that always marks itself as a folder and carries a random uuid.
 * No setters exist, so both objects stay fixed once built.
 */
package tr.com.sysabex.data.network;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateSharedFolderEntity {
    @Nullable
    private final String parentFolderUuid;
    @NotNull
    private final CreateSharedFolderFileEntity file;

    public CreateSharedFolderEntity(@Nullable String parentFolderUuid, @NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.parentFolderUuid = parentFolderUuid;
        // A null parentFolderUuid is allowed; only name is null-checked, once in each constructor.
        file = new CreateSharedFolderFileEntity(name);
    }

    public final class CreateSharedFolderFileEntity {
        @NotNull
        private final String name;
        private final boolean folder;
        @NotNull
        private final String uuid;

        public CreateSharedFolderFileEntity(@NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            folder = true;
            // Each new folder gets a freshly generated uuid
            String randomUuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(randomUuid, "toString(...)");
            uuid = randomUuid;
        }
    }
}
