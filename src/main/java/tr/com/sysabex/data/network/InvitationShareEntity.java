/*
 * Immutable value pairing a nullable URL with a shareable flag, with equals, hashCode and toString
 * based on both fields, plus copy helpers. The two accessors per field, getUrl and readUrl, and
 * getShareable and isShareable, return the same stored value.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationShareEntity {
    @Nullable
    private final String url;
    private final boolean shareable;

    public InvitationShareEntity(@Nullable String url, boolean shareable) {
        this.url = url;
        this.shareable = shareable;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final boolean getShareable() {
        return shareable;
    }

    @NotNull
    public final InvitationShareEntity copy(@Nullable String url, boolean shareable) {
        return new InvitationShareEntity(url, shareable);
    }

    // Bits of mask select which values are taken from the entity instead of the arguments.
    public static InvitationShareEntity copy$default(InvitationShareEntity entity, String url, boolean shareable,
            int mask, Object marker) {
        // Example: mask 2 copies with the url argument and the entity's own shareable flag. Mask 0
        // uses both arguments, and mask 3 reproduces the entity.
        return entity.copy((mask & 1) != 0 ? entity.url : url, (mask & 2) != 0 ? entity.shareable : shareable);
    }

    public final boolean isShareable() {
        return shareable;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InvitationShareEntity)) {
            return false;
        } else {
            InvitationShareEntity other = (InvitationShareEntity) obj;
            // areEqual treats two null URLs as equal, so entities without a URL are compared by
            // their flag alone.
            if (!Intrinsics.areEqual(url, other.url)) {
                return false;
            } else {
                return shareable == other.shareable;
            }
        }
    }

    @Nullable
    public final String readUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        String value = url;
        // A null URL hashes as 0, so url null with shareable true gives 0 * 31 + 1231 = 1231, the
        // Boolean hash of true.
        return (value == null ? 0 : value.hashCode()) * 31 + Boolean.hashCode(shareable);
    }

    @Override
    @NotNull
    public String toString() {
        return "InvitationShareEntity(url=" + url + ", shareable=" + shareable + ")";
    }
}
