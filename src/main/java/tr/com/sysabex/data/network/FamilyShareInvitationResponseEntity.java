/*
 * Wraps one required, null-checked URL string behind a read-only getter. equals is not overridden,
 * so instances compare by identity.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class FamilyShareInvitationResponseEntity {
   @NotNull
   private final String url;

   public FamilyShareInvitationResponseEntity(@NotNull String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   @NotNull
   public final String getUrl() {
      return this.url;
   }
}
