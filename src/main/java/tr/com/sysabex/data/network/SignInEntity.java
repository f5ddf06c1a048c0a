/*
 * Holds the data for a sign-in request: username, password, device info and an optional Google or
 * Apple token. It also holds a loginChannel string, which the main constructor works out once from
 * which token is present. All fields are final. Every path that builds or copies an instance (the
 * short constructor, the mask constructor, copy and copyWithDefaults$default) ends in the main
 * constructor, so the channel is recomputed each time and never carried over. equals, hashCode and
 * toString cover the five constructor fields and leave out loginChannel, which follows from the
 * tokens.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.Expose;

public final class SignInEntity {
   @NotNull
   private final String username;
   @NotNull
   private final String password;
   /**
    * No public getter exists and component3 is private, so outside this class deviceInfo shows up
    * only through toString.
    */
   @NotNull
   private final LoginDeviceInfoEntity deviceInfo;
   @Nullable
   private final String googleToken;
   @Nullable
   private final String appleToken;
   @Expose
   @NotNull
   private final String loginChannel;
   @NotNull
   private static final String LIFEBOX_LOGIN = "LIFEBOX_LOGIN";
   @NotNull
   private static final String APPLE_LOGIN = "APPLE_LOGIN";
   @NotNull
   private static final String GOOGLE_LOGIN = "GOOGLE_LOGIN";
   /**
    * The Companion instance holds no state; the channel constants are private static fields of
    * SignInEntity itself.
    */
   @NotNull
   private static final SignInEntity.Companion Companion = new SignInEntity.Companion((DefaultConstructorMarker)null);

   public SignInEntity(@NotNull final String username, @NotNull final String password, @NotNull final LoginDeviceInfoEntity deviceInfo, @Nullable final String googleToken, @Nullable final String appleToken) {
      super();
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
      this.username = username;
      this.password = password;
      this.deviceInfo = deviceInfo;
      this.googleToken = googleToken;
      this.appleToken = appleToken;
      String channel;
      // googleToken is checked first, so when both tokens are non-null the channel is GOOGLE_LOGIN
      // and appleToken is still stored. With neither token, LIFEBOX_LOGIN is used.
      if (this.googleToken != null) {
         channel = GOOGLE_LOGIN;
      } else if (this.appleToken != null) {
         channel = APPLE_LOGIN;
      } else {
         channel = LIFEBOX_LOGIN;
      }

      this.loginChannel = channel;
   }

   // Default-argument constructor: set bits of mask mark omitted arguments.
   /** A plain login with no Google or Apple token (LIFEBOX_LOGIN). */
   public SignInEntity(@NotNull final String username, @NotNull final String password, @NotNull final LoginDeviceInfoEntity deviceInfo) {
      this(username, password, deviceInfo, null, null);
   }

   /**
    * Only bits 8 and 16 (googleToken, appleToken) are read, and bits 1, 2 and 4 are ignored. So
    * username, password and deviceInfo must be non-null here, or the main constructor's checks
    * throw. For example, mask 24 nulls both tokens and yields LIFEBOX_LOGIN whatever tokens were
    * passed; marker is never read.
    */
   public SignInEntity(String username, String password, LoginDeviceInfoEntity deviceInfo, String googleToken, String appleToken, int mask, DefaultConstructorMarker marker) {
      this(username, password, deviceInfo,
            (mask & 8) != 0 ? null : googleToken,
            (mask & 16) != 0 ? null : appleToken);
   }

   private final LoginDeviceInfoEntity component3() {
      return this.deviceInfo;
   }

   // Carries the annotations of the loginChannel property.
   public static void getLoginChannel$annotations() {
   }

   @NotNull
   public final String component1() {
      return this.username;
   }

   @NotNull
   public final String component2() {
      return this.password;
   }

   @Nullable
   public final String component4() {
      return this.googleToken;
   }

   @Nullable
   public final String component5() {
      return this.appleToken;
   }

   @NotNull
   public final SignInEntity copy(@NotNull String username, @NotNull String password, @NotNull LoginDeviceInfoEntity deviceInfo, @Nullable String googleToken, @Nullable String appleToken) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
      return new SignInEntity(username, password, deviceInfo, googleToken, appleToken);
   }

   @NotNull
   public final String getUsername() {
      return this.username;
   }

   @NotNull
   public final String getPassword() {
      return this.password;
   }

   @Nullable
   public final String getGoogleToken() {
      return this.googleToken;
   }

   @Nullable
   public final String getAppleToken() {
      return this.appleToken;
   }

   @NotNull
   public final String getLoginChannel() {
      return this.loginChannel;
   }

   // Copy with defaults: set bits of mask take the value from entity.
   public static SignInEntity copyWithDefaults$default(SignInEntity entity, String username, String password, LoginDeviceInfoEntity deviceInfo, String googleToken, String appleToken, int mask, Object marker) {
      // Example: mask 3 keeps username and password from entity and takes deviceInfo and both
      // tokens from the arguments. Passing null tokens with mask 3 therefore gives a LIFEBOX_LOGIN
      // copy.
      if ((mask & 1) != 0) {
         username = entity.username;
      }

      if ((mask & 2) != 0) {
         password = entity.password;
      }

      if ((mask & 4) != 0) {
         deviceInfo = entity.deviceInfo;
      }

      if ((mask & 8) != 0) {
         googleToken = entity.googleToken;
      }

      if ((mask & 16) != 0) {
         appleToken = entity.appleToken;
      }

      return entity.copy(username, password, deviceInfo, googleToken, appleToken);
   }

   @Override
   public boolean equals(@Nullable final Object other) {
      // Compares the five constructor fields in order and returns false at the first mismatch.
      // loginChannel needs no check, because equal token fields always give the same channel.
      if (this == other) {
         return true;
      } else if (!(other instanceof SignInEntity)) {
         return false;
      } else {
         SignInEntity entity = (SignInEntity)other;
         if (!Intrinsics.areEqual(this.username, entity.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, entity.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceInfo, entity.deviceInfo)) {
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
      // Folds the fields in declaration order with multiplier 31, where int overflow wraps and a
      // null token adds 0. With username, password and deviceInfo hashing to 1, 2 and 3 and both
      // tokens null: ((1*31+2)*31+3)*31 = 31806, then (31806+0)*31 = 985986, plus 0 gives 985986.
      int result = this.username.hashCode();
      result = ((result * 31 + this.password.hashCode()) * 31 + this.deviceInfo.hashCode()) * 31;
      String token = this.googleToken;
      int appleHash = 0;
      int googleHash;
      if (token == null) {
         googleHash = 0;
      } else {
         googleHash = token.hashCode();
      }

      result = (result + googleHash) * 31;
      token = this.appleToken;
      if (token != null) {
         appleHash = token.hashCode();
      }

      return result + appleHash;
   }

   @Override
   @NotNull
   public String toString() {
      // Prints the five constructor fields, with the password as stored, but not loginChannel.
      return "SignInEntity(username=" + this.username + ", password=" + this.password + ", deviceInfo=" + this.deviceInfo + ", googleToken=" + this.googleToken + ", appleToken=" + this.appleToken + ')';
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
