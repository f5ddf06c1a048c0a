/*
 * Immutable pair of strings for a photo, an original and a thumb, compared by value. The
 * constructor and copy both reject null, so every instance holds two non-null strings, which is
 * why hashCode can call hashCode on both without null checks. getOriginalUrl and getThumbUrl
 * return the same fields as getOriginal and getThumb.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoEntity {
    @NotNull
    private final String original;
    @NotNull
    private final String thumb;
    
    public PhotoEntity(@NotNull String original, @NotNull String thumb) {
        // Throws before either field is assigned if an argument is null, naming the offending
        // parameter.
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        this.original = original;
        this.thumb = thumb;
    }
    
    // Each set bit in mask keeps this entity's value for the matching argument.
    public static PhotoEntity copy$default(PhotoEntity entity, String original, String thumb, int mask, Object marker) {
        return entity.copy((mask & 1) != 0 ? entity.original : original, (mask & 2) != 0 ? entity.thumb : thumb);
    }
    
    @NotNull
    public final String getOriginal() {
        return this.original;
    }
    
    @NotNull
    public final String getThumb() {
        return this.thumb;
    }
    
    @NotNull
    public final PhotoEntity copy(@NotNull String original, @NotNull String thumb) {
        // Checks the arguments here as well, so the error names the argument passed to copy.
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        return new PhotoEntity(original, thumb);
    }
    
    @NotNull
    public final String getOriginalUrl() {
        return this.original;
    }
    
    @Override
    public boolean equals(@Nullable Object o) {
        if ((this) == o) return true;
        if (!(o instanceof PhotoEntity)) return false;
        PhotoEntity photoEntity = (PhotoEntity) o;
        if (!Intrinsics.areEqual(this.original, photoEntity.original)) return false;
        if (!Intrinsics.areEqual(this.thumb, photoEntity.thumb)) return false;
        return true;
    }
    
    @NotNull
    public final String getThumbUrl() {
        return this.thumb;
    }
    
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, in order, so swapped pairs differ: ("a","b") gives
        // 97*31+98 = 3105 while ("b","a") gives 98*31+97 = 3135.
        return this.original.hashCode() * 31 + this.thumb.hashCode();
    }
    
    @Override
    @NotNull
    public String toString() {
        return "PhotoEntity(original=" + this.original + ", thumb=" + this.thumb + ')';
    }
}
