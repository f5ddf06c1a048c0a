/*
 * Carries an answer to a security question as an immutable request: a reference token, a numeric
 * question id, the answer text and a verification method. Null is rejected for all three strings
 * in both the constructor and copy, so hashCode and equals need no null branches. The four
 * accessors at the end of the class return the same fields as the get-prefixed accessors, under
 * different names.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidateSecurityQuestionRequestEntity {
   @NotNull
   private final String referenceToken;
   private final long securityQuestionId;
   @NotNull
   private final String securityQuestionAnswer;
   @NotNull
   private final String verificationMethod;

   public ValidateSecurityQuestionRequestEntity(@NotNull String referenceToken, long securityQuestionId, @NotNull String securityQuestionAnswer, @NotNull String verificationMethod) {
      // The three checks run in parameter order before any assignment. A null value throws with
      // the name of the first offending parameter.
      Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
      Intrinsics.checkNotNullParameter(securityQuestionAnswer, "securityQuestionAnswer");
      Intrinsics.checkNotNullParameter(verificationMethod, "verificationMethod");
      this.referenceToken = referenceToken;
      this.securityQuestionId = securityQuestionId;
      this.securityQuestionAnswer = securityQuestionAnswer;
      this.verificationMethod = verificationMethod;
   }

   @NotNull
   public final String getReferenceToken() {
      return this.referenceToken;
   }

   public final long getSecurityQuestionId() {
      return this.securityQuestionId;
   }

   @NotNull
   public final String getSecurityQuestionAnswer() {
      return this.securityQuestionAnswer;
   }

   @NotNull
   public final String getVerificationMethod() {
      return this.verificationMethod;
   }

   @NotNull
   public final ValidateSecurityQuestionRequestEntity copy(@NotNull String referenceToken, long securityQuestionId, @NotNull String securityQuestionAnswer, @NotNull String verificationMethod) {
      Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
      Intrinsics.checkNotNullParameter(securityQuestionAnswer, "securityQuestionAnswer");
      Intrinsics.checkNotNullParameter(verificationMethod, "verificationMethod");
      return new ValidateSecurityQuestionRequestEntity(referenceToken, securityQuestionId, securityQuestionAnswer, verificationMethod);
   }

   // Default-arguments copy: each set bit of mask keeps the current value of that field.
   public static ValidateSecurityQuestionRequestEntity copy$default(ValidateSecurityQuestionRequestEntity entity, String referenceToken, long securityQuestionId, String securityQuestionAnswer, String verificationMethod, int mask, Object marker) {
      // For example, mask 5 (1|4) keeps the current token and answer and takes the id and method
      // from the arguments. The marker is ignored.
      return entity.copy((mask & 1) != 0 ? entity.referenceToken : referenceToken, (mask & 2) != 0 ? entity.securityQuestionId : securityQuestionId, (mask & 4) != 0 ? entity.securityQuestionAnswer : securityQuestionAnswer, (mask & 8) != 0 ? entity.verificationMethod : verificationMethod);
   }

   @NotNull
   @Override
   public String toString() {
      // The answer text is written out as stored.
      return "ValidateSecurityQuestionRequestEntity(referenceToken=" + this.referenceToken + ", securityQuestionId=" + this.securityQuestionId + ", securityQuestionAnswer=" + this.securityQuestionAnswer + ", verificationMethod=" + this.verificationMethod + ")";
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the 64-bit id into an int by XORing its high and low halves. Each
      // field is then combined with a factor of 31 in declaration order.
      return ((this.referenceToken.hashCode() * 31 + Long.hashCode(this.securityQuestionId)) * 31 + this.securityQuestionAnswer.hashCode()) * 31 + this.verificationMethod.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The primitive id is compared with != before the answer and method strings, which are
      // compared by value.
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidateSecurityQuestionRequestEntity)) {
         return false;
      } else {
         ValidateSecurityQuestionRequestEntity entity = (ValidateSecurityQuestionRequestEntity)other;
         if (!Intrinsics.areEqual(this.referenceToken, entity.referenceToken)) {
            return false;
         } else if (this.securityQuestionId != entity.securityQuestionId) {
            return false;
         } else if (!Intrinsics.areEqual(this.securityQuestionAnswer, entity.securityQuestionAnswer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verificationMethod, entity.verificationMethod);
         }
      }
   }

   /**
    * Returns the same referenceToken as getReferenceToken.
    */
   @NotNull
   public final String getToken() {
      return this.referenceToken;
   }

   /**
    * Returns the same value as getSecurityQuestionId.
    */
   public final long getQuestionId() {
      return this.securityQuestionId;
   }

   @NotNull
   public final String getAnswer() {
      return this.securityQuestionAnswer;
   }

   @NotNull
   public final String getVerificationType() {
      return this.verificationMethod;
   }
}
