/*
 * Immutable value holding one non-null URL, shaped like a Kotlin data class: copy, component1, and
 * equals and hashCode that depend only on the URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomMediaInfo  {
   @NotNull
   private final String url;

   public CustomMediaInfo(@NotNull String url) {
      // Kotlin's null check throws before the field is set, so url is never null.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
   }

   /**
    * Default-argument copy helper: when bit 0 of mask is set, the url argument is replaced by
    * info's url, so copy(info, null, 1, null) gives an equal object; marker is unused.
    */
   public static CustomMediaInfo copy(CustomMediaInfo info, String url, int mask, Object marker) {
      if ((mask & 1) != 0) {
         url = info.url;
      }

      return info.copy(url);
   }

   @NotNull
   public final String getUrl() {
      return this.url;
   }

   public final @NotNull CustomMediaInfo copy(@NotNull String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      return new CustomMediaInfo(url);
   }

   @NotNull
   public final String component1() {
      return this.url;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CustomMediaInfo) {
            CustomMediaInfo that = (CustomMediaInfo)other;
            if (Intrinsics.areEqual(this.url, that.url)) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      return this.url.hashCode();
   }

   @NotNull
   public String toString() {
      return "CustomUpdateMediaInfo(url=" + this.url + ")";
   }
}
