/*
 * Immutable result of a Facebook login: the access token, an optional authentication token, and
 * the permissions granted and denied by the request. It is shaped like a Kotlin data class.
 * componentN methods allow destructuring, copy and copy$default derive changed instances, and
 * equals, hashCode and toString compare and print all four fields. Every constructor ends in the
 * four-argument one, which stores the references it is given.
 */
package unnamed;

import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
   @NotNull
   private final AccessToken accessToken;
   @Nullable
   private final AuthenticationToken authenticationToken;
   @NotNull
   private final Set<String> recentlyGrantedPermissions;
   @NotNull
   private final Set<String> recentlyDeniedPermissions;

   @JvmOverloads
   public LoginResult(@NotNull AccessToken accessToken, @NotNull Set<String> recentlyGrantedPermissions, @NotNull Set<String> recentlyDeniedPermissions) {
      // Mask 2 makes the default-argument constructor use null for the authentication token, so
      // this overload always builds a result without one.
      this(accessToken, (AuthenticationToken)null, (Set)recentlyGrantedPermissions, (Set)recentlyDeniedPermissions, 2, (DefaultConstructorMarker)null);
   }

   @JvmOverloads
   public LoginResult(@NotNull AccessToken accessToken, @Nullable AuthenticationToken authenticationToken, @NotNull Set<String> recentlyGrantedPermissions, @NotNull Set<String> recentlyDeniedPermissions) {
      super();
      // Nothing is checked or copied here, so later changes a caller makes to the sets it passed
      // in show through this object.
      this.accessToken = accessToken;
      this.authenticationToken = authenticationToken;
      this.recentlyGrantedPermissions = recentlyGrantedPermissions;
      this.recentlyDeniedPermissions = recentlyDeniedPermissions;
   }

   // Default-argument constructor: bit 2 of the mask drops the authentication token
   public LoginResult(AccessToken accessToken, AuthenticationToken authenticationToken, Set recentlyGrantedPermissions, Set recentlyDeniedPermissions, int mask, DefaultConstructorMarker marker) {
      // Mask bits other than 2 are ignored. With mask 0 the given token is kept unchanged.
      this(accessToken, (mask & 2) != 0 ? null : authenticationToken, recentlyGrantedPermissions, recentlyDeniedPermissions);
   }

   // Copy with defaults: each set bit of the mask takes the value from the source instance
   public static LoginResult copy$default(LoginResult loginResult, AccessToken accessToken, AuthenticationToken authenticationToken, Set recentlyGrantedPermissions, Set recentlyDeniedPermissions, int mask, Object marker) {
      // Example: mask 12 (4|8) takes the access token and authentication token from the arguments,
      // because 12&1 and 12&2 are 0. It keeps both permission sets of the source instance.
      return loginResult.copy((mask & 1) != 0 ? loginResult.accessToken : accessToken,
            (mask & 2) != 0 ? loginResult.authenticationToken : authenticationToken,
            (mask & 4) != 0 ? loginResult.recentlyGrantedPermissions : recentlyGrantedPermissions,
            (mask & 8) != 0 ? loginResult.recentlyDeniedPermissions : recentlyDeniedPermissions);
   }

   @NotNull
   public final AccessToken component1() {
      // component1 to component4 return the fields in declaration order, so destructuring gives
      // the access token, the authentication token, the granted set and the denied set.
      return this.accessToken;
   }

   @Nullable
   public final AuthenticationToken component2() {
      return this.authenticationToken;
   }

   @NotNull
   public final Set<String> component3() {
      return this.recentlyGrantedPermissions;
   }

   @NotNull
   public final Set<String> component4() {
      return this.recentlyDeniedPermissions;
   }

   @NotNull
   public final LoginResult copy(@NotNull AccessToken accessToken, @Nullable AuthenticationToken authenticationToken, @NotNull Set<String> recentlyGrantedPermissions, @NotNull Set<String> recentlyDeniedPermissions) {
      // Always builds a new instance and never returns this.
      return new LoginResult(accessToken, authenticationToken, recentlyGrantedPermissions, recentlyDeniedPermissions);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity short-cut first. Intrinsics.areEqual is null-safe, so two results that both lack
      // an authentication token still compare equal.
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoginResult)) {
         return false;
      }
      LoginResult loginResult = (LoginResult)other;
      if (!Intrinsics.areEqual(this.accessToken, loginResult.accessToken)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.authenticationToken, loginResult.authenticationToken)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions)) {
         return false;
      }
      return true;
   }

   @NotNull
   public final AccessToken getAccessToken() {
      return this.accessToken;
   }

   @Nullable
   public final AuthenticationToken getAuthenticationToken() {
      return this.authenticationToken;
   }

   @NotNull
   public final Set<String> getRecentlyGrantedPermissions() {
      return this.recentlyGrantedPermissions;
   }

   @NotNull
   public final Set<String> getRecentlyDeniedPermissions() {
      return this.recentlyDeniedPermissions;
   }

   @Override
   public int hashCode() {
      // Combines the fields in the same order as equals, multiplying by 31 at each step, and a
      // null authentication token counts as 0. For hashes a, g and d with no token, the result is
      // ((a*31+0)*31+g)*31+d.
      int result = this.accessToken.hashCode() * 31;
      AuthenticationToken authenticationToken = this.authenticationToken;
      return ((result + (authenticationToken == null ? 0 : authenticationToken.hashCode())) * 31 + this.recentlyGrantedPermissions.hashCode()) * 31 + this.recentlyDeniedPermissions.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // The tokens and sets are printed through their own toString.
      return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions
            + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ")";
   }
}
