/*
 * A Parcelable response holding a non-null list of Detail entries and a nullable points total,
 * mapped from the JSON keys "details" and "totalPointsEarned". writeToParcel and
 * Creator.createFromParcel must agree on one layout: the detail count, each Detail in turn, then a
 * presence flag and, if present, the total. The class also has value-based equals, hashCode and
 * toString, a copy method, and a mask-driven constructor and copy helper.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import kotlinx.parcelize.Parcelize;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

@Parcelize
public final class GamificationResponseEntity implements Parcelable {
   @SerializedName("details")
    @NotNull
    private final List<Detail> details;
   @SerializedName("totalPointsEarned")
    @Nullable
    private final Integer totalPointsEarned;
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<GamificationResponseEntity> CREATOR = new GamificationResponseEntity.Creator();

    @NotNull
    public final List<Detail> getDetails() {
        return this.details;
    }

    @Nullable
    public final Integer getTotalPointsEarned() {
        return this.totalPointsEarned;
    }

    /**
     * The details list is checked for null here; the total may be null.
     */
    public GamificationResponseEntity(@NotNull List<Detail> details, @Nullable Integer totalPointsEarned) {
        super();
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
        this.totalPointsEarned = totalPointsEarned;
    }

    // Bit 2 of the mask leaves totalPointsEarned unset.
    public GamificationResponseEntity(List details, Integer totalPointsEarned, int mask, DefaultConstructorMarker marker) {
        // Mask 2 gives an instance with a null total whatever totalPointsEarned was passed; other
        // bits are not read.
        this(details, (mask & 2) != 0 ? null : totalPointsEarned);
    }
    @NotNull
    public final GamificationResponseEntity copy(@NotNull List<Detail> details, @Nullable Integer totalPointsEarned) {
        Intrinsics.checkNotNullParameter(details, "details");
        return new GamificationResponseEntity(details, totalPointsEarned);
    }
    @NotNull
    public final List<Detail> getDetailsAlt() {
        return details;
    }
    // Copies the entity; each set mask bit takes that field from the source instead.
    public static GamificationResponseEntity copyWithDefaults(GamificationResponseEntity entity, List details, Integer totalPointsEarned, int mask, Object marker) {
        // Bit 1 takes details and bit 2 takes the total from the source, so mask 2 replaces only
        // the details.
        if ((mask & 1) != 0) {
            details = entity.details;
        }

        if ((mask & 2) != 0) {
            totalPointsEarned = entity.totalPointsEarned;
        }

        return entity.copy(details, totalPointsEarned);
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GamificationResponseEntity)) return false;

        GamificationResponseEntity that = (GamificationResponseEntity) other;
        if (!Intrinsics.areEqual(this.details, that.details)) return false;
        if (!Intrinsics.areEqual(this.totalPointsEarned, that.totalPointsEarned))
            return false;

        return true;
    }

    @Nullable
    public final Integer getTotalPointsEarnedAlt() {
        return totalPointsEarned;
    }

    @Override
    public int hashCode() {
        // details is non-null, so only the total needs a null guard. With a null total the hash is
        // details.hashCode() × 31.
        int result = details.hashCode();
        result = (result * 31) + (totalPointsEarned == null ? 0 : totalPointsEarned.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "GamificationResponseEntity(details=" + details + ", totalPointsEarned=" + totalPointsEarned + ')';
    }



    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Layout example: two details with a total of 50 write the int 2, both Details, then the
        // ints 1 and 50. A null total writes 2, both Details, then 0.
        List<Detail> detailList = this.details;
        dest.writeInt(detailList.size());
        Iterator<Detail> iterator = detailList.iterator();

        while(iterator.hasNext()) {
            Detail detail = iterator.next();
            detail.writeToParcel(dest, flags);
        }

        Integer points = this.totalPointsEarned;
        // The 0 or 1 flag comes before the total so the reader knows whether a value follows; a
        // null total writes no second int.
        if (points == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(points);
        }

    }

    public static final class Creator implements Parcelable.Creator<GamificationResponseEntity> {
        @Override
        public final GamificationResponseEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written first sets the ArrayList capacity and the number of Detail.CREATOR
            // reads.
            int size = parcel.readInt();
            ArrayList detailList = new ArrayList(size);
            int index = 0;

            // The outer loop runs once: the inner loop reads every detail, then the method
            // returns.
            while(true) {
                while(index != size) {
                    detailList.add(Detail.CREATOR.createFromParcel(parcel));
                    ++index;
                }

                Integer points;
                // Flag 0 means no total was written; any other value means one more int follows.
                if (parcel.readInt() == 0) {
                    points = null;
                } else {
                    points = parcel.readInt();
                }

                return new GamificationResponseEntity((List)detailList, points);
            }
        }

        @Override
        public final GamificationResponseEntity[] newArray(int size) {
            return new GamificationResponseEntity[size];
        }
    }
}
