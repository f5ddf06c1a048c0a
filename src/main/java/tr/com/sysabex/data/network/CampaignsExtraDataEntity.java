/*
 * Wraps the optional buttons object found under the JSON key buttons and carries it across
 * Parcels. writeToParcel writes a 0/1 presence int and then lets CampaignsButtonsEntity write
 * itself. Creator.createFromParcel reads that flag and hands the rest of the record to
 * CampaignsButtonsEntity.CREATOR, so both sides must keep this order.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class CampaignsExtraDataEntity implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<CampaignsExtraDataEntity> CREATOR = new CampaignsExtraDataEntity.Creator();
   @Nullable
   @SerializedName("buttons")
   private final CampaignsButtonsEntity buttons;

   public CampaignsExtraDataEntity() {
      // Mask 1 selects the default, so this instance holds null buttons.
      this((CampaignsButtonsEntity)null, 1, (DefaultConstructorMarker)null);
   }

   public CampaignsExtraDataEntity(@Nullable CampaignsButtonsEntity buttons) {
      this.buttons = buttons;
   }

   // A set first bit in mask replaces the buttons with their default value.
   public CampaignsExtraDataEntity(CampaignsButtonsEntity buttons, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : buttons);
   }

   @Nullable
   public final CampaignsButtonsEntity component1() {
      return this.buttons;
   }

   @Nullable
   public final CampaignsButtonsEntity getButtons() {
      return this.buttons;
   }

   @NotNull
   public final CampaignsExtraDataEntity copy(@Nullable CampaignsButtonsEntity buttons) {
      return new CampaignsExtraDataEntity(buttons);
   }

   // A set first bit in mask keeps the source entity's buttons.
   public static CampaignsExtraDataEntity copy$default(CampaignsExtraDataEntity source, CampaignsButtonsEntity buttons, int mask, Object marker) {
      if ((mask & 1) != 0) {
         buttons = source.buttons;
      }

      return source.copy(buttons);
   }

   @NotNull
   public String toString() {
      return "CampaignsExtraDataEntity(buttons=" + this.buttons + ")";
   }

   public int hashCode() {
      // The hash is the nested object's hash, or 0 when it is null, which keeps it consistent with
      // equals.
      CampaignsButtonsEntity buttonsValue = this.buttons;
      return buttonsValue != null ? buttonsValue.hashCode() : 0;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         // Equal only to another CampaignsExtraDataEntity whose buttons match by areEqual, which
         // counts two nulls as equal.
         if (!(other instanceof CampaignsExtraDataEntity) || !Intrinsics.areEqual(this.buttons, ((CampaignsExtraDataEntity)other).buttons)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

    public static final class Creator implements Parcelable.Creator<CampaignsExtraDataEntity> {
      @Override
      public final CampaignsExtraDataEntity createFromParcel(Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         // The flag int is read first; when it is 0, nothing more is consumed for this object.
         return new CampaignsExtraDataEntity(parcel.readInt() == 0 ? null : CampaignsButtonsEntity.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final CampaignsExtraDataEntity[] newArray(int size) {
         return new CampaignsExtraDataEntity[size];
      }
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int parcelableFlags) {
      Intrinsics.checkParameterIsNotNull(dest, "dest");
      CampaignsButtonsEntity buttonsValue = this.buttons;
      // Null buttons write only the int 0, and the reader relies on that to skip reading a nested
      // record.
      if (buttonsValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         buttonsValue.writeToParcel(dest, parcelableFlags);
      }

   }
}
