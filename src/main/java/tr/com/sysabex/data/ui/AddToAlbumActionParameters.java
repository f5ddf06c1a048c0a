/*
 * Parcelable holder for a map from long ids to strings. writeToParcel flattens the map and Creator
 * rebuilds it, and equality, hashing, copy and toString are based only on that map.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class AddToAlbumActionParameters implements Parcelable {
    
    /**
     * Android looks this field up by name to rebuild instances from a Parcel.
     */
    @NotNull
    public static final android.os.Parcelable.Creator<tr.com.sysabex.data.ui.AddToAlbumActionParameters> CREATOR = new AddToAlbumActionParameters.Creator();
    @NotNull
    private final java.util.Map<java.lang.Long, java.lang.String> itemIds;
    
    public AddToAlbumActionParameters(@NotNull
    java.util.Map<java.lang.Long, java.lang.String> itemIds) {
        super();
        Intrinsics.checkNotNullParameter(itemIds, "itemIds");
        // Keeps the caller's map object itself, so later changes to that map show up in this
        // instance and in its parcel output.
        this.itemIds = itemIds;
    }

    /**
     * Bit 1 of the mask keeps this instance's map and ignores the map argument.
     */
    public static AddToAlbumActionParameters copy$default(AddToAlbumActionParameters parameters, Map map, int mask, Object marker) {
        return parameters.copy((mask & 1) != 0 ? parameters.itemIds : map);
    }
    
    @NotNull
    public final java.util.Map<java.lang.Long, java.lang.String> getItemIds() {
        return itemIds;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(@NotNull
    android.os.Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Map<Long, String> itemIds = this.itemIds;
        // Wire format: the entry count, then a long key and a string value for each entry.
        // createFromParcel must read in exactly this order. An empty map writes only 0.
        dest.writeInt(itemIds.size());
        for (Map.Entry<Long, String> entry : itemIds.entrySet()) {
            dest.writeLong(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
    
    @NotNull
    public final java.util.Map<java.lang.Long, java.lang.String> component1() {
        return itemIds;
    }
    
    @NotNull
    public final tr.com.sysabex.data.ui.AddToAlbumActionParameters copy(@NotNull
    java.util.Map<java.lang.Long, java.lang.String> itemIds) {
        Intrinsics.checkNotNullParameter(itemIds, "itemIds");
        return new AddToAlbumActionParameters(itemIds);
    }
    
    @Override
    public boolean equals(@Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddToAlbumActionParameters)) {
            return false;
        }
        AddToAlbumActionParameters parameters = (AddToAlbumActionParameters) other;
        return Intrinsics.areEqual(itemIds, parameters.itemIds);
    }
    
    @Override
    public int hashCode() {
        return itemIds.hashCode();
    }
    
    @NotNull
    @Override
    public java.lang.String toString() {
        return "AddToAlbumActionParameters(itemIds=" + itemIds + ")";
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<tr.com.sysabex.data.ui.AddToAlbumActionParameters> {
        
        @Override
        public final tr.com.sysabex.data.ui.AddToAlbumActionParameters createFromParcel(
        android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // A LinkedHashMap keeps entries in parcel order, which is the order in which the
            // writer's map iterated. A size of 0 skips the loop and gives an empty map.
            AbstractMap<Long, String> map = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                // readString returns null for a value written as null, so null values survive the
                // round trip.
                map.put(parcel.readLong(), parcel.readString());
            }
            return new AddToAlbumActionParameters(map);
        }
        
        @Override
        public final tr.com.sysabex.data.ui.AddToAlbumActionParameters[] newArray(int size) {
            return new AddToAlbumActionParameters[size];
        }
    }
}
