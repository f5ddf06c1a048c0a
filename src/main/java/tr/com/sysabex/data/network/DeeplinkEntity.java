/*
 * Wraps a single non-null link string as an immutable value object with Kotlin data-class style
 * members: value equality, copying and positional access.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeeplinkEntity {
    @NotNull
    private final String link;

    public DeeplinkEntity(@NotNull String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    /**
     * Bit 0 of mask i marks link as omitted, so the current link is reused; for example
     * copy$default(e, null, 1, null) returns a copy equal to e. The obj argument is ignored.
     */
    public static DeeplinkEntity copy$default(DeeplinkEntity deeplinkEntity, String link, int i, Object obj) {
        if ((i & 1) != 0) {
            link = deeplinkEntity.link;
        }
        return deeplinkEntity.copy(link);
    }

    @NotNull
    public final String component1() {
        return this.link;
    }

    @NotNull
    public final DeeplinkEntity copy(@NotNull String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        return new DeeplinkEntity(link);
    }

    @NotNull
    public final String getLinkText() {
        return this.link;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeeplinkEntity)) {
            return false;
        }
        DeeplinkEntity deeplinkEntity = (DeeplinkEntity) other;
        return Intrinsics.areEqual(this.link, deeplinkEntity.link);
    }

    @Override
    public int hashCode() {
        // This needs no null check because the constructor rejects a null link; equal links give
        // equal hashes, which matches equals.
        return this.link.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DeeplinkEntity(link=" + this.link + ")";
    }
}
