/*
 * Carries the data for one forgot-password request: an email, a phone number (msisdn) and a flag
 * asking for email OTP verification. The object cannot change after construction. Alias getters
 * expose the same three values under other names, and copy, equals, hashCode and toString treat it
 * as a value object.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordRequestEntity {
   /**
    * Email and msisdn may each be null; the constructor accepts any combination, including both
    * null.
    */
   @Nullable
   private final String email;
   @Nullable
   private final String msisdn;
   private final boolean emailOtpVerification;


   public ForgotPasswordRequestEntity(@Nullable String email, @Nullable String msisdn, boolean emailOtpVerification) {
      this.email = email;
      this.msisdn = msisdn;
      this.emailOtpVerification = emailOtpVerification;
   }

   @Nullable
   public final String getEmail() {
      return this.email;
   }

   @Nullable
   public final String getMsisdn() {
      return this.msisdn;
   }

   public final boolean isEmailOtpVerification() {
      return this.emailOtpVerification;
   }

   /**
    * Alias of getEmail; getPhoneNumber and isOtpRequired below likewise return msisdn and
    * emailOtpVerification.
    */
   @Nullable
   public final String getEmailAddress() {
      return this.email;
   }

   public final boolean isOtpRequired() {
      return this.emailOtpVerification;
   }

   @Nullable
   public final String getPhoneNumber() {
      return this.msisdn;
   }

   @NotNull
   public final ForgotPasswordRequestEntity copy(@Nullable String email, @Nullable String msisdn, boolean emailOtpVerification) {
      return new ForgotPasswordRequestEntity(email, msisdn, emailOtpVerification);
   }

   /**
    * Mask bit 1 keeps email, bit 2 keeps msisdn and bit 4 keeps the flag. For example, mask 3 with
    * flag true copies both addresses and switches verification on; marker is ignored.
    */
   public static ForgotPasswordRequestEntity copy$default(ForgotPasswordRequestEntity entity, String email, String msisdn, boolean emailOtpVerification, int mask, Object marker) {
      if((mask & 1) != 0) {
         email = entity.email;
      }

      if((mask & 2) != 0) {
         msisdn = entity.msisdn;
      }

      if((mask & 4) != 0) {
         emailOtpVerification = entity.emailOtpVerification;
      }

      return entity.copy(email, msisdn, emailOtpVerification);
   }

   @Override
   @NotNull
   public String toString() {
      String email = this.email;
      String msisdn = this.msisdn;
      boolean emailOtpVerification = this.emailOtpVerification;
      return "ForgotPasswordRequestEntity(email=" + email + ", msisdn=" + msisdn + ", emailOtpVerification=" + emailOtpVerification + ")";
   }

   /**
    * A null string counts as hash 0. For example, with both strings null and the flag false, the
    * result is (0 * 31 + 0) * 31 + Boolean.hashCode(false) = 1237.
    */
   @Override
   public int hashCode() {
      int msisdnHash = 0;
      String value = this.email;
      int emailHash;
      if(value == null) {
         emailHash = 0;
      } else {
         emailHash = value.hashCode();
      }

      value = this.msisdn;
      if(value != null) {
         msisdnHash = value.hashCode();
      }

      return (emailHash * 31 + msisdnHash) * 31 + Boolean.hashCode(this.emailOtpVerification);
   }

   /**
    * areEqual treats two null emails or two null numbers as equal, so two requests with only the
    * same flag set compare equal.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ForgotPasswordRequestEntity)) {
         return false;
      } else {
         ForgotPasswordRequestEntity entity = (ForgotPasswordRequestEntity)other;
         if(!Intrinsics.areEqual(this.email, entity.email)) {
            return false;
         } else if(!Intrinsics.areEqual(this.msisdn, entity.msisdn)) {
            return false;
         } else {
            if(this.emailOtpVerification != entity.emailOtpVerification) {
               return false;
            }

            return true;
         }
      }
   }
}
