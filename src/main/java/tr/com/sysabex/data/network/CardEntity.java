/*
 * Holds a card record whose only required value is the type string. The id, creation date,
 * details, file list and the actionable and saved flags start as null or false and are filled in
 * through setters. equals, hashCode, toString and copy look only at type, so two cards of the same
 * type are equal whatever their other fields hold.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardEntity {
    private boolean actionable;

    @Nullable
    private Long createdDate;

    /**
     * details and fileList are typed as Object, so callers have to cast them to whatever shape
     * they expect.
     */
    @Nullable
    private Object details;

    @Nullable
    private Object fileList;

    @Nullable
    private Long id;

    @NotNull
    private String type;
    private boolean saved;

    public CardEntity(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    // Each set bit in mask takes the value from the given entity instead of the argument
    public static CardEntity copy$default(CardEntity cardEntity, String type, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = cardEntity.type;
        }
        return cardEntity.copy(type);
    }

    @NotNull
    public final String component1() {
        return this.type;
    }

    /**
     * Builds the card from type alone, so every other field on the result is back to null or false
     * even when the source had them set.
     */
    @NotNull
    public final CardEntity copy(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new CardEntity(type);
    }

    public final boolean getIsActionable() {
        return this.actionable;
    }

    @Nullable
    public final Long getCreatedDate() {
        return this.createdDate;
    }

    @Nullable
    public final Object getDetails() {
        return this.details;
    }

    @Nullable
    public final Object getFileList() {
        return this.fileList;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final boolean getIsSaved() {
        return this.saved;
    }

    public final void setActionable(boolean actionable) {
        this.actionable = actionable;
    }

    public final void setCreatedDate(@Nullable Long createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDetails(@Nullable Object details) {
        this.details = details;
    }

    public final void setFileList(@Nullable Object fileList) {
        this.fileList = fileList;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setSaved(boolean saved) {
        this.saved = saved;
    }

    public final void setType(@NotNull String type) {
        // Changing type changes equals and hashCode, so a card should not be retyped while it is
        // held in a hash-based set or used as a map key.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((CardEntity) other).type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CardEntity(type=" + this.type + ")";
    }
}
