/*
 * Parcelable city-or-district record with a nullable Integer id and a mutable nullable name.
 * writeToParcel and the nested Creator must agree on one layout: an id presence flag, the id value
 * only when present, then the name string. The no-argument constructor and the mask constructor
 * default both fields to null. copy$default takes each field from either the receiver or the
 * argument according to its mask bit.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class CityAndDistrictEntity implements Parcelable {
    /**
     * Android reads this static field to rebuild instances from a Parcel; it delegates to the
     * nested Creator.
     */
    @NotNull
    public static final Parcelable.Creator<CityAndDistrictEntity> CREATOR = new CityAndDistrictEntity.Creator();
    @Nullable
    private final Integer id;
    @Nullable
    private String name;

    public CityAndDistrictEntity() {
        // Mask 3 sets bits 1 and 2, so the mask constructor replaces both null arguments with null
        // defaults.
        this(null, null, 3, null);
    }

    public CityAndDistrictEntity(@Nullable Integer id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    public CityAndDistrictEntity(Integer id, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
    }

    public static CityAndDistrictEntity copy$default(CityAndDistrictEntity entity, Integer id, String name, int mask,
            Object ignored) {
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.name : name);
    }

    @Nullable
    public final Integer component1() {
        return id;
    }

    @Nullable
    public final String component2() {
        return name;
    }

    @NotNull
    public final CityAndDistrictEntity copy(@Nullable Integer id, @Nullable String name) {
        return new CityAndDistrictEntity(id, name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final Integer getId() {
        return id;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityAndDistrictEntity)) {
            return false;
        }
        CityAndDistrictEntity entity = (CityAndDistrictEntity) other;
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, entity.name)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // A null field contributes 0. Example: id 5 and name null give 5 * 31 + 0 = 155.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Integer id = this.id;
        String name = this.name;
        return "CityAndDistrictEntity(id=" + id + ", name=" + name + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Integer id = this.id;
        // A leading 0 marks a null id; otherwise 1 is followed by the value
        int value;
        if (id == null) {
            value = 0;
        } else {
            dest.writeInt(1);
            value = id;
        }
        // For a null id this single write is the 0 flag; for a present id it is the value
        // following the 1 flag.
        dest.writeInt(value);
        // The name goes last and may be null; Parcel.writeString accepts null and readString
        // returns it as null.
        dest.writeString(name);
    }

    public static final class Creator implements Parcelable.Creator<CityAndDistrictEntity> {
        @Override
        public final CityAndDistrictEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right: the flag is read first, the id only when
            // the flag is non-zero, and then the name, which matches the write order.
            return new CityAndDistrictEntity(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString());
        }

        @Override
        public final CityAndDistrictEntity[] newArray(int size) {
            return new CityAndDistrictEntity[size];
        }
    }
}
