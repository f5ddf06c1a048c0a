/*
 * Carries a campaign's start, end and launch dates, its daily and total usage counts, an image
 * URL, a title and info text. It behaves as a value object that can travel between Android
 * components in a Parcel. writeToParcel and Creator.createFromParcel must keep the same field
 * order and the same null-flag layout for the three nullable Long dates. The constructor taking a
 * mask fills masked arguments with null or 0, while copy$default fills them from an existing
 * object. equals, hashCode and toString cover all nine fields.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class PhotopickCampaignVo implements Parcelable {
    @Nullable
    private Long endDate;
    @Nullable
    private Long startDate;
    @Nullable
    private Long launchDate;
    private int dailyRemaining;
    private int dailyUsed;
    @Nullable
    private String imageUrl;
    private int totalUsed;
    @Nullable
    private String title;
    @Nullable
    private String inform;
    /**
     * Android finds this static CREATOR by reflection to rebuild instances from a Parcel, so it
     * must stay public, static and non-null.
     */
    @NotNull
    public static final Parcelable.Creator<PhotopickCampaignVo> CREATOR = new PhotopickCampaignVo.Creator();

    @Nullable
    public final Long getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(@Nullable Long endDate) {
        this.endDate = endDate;
    }

    @Nullable
    public final Long getStartDate() {
        return this.startDate;
    }

    @Nullable
    public final Long getLaunchDate() {
        return this.launchDate;
    }

    public final int getDailyRemaining() {
        return this.dailyRemaining;
    }

    public final void setDailyRemaining(int dailyRemaining) {
        this.dailyRemaining = dailyRemaining;
    }

    public final int getDailyUsed() {
        return this.dailyUsed;
    }

    public final void setDailyUsed(int dailyUsed) {
        this.dailyUsed = dailyUsed;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final int getTotalUsed() {
        return this.totalUsed;
    }

    public final void setTotalUsed(int totalUsed) {
        this.totalUsed = totalUsed;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getInform() {
        return this.inform;
    }

    public final void setInform(@Nullable String inform) {
        this.inform = inform;
    }

    public PhotopickCampaignVo() {
        // Mask 511 sets all nine bits, 1 through 256. Every field therefore takes its default:
        // null for the dates and strings, 0 for the counts.
        this(null, null, null, 0, 0, null, 0, null, null, 511, null);
    }

    public PhotopickCampaignVo(@Nullable Long endDate, @Nullable Long startDate, @Nullable Long launchDate, int dailyRemaining, int dailyUsed, @Nullable String imageUrl, int totalUsed, @Nullable String title, @Nullable String inform) {
        super();
        this.endDate = endDate;
        this.startDate = startDate;
        this.launchDate = launchDate;
        this.dailyRemaining = dailyRemaining;
        this.dailyUsed = dailyUsed;
        this.imageUrl = imageUrl;
        this.totalUsed = totalUsed;
        this.title = title;
        this.inform = inform;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public PhotopickCampaignVo(Long endDate, Long startDate, Long launchDate, int dailyRemaining, int dailyUsed, String imageUrl, int totalUsed, String title, String inform, int mask, DefaultConstructorMarker $constructor_marker) {
        // Bits follow parameter order: 1 endDate, 2 startDate, 4 launchDate, 8 dailyRemaining, 16
        // dailyUsed, 32 imageUrl, 64 totalUsed, 128 title, 256 inform. For example, mask 24 (8 +
        // 16) zeroes both daily counts and keeps the other arguments as passed.
        this((mask & 1) != 0 ? null : endDate, (mask & 2) != 0 ? null : startDate, (mask & 4) != 0 ? null : launchDate,
                (mask & 8) != 0 ? 0 : dailyRemaining, (mask & 16) != 0 ? 0 : dailyUsed, (mask & 32) != 0 ? null : imageUrl,
                (mask & 64) != 0 ? 0 : totalUsed, (mask & 128) != 0 ? null : title, (mask & 256) != 0 ? null : inform);
    }

    public final void setStartDateValue(@Nullable Long value) {
        this.startDate = value;
    }

    public final void setLaunchDateValue(@Nullable Long value) {
        this.launchDate = value;
    }

    public final void setTitleValue(@Nullable String value) {
        this.title = value;
    }

    /**
     * The component methods return the fields in constructor order, 1 endDate through 9 inform,
     * for Kotlin destructuring. That order must match the nine-argument constructor.
     */
    @Nullable
    public final Long component1() {
        return this.endDate;
    }

    @Nullable
    public final Long component2() {
        return this.startDate;
    }

    @Nullable
    public final Long component3() {
        return this.launchDate;
    }

    public final int component4() {
        return this.dailyRemaining;
    }

    public final int component5() {
        return this.dailyUsed;
    }

    @Nullable
    public final String component6() {
        return this.imageUrl;
    }

    public final int component7() {
        return this.totalUsed;
    }

    @Nullable
    public final String component8() {
        return this.title;
    }

    @Nullable
    public final String component9() {
        return this.inform;
    }

    @NotNull
    public final PhotopickCampaignVo copy(@Nullable Long endDate, @Nullable Long startDate, @Nullable Long launchDate, int dailyRemaining, int dailyUsed, @Nullable String imageUrl, int totalUsed, @Nullable String title, @Nullable String inform) {
        // Builds a new object from the arguments alone and leaves the receiver unchanged.
        return new PhotopickCampaignVo(endDate, startDate, launchDate, dailyRemaining, dailyUsed, imageUrl, totalUsed, title, inform);
    }

    // Copy with defaults: each set bit in mask keeps the current value of the matching field
    public static PhotopickCampaignVo copy$default(PhotopickCampaignVo vo, Long endDate, Long startDate, Long launchDate, int dailyRemaining, int dailyUsed, String imageUrl, int totalUsed, String title, String inform, int mask, Object marker) {
        // Uses the same bit layout as the masked constructor. For example, mask 1 with no other
        // bits set keeps vo's endDate and takes the other eight values from the arguments.
        if ((mask & 1) != 0) {
            endDate = vo.endDate;
        }

        if ((mask & 2) != 0) {
            startDate = vo.startDate;
        }

        if ((mask & 4) != 0) {
            launchDate = vo.launchDate;
        }

        if ((mask & 8) != 0) {
            dailyRemaining = vo.dailyRemaining;
        }

        if ((mask & 16) != 0) {
            dailyUsed = vo.dailyUsed;
        }

        if ((mask & 32) != 0) {
            imageUrl = vo.imageUrl;
        }

        if ((mask & 64) != 0) {
            totalUsed = vo.totalUsed;
        }

        if ((mask & 128) != 0) {
            title = vo.title;
        }

        if ((mask & 256) != 0) {
            inform = vo.inform;
        }

        // Goes through copy, so a new instance is returned even when all nine bits are set.
        return vo.copy(endDate, startDate, launchDate, dailyRemaining, dailyUsed, imageUrl, totalUsed, title, inform);
    }

    @Override
    @NotNull
    public String toString() {
        return "PhotopickCampaignVo(endDate=" + this.endDate + ", startDate=" + this.startDate + ", launchDate=" + this.launchDate + ", dailyRemaining=" + this.dailyRemaining + ", dailyUsed=" + this.dailyUsed + ", imageUrl=" + this.imageUrl + ", totalUsed=" + this.totalUsed + ", title=" + this.title + ", inform=" + this.inform + ")";
    }

    @Override
    public int hashCode() {
        Long longField = this.endDate;
        // Starts from endDate's hash, or 0 if null. For each later field in declaration order, it
        // adds that field's hash and multiplies the running total by 31; the last field is added
        // without the multiply. A default-constructed object hashes to 0, since every null or 0
        // field contributes 0.
        int result = (longField != null ? longField.hashCode() : 0) * 31;
        longField = this.startDate;
        result = (result + (longField != null ? longField.hashCode() : 0)) * 31;
        longField = this.launchDate;
        result = (result + (longField != null ? longField.hashCode() : 0)) * 31;
        int intField = this.dailyRemaining;
        result = (result + Integer.hashCode(intField)) * 31;
        intField = this.dailyUsed;
        result = (result + Integer.hashCode(intField)) * 31;
        String stringField = this.imageUrl;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        intField = this.totalUsed;
        result = (result + Integer.hashCode(intField)) * 31;
        stringField = this.title;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.inform;
        return result + (stringField != null ? stringField.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Checks identity, then type, then the fields in declaration order, stopping at the first
        // difference. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
        // the boxed Long dates compare by value.
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotopickCampaignVo)) {
            return false;
        } else {
            PhotopickCampaignVo that = (PhotopickCampaignVo)other;
            if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.launchDate, that.launchDate)) {
                return false;
            } else if (this.dailyRemaining != that.dailyRemaining) {
                return false;
            } else if (this.dailyUsed != that.dailyUsed) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (this.totalUsed != that.totalUsed) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.inform, that.inform);
            }
        }
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each nullable date is written as an int flag, 0 for null or 1 followed by the long. The
        // reader uses the flag to know whether a long follows. For example, endDate null and
        // startDate 5 write 0, then 1 and 5.
        if (this.endDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.endDate);
        }

        if (this.startDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.startDate);
        }

        if (this.launchDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.launchDate);
        }

        dest.writeInt(this.dailyRemaining);
        dest.writeInt(this.dailyUsed);
        // Parcel.writeString records null by itself, so the strings need no separate flag.
        dest.writeString(this.imageUrl);
        dest.writeInt(this.totalUsed);
        dest.writeString(this.title);
        dest.writeString(this.inform);
    }

    public static final class Creator implements Parcelable.Creator<PhotopickCampaignVo> {
        @Override
        @NotNull
        public final PhotopickCampaignVo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exact write order. Java evaluates constructor arguments left to right, so
            // each date's readInt flag is consumed just before its optional readLong. Reordering
            // fields on either side would shift every later read.
            return new PhotopickCampaignVo(parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final PhotopickCampaignVo[] newArray(int length) {
            // Returns an array of nulls of the requested length, as the Parcel array readers
            // expect.
            return new PhotopickCampaignVo[length];
        }
    }
}
