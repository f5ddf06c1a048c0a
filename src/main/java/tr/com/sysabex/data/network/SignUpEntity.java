/*
 * Holds a sign-up request with these parts: an optional email and password, a required phone
 * number, language and brandType, an optional EULA id and invitation token, sendOtp and resignup
 * flags, a password rule set version, and an optional Google or Apple token. The main constructor
 * works out signupChannel from the tokens: Google first, then Apple, then LIFEBOX_SIGNUP. Every
 * construction and copy path ends in that constructor, so the channel is always recomputed rather
 * than copied. resignup is the only field that can change after construction, through setResignup,
 * and equals and hashCode both read it.
 */
package tr.com.sysabex.data.network;

import tr.com.sysabex.util.Constants;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.Expose;

public final class SignUpEntity {
   @Nullable
   private final String email;
   @Nullable
   private final String password;
   /**
    * phoneNumber, language and brandType are the required fields: the constructor and copy reject
    * null for these three, while the other reference fields may be null.
    */
   @NotNull
   private final String phoneNumber;
   @NotNull
   private final String language;
   @Nullable
   private final String eulaId;
   private final boolean sendOtp;
   @NotNull
   private final String brandType;
   /**
    * Stored without any range check, so zero or negative values are kept as given.
    */
   private final int passwordRuleSetVersion;
   @Nullable
   private final String invitationToken;
   /**
    * The only non-final field. Because equals and hashCode include it, call setResignup before the
    * instance is used as a key in a hashed collection, since a later change alters its hash.
    */
   private boolean resignup;
   @Nullable
   private final String googleToken;
   @Nullable
   private final String appleToken;
   @Expose
   @NotNull
   private final String signupChannel;
   @NotNull
   private static final String LIFEBOX_SIGNUP = "LIFEBOX_SIGNUP";
   @NotNull
   private static final String GOOGLE_SIGNUP = "GOOGLE_SIGNUP";
   @NotNull
   private static final String APPLE_SIGNUP = "APPLE_SIGNUP";
   @NotNull
   private static final SignUpEntity.Companion Companion = new SignUpEntity.Companion((DefaultConstructorMarker)null);

   public SignUpEntity(@Nullable final String email, @Nullable final String password, @NotNull final String phoneNumber, @NotNull final String language, @Nullable final String eulaId, boolean sendOtp, @NotNull final String brandType, int passwordRuleSetVersion, @Nullable final String invitationToken, boolean resignup, @Nullable final String googleToken, @Nullable final String appleToken) {
      super();
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(brandType, "brandType");
      this.email = email;
      this.password = password;
      this.phoneNumber = phoneNumber;
      this.language = language;
      this.eulaId = eulaId;
      this.sendOtp = sendOtp;
      this.brandType = brandType;
      this.passwordRuleSetVersion = passwordRuleSetVersion;
      this.invitationToken = invitationToken;
      this.resignup = resignup;
      this.googleToken = googleToken;
      this.appleToken = appleToken;
      String channel;
      // Google is checked before Apple, so with both tokens present the channel is GOOGLE_SIGNUP.
      // Email, password and phone number play no part in the choice.
      if (this.googleToken != null) {
         channel = GOOGLE_SIGNUP;
      } else if (this.appleToken != null) {
         channel = APPLE_SIGNUP;
      } else {
         channel = LIFEBOX_SIGNUP;
      }

      this.signupChannel = channel;
   }

   /** The sign-up form's fields; everything else takes its default (see the mask constructor). */
   public SignUpEntity(@Nullable final String email, @Nullable final String password, @NotNull final String phoneNumber, @NotNull final String language) {
      // Uses brand Constants.BRAND_TYPE, rule set version 1, sendOtp and resignup false, and null
      // for the remaining fields. With both tokens null, the channel comes out as LIFEBOX_SIGNUP.
      this(email, password, phoneNumber, language, null, false, Constants.BRAND_TYPE, 1, null, false, null, null);
   }

