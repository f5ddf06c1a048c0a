/*
 * Holds an optional details link, thumbnail and campaign content for one campaign card, and
 * exposes display values derived from the content. Title and description fall back to an empty
 * string when the content or its field is null, and the description passes through toDisplayText
 * so markup can be rendered. The value methods (copy, equals, hashCode, toString and componentN)
 * all cover the same three fields in the order detailsUrl, thumbnail, content. Parceling writes
 * that order plus a presence flag for the nullable content, and Creator reads it back in the same
 * order, so both sides must change together.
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
public final class ValentinesDayCampaignCardVo extends CardVo implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; the instance is the Creator class
     * below.
     */
    @NotNull
    public static final Parcelable.Creator<ValentinesDayCampaignCardVo> CREATOR = new Creator();

    @Nullable
    private final SpecialCampaignContentEntity content;

    @Nullable
    private final String detailsUrl;

    @Nullable
    private final String thumbnail;

    /**
     * The mask 7 has bits 1, 2 and 4 set, so the defaulting constructor replaces all three
     * arguments with null and this yields an empty card.
     */
    public ValentinesDayCampaignCardVo() {
        this(null, null, null, 7, null);
    }

    /**
     * Every instance passes the same fixed tag to CardVo, so two cards of this class never differ
     * by tag.
     */
    public ValentinesDayCampaignCardVo(@Nullable String detailsUrl, @Nullable String thumbnail, @Nullable SpecialCampaignContentEntity content) {
        super("VALENTINES_DAY");
        this.detailsUrl = detailsUrl;
        this.thumbnail = thumbnail;
        this.content = content;
    }

    /**
     * Each set bit in i keeps this card's own value instead of the argument: bit 1 for detailsUrl,
     * bit 2 for thumbnail and bit 4 for content. For example, i = 5 keeps detailsUrl and content
     * and takes only the given thumbnail. obj is not read.
     */
    public static ValentinesDayCampaignCardVo copy$default(ValentinesDayCampaignCardVo valentinesDayCampaignCardVo, String detailsUrl, String thumbnail, SpecialCampaignContentEntity content, int i, Object obj) {
        if ((i & 1) != 0) {
            detailsUrl = valentinesDayCampaignCardVo.detailsUrl;
        }
        if ((i & 2) != 0) {
            thumbnail = valentinesDayCampaignCardVo.thumbnail;
        }
        if ((i & 4) != 0) {
            content = valentinesDayCampaignCardVo.content;
        }
        return valentinesDayCampaignCardVo.copy(detailsUrl, thumbnail, content);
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

    @Nullable
    public final SpecialCampaignContentEntity component3() {
        return this.content;
    }

    @NotNull
    public final ValentinesDayCampaignCardVo copy(@Nullable String detailsUrl, @Nullable String thumbnail, @Nullable SpecialCampaignContentEntity content) {
        return new ValentinesDayCampaignCardVo(detailsUrl, thumbnail, content);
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
        if (!(obj instanceof ValentinesDayCampaignCardVo)) {
            return false;
        }
        ValentinesDayCampaignCardVo valentinesDayCampaignCardVo = (ValentinesDayCampaignCardVo) obj;
        // Compares the three fields with null-tolerant equality; the CardVo tag is not compared.
        return Intrinsics.areEqual(this.detailsUrl, valentinesDayCampaignCardVo.detailsUrl) && Intrinsics.areEqual(this.thumbnail, valentinesDayCampaignCardVo.thumbnail) && Intrinsics.areEqual(this.content, valentinesDayCampaignCardVo.content);
    }

    @Nullable
    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    /**
     * Returns the content title, or an empty string when the content or its title is null, so
     * callers never get null.
     */
    @NotNull
    public final String getTitle() {
        String titleValue;
        SpecialCampaignContentEntity specialCampaignContentEntity = this.content;
        return (specialCampaignContentEntity == null || (titleValue = specialCampaignContentEntity.getTitleValue()) == null) ? "" : titleValue;
    }

    /**
     * Applies the same null fallback as getTitle to the details text before toDisplayText, so the
     * result may be a plain String or a spanned CharSequence.
     */
    @NotNull
    public final CharSequence getDescription() {
        String detailsTextValue;
        SpecialCampaignContentEntity specialCampaignContentEntity = this.content;
        return toDisplayText((specialCampaignContentEntity == null || (detailsTextValue = specialCampaignContentEntity.getDetailsTextValue()) == null) ? "" : detailsTextValue);
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final SpecialCampaignContentEntity getContent() {
        return this.content;
    }

    @Override
    public int hashCode() {
        String detailsUrl = this.detailsUrl;
        // Combines detailsUrl, thumbnail and content in that order with a 31 multiplier, using 0
        // for each null field, which matches the fields equals compares.
        int hashCode = (detailsUrl == null ? 0 : detailsUrl.hashCode()) * 31;
        String thumbnail = this.thumbnail;
        int hashCode2 = (hashCode + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        SpecialCampaignContentEntity specialCampaignContentEntity = this.content;
        return hashCode2 + (specialCampaignContentEntity != null ? specialCampaignContentEntity.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ValentinesDayCampaignCardVo(detailsUrl=" + this.detailsUrl + ", thumbnail=" + this.thumbnail + ", content=" + this.content + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.detailsUrl);
        dest.writeString(this.thumbnail);
        SpecialCampaignContentEntity specialCampaignContentEntity = this.content;
        // A leading int marks whether content follows, 0 for absent and 1 for present;
        // createFromParcel relies on this marker to decide whether to read the entity.
        if (specialCampaignContentEntity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            specialCampaignContentEntity.writeToParcel(dest, i);
        }
    }

    /**
     * Any field whose bit is set in i becomes null, whatever argument was passed for it.
     */
    public ValentinesDayCampaignCardVo(String detailsUrl, String thumbnail, SpecialCampaignContentEntity content, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : detailsUrl, (i & 2) != 0 ? null : thumbnail, (i & 4) != 0 ? null : content);
    }

    public static final class Creator implements Parcelable.Creator<ValentinesDayCampaignCardVo> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ValentinesDayCampaignCardVo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the write order: detailsUrl, thumbnail, then the presence int, and
            // the content entity only when that int is non-zero.
            return new ValentinesDayCampaignCardVo(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : SpecialCampaignContentEntity.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ValentinesDayCampaignCardVo[] newArray(int i) {
            return new ValentinesDayCampaignCardVo[i];
        }
    }
}
