/*
 * Immutable wrapper around one OTP string that must not be null. getOtp and getOtpCode return the
 * same field, and equality and hashing depend only on it.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyOtpEntity {
   @NotNull
   private final String otp;

   public VerifyOtpEntity(@NotNull String otp) {
      Intrinsics.checkNotNullParameter(otp, "otp");
      this.otp = otp;
   }

   @NotNull
   public final String getOtp() {
      return this.otp;
   }

   @NotNull
   public final String getOtpCode() {
      // Returns the same value as getOtp.
      return this.otp;
   }

   @NotNull
   public final VerifyOtpEntity copy(@NotNull String otp) {
      Intrinsics.checkNotNullParameter(otp, "otp");
      return new VerifyOtpEntity(otp);
   }

   // Default-arguments copy: a set bit 1 in mask keeps the current otp.
   public static VerifyOtpEntity copy$default(VerifyOtpEntity entity, String otp, int mask, Object marker) {
      // Mask 1 keeps the current otp and mask 0 uses the argument. Either way, copy rejects a null
      // result.
      return entity.copy((mask & 1) != 0 ? entity.otp : otp);
   }

   @NotNull
   @Override
   public String toString() {
      return "VerifyOtpEntity(otp=" + this.otp + ")";
   }

   @Override
   public int hashCode() {
      // The hash is just the otp string's hash, which matches equals, since equals compares only
      // otp.
      return this.otp.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerifyOtpEntity)) {
         return false;
      } else {
         VerifyOtpEntity entity = (VerifyOtpEntity)other;
         return Intrinsics.areEqual(this.otp, entity.otp);
      }
   }
}
