/*
 * Holds an optional title and message from a draw campaign apply response, both nullable and
 * unchecked. The no-argument constructor passes mask 3 to the masked constructor, which nulls both
 * values. copy$default builds a new instance that keeps the current values for the masked bits.
 * equals and hashCode cover both fields, with null equal only to null and hashing to 0.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawCampaignApplyResponseEntity {
    @Nullable
    private final String message;
    @Nullable
    private final String title;

    public DrawCampaignApplyResponseEntity() {
        // Mask 3 sets bits 1 and 2, so both title and message become null; the last null fills the
        // marker slot.
        this(null, null, 3, null);
    }

    public DrawCampaignApplyResponseEntity(@Nullable String title, @Nullable String message) {
        super();
        this.title = title;
        this.message = message;
    }

    // Default-argument constructor: bits of mask replace the passed values with null.
    public DrawCampaignApplyResponseEntity(String title, String message, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the passed title and replaces message with null.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message);
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final DrawCampaignApplyResponseEntity copy(@Nullable String title, @Nullable String message) {
        return new DrawCampaignApplyResponseEntity(title, message);
    }

    // Default-argument bridge: bits of mask pick the current values instead of the passed ones.
    public static DrawCampaignApplyResponseEntity copy$default(DrawCampaignApplyResponseEntity entity, String title,
            String message, int mask, Object unused) {
        if((mask & 1) != 0) {
            title = entity.title;
        }

        if((mask & 2) != 0) {
            message = entity.message;
        }

        return entity.copy(title, message);
    }

    /**
     * Returns the same field as getMessage; getTitleValue below mirrors getTitle in the same way.
     */
    @Nullable
    public final String getMessageValue() {
        return this.message;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DrawCampaignApplyResponseEntity)) {
            return false;
        }

        // areEqual lets two null titles match, while a null title never matches a non-null one.
        if(!Intrinsics.areEqual(this.title, ((DrawCampaignApplyResponseEntity)other).title)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.message, ((DrawCampaignApplyResponseEntity)other).message)) {
            return false;
        }

        return true;
    }

    @Nullable
    public final String getTitleValue() {
        return this.title;
    }

    @Override
    public int hashCode() {
        int messageHash = 0;
        String value = this.title;
        int titleHash = value == null ? 0 : value.hashCode();
        value = this.message;
        if(value != null) {
            messageHash = value.hashCode();
        }

        // Example: a null title and a message whose hash is 7 give 0*31 + 7 = 7.
        return titleHash*0x1F + messageHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "DrawCampaignApplyResponseEntity(title=" + this.title + ", message=" + this.message + ")";
    }
}
