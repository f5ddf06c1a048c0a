/*
 * Holds an immutable token result made of a required token string, two int values named ttl and
 * length, and a retryable flag. All fields are final and set once by the constructor, which
 * rejects a null token. copy$default lets callers change any subset of the four values by mask and
 * reads the rest from an existing response. equals and hashCode cover all four fields.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecoveryEmailTokenResponse {
   @NotNull
   private final String token;
   private final int ttl;
   private final int length;
   private final boolean retryable;

   public RecoveryEmailTokenResponse(@NotNull String token, int ttl, int length, boolean retryable) {
      // Only the token is checked, because the ints and the boolean are primitives and cannot be
      // null. No range is enforced on ttl or length, so zero or negative values pass through as
      // given.
      Intrinsics.checkNotNullParameter(token, "token");
      this.token = token;
      this.ttl = ttl;
      this.length = length;
      this.retryable = retryable;
   }

   // Every argument whose bit is set in mask is taken from the given response.
   public static RecoveryEmailTokenResponse copy$default(RecoveryEmailTokenResponse response, String token, int ttl, int length, boolean retryable, int mask, Object marker) {
      // Bits: 1 token, 2 ttl, 4 length, 8 retryable. Mask 14 keeps only the passed token and
      // copies the other three values from the response.
      if ((mask & 1) != 0) {
         token = response.token;
      }

      if ((mask & 2) != 0) {
         ttl = response.ttl;
      }

      if ((mask & 4) != 0) {
         length = response.length;
      }

      if ((mask & 8) != 0) {
         retryable = response.retryable;
      }

      return response.copy(token, ttl, length, retryable);
   }

   @NotNull
   public final String component1() {
      return this.token;
   }

   public final int component2() {
      return this.ttl;
   }

   public final int component3() {
      return this.length;
   }

   public final boolean component4() {
      return this.retryable;
   }

   @NotNull
   public final String getToken() {
      return this.token;
   }

   public final int getTtl() {
      return this.ttl;
   }

   public final int getLength() {
      return this.length;
   }

   public final boolean getRetryable() {
      return this.retryable;
   }

   @NotNull
   public final RecoveryEmailTokenResponse copy(@NotNull String token, int ttl, int length, boolean retryable) {
      Intrinsics.checkNotNullParameter(token, "token");
      return new RecoveryEmailTokenResponse(token, ttl, length, retryable);
   }

   @NotNull
   public String toString() {
      return "RecoveryEmailTokenResponse(token=" + this.token + ", ttl=" + this.ttl + ", length=" + this.length + ", retryable=" + this.retryable + ")";
   }

   public int hashCode() {
      // Integer.hashCode returns the int itself, and Boolean.hashCode gives 1231 for true and 1237
      // for false. So two responses that differ only in retryable always hash differently.
      return ((this.token.hashCode() * 31 + Integer.hashCode(this.ttl)) * 31 + Integer.hashCode(this.length)) * 31 + Boolean.hashCode(this.retryable);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof RecoveryEmailTokenResponse) {
            RecoveryEmailTokenResponse response = (RecoveryEmailTokenResponse)other;
            // The primitives are compared with ==, while the token goes through
            // Intrinsics.areEqual and so uses String.equals.
            if (Intrinsics.areEqual(this.token, response.token) && this.ttl == response.ttl && this.length == response.length && this.retryable == response.retryable) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
