/*
 * Immutable value for a card tagged DRAW_CAMPAIGN that carries a thumbnail and a video URL, either
 * of which may be null. copy and copyWithDefaults build new instances, and equals, hashCode and
 * toString use both fields.
 */
package tr.com.sysabex.data.ui.cards;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DrawCampaignVo extends CardVo {
   @Nullable
   private final String thumbnail;
   @Nullable
   private final String videoUrl;

   public DrawCampaignVo(@Nullable String thumbnail, @Nullable String videoUrl) {
      super("DRAW_CAMPAIGN");
      this.thumbnail = thumbnail;
      this.videoUrl = videoUrl;
   }

   /**
    * A set mask bit keeps the field from vo and a clear bit takes the argument: mask 1 keeps the
    * thumbnail and takes the new videoUrl, and mask 3 returns an equal copy.
    */
   public static DrawCampaignVo copyWithDefaults(DrawCampaignVo vo, String thumbnail, String videoUrl, int mask, Object marker) {
      return vo.copy((mask & 1) != 0 ? vo.thumbnail : thumbnail, (mask & 2) != 0 ? vo.videoUrl : videoUrl);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawCampaignVo)) {
         return false;
      } else {
         DrawCampaignVo vo = (DrawCampaignVo)other;
         if (!Intrinsics.areEqual(this.thumbnail, vo.thumbnail)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.videoUrl, vo.videoUrl);
         }
      }
   }

   @Nullable
   public final String getThumbnail() {
      return this.thumbnail;
   }

   /**
    * Null counts as 0, so a null thumbnail with videoUrl "a" gives 0 * 31 + 97 = 97; hashing the
    * same two fields as equals keeps equal objects hashing alike.
    */
   @Override
   public int hashCode() {
      String text = this.thumbnail;
      int videoUrlHash = 0;
      int thumbnailHash;
      if (text == null) {
         thumbnailHash = 0;
      } else {
         thumbnailHash = text.hashCode();
      }

      text = this.videoUrl;
      if (text != null) {
         videoUrlHash = text.hashCode();
      }

      return thumbnailHash * 31 + videoUrlHash;
   }

   /**
    * Returns the same field as getThumbnail.
    */
   @Nullable
   public final String readThumbnail() {
      return this.thumbnail;
   }

   @Nullable
   public final String getVideoUrl() {
      return this.videoUrl;
   }

   @NotNull
   public final DrawCampaignVo copy(@Nullable String thumbnail, @Nullable String videoUrl) {
      return new DrawCampaignVo(thumbnail, videoUrl);
   }

   @Nullable
   public final String readVideoUrl() {
      return this.videoUrl;
   }

   @Override
   @NotNull
   public String toString() {
      String thumbnailValue = this.thumbnail;
      String videoUrlValue = this.videoUrl;
      return "DrawCampaignVo(thumbnail=" + thumbnailValue + ", videoUrl=" + videoUrlValue + ")";
   }
}
