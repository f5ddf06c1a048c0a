/*
 * Holds a password reset request body made of a token, a password, its repeated entry and an int
 * rule set version, all final. The three strings are required non-null, and the version defaults
 * to 1 through the masked constructor. copy$default fills masked fields from an existing request
 * and delegates to copy, and equals and hashCode cover all four fields.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResetForgotPasswordRequestEntity {
   @NotNull
   private final String token;
   @NotNull
   private final String password;
   @NotNull
   private final String repeatPassword;
   private final int passwordRuleSetVersion;

   public ResetForgotPasswordRequestEntity(@NotNull String token, @NotNull String password, @NotNull String repeatPassword, int passwordRuleSetVersion) {
      // Only presence is checked. The constructor does not compare password with repeatPassword or
      // test their content, so an empty or mismatched pair is accepted as given.
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
      this.token = token;
      this.password = password;
      this.repeatPassword = repeatPassword;
      this.passwordRuleSetVersion = passwordRuleSetVersion;
   }

   // The rule set version falls back to 1 when its bit is set in mask.
   public ResetForgotPasswordRequestEntity(String token, String password, String repeatPassword, int passwordRuleSetVersion, int mask, DefaultConstructorMarker marker) {
      // Only bit 8 is read, and it belongs to the fourth parameter. A mask of 8 with version 3
      // yields 1, and a mask of 0 keeps 3. The strings are passed on unchanged and still face the
      // null checks of the main constructor.
      this(token, password, repeatPassword, (mask & 8) != 0 ? 1 : passwordRuleSetVersion);
   }

   @NotNull
   public final String component1() {
      return this.token;
   }

   @NotNull
   public final String component2() {
      return this.password;
   }

   @NotNull
   public final String component3() {
      return this.repeatPassword;
   }

   public final int component4() {
      return this.passwordRuleSetVersion;
   }

   @NotNull
   public final String getToken() {
      return this.token;
   }

   @NotNull
   public final String getPassword() {
      return this.password;
   }

   @NotNull
   public final String getRepeatPassword() {
      return this.repeatPassword;
   }

   public final int getPasswordRuleSetVersion() {
      return this.passwordRuleSetVersion;
   }

   // Every argument whose bit is set in mask is taken from the given entity.
   public static ResetForgotPasswordRequestEntity copy$default(ResetForgotPasswordRequestEntity entity, String token, String password, String repeatPassword, int passwordRuleSetVersion, int mask, Object marker) {
      // Bits: 1 token, 2 password, 4 repeatPassword, 8 passwordRuleSetVersion. Mask 9 keeps the
      // stored token and version and takes the two new password strings.
      if ((mask & 1) != 0) {
         token = entity.token;
      }

      if ((mask & 2) != 0) {
         password = entity.password;
      }

      if ((mask & 4) != 0) {
         repeatPassword = entity.repeatPassword;
      }

      if ((mask & 8) != 0) {
         passwordRuleSetVersion = entity.passwordRuleSetVersion;
      }

      return entity.copy(token, password, repeatPassword, passwordRuleSetVersion);
   }

   @NotNull
   public final ResetForgotPasswordRequestEntity copy(@NotNull String token, @NotNull String password, @NotNull String repeatPassword, int passwordRuleSetVersion) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
      return new ResetForgotPasswordRequestEntity(token, password, repeatPassword, passwordRuleSetVersion);
   }

   @NotNull
   public String toString() {
      return "ResetForgotPasswordRequestEntity(token=" + this.token + ", password=" + this.password + ", repeatPassword=" + this.repeatPassword + ", passwordRuleSetVersion=" + this.passwordRuleSetVersion + ")";
   }

   public int hashCode() {
      // Folds the three string hashes and the version with a factor of 31. Integer.hashCode
      // returns the version itself, so version 1 adds 1 to the final sum.
      return ((this.token.hashCode() * 31 + this.password.hashCode()) * 31 + this.repeatPassword.hashCode()) * 31 + Integer.hashCode(this.passwordRuleSetVersion);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ResetForgotPasswordRequestEntity) {
            ResetForgotPasswordRequestEntity entity = (ResetForgotPasswordRequestEntity)other;
            // The version is compared with ==, so two requests that differ only in rule set
            // version are not equal.
            if (Intrinsics.areEqual(this.token, entity.token) && Intrinsics.areEqual(this.password, entity.password) && Intrinsics.areEqual(this.repeatPassword, entity.repeatPassword) && this.passwordRuleSetVersion == entity.passwordRuleSetVersion) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
