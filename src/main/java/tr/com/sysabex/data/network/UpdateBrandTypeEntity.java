/*
 * Holds one brand type string that stays non-null: the constructor, copy and setBrandType each
 * check their argument. The field can be reassigned, and equals and hashCode follow it, so an
 * instance's hash changes after setBrandType.
 */
package tr.com.sysabex.data.network;

import tr.com.sysabex.util.Constants;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable holder for a brand type that is never null; the no-argument constructor falls back to
 * Constants.BRAND_TYPE.
 */
public final class UpdateBrandTypeEntity {
    @NotNull
    private String brandType;

    public UpdateBrandTypeEntity() {
        // Mask 1 takes the default branch of the masked constructor, so the null argument is
        // dropped and Constants.BRAND_TYPE is used instead.
        this(null, 1, null);
    }

    public UpdateBrandTypeEntity(@NotNull String brandType) {
        Intrinsics.checkNotNullParameter(brandType, "brandType");
        this.brandType = brandType;
    }

    // A set bit 1 in mask replaces the argument with the default brand type.
    public UpdateBrandTypeEntity(String brandType, int mask, DefaultConstructorMarker marker) {
        // When bit 1 is clear the argument passes through unchanged, so a null brandType reaches
        // the null check of the main constructor and throws.
        this((mask & 1) != 0 ? Constants.BRAND_TYPE : brandType);
    }

    // A set bit 1 in mask keeps the current brand type.
    public static UpdateBrandTypeEntity copy$default(UpdateBrandTypeEntity updateBrandTypeEntity, String brandType, int mask, Object ignored) {
        // Because this goes through copy, a null brandType passed with bit 1 clear fails copy's
        // null check.
        return updateBrandTypeEntity.copy((mask & 1) != 0 ? updateBrandTypeEntity.brandType : brandType);
    }

    @NotNull
    public final String component1() {
        return this.brandType;
    }

    @NotNull
    public final UpdateBrandTypeEntity copy(@NotNull String brandType) {
        Intrinsics.checkNotNullParameter(brandType, "brandType");
        return new UpdateBrandTypeEntity(brandType);
    }

    @NotNull
    public final String getBrandType() {
        return this.brandType;
    }

    public final void setBrandType(@NotNull String brandType) {
        // The name <set-?> is what the exception reports if the argument is null.
        Intrinsics.checkNotNullParameter(brandType, "<set-?>");
        this.brandType = brandType;
    }

    @Override
    public int hashCode() {
        return this.brandType.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UpdateBrandTypeEntity)) {
            return false;
        }

        return Intrinsics.areEqual(this.brandType, ((UpdateBrandTypeEntity) obj).brandType);
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateBrandTypeEntity(brandType=" + this.brandType + ")";
    }
}
