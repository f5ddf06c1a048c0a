/*
 * Pairs a token with an OTP in an immutable request. Both strings are required and checked in the
 * constructor and in copy. The alias accessors at the end return the same two fields under other
 * names. equals compares token first and then otp, and hashCode combines them in that same order.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyRecoveryEmailRequest {
   @NotNull
   private final String token;
   @NotNull
   private final String otp;

   public VerifyRecoveryEmailRequest(@NotNull String token, @NotNull String otp) {
      // A null token throws before otp is checked, and neither field is set unless both checks
      // pass.
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(otp, "otp");
      this.token = token;
      this.otp = otp;
   }

   @NotNull
   public final String getToken() {
      return this.token;
   }

   @NotNull
   public final String getOtp() {
      return this.otp;
   }

   @NotNull
   public final VerifyRecoveryEmailRequest copy(@NotNull String token, @NotNull String otp) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(otp, "otp");
      return new VerifyRecoveryEmailRequest(token, otp);
   }

   // Default-arguments copy: each set bit of mask keeps the current value of that field.
   public static VerifyRecoveryEmailRequest copy$default(VerifyRecoveryEmailRequest request, String token, String otp, int mask, Object marker) {
      // For example, mask 1 keeps request.token and uses the new otp; mask 3 returns an equal
      // copy.
      return request.copy((mask & 1) != 0 ? request.token : token, (mask & 2) != 0 ? request.otp : otp);
   }

   @NotNull
   @Override
   public String toString() {
      return "VerifyRecoveryEmailRequest(token=" + this.token + ", otp=" + this.otp + ")";
   }

   @Override
   public int hashCode() {
      // Both fields are non-null, so their hashes are combined directly: token × 31 + otp.
      return this.token.hashCode() * 31 + this.otp.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerifyRecoveryEmailRequest)) {
         return false;
      } else {
         VerifyRecoveryEmailRequest request = (VerifyRecoveryEmailRequest)other;
         if (!Intrinsics.areEqual(this.token, request.token)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.otp, request.otp);
         }
      }
   }

   /**
    * Returns the same otp as getOtp.
    */
   @NotNull
   public final String getOtpCode() {
      return this.otp;
   }

   /**
    * Returns the same token as getToken.
    */
   @NotNull
   public final String getRequestToken() {
      return this.token;
   }
}