   // Default-argument constructor: set bits of mask mark omitted arguments.
   public SignUpEntity(String email, String password, String phoneNumber, String language, String eulaId, boolean sendOtp, String brandType, int passwordRuleSetVersion, String invitationToken, boolean resignup, String googleToken, String appleToken, int mask, DefaultConstructorMarker marker) {
      // Only email, password and the fields from eulaId onward can be defaulted. Bits 4 and 8 are
      // never read, so phoneNumber and language must always be supplied. Omitted values become
      // null or false, brandType becomes Constants.BRAND_TYPE, and passwordRuleSetVersion becomes 1.
      // For example, mask 192 gives a default brand with rule set version 1.
      this((mask & 1) != 0 ? null : email,
            (mask & 2) != 0 ? null : password,
            phoneNumber,
            language,
            (mask & 16) != 0 ? null : eulaId,
            (mask & 32) != 0 ? false : sendOtp,
            (mask & 64) != 0 ? Constants.BRAND_TYPE : brandType,
            (mask & 128) != 0 ? 1 : passwordRuleSetVersion,
            (mask & 256) != 0 ? null : invitationToken,
            (mask & 512) != 0 ? false : resignup,
            (mask & 1024) != 0 ? null : googleToken,
            (mask & 2048) != 0 ? null : appleToken);
   }

   /**
    * Apart from resignup (component10 and isResignup) and signupChannel, every field has only
    * private accessors like this one.
    */
   private final String component1() {
      return this.email;
   }

   private final String component11() {
      return this.googleToken;
   }

   private final String component12() {
      return this.appleToken;
   }

   private final String component2() {
      return this.password;
   }

   private final String component3() {
      return this.phoneNumber;
   }

   private final String component4() {
      return this.language;
   }

   private final String component5() {
      return this.eulaId;
   }

   private final boolean component6() {
      return this.sendOtp;
   }

   private final String component7() {
      return this.brandType;
   }

   private final int component8() {
      return this.passwordRuleSetVersion;
   }

   private final String component9() {
      return this.invitationToken;
   }

   // Copy with defaults: set bits of mask take the value from entity.
   public static SignUpEntity copyWithDefaults$default(SignUpEntity entity, String email, String password, String phoneNumber, String language, String eulaId, boolean sendOtp, String brandType, int passwordRuleSetVersion, String invitationToken, boolean resignup, String googleToken, String appleToken, int mask, Object marker) {
      // Unlike the mask constructor, all twelve bits are read here, including 4 and 8 for
      // phoneNumber and language. For example, mask 4095 (bits 1 through 2048) takes every field
      // from entity and gives a copy equal to it. Mask 512 keeps only resignup from entity.
      if ((mask & 1) != 0) {
         email = entity.email;
      }

      if ((mask & 2) != 0) {
         password = entity.password;
      }

      if ((mask & 4) != 0) {
         phoneNumber = entity.phoneNumber;
      }

      if ((mask & 8) != 0) {
         language = entity.language;
      }

      if ((mask & 16) != 0) {
         eulaId = entity.eulaId;
      }

      if ((mask & 32) != 0) {
         sendOtp = entity.sendOtp;
      }

      if ((mask & 64) != 0) {
         brandType = entity.brandType;
      }

      if ((mask & 128) != 0) {
         passwordRuleSetVersion = entity.passwordRuleSetVersion;
      }

      if ((mask & 256) != 0) {
         invitationToken = entity.invitationToken;
      }

      if ((mask & 512) != 0) {
         resignup = entity.resignup;
      }

      if ((mask & 1024) != 0) {
         googleToken = entity.googleToken;
      }

      if ((mask & 2048) != 0) {
         appleToken = entity.appleToken;
      }

      // The copy goes through the main constructor, so signupChannel follows the final token
      // values rather than the channel stored in entity.
      return entity.copy(email, password, phoneNumber, language, eulaId, sendOtp, brandType, passwordRuleSetVersion, invitationToken, resignup, googleToken, appleToken);
   }

   // Carries the annotations of the signupChannel property.
   public static void getSignupChannel$annotations() {
   }

   /**
    * This is public, unlike the other component accessors, and returns the same field as
    * isResignup.
    */
   public final boolean component10() {
      return this.resignup;
   }

