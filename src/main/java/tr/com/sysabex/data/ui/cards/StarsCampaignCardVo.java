/*
 * Immutable card model for a stars campaign that carries only an optional details link and an
 * optional thumbnail, and always passes the same fixed type string to CardVo. It round-trips
 * through a Parcel as two strings in a fixed order, and its equality, hashing and copy are based
 * on those two values.
 */
package tr.com.sysabex.data.ui.cards;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class StarsCampaignCardVo extends CardVo implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<StarsCampaignCardVo> CREATOR = new Creator();

    @Nullable
    private final String detailsUrl;
    @Nullable
    private final String thumbnail;

    /**
     * The no-argument form passes mask 3 (bits 1 and 2), so both fields start as null.
     */
    public StarsCampaignCardVo() {
        this(null, null, 3, null);
    }

    public StarsCampaignCardVo(@Nullable String str, @Nullable String str2) {
        super("LIFEBOX_STARS");
        this.detailsUrl = str;
        this.thumbnail = str2;
    }

    /**
     * Bit 1 of i11 forces detailsUrl to null and bit 2 forces thumbnail to null; unset bits keep
     * the passed values.
     */
    public StarsCampaignCardVo(String str, String str2, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this((i11 & 1) != 0 ? null : str, (i11 & 2) != 0 ? null : str2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes detailsUrl and then thumbnail; createFromParcel reads them back in the same order.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int i11) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.detailsUrl);
        dest.writeString(this.thumbnail);
    }

    @Nullable
    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final String component1() {
        return this.detailsUrl;
    }

    @Nullable
    public final String component2() {
        return this.thumbnail;
    }

    /**
     * No null checks are needed, since both fields accept null.
     */
    @NotNull
    public final StarsCampaignCardVo copy(@Nullable String detailsUrl, @Nullable String thumbnail) {
        return new StarsCampaignCardVo(detailsUrl, thumbnail);
    }

    /**
     * A set bit keeps this instance's value: bit 1 for detailsUrl, bit 2 for thumbnail. With i11 =
     * 1, detailsUrl is kept and thumbnail comes from str2.
     */
    public static StarsCampaignCardVo copy$default(StarsCampaignCardVo starsCampaignCardVo, String str, String str2, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            str = starsCampaignCardVo.detailsUrl;
        }
        if ((i11 & 2) != 0) {
            str2 = starsCampaignCardVo.thumbnail;
        }
        return starsCampaignCardVo.copy(str, str2);
    }

    @Override
    @NotNull
    public String toString() {
        return "StarsCampaignCardVo(detailsUrl=" + this.detailsUrl + ", thumbnail=" + this.thumbnail + ")";
    }

    /**
     * Null fields count as 0, so a card with both fields null hashes to 0 * 31 + 0 = 0.
     */
    @Override
    public int hashCode() {
        String str = this.detailsUrl;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.thumbnail;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Equal only to another StarsCampaignCardVo with null-aware matches on both strings.
     */
    @Override
    public boolean equals(@Nullable Object o11) {
        if (this == o11) {
            return true;
        }
        if (!(o11 instanceof StarsCampaignCardVo)) {
            return false;
        }
        StarsCampaignCardVo starsCampaignCardVo = (StarsCampaignCardVo) o11;
        if (!Intrinsics.areEqual(this.detailsUrl, starsCampaignCardVo.detailsUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnail, starsCampaignCardVo.thumbnail);
    }

    public static final class Creator implements Parcelable.Creator<StarsCampaignCardVo> {
        @NotNull
        @Override
        public final StarsCampaignCardVo createFromParcel(@NotNull Parcel parcel) {
            // The first string read becomes detailsUrl and the second becomes thumbnail, matching
            // writeToParcel.
            return new StarsCampaignCardVo(parcel.readString(), parcel.readString());
        }

        @NotNull
        @Override
        public final StarsCampaignCardVo[] newArray(int i11) {
            return new StarsCampaignCardVo[i11];
        }
    }
}
