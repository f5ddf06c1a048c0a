/*
 * Holds a single required token string as an immutable request body; copy, copy$default, equals
 * and hashCode all act on that one field.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendEmailRequestEntity {
   @NotNull
   private final String token;

   public SendEmailRequestEntity(@NotNull String token) {
      // A null token throws here, so hashCode can call token.hashCode() without a check.
      Intrinsics.checkNotNullParameter(token, "token");
      this.token = token;
   }

   @NotNull
   public final String component1() {
      return this.token;
   }

   @NotNull
   public final String getToken() {
      return this.token;
   }

   // The token is taken from the given entity when its bit is set in mask.
   public static SendEmailRequestEntity copy$default(SendEmailRequestEntity entity, String token, int mask, Object marker) {
      // With mask 1 the result equals the source entity. With mask 0 the passed token is used and
      // must not be null, since copy checks it again.
      if ((mask & 1) != 0) {
         token = entity.token;
      }

      return entity.copy(token);
   }

   @NotNull
   public final SendEmailRequestEntity copy(@NotNull String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      return new SendEmailRequestEntity(token);
   }

   @NotNull
   public String toString() {
      return "SendEmailRequestEntity(token=" + this.token + ")";
   }

   public int hashCode() {
      // The hash is just the token's String hash, so equal tokens always give equal hashes, in
      // line with equals below.
      return this.token.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof SendEmailRequestEntity) {
            SendEmailRequestEntity entity = (SendEmailRequestEntity)other;
            if (Intrinsics.areEqual(this.token, entity.token)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
