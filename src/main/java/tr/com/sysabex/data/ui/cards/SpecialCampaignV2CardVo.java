/*
 * Immutable card model for a second special-campaign variant, holding an optional details link, an
 * optional thumbnail and the campaign content entity, with the base type always fixed to
 * "EXTERNAL2". Title and description come from the content entity on each call, with null text
 * turned into an empty string and HTML descriptions turned into spanned text. The nested Creator
 * must read the Parcel in the order writeToParcel writes it. Equality, hashing, toString and copy
 * cover the three fields.
 */
package tr.com.sysabex.data.ui.cards;

import android.os.Parcel;
import android.os.Parcelable;

import tr.com.sysabex.data.network.SpecialCampaignContentEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;
import unnamed.ViewExtensionsKt;

@Parcelize
public final class SpecialCampaignV2CardVo extends CardVo implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<SpecialCampaignV2CardVo> CREATOR = new Creator();

    @Nullable
    private final String detailsUrl;
    @Nullable
    private final String thumbnail;
    @NotNull
    private final SpecialCampaignContentEntity content;

    /**
     * There is no card type parameter here, unlike SpecialCampaignCardVo; every instance reports
     * "EXTERNAL2" to the base class.
     */
    public SpecialCampaignV2CardVo(@Nullable String str, @Nullable String str2, @NotNull SpecialCampaignContentEntity specialCampaignContentEntity) {
        super("EXTERNAL2");
        this.detailsUrl = str;
        this.thumbnail = str2;
        this.content = specialCampaignContentEntity;
    }

    /**
     * Defaults constructor: bit 1 of i11 makes detailsUrl null and bit 2 makes thumbnail null;
     * content is always taken as passed. For example, i11 = 3 nulls both strings.
     */
    public SpecialCampaignV2CardVo(String str, String str2, SpecialCampaignContentEntity specialCampaignContentEntity, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this((i11 & 1) != 0 ? null : str, (i11 & 2) != 0 ? null : str2, specialCampaignContentEntity);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order is detailsUrl, thumbnail, then the content entity's own data;
     * Creator.createFromParcel depends on this exact sequence.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int i11) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.detailsUrl);
        dest.writeString(this.thumbnail);
        this.content.writeToParcel(dest, i11);
    }

    @Nullable
    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @NotNull
    public final SpecialCampaignContentEntity getContent() {
        return this.content;
    }

    /**
     * A null title from the content becomes an empty string, never null.
     */
    @NotNull
    public final String getTitle() {
        String titleValue = this.content.getTitleValue();
        return titleValue == null ? "" : titleValue;
    }

    /**
     * Null details text is swapped for an empty string before formatText runs.
     */
    @NotNull
    public final CharSequence getDescription() {
        String detailsTextValue = this.content.getDetailsTextValue();
        return formatText(detailsTextValue == null ? "" : detailsTextValue);
    }

    /**
     * Produces spanned text only when containsHtml reports markup; plain text is returned as the
     * same string.
     */
    private final CharSequence formatText(String text) {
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

    /**
     * Only content is null-checked, because both strings may legitimately be null.
     */
    @NotNull
    public final SpecialCampaignV2CardVo copy(@Nullable String detailsUrl, @Nullable String thumbnail, @NotNull SpecialCampaignContentEntity content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return new SpecialCampaignV2CardVo(detailsUrl, thumbnail, content);
    }

    /**
     * Each set bit keeps this instance's value: bit 1 for detailsUrl, bit 2 for thumbnail, bit 4
     * for content. For example, i11 = 6 keeps thumbnail and content and takes detailsUrl from str.
     * obj is unused.
     */
    public static SpecialCampaignV2CardVo copy$default(SpecialCampaignV2CardVo specialCampaignV2CardVo, String str, String str2, SpecialCampaignContentEntity specialCampaignContentEntity, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            str = specialCampaignV2CardVo.detailsUrl;
        }
        if ((i11 & 2) != 0) {
            str2 = specialCampaignV2CardVo.thumbnail;
        }
        if ((i11 & 4) != 0) {
            specialCampaignContentEntity = specialCampaignV2CardVo.content;
        }
        return specialCampaignV2CardVo.copy(str, str2, specialCampaignContentEntity);
    }

    @Override
    @NotNull
    public String toString() {
        return "SpecialCampaignV2CardVo(detailsUrl=" + this.detailsUrl + ", thumbnail=" + this.thumbnail + ", content=" + this.content + ")";
    }

    /**
     * Multiplier-31 fold over the same three fields that equals compares, with null strings
     * counting as 0.
     */
    @Override
    public int hashCode() {
        String str = this.detailsUrl;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.thumbnail;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.content.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o11) {
        if (this == o11) {
            return true;
        }
        if (!(o11 instanceof SpecialCampaignV2CardVo)) {
            return false;
        }
        SpecialCampaignV2CardVo specialCampaignV2CardVo = (SpecialCampaignV2CardVo) o11;
        if (!Intrinsics.areEqual(this.detailsUrl, specialCampaignV2CardVo.detailsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, specialCampaignV2CardVo.thumbnail)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, specialCampaignV2CardVo.content);
    }

    public static final class Creator implements Parcelable.Creator<SpecialCampaignV2CardVo> {
        @NotNull
        @Override
        public final SpecialCampaignV2CardVo createFromParcel(@NotNull Parcel parcel) {
            // Reads two strings and then the content entity, matching the write order.
            return new SpecialCampaignV2CardVo(parcel.readString(), parcel.readString(),
                    SpecialCampaignContentEntity.CREATOR.createFromParcel(parcel));
        }

        @NotNull
        @Override
        public final SpecialCampaignV2CardVo[] newArray(int i11) {
            return new SpecialCampaignV2CardVo[i11];
        }
    }
}
