/*
 * Immutable value holding two non-null strings, detailsUrl and imageUrl, plus a
 * SpecialCampaignContentEntity. The constructor and copy check every argument for null at call
 * time through Kotlin's parameter checks, so each instance always has three non-null fields.
 * equals and hashCode cover all three, so two cards are equal only when their content entities are
 * also equal under that class's own equals.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpecialCampaignCardEntity {
    @NotNull
    private final String detailsUrl;
    @NotNull
    private final String imageUrl;
    @NotNull
    private final SpecialCampaignContentEntity content;

    public SpecialCampaignCardEntity(@NotNull String detailsUrl, @NotNull String imageUrl, @NotNull SpecialCampaignContentEntity content) {
        // Fails fast with an exception naming the parameter if any argument is null, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(content, "content");
        this.detailsUrl = detailsUrl;
        this.imageUrl = imageUrl;
        this.content = content;
    }

    // Each bit set in mask takes the matching value from the given entity instead of the argument.
    public static SpecialCampaignCardEntity copy$default(SpecialCampaignCardEntity entity, String detailsUrl, String imageUrl, SpecialCampaignContentEntity content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            detailsUrl = entity.detailsUrl;
        }

        if ((mask & 2) != 0) {
            imageUrl = entity.imageUrl;
        }

        if ((mask & 4) != 0) {
            content = entity.content;
        }

        // Example: mask 3 keeps this entity's detailsUrl and imageUrl and uses the passed content;
        // the marker is never read. The result goes through copy, so its null checks still apply.
        return entity.copy(detailsUrl, imageUrl, content);
    }

    @NotNull
    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final SpecialCampaignContentEntity getContent() {
        return this.content;
    }

    @NotNull
    public final SpecialCampaignCardEntity copy(@NotNull String detailsUrl, @NotNull String imageUrl, @NotNull SpecialCampaignContentEntity content) {
        Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(content, "content");
        return new SpecialCampaignCardEntity(detailsUrl, imageUrl, content);
    }

    @Override
    @NotNull
    public String toString() {
        return "SpecialCampaignCardEntity(detailsUrl=" + this.detailsUrl + ", imageUrl=" + this.imageUrl + ", content=" + this.content + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the order detailsUrl, imageUrl, content, the
        // same fields equals compares, so equal cards get equal hashes. The content's hash comes
        // from SpecialCampaignContentEntity.hashCode, which changes if that entity's message is
        // set later.
        int result = this.detailsUrl.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.content.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpecialCampaignCardEntity)) {
            return false;
        } else {
            SpecialCampaignCardEntity entity = (SpecialCampaignCardEntity)other;
            if (!Intrinsics.areEqual(this.detailsUrl, entity.detailsUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, entity.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, entity.content)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @NotNull
    public final SpecialCampaignContentEntity getContentEntity() {
        return this.content;
    }

    @NotNull
    public final String getDetailsUrlValue() {
        return this.detailsUrl;
    }

    @NotNull
    public final String getImageUrlValue() {
        return this.imageUrl;
    }
}
