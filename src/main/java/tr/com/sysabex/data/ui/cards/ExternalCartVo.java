/*
 * Immutable value for a card tagged EXTERNAL holding a thumbnail and a text, either of which may
 * be null; copy and copyWithDefaults return new instances, and equals, hashCode and toString cover
 * both fields.
 */
package tr.com.sysabex.data.ui.cards;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalCartVo extends CardVo {
   @Nullable
   private final String thumbnail;
   @Nullable
   private final String text;

   public ExternalCartVo(@Nullable String thumbnail, @Nullable String text) {
      super("EXTERNAL");
      this.thumbnail = thumbnail;
      this.text = text;
   }

   /**
    * Mask bit 1 keeps vo's thumbnail and bit 2 keeps vo's text; a clear bit uses the argument, so
    * mask 0 builds the card purely from the arguments.
    */
   public static ExternalCartVo copyWithDefaults(ExternalCartVo vo, String thumbnail, String text, int mask, Object marker) {
      return vo.copy((mask & 1) != 0 ? vo.thumbnail : thumbnail, (mask & 2) != 0 ? vo.text : text);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExternalCartVo)) {
         return false;
      } else {
         ExternalCartVo vo = (ExternalCartVo)other;
         if (!Intrinsics.areEqual(this.thumbnail, vo.thumbnail)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, vo.text);
         }
      }
   }

   @Nullable
   public final String getThumbnail() {
      return this.thumbnail;
   }

   /**
    * Null fields hash as 0, and the thumbnail hash is multiplied by 31 before the text hash is
    * added, so swapping the two values usually changes the result.
    */
   @Override
   public int hashCode() {
      String value = this.thumbnail;
      int textHash = 0;
      int thumbnailHash;
      if (value == null) {
         thumbnailHash = 0;
      } else {
         thumbnailHash = value.hashCode();
      }

      value = this.text;
      if (value != null) {
         textHash = value.hashCode();
      }

      return thumbnailHash * 31 + textHash;
   }

   @Nullable
   public final String readThumbnail() {
      return this.thumbnail;
   }

   @Nullable
   public final String getText() {
      return this.text;
   }

   @NotNull
   public final ExternalCartVo copy(@Nullable String thumbnail, @Nullable String text) {
      return new ExternalCartVo(thumbnail, text);
   }

   /**
    * Returns the same field as getText.
    */
   @Nullable
   public final String readText() {
      return this.text;
   }

   @Override
   @NotNull
   public String toString() {
      String thumbnailValue = this.thumbnail;
      String textValue = this.text;
      return "ExternalCartVo(thumbnail=" + thumbnailValue + ", text=" + textValue + ")";
   }
}
