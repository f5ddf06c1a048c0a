/*
 * Pairs a list of file ids with a favourite flag and is annotated for Gson, so its JSON form uses
 * a file-list array and a metadata object whose single key X-Object-Meta-Favourite carries the
 * same flag. The constructor derives the nested MetadataEntity from isFavourite, so the two cannot
 * disagree, and copy goes back through that constructor to rebuild it. equals, hashCode and
 * toString cover only fileIds and isFavourite, which is enough because the metadata follows from
 * the flag.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FavouritesEntity {
    @SerializedName("file-list")
    @NotNull
    private final List<String> fileIds;
    @SerializedName("metadata")
    @NotNull
    private final MetadataEntity metadataEntity;
    /**
     * Kept alongside metadataEntity because equals, hashCode, toString and copy all read the flag
     * from this field rather than from the nested object.
     */
    private final boolean isFavourite;

    public FavouritesEntity(@NotNull List<String> fileIds, boolean isFavourite) {
        // A null list fails here with an exception naming fileIds, before any field is set.
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        this.fileIds = fileIds;
        this.isFavourite = isFavourite;
        // Built last from the flag instead of being taken as a parameter, so every instance's
        // metadata mirrors isFavourite.
        this.metadataEntity = new MetadataEntity(isFavourite);
    }

    private final List<String> component1() {
        return this.fileIds;
    }

    private final boolean component2() {
        return this.isFavourite;
    }

    /**
     * Bit 1 of i keeps the current fileIds and bit 2 keeps the current flag; with i = 3 the result
     * equals this instance. obj is not read.
     */
    public static FavouritesEntity copy$default(FavouritesEntity favouritesEntity, List list, boolean isFavourite, int i, Object obj) {
        if ((i & 1) != 0) {
            list = favouritesEntity.fileIds;
        }
        if ((i & 2) != 0) {
            isFavourite = favouritesEntity.isFavourite;
        }
        return favouritesEntity.copy(list, isFavourite);
    }

    @NotNull
    public final FavouritesEntity copy(@NotNull List<String> fileIds, boolean isFavourite) {
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        return new FavouritesEntity(fileIds, isFavourite);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesEntity)) {
            return false;
        }
        FavouritesEntity favouritesEntity = (FavouritesEntity) obj;

        if (!Intrinsics.areEqual(this.fileIds, favouritesEntity.fileIds)) {
            return false;
        }
        if (this.isFavourite != favouritesEntity.isFavourite) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as fileIds.hashCode() * 31 + flag hash; metadataEntity is left out because it
        // follows from the flag.
        return this.fileIds.hashCode() * 31 + Boolean.hashCode(this.isFavourite);
    }

    @Override
    @NotNull
    public String toString() {
        List<String> fileIds = this.fileIds;
        boolean isFavourite = this.isFavourite;
        return "FavouritesEntity(fileIds=" + fileIds + ", isFavourite=" + isFavourite + ")";
    }

    /**
     * A nested object whose one boolean is annotated to appear under X-Object-Meta-Favourite,
     * giving JSON shaped like metadata: {X-Object-Meta-Favourite: true}.
     */
    private static final class MetadataEntity {
        @SerializedName("X-Object-Meta-Favourite")
        private final boolean isFavourite;

        public MetadataEntity(boolean isFavourite) {
            this.isFavourite = isFavourite;
        }

        private final boolean component1() {
            return this.isFavourite;
        }

        public static MetadataEntity copy$default(MetadataEntity metadataEntity, boolean isFavourite, int i, Object obj) {
            if ((i & 1) != 0) {
                isFavourite = metadataEntity.isFavourite;
            }
            return metadataEntity.copy(isFavourite);
        }

        @NotNull
        public final MetadataEntity copy(boolean isFavourite) {
            return new MetadataEntity(isFavourite);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MetadataEntity)) {
                return false;
            }
            MetadataEntity metadataEntity = (MetadataEntity) obj;

            if (this.isFavourite != metadataEntity.isFavourite) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isFavourite);
        }

        @Override
        @NotNull
        public String toString() {
            return "MetadataEntity(isFavourite=" + this.isFavourite + ')';
        }
    }
}
