/*
 * Holds the read-only data for one draw campaign card: an integer id, an optional thumbnail, a
 * title, a description and an end date stored as a long. title and description must be non-null,
 * which the constructor and copy check. thumbnail may be null: hashCode treats it as zero, and
 * equals matches it only against another null. copy$default lets a caller override any subset of
 * fields and takes the rest from an existing card.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DrawCampaignApplyCardEntity {
    private final int campaignId;
    @NotNull
    private final String description;
    /**
     * Stored as a raw long with no unit or range check; equality and hashing compare the exact
     * value.
     */
    private final long endDate;
    @Nullable
    private final String thumbnail;
    @NotNull
    private final String title;

    /**
     * Throws when title or description is null; campaignId, thumbnail and endDate are accepted as
     * given.
     */
    public DrawCampaignApplyCardEntity(int campaignId, @Nullable String thumbnail, @NotNull String title,
            @NotNull String description, long endDate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.campaignId = campaignId;
        this.thumbnail = thumbnail;
        this.title = title;
        this.description = description;
        this.endDate = endDate;
    }

    public final int getCampaignId() {
        return this.campaignId;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    @NotNull
    public final DrawCampaignApplyCardEntity copy(int campaignId, @Nullable String thumbnail, @NotNull String title,
            @NotNull String description, long endDate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // Always returns a new instance, even when every value matches this one.
        return new DrawCampaignApplyCardEntity(campaignId, thumbnail, title, description, endDate);
    }

    // Default-argument bridge: bits of mask pick the current values instead of the passed ones.
    public static DrawCampaignApplyCardEntity copy$default(DrawCampaignApplyCardEntity entity, int campaignId,
            String thumbnail, String title, String description, long endDate, int mask, Object unused) {
        if((mask & 1) != 0) {
            campaignId = entity.campaignId;
        }

        if((mask & 2) != 0) {
            thumbnail = entity.thumbnail;
        }

        if((mask & 4) != 0) {
            title = entity.title;
        }

        if((mask & 8) != 0) {
            description = entity.description;
        }

        if((mask & 16) != 0) {
            endDate = entity.endDate;
        }

        // Example: mask 31 sets all five bits, so the result holds the same values as entity but
        // is a separate object.
        return entity.copy(campaignId, thumbnail, title, description, endDate);
    }

    /**
     * Returns the same value as getCampaignId; the other Value getters below mirror their plain
     * getters too.
     */
    public final int getCampaignIdValue() {
        return this.campaignId;
    }

    @NotNull
    public final String getDescriptionValue() {
        return this.description;
    }

    public final long getEndDateValue() {
        return this.endDate;
    }

    @Nullable
    public final String getThumbnailValue() {
        return this.thumbnail;
    }

    @NotNull
    public final String getTitleValue() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DrawCampaignApplyCardEntity)) {
            return false;
        }

        if(this.campaignId != ((DrawCampaignApplyCardEntity)other).campaignId) {
            return false;
        }

        // areEqual treats two null thumbnails as equal and a null thumbnail against a non-null one
        // as different.
        if(!Intrinsics.areEqual(this.thumbnail, ((DrawCampaignApplyCardEntity)other).thumbnail)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.title, ((DrawCampaignApplyCardEntity)other).title)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.description, ((DrawCampaignApplyCardEntity)other).description)) {
            return false;
        }

        if(this.endDate != ((DrawCampaignApplyCardEntity)other).endDate) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int campaignIdHash = Integer.hashCode(this.campaignId);
        int thumbnailHash = 0;
        int result = campaignIdHash*0x1F;
        String thumbnail = this.thumbnail;
        // A null thumbnail leaves thumbnailHash at 0, so it hashes like a thumbnail whose string
        // hash is 0.
        if(thumbnail != null) {
            thumbnailHash = thumbnail.hashCode();
        }

        // Continues the factor 31 chain over title, description and endDate; Long.hashCode folds
        // the upper and lower 32 bits of the long together with exclusive or.
        return (((result + thumbnailHash)*0x1F + this.title.hashCode())*0x1F + this.description.hashCode())*0x1F +
                Long.hashCode(this.endDate);
    }

    @Override
    @NotNull
    public String toString() {
        return "DrawCampaignApplyCardEntity(campaignId=" + this.campaignId + ", thumbnail=" + this.thumbnail +
                ", title=" + this.title + ", description=" + this.description + ", endDate=" + this.endDate + ")";
    }
}
