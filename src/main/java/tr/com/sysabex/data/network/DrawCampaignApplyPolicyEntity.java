/*
 * Holds a draw campaign policy: a nullable title, description, thumbnail, content and creation
 * time, plus an apply status that is set separately through setState. The status drives
 * canParticipate, isAnswered and getStatusText. The content drives getContentText, which turns it
 * into styled text through ViewExtensionsKt when isContentNotBlank allows. Only the five
 * constructor values take part in copy, equals, hashCode and toString, so state is never copied or
 * compared and two policies with different states can be equal.
 */
package tr.com.sysabex.data.network;

import android.content.Context;

import unnamed.ViewExtensionsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class DrawCampaignApplyPolicyEntity {
    @Nullable
    private String content;
    @Nullable
    private final Long createdDate;
    @Nullable
    private String description;
    /**
     * Starts null because no constructor or copy sets it; only setState assigns it.
     */
    @Nullable
    private DrawCampaignApplyStatus state;
    @Nullable
    private final String thumbnail;
    @Nullable
    private String title;

    public DrawCampaignApplyPolicyEntity() {
        // Mask 31 has all five low bits set, so every parameter becomes null; the last null fills
        // the marker slot.
        this(null, null, null, null, null, 31, null);
    }

    public DrawCampaignApplyPolicyEntity(@Nullable String title, @Nullable String description,
            @Nullable String thumbnail, @Nullable String content, @Nullable Long createdDate) {
        super();
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.content = content;
        this.createdDate = createdDate;
    }

    // Default-argument constructor: bits of mask replace the passed values with null.
    public DrawCampaignApplyPolicyEntity(String title, String description, String thumbnail, String content,
            Long createdDate, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 nulls description and thumbnail, while title, content and createdDate
        // pass through.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : description,
                (mask & 4) != 0 ? null : thumbnail, (mask & 8) != 0 ? null : content,
                (mask & 16) != 0 ? null : createdDate);
    }

    private final boolean isContentNotBlank() {
        String content = this.content;
        // True only when content is non-null and containsHtml reports true for it; a null content
        // yields false without calling containsHtml.
        return content != null ? ViewExtensionsKt.containsHtml(content) : false;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Long getCreatedDate() {
        return this.createdDate;
    }

    @NotNull
    public final DrawCampaignApplyPolicyEntity copy(@Nullable String title, @Nullable String description,
            @Nullable String thumbnail, @Nullable String content, @Nullable Long createdDate) {
        // The new instance starts with a null state, whatever state this one holds.
        return new DrawCampaignApplyPolicyEntity(title, description, thumbnail, content, createdDate);
    }

    // Default-argument bridge: bits of mask pick the current values instead of the passed ones.
    public static DrawCampaignApplyPolicyEntity copy$default(DrawCampaignApplyPolicyEntity entity, String title,
            String description, String thumbnail, String content, Long createdDate, int mask, Object unused) {
        if((mask & 1) != 0) {
            title = entity.title;
        }

        if((mask & 2) != 0) {
            description = entity.description;
        }

        if((mask & 4) != 0) {
            thumbnail = entity.thumbnail;
        }

        if((mask & 8) != 0) {
            content = entity.content;
        }

        if((mask & 16) != 0) {
            createdDate = entity.createdDate;
        }

        return entity.copy(title, description, thumbnail, content, createdDate);
    }

    @Nullable
    public final String getContentValue() {
        return this.content;
    }

    @Nullable
    public final Long getCreatedDateValue() {
        return this.createdDate;
    }

    @Nullable
    public final String getDescriptionValue() {
        return this.description;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DrawCampaignApplyPolicyEntity)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.title, ((DrawCampaignApplyPolicyEntity)other).title)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.description, ((DrawCampaignApplyPolicyEntity)other).description)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.thumbnail, ((DrawCampaignApplyPolicyEntity)other).thumbnail)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.content, ((DrawCampaignApplyPolicyEntity)other).content)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.createdDate, ((DrawCampaignApplyPolicyEntity)other).createdDate)) {
            return false;
        }

        return true;
    }

    @Nullable
    public final CharSequence getContentText() {
        // When the check passes, the content is converted with htmlToSpanned; otherwise the raw
        // string, or null, is returned unchanged.
        if(this.isContentNotBlank()) {
            String content = this.content;
            return content != null ? ViewExtensionsKt.htmlToSpanned(content) : null;
        }

        return this.content;
    }

    @Nullable
    public final DrawCampaignApplyStatus getState() {
        return this.state;
    }

    public final boolean canParticipate() {
        // True for every state except AlreadyParticipated, including a null state when setState
        // was never called.
        return this.state != DrawCampaignApplyStatus.AlreadyParticipated;
    }

    @Nullable
    public final String getThumbnailValue() {
        return this.thumbnail;
    }

    @Nullable
    public final String getTitleValue() {
        return this.title;
    }

    public final boolean isAnswered() {
        DrawCampaignApplyStatus state = this.state;
        // Only Allowed and NotAllowed count as answered; AlreadyParticipated, any other state and
        // null give false.
        return state == DrawCampaignApplyStatus.Allowed || state == DrawCampaignApplyStatus.NotAllowed;
    }

    @NotNull
    public final String getStatusText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // AlreadyParticipated selects the first resource, and every other state, null included,
        // selects the second; the text comes from context.getString.
        int resId = this.state == DrawCampaignApplyStatus.AlreadyParticipated ? R.string.draw_campaign_apply_policy_entity_text : R.string.draw_campaign_apply_policy_entity_text_2;
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setState(@Nullable DrawCampaignApplyStatus state) {
        this.state = state;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    @NotNull
    public String toString() {
        return "DrawCampaignApplyPolicyEntity(title=" + this.title + ", description=" + this.description +
                ", thumbnail=" + this.thumbnail + ", content=" + this.content + ", createdDate=" + this.createdDate + ")";
    }

    @Override
    public int hashCode() {
        int createdDateHash = 0;
        String value = this.title;
        int titleHash = value == null ? 0 : value.hashCode();
        value = this.description;
        int descriptionHash = value == null ? 0 : value.hashCode();
        value = this.thumbnail;
        int thumbnailHash = value == null ? 0 : value.hashCode();
        value = this.content;
        int contentHash = value == null ? 0 : value.hashCode();
        Long createdDate = this.createdDate;
        if(createdDate != null) {
            createdDateHash = createdDate.hashCode();
        }

        // Each null field contributes 0 before the factor 31 chain. Example: with all five fields
        // null the result is 0, the same hash a policy from the no-argument constructor has.
        return (((titleHash*0x1F + descriptionHash)*0x1F + thumbnailHash)*0x1F + contentHash)*0x1F + createdDateHash;
    }
}
