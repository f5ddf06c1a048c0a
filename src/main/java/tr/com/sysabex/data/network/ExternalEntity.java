/*
 * Carries two optional URL strings, a details URL and an image URL, as an immutable value with no
 * null checks. The getters and component1/component2 return them in declaration order, and copy
 * builds a fresh instance. equals and hashCode both treat the two fields, nulls included, as the
 * whole identity.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExternalEntity {
   @Nullable
   private final String detailsUrl;
   @Nullable
   private final String imageUrl;

   public ExternalEntity(@Nullable String detailsUrl, @Nullable String imageUrl) {
      this.detailsUrl = detailsUrl;
      this.imageUrl = imageUrl;
   }

   @Nullable
   public final String getDetailsUrl() {
      return this.detailsUrl;
   }

   @Nullable
   public final String getImageUrl() {
      return this.imageUrl;
   }

   @Nullable
   public final String component1() {
      return this.detailsUrl;
   }

   @Nullable
   public final String component2() {
      return this.imageUrl;
   }

   @NotNull
   public final ExternalEntity copy(@Nullable String detailsUrl, @Nullable String imageUrl) {
      // No argument check runs here, so either URL may be null in the copy.
      return new ExternalEntity(detailsUrl, imageUrl);
   }

   // Each set bit of mask keeps the entity's current value instead of the given argument.
   public static ExternalEntity copy$default(ExternalEntity entity, String detailsUrl, String imageUrl, int mask, Object marker) {
      if ((mask & 1) != 0) {
         detailsUrl = entity.detailsUrl;
      }

      if ((mask & 2) != 0) {
         imageUrl = entity.imageUrl;
      }

      return entity.copy(detailsUrl, imageUrl);
   }

   @Override
   @NotNull
   public String toString() {
      return "ExternalEntity(detailsUrl=" + this.detailsUrl + ", imageUrl=" + this.imageUrl + ")";
   }

   @Override
   public int hashCode() {
      String url = this.detailsUrl;
      // A null URL adds 0. An instance with both URLs null hashes to 0, and one with details "a"
      // and no image hashes to 97 * 31 = 3007.
      int result = (url != null ? url.hashCode() : 0) * 31;
      url = this.imageUrl;
      return result + (url != null ? url.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ExternalEntity) {
            ExternalEntity entity = (ExternalEntity)other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances with no URLs at all
            // are equal.
            if (Intrinsics.areEqual(this.detailsUrl, entity.detailsUrl) && Intrinsics.areEqual(this.imageUrl, entity.imageUrl)) {
               return true;
            }
         }

         return false;
      }
   }
}
