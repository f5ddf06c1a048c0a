/*
 * Wraps one nullable photo URL, with equality, hashing, printing and copying all keyed on that
 * field alone.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AiPhotoEntity {
    @Nullable
    private final String url;

    @Nullable
    public final String component1() {
        return this.url;
    }

    public AiPhotoEntity(@Nullable String url) {
        this.url = url;
    }

    public AiPhotoEntity(String url, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : url);
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public AiPhotoEntity() {
        // Mask 1 makes the synthetic constructor drop its argument, so this builds an entity whose
        // url is null.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public static AiPhotoEntity copy$default(AiPhotoEntity entity, String url, int mask, Object marker) {
        // Bit 1 keeps the current url; without it the given url, even null, is used.
        return entity.copy((mask & 1) != 0 ? entity.url : url);
    }

    @NotNull
    public final AiPhotoEntity copy(@Nullable String url) {
        return new AiPhotoEntity(url);
    }

    public String toString() {
        return "AiPhotoEntity(url=" + this.url + ")";
    }

    public int hashCode() {
        String url = this.url;
        // A null url hashes to 0, in step with equals, where Intrinsics.areEqual treats two null
        // urls as equal.
        return url != null ? url.hashCode() : 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AiPhotoEntity)) {
            return false;
        } else {
            AiPhotoEntity entity = (AiPhotoEntity) other;
            return Intrinsics.areEqual(this.url, entity.url);
        }
    }
}
