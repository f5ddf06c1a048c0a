/*
 * Holds the values for a forgot-password validation step as an immutable object. It has a required
 * reference token and five optional items: an OTP, a verification method, an email-OTP flag, an
 * email and an msisdn. Only the token is checked for null, in the constructor and in copy, so
 * every other field may be null. The equals and hashCode methods both use all six fields in
 * declaration order, so two instances that are equal also hash alike.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidateForgotMyPasswordEntity {
   @NotNull
   private final String referenceToken;
   @Nullable
   private final String otp;
   @Nullable
   private final String verificationMethod;
   private final boolean emailOtpVerification;
   @Nullable
   private final String email;
   @Nullable
   private final String msisdn;

   public ValidateForgotMyPasswordEntity(@NotNull String referenceToken, @Nullable String otp, @Nullable String verificationMethod, boolean emailOtpVerification, @Nullable String email, @Nullable String msisdn) {
      // The check runs before any field is set, so a null token throws with the name
      // "referenceToken" and no half-built object is left behind.
      Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
      this.referenceToken = referenceToken;
      this.otp = otp;
      this.verificationMethod = verificationMethod;
      this.emailOtpVerification = emailOtpVerification;
      this.email = email;
      this.msisdn = msisdn;
   }

   // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
   public ValidateForgotMyPasswordEntity(String referenceToken, String otp, String verificationMethod, boolean emailOtpVerification, String email, String msisdn, int mask, DefaultConstructorMarker marker) {
      // Only bits 2, 8, 16 and 32 are tested, so referenceToken and verificationMethod are always
      // passed through as given. Bit 8 turns emailOtpVerification on rather than off. For example,
      // mask 18 (2|16) sets otp and email to null and keeps the other arguments.
      this(referenceToken, (mask & 2) != 0 ? null : otp, verificationMethod, (mask & 8) != 0 ? true : emailOtpVerification, (mask & 16) != 0 ? null : email, (mask & 32) != 0 ? null : msisdn);
   }

   @NotNull
   public final String component1() {
      return this.referenceToken;
   }

   @Nullable
   public final String component2() {
      return this.otp;
   }

   @Nullable
   public final String component3() {
      return this.verificationMethod;
   }

   public final boolean component4() {
      return this.emailOtpVerification;
   }

   @Nullable
   public final String component5() {
      return this.email;
   }

   @Nullable
   public final String component6() {
      return this.msisdn;
   }

   @NotNull
   public final String getReferenceToken() {
      return this.referenceToken;
   }

   @Nullable
   public final String getOtp() {
      return this.otp;
   }

   @Nullable
   public final String getVerificationMethod() {
      return this.verificationMethod;
   }

   /**
    * This is the Kotlin-style boolean getter, so it has an "is" prefix instead of "get".
    */
   public final boolean isEmailOtpVerification() {
      return this.emailOtpVerification;
   }

   @Nullable
   public final String getEmail() {
      return this.email;
   }

   @Nullable
   public final String getMsisdn() {
      return this.msisdn;
   }

   @NotNull
   public final ValidateForgotMyPasswordEntity copy(@NotNull String referenceToken, @Nullable String otp, @Nullable String verificationMethod, boolean emailOtpVerification, @Nullable String email, @Nullable String msisdn) {
      Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
      return new ValidateForgotMyPasswordEntity(referenceToken, otp, verificationMethod, emailOtpVerification, email, msisdn);
   }

   // Default-arguments copy: each set bit of mask keeps the current value of that field.
   public static ValidateForgotMyPasswordEntity copy$default(ValidateForgotMyPasswordEntity entity, String referenceToken, String otp, String verificationMethod, boolean emailOtpVerification, String email, String msisdn, int mask, Object marker) {
      // The marker argument is ignored. For example, mask 2 keeps entity.otp and takes every other
      // field from the arguments; mask 63 returns an equal copy of entity.
      return entity.copy((mask & 1) != 0 ? entity.referenceToken : referenceToken, (mask & 2) != 0 ? entity.otp : otp, (mask & 4) != 0 ? entity.verificationMethod : verificationMethod, (mask & 8) != 0 ? entity.emailOtpVerification : emailOtpVerification, (mask & 16) != 0 ? entity.email : email, (mask & 32) != 0 ? entity.msisdn : msisdn);
   }

   @NotNull
   @Override
   public String toString() {
      // Null fields are printed as the text "null"; the flag is printed as true or false.
      return "ValidateForgotMyPasswordEntity(referenceToken=" + this.referenceToken + ", otp=" + this.otp + ", verificationMethod=" + this.verificationMethod + ", emailOtpVerification=" + this.emailOtpVerification + ", email=" + this.email + ", msisdn=" + this.msisdn + ")";
   }

   @Override
   public int hashCode() {
      // Each step adds a field's hash to the running value and multiplies by 31. A null field adds
      // 0, and Boolean.hashCode gives 1231 for true and 1237 for false.
      int result = this.referenceToken.hashCode() * 31;
      String otp = this.otp;
      result = (result + (otp == null ? 0 : otp.hashCode())) * 31;
      String verificationMethod = this.verificationMethod;
      result = ((result + (verificationMethod == null ? 0 : verificationMethod.hashCode())) * 31 + Boolean.hashCode(this.emailOtpVerification)) * 31;
      String email = this.email;
      result = (result + (email == null ? 0 : email.hashCode())) * 31;
      String msisdn = this.msisdn;
      return result + (msisdn != null ? msisdn.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The identity check returns early. After that the fields are compared in declaration order
      // and the first mismatch stops the comparison. Intrinsics.areEqual treats two nulls as
      // equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidateForgotMyPasswordEntity)) {
         return false;
      } else {
         ValidateForgotMyPasswordEntity entity = (ValidateForgotMyPasswordEntity)other;
         if (!Intrinsics.areEqual(this.referenceToken, entity.referenceToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.otp, entity.otp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.verificationMethod, entity.verificationMethod)) {
            return false;
         } else if (this.emailOtpVerification != entity.emailOtpVerification) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, entity.email)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.msisdn, entity.msisdn);
         }
      }
   }
}
