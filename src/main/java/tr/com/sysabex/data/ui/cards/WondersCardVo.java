/*
 * Has the same shape as the campaign card beside it, but the content is required: the constructor
 * and copy reject a null content through Kotlin's null-check intrinsic. Because content is never
 * null, the title, description and hash code read it directly, and parceling writes the content
 * without a presence flag. Creator reads detailsUrl, thumbnail and then the content entity in the
 * order they were written, so the two must stay in step.
 */
package tr.com.sysabex.data.ui.cards;

import android.os.Parcel;
import android.os.Parcelable;

import tr.com.sysabex.data.network.SpecialCampaignContentEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ViewExtensionsKt;

@Keep
public final class WondersCardVo extends CardVo implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<WondersCardVo> CREATOR = new Creator();

    @NotNull
    private final SpecialCampaignContentEntity content;

    @Nullable
    private final String detailsUrl;

    @Nullable
    private final String thumbnail;

    /**
     * Throws if content is null; the two strings may be null and are stored as given.
     */
    public WondersCardVo(@Nullable String detailsUrl, @Nullable String thumbnail, @NotNull SpecialCampaignContentEntity content) {
        super("HARIKALAR");
        Intrinsics.checkNotNullParameter(content, "content");
        this.detailsUrl = detailsUrl;
        this.thumbnail = thumbnail;
        this.content = content;
    }

    /**
     * Bits in i select which fields keep this card's values: 1 for detailsUrl, 2 for thumbnail and
     * 4 for content. With i = 3, only the content argument is used. obj is not read.
     */
    public static WondersCardVo copy$default(WondersCardVo wondersCardVo, String detailsUrl, String thumbnail, SpecialCampaignContentEntity content, int i, Object obj) {
        if ((i & 1) != 0) {
            detailsUrl = wondersCardVo.detailsUrl;
        }
        if ((i & 2) != 0) {
            thumbnail = wondersCardVo.thumbnail;
        }
        if ((i & 4) != 0) {
            content = wondersCardVo.content;
        }
        return wondersCardVo.copy(detailsUrl, thumbnail, content);
    }

    // Renders the text as HTML when it contains markup
    private final CharSequence toDisplayText(String text) {
        return ViewExtensionsKt.containsHtml(text) ? ViewExtensionsKt.htmlToSpanned(text) : text;
    }

    @Nullable
    public final String component1() {
        return this.detailsUrl;
    }

    @Nullable
    public final String component2() {
        return this.thumbnail;
    }

    @NotNull
    public final SpecialCampaignContentEntity component3() {
        return this.content;
    }

    @NotNull
    public final WondersCardVo copy(@Nullable String detailsUrl, @Nullable String thumbnail, @NotNull SpecialCampaignContentEntity content) {
        // Repeats the constructor's null check, so a null content fails here with the parameter
        // name.
        Intrinsics.checkNotNullParameter(content, "content");
        return new WondersCardVo(detailsUrl, thumbnail, content);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WondersCardVo)) {
            return false;
        }
        WondersCardVo wondersCardVo = (WondersCardVo) obj;
        // All three fields must match; CardVo's tag is not part of the comparison.
        return Intrinsics.areEqual(this.detailsUrl, wondersCardVo.detailsUrl) && Intrinsics.areEqual(this.thumbnail, wondersCardVo.thumbnail) && Intrinsics.areEqual(this.content, wondersCardVo.content);
    }

    @Nullable
    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    @NotNull
    public final String getTitle() {
        // Falls back to an empty string when the content has no title.
        String titleValue = this.content.getTitleValue();
        return titleValue == null ? "" : titleValue;
    }

    @NotNull
    public final CharSequence getDescription() {
        // A missing details text becomes an empty string before conversion, so toDisplayText
        // always receives a non-null value.
        String detailsTextValue = this.content.getDetailsTextValue();
        if (detailsTextValue == null) {
            detailsTextValue = "";
        }
        return toDisplayText(detailsTextValue);
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @NotNull
    public final SpecialCampaignContentEntity getContent() {
        return this.content;
    }

    @Override
    public int hashCode() {
        String detailsUrl = this.detailsUrl;
        int hashCode = (detailsUrl == null ? 0 : detailsUrl.hashCode()) * 31;
        String thumbnail = this.thumbnail;
        // Uses 0 for a null detailsUrl or thumbnail; content contributes its own hash directly
        // because it cannot be null.
        return ((hashCode + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31) + this.content.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "WondersCardVo(detailsUrl=" + this.detailsUrl + ", thumbnail=" + this.thumbnail + ", content=" + this.content + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.detailsUrl);
        dest.writeString(this.thumbnail);
        // Content is written unconditionally with no marker before it, so the reader must always
        // expect an entity after the two strings.
        this.content.writeToParcel(dest, flags);
    }

    public static final class Creator implements Parcelable.Creator<WondersCardVo> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final WondersCardVo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // No presence flag is read here, which matches writeToParcel; the resulting entity
            // still goes through the constructor's null check.
            return new WondersCardVo(parcel.readString(), parcel.readString(), SpecialCampaignContentEntity.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final WondersCardVo[] newArray(int i) {
            return new WondersCardVo[i];
        }
    }

    /**
     * Only bits 1 and 2 are honoured, so detailsUrl and thumbnail can default to null while
     * content always comes from the argument.
     */
    public WondersCardVo(String detailsUrl, String thumbnail, SpecialCampaignContentEntity content, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : detailsUrl, (i & 2) != 0 ? null : thumbnail, content);
    }
}
