/*
 * Holds an album's label and content type as a value object. Two instances are equal, hash alike
 * and print alike when both fields match. copy and copy$default build a new instance and leave
 * this one unchanged. Either field may be null, and each member treats null as an ordinary value.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class CreateAlbumEntity {
    @Nullable
    private final String label;
    @Nullable
    private String contentType;

    public CreateAlbumEntity(@Nullable String label, @Nullable String contentType) {
        this.label = label;
        this.contentType = contentType;
    }

    private final String getLabel() {
        return this.label;
    }

    private final String getContentType() {
        return this.contentType;
    }


    // Each set bit in the mask keeps this entity's value for the matching argument.
    public static CreateAlbumEntity copy$default(CreateAlbumEntity createAlbumEntity, String label, String contentType, int i, Object obj) {
        // Bit 1 stands for label and bit 2 for contentType. A mask of 3 returns a field-for-field
        // duplicate, while 0 takes both arguments as passed, nulls included.
        if ((i & 1) != 0) {
            label = createAlbumEntity.label;
        }
        if ((i & 2) != 0) {
            contentType = createAlbumEntity.contentType;
        }

        return createAlbumEntity.copy(label, contentType);
    }


    @NotNull
    public final CreateAlbumEntity copy(@Nullable String label, @Nullable String contentType) {
        return new CreateAlbumEntity(label, contentType);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateAlbumEntity)) return false;
        CreateAlbumEntity createAlbumEntity = (CreateAlbumEntity) other;
        // Intrinsics.areEqual counts two nulls as equal and a null against a non-null as
        // different, so neither field comparison can throw here.
        if (!Intrinsics.areEqual(this.label, createAlbumEntity.label)) return false;
        if (!Intrinsics.areEqual(this.contentType, createAlbumEntity.contentType)) return false;


        return true;
    }


    @Override
    public int hashCode() {
        String label = this.label;
        // A null field adds 0. For label "a" and contentType "b" the result is 97 * 31 + 98 =
        // 3105, and equal instances always reach the same number.
        int hash = (label == null ? 0 : label.hashCode()) * 31;

        String contentType = this.contentType;
        hash += (contentType == null ? 0 : contentType.hashCode());


        return hash;
    }


    @Override
    @NotNull
    public String toString() {
        String label = this.label;
        String contentType = this.contentType;

        return "CreateAlbumEntity(label=" + label + ", contentType=" + contentType + ")";
    }
}
