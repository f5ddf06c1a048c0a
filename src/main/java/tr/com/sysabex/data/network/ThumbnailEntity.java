/*
 * Holds one uuid string, rejected if null at construction, with no member to read it back.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ThumbnailEntity {
    @NotNull
    private final String uuid;

    public ThumbnailEntity(@NotNull String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
    }
}
