package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;

/**
 * Parcelable holder for a sign-up response. Its parcel form carries status and value, so both
 * survive a round trip.
 */
@Parcelize
public final class SignUpResultEntity implements Parcelable {
   @Nullable
   private String status;
   @Nullable
   private SignUpValueEntity value;
   @NotNull
   public static final Parcelable.Creator<SignUpResultEntity> CREATOR = new SignUpResultEntity.Creator();

   @Nullable
   public final String getStatus() {
      return this.status;
   }

   public final void setStatus(@Nullable String status) {
      this.status = status;
   }

   @Nullable
   public final SignUpValueEntity getValue() {
      return this.value;
   }

   public final void setValue(@Nullable SignUpValueEntity value) {
      this.value = value;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The constant 1 is written, followed by status and value.
      dest.writeInt(1);
      dest.writeString(this.status);
      dest.writeParcelable(Parcels.wrap(this.value), flags);
   }

   public static final class Creator implements Parcelable.Creator<SignUpResultEntity> {
      @Override
      @NotNull
      public final SignUpResultEntity createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Consumes the int that writeToParcel wrote, so the parcel position stays aligned,
         // then reads status and value back into a new instance.
         parcel.readInt();
         SignUpResultEntity entity = new SignUpResultEntity();
         entity.setStatus(parcel.readString());
         entity.setValue((SignUpValueEntity) Parcels.unwrap(parcel.readParcelable(SignUpValueEntity.class.getClassLoader())));
         return entity;
      }

      @Override
      @NotNull
      public final SignUpResultEntity[] newArray(int size) {
         return new SignUpResultEntity[size];
      }
   }
}
