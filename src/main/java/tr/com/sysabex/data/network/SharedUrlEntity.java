/*
 * Wraps a single non-null URL string as an immutable value whose equality, hash and text form all
 * come from that string alone.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SharedUrlEntity {
    @NotNull
    private final String url;
    /**
     * A null url throws here and in copy, so getUrl never returns null.
     */
    public SharedUrlEntity(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
    @NotNull
    public final String getUrl() {
        return this.url;
    }
    // A set first bit of the mask keeps the current URL.
    public static SharedUrlEntity copy$default(SharedUrlEntity sharedUrlEntity, String url, int i, Object obj) {
        // With the bit clear, the url argument is used and must be non-null, because copy checks
        // it.
        if ((i & 1) != 0) {
            url = sharedUrlEntity.url;
        }
        return sharedUrlEntity.copy(url);
    }

    @NotNull
    public final SharedUrlEntity copy(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new SharedUrlEntity(url);
    }

    /**
     * Returns the same field as getUrl, so the two are interchangeable.
     */
    @NotNull
    public final String getUrlValue() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedUrlEntity)) {
            return false;
        }

        SharedUrlEntity sharedUrlEntity = (SharedUrlEntity) obj;
        return Intrinsics.areEqual(this.url, sharedUrlEntity.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String url = this.url;
        return "SharedUrlEntity(url=" + url + ")";
    }
}