   @NotNull
   public final SignUpEntity copy(@Nullable String email, @Nullable String password, @NotNull String phoneNumber, @NotNull String language, @Nullable String eulaId, boolean sendOtp, @NotNull String brandType, int passwordRuleSetVersion, @Nullable String invitationToken, boolean resignup, @Nullable String googleToken, @Nullable String appleToken) {
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(brandType, "brandType");
      return new SignUpEntity(email, password, phoneNumber, language, eulaId, sendOtp, brandType, passwordRuleSetVersion, invitationToken, resignup, googleToken, appleToken);
   }

   public final boolean isResignup() {
      return this.resignup;
   }

   @NotNull
   public final String getSignupChannel() {
      return this.signupChannel;
   }

   public final void setResignup(boolean resignup) {
      this.resignup = resignup;
   }

   @Override
   public boolean equals(@Nullable final Object other) {
      // Checks the twelve constructor fields in order and stops at the first difference.
      // signupChannel is left out since it follows from the tokens, while two entities that differ
      // only in resignup are unequal.
      if (this == other) {
         return true;
      } else if (!(other instanceof SignUpEntity)) {
         return false;
      } else {
         SignUpEntity entity = (SignUpEntity)other;
         if (!Intrinsics.areEqual(this.email, entity.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, entity.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneNumber, entity.phoneNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.language, entity.language)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eulaId, entity.eulaId)) {
            return false;
         } else if (this.sendOtp != entity.sendOtp) {
            return false;
         } else if (!Intrinsics.areEqual(this.brandType, entity.brandType)) {
            return false;
         } else if (this.passwordRuleSetVersion != entity.passwordRuleSetVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.invitationToken, entity.invitationToken)) {
            return false;
         } else if (this.resignup != entity.resignup) {
            return false;
         } else if (!Intrinsics.areEqual(this.googleToken, entity.googleToken)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.appleToken, entity.appleToken);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the twelve fields in declaration order with multiplier 31. A null field adds 0, and
      // booleans add Boolean.hashCode (1231 for true, 1237 for false). result and partial swap
      // roles as scratch values along the way.
      String value = this.email;
      int emptyHash = 0;
      int result;
      if (value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      value = this.password;
      int partial;
      if (value == null) {
         partial = 0;
      } else {
         partial = value.hashCode();
      }

      // partial now holds the hash of email, password, phoneNumber and language, and result is
      // reused for the hash of eulaId.
      partial = ((result * 31 + partial) * 31 + this.phoneNumber.hashCode()) * 31 + this.language.hashCode();
      value = this.eulaId;
      if (value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      int flagHash = Boolean.hashCode(this.sendOtp);
      // Adds eulaId, sendOtp, brandType and passwordRuleSetVersion, then ends with *31 so
      // invitationToken can be added next. Raising the version from 1 to 2 raises result here by
      // 31 before later steps multiply it further.
      result = ((((partial * 31 + result) * 31 + flagHash) * 31 + this.brandType.hashCode()) * 31 + Integer.hashCode(this.passwordRuleSetVersion)) * 31;
      value = this.invitationToken;
      if (value == null) {
         partial = 0;
      } else {
         partial = value.hashCode();
      }

      result = result + partial;
      flagHash = Boolean.hashCode(this.resignup);
      value = this.googleToken;
      if (value == null) {
         partial = 0;
      } else {
         partial = value.hashCode();
      }

      // Adds resignup and then googleToken, and multiplies by 31 once more for appleToken, which
      // falls back to the 0 in emptyHash when null.
      result = ((result * 31 + flagHash) * 31 + partial) * 31;
      value = this.appleToken;
      partial = emptyHash;
      if (value != null) {
         partial = value.hashCode();
      }

      return result + partial;
   }

   @Override
   @NotNull
   public String toString() {
      // Lists the twelve constructor fields but not signupChannel. Email, password and phone
      // number appear as stored.
      return "SignUpEntity(email=" + this.email + ", password=" + this.password + ", phoneNumber=" + this.phoneNumber + ", language=" + this.language + ", eulaId=" + this.eulaId + ", sendOtp=" + this.sendOtp + ", brandType=" + this.brandType + ", passwordRuleSetVersion=" + this.passwordRuleSetVersion + ", invitationToken=" + this.invitationToken + ", resignup=" + this.resignup + ", googleToken=" + this.googleToken + ", appleToken=" + this.appleToken + ')';
   }

   /**
    * Holds no state; the channel constants are static fields of SignUpEntity itself.
    */
   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
