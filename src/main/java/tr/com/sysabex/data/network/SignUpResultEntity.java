package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parcelable holder for a sign-up response. Its parcel form carries no field data, so status and
 * value are lost on a round trip.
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
      // Only the constant 1 is written. Neither status nor value goes into the parcel.
      dest.writeInt(1);
   }

   public static final class Creator implements Parcelable.Creator<SignUpResultEntity> {
      @Override
      @NotNull
      public final SignUpResultEntity createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Consumes the single int that writeToParcel wrote, so the parcel position stays aligned,
         // and returns an instance whose fields are both null.
         parcel.readInt();
         return new SignUpResultEntity();
      }

      @Override
      @NotNull
      public final SignUpResultEntity[] newArray(int size) {
         return new SignUpResultEntity[size];
      }
   }
}
