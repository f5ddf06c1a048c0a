/*
 * Wraps a single nullable result string from a draw campaign apply status. The no-argument
 * constructor nulls it through the masked constructor, and copy and copy$default produce new
 * instances. equals, hashCode and toString all depend on that one field.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawCampaignApplyStatusEntity {
    @Nullable
    private final String result;

    public DrawCampaignApplyStatusEntity() {
        // Mask 1 sets the only bit, so the stored result is null; the last null fills the marker
        // slot.
        this(null, 1, null);
    }

    public DrawCampaignApplyStatusEntity(@Nullable String result) {
        super();
        this.result = result;
    }

    // Default-argument constructor: bit 1 of mask replaces the passed value with null.
    public DrawCampaignApplyStatusEntity(String result, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : result);
    }

    @Nullable
    public final String getResult() {
        return this.result;
    }

    @NotNull
    public final DrawCampaignApplyStatusEntity copy(@Nullable String result) {
        return new DrawCampaignApplyStatusEntity(result);
    }

    // Default-argument bridge: bit 1 of mask picks the current value instead of the passed one.
    public static DrawCampaignApplyStatusEntity copy$default(DrawCampaignApplyStatusEntity entity, String result,
            int mask, Object unused) {
        if((mask & 1) != 0) {
            result = entity.result;
        }

        return entity.copy(result);
    }

    /**
     * Returns the same field as getResult.
     */
    @Nullable
    public final String getResultValue() {
        return this.result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DrawCampaignApplyStatusEntity)) {
            return false;
        }

        // Two null results compare equal through areEqual.
        if(!Intrinsics.areEqual(this.result, ((DrawCampaignApplyStatusEntity)other).result)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String result = this.result;
        // A null result hashes to 0; otherwise the string's own hash is used unchanged, so equal
        // strings give equal hashes.
        return result == null ? 0 : result.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DrawCampaignApplyStatusEntity(result=" + this.result + ")";
    }
}
