/*
 * Wraps the list of campaign buttons parsed from the JSON key button and carries it across
 * Parcels. writeToParcel writes a presence int, then the size, then each CampaignsButtonEntity
 * inline. Creator.createFromParcel reads back the same sequence and hands each element to
 * CampaignsButtonEntity.CREATOR. Equality and hashing go through the list itself.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class CampaignsButtonsEntity implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<CampaignsButtonsEntity> CREATOR = new CampaignsButtonsEntity.Creator();
   @Nullable
   @SerializedName("button")
   private final List<CampaignsButtonEntity> button;

   public CampaignsButtonsEntity() {
      // Mask 1 selects the default, so the no-argument instance holds a null list.
      this((List)null, 1, (DefaultConstructorMarker)null);
   }

   public CampaignsButtonsEntity(@Nullable List<CampaignsButtonEntity> button) {
      this.button = button;
   }

   // A set first bit in mask replaces the list with its default value.
   public CampaignsButtonsEntity(List button, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : button);
   }

   @Nullable
   public final List<CampaignsButtonEntity> component1() {
      return this.button;
   }

   @Nullable
   public final List<CampaignsButtonEntity> getButton() {
      return this.button;
   }

   @NotNull
   public final CampaignsButtonsEntity copy(@Nullable List<CampaignsButtonEntity> button) {
      return new CampaignsButtonsEntity(button);
   }

   // A set first bit in mask keeps the source entity's list.
   public static CampaignsButtonsEntity copy$default(CampaignsButtonsEntity source, List button, int mask, Object marker) {
      if ((mask & 1) != 0) {
         button = source.button;
      }

      return source.copy(button);
   }

   @NotNull
   public String toString() {
      return "CampaignsButtonsEntity(button=" + this.button + ")";
   }

   /**
    * Uses List.hashCode, so the result depends on element order and on each element's hashCode; a
    * null list gives 0.
    */
   public int hashCode() {
      List buttonValue = this.button;
      return buttonValue != null ? buttonValue.hashCode() : 0;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         // List equality compares element by element in order, so the same buttons in a different
         // order are not equal.
         if (!(other instanceof CampaignsButtonsEntity) || !Intrinsics.areEqual(this.button, ((CampaignsButtonsEntity)other).button)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

    public static final class Creator implements Parcelable.Creator<CampaignsButtonsEntity> {
      @Override
      public final CampaignsButtonsEntity createFromParcel(Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         List list;
         // A null list and an empty list stay distinct. Null writes a single 0, while empty writes
         // 1 and then size 0 and reads back as an empty ArrayList.
         if (parcel.readInt() == 0) {
            list = (List)null;
         } else {
            int size = parcel.readInt();
            ArrayList items = new ArrayList(size);

            // Reads exactly size entries, and each call consumes one button's full record, so any
            // mismatch with the writer misaligns everything after it.
            for(int index = 0; index != size; ++index) {
               items.add(CampaignsButtonEntity.CREATOR.createFromParcel(parcel));
            }

            list = (List)items;
         }

         return new CampaignsButtonsEntity(list);
      }

      @Override
      public final CampaignsButtonsEntity[] newArray(int size) {
         return new CampaignsButtonsEntity[size];
      }
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int parcelableFlags) {
      Intrinsics.checkParameterIsNotNull(dest, "dest");
      List buttonValue = this.button;
      if (buttonValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         // Elements are written with no per-item presence flag, so every element must be non-null.
         // Two buttons give 1, 2, then the two button records.
         dest.writeInt(buttonValue.size());
         Iterator iterator = buttonValue.iterator();

         while(iterator.hasNext()) {
            CampaignsButtonEntity entity = (CampaignsButtonEntity)iterator.next();
            entity.writeToParcel(dest, parcelableFlags);
         }
      }

   }
}
