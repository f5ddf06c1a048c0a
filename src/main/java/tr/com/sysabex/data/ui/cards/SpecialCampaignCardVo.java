/*
 * Immutable card model for a special campaign, holding an optional details link and thumbnail, the
 * campaign content entity, and a card type string that is also handed to the CardVo base
 * constructor. Title and description are read from the content entity on every call: null text
 * becomes an empty string, and the description becomes spanned text when it holds HTML. Instances
 * travel as a Parcel, so writeToParcel and the nested Creator must handle the four values in the
 * same order. Equality, hashing, toString and copy all cover the same four fields.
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
public final class SpecialCampaignCardVo extends CardVo implements Parcelable {

    /**
     * The Parcelable framework looks this up to rebuild instances; the nested Creator defines the
     * read order.
     */
    @NotNull
    public static final Parcelable.Creator<SpecialCampaignCardVo> CREATOR = new Creator();

    @Nullable
    private final String detailsUrl;
    @Nullable
    private final String thumbnail;
    @NotNull
    private final SpecialCampaignContentEntity content;
    @NotNull
    private final String cardType;

    public SpecialCampaignCardVo(@Nullable String str, @Nullable String str2, @NotNull SpecialCampaignContentEntity specialCampaignContentEntity, @NotNull String str3) {
        super(str3);
        this.detailsUrl = str;
        this.thumbnail = str2;
        this.content = specialCampaignContentEntity;
        this.cardType = str3;
    }

    /**
     * Defaults constructor: each set bit in i11 swaps in a default, with bit 1 making detailsUrl
     * null, bit 2 making thumbnail null and bit 8 setting the fixed default type string; bit 4 is
     * not checked, so content is always used as passed. For example, i11 = 9 nulls detailsUrl and
     * uses the default type while keeping thumbnail.
     */
    public SpecialCampaignCardVo(String str, String str2, SpecialCampaignContentEntity specialCampaignContentEntity, String str3, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this((i11 & 1) != 0 ? null : str, (i11 & 2) != 0 ? null : str2, specialCampaignContentEntity, (i11 & 8) != 0 ? "GARENTA" : str3);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Maps the type field inherited from CardVo to an int code: "EXTERNAL4" gives 47, "EXTERNAL3"
     * gives 46, and any other value, null included, gives 37, since Intrinsics.areEqual tolerates
     * null.
     */
    public final int getTypeCode() {
        if (Intrinsics.areEqual(type, "EXTERNAL4")) {
            return 47;
        }
        if (Intrinsics.areEqual(type, "EXTERNAL3")) {
            return 46;
        }
        return 37;
    }

    /**
     * Writes detailsUrl, then thumbnail, then the content entity's own data, then cardType.
     * Creator.createFromParcel reads in exactly this order, so any reordering or new field here
     * needs the same change there.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int i11) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.detailsUrl);
        dest.writeString(this.thumbnail);
        this.content.writeToParcel(dest, i11);
        dest.writeString(this.cardType);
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

    private final String getCardType() {
        return this.cardType;
    }

    /**
     * A null title in the content falls back to an empty string, so callers never receive null.
     */
    @NotNull
    public final String getTitle() {
        String titleValue = this.content.getTitleValue();
        return titleValue == null ? "" : titleValue;
    }

    /**
     * Null details text is replaced by an empty string before formatting, so formatText never sees
     * null.
     */
    @NotNull
    public final CharSequence getDescription() {
        String detailsTextValue = this.content.getDetailsTextValue();
        return formatText(detailsTextValue == null ? "" : detailsTextValue);
    }

    /**
     * Returns the result of htmlToSpanned when containsHtml reports markup, otherwise the string
     * unchanged.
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
     * Builds a fresh instance; content and cardType are null-checked first and a null for either
     * throws before construction.
     */
    @NotNull
    public final SpecialCampaignCardVo copy(@Nullable String detailsUrl, @Nullable String thumbnail, @NotNull SpecialCampaignContentEntity content, @NotNull String cardType) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        return new SpecialCampaignCardVo(detailsUrl, thumbnail, content, cardType);
    }

    /**
     * Bitmask helper for copy: each set bit keeps this instance's value instead of the argument,
     * with bits 1, 2, 4 and 8 for detailsUrl, thumbnail, content and cardType. For example, i11 =
     * 14 keeps everything but detailsUrl, which comes from str. obj is ignored.
     */
    public static SpecialCampaignCardVo copy$default(SpecialCampaignCardVo specialCampaignCardVo, String str, String str2, SpecialCampaignContentEntity specialCampaignContentEntity, String str3, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            str = specialCampaignCardVo.detailsUrl;
        }
        if ((i11 & 2) != 0) {
            str2 = specialCampaignCardVo.thumbnail;
        }
        if ((i11 & 4) != 0) {
            specialCampaignContentEntity = specialCampaignCardVo.content;
        }
        if ((i11 & 8) != 0) {
            str3 = specialCampaignCardVo.cardType;
        }
        return specialCampaignCardVo.copy(str, str2, specialCampaignContentEntity, str3);
    }

    @Override
    @NotNull
    public String toString() {
        return "SpecialCampaignCardVo(detailsUrl=" + this.detailsUrl + ", thumbnail=" + this.thumbnail + ", content=" + this.content + ", cardType=" + this.cardType + ")";
    }

    /**
     * Folds the fields with multiplier 31, counting null strings as 0. It uses the same four
     * fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        String str = this.detailsUrl;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.thumbnail;
        return ((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.content.hashCode()) * 31) + this.cardType.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o11) {
        if (this == o11) {
            return true;
        }
        if (!(o11 instanceof SpecialCampaignCardVo)) {
            return false;
        }
        SpecialCampaignCardVo specialCampaignCardVo = (SpecialCampaignCardVo) o11;
        if (!Intrinsics.areEqual(this.detailsUrl, specialCampaignCardVo.detailsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, specialCampaignCardVo.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, specialCampaignCardVo.content)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardType, specialCampaignCardVo.cardType);
    }

    public static final class Creator implements Parcelable.Creator<SpecialCampaignCardVo> {
        @NotNull
        @Override
        public final SpecialCampaignCardVo createFromParcel(@NotNull Parcel parcel) {
            // Mirrors writeToParcel: two strings, then the content entity through its own CREATOR,
            // then cardType.
            return new SpecialCampaignCardVo(parcel.readString(), parcel.readString(),
                    SpecialCampaignContentEntity.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @NotNull
        @Override
        public final SpecialCampaignCardVo[] newArray(int i11) {
            return new SpecialCampaignCardVo[i11];
        }
    }
}
