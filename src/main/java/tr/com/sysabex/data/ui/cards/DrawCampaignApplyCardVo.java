/*
 * Immutable value for a card tagged DRAW_CAMPAIGN_APPLY, holding a campaign id, thumbnail, title,
 * description and end date, any of which may be null. Instances come from the plain constructor,
 * from the mask constructor that nulls the flagged arguments, or from copy and copyWithDefaults,
 * which return a new object rather than changing this one. Equality, hashing and toString use the
 * same five fields in the same order and ignore state inherited from CardVo.
 */
package tr.com.sysabex.data.ui.cards;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawCampaignApplyCardVo extends CardVo {
   @Nullable
   private final Integer campaignId;
   @Nullable
   private final String thumbnail;
   @Nullable
   private final String title;
   @Nullable
   private final String description;
   @Nullable
   private final Long endDate;

   /**
    * Mask 31 sets all five bits (1+2+4+8+16), so every field starts as null.
    */
   public DrawCampaignApplyCardVo() {
      this((Integer) null, (String) null, (String) null, (String) null, (Long) null, 31, (DefaultConstructorMarker) null);
   }

   /**
    * Each bit of mask stands for one argument in declared order, bit 1 for campaignId through bit
    * 16 for endDate; a set bit replaces that argument with null whatever was passed, and the
    * marker is not read.
    */
   public DrawCampaignApplyCardVo(Integer campaignId, String thumbnail, String title, String description, Long endDate, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : campaignId, (mask & 2) != 0 ? null : thumbnail, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : endDate);
   }

   public DrawCampaignApplyCardVo(@Nullable Integer campaignId, @Nullable String thumbnail, @Nullable String title, @Nullable String description, @Nullable Long endDate) {
      super("DRAW_CAMPAIGN_APPLY");
      this.campaignId = campaignId;
      this.thumbnail = thumbnail;
      this.title = title;
      this.description = description;
      this.endDate = endDate;
   }

   /**
    * Here a set bit keeps the field from vo instead of the argument: with mask 5 (bits 1 and 4)
    * campaignId and title come from vo while thumbnail, description and endDate come from the
    * arguments.
    */
   public static DrawCampaignApplyCardVo copyWithDefaults(DrawCampaignApplyCardVo vo, Integer campaignId, String thumbnail, String title, String description, Long endDate, int mask, Object marker) {
      return vo.copy((mask & 1) != 0 ? vo.campaignId : campaignId, (mask & 2) != 0 ? vo.thumbnail : thumbnail, (mask & 4) != 0 ? vo.title : title, (mask & 8) != 0 ? vo.description : description, (mask & 16) != 0 ? vo.endDate : endDate);
   }

   /**
    * Fields are compared with null-aware equality, so two nulls match; an object of any other
    * class, including another CardVo, is never equal.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawCampaignApplyCardVo)) {
         return false;
      } else {
         DrawCampaignApplyCardVo vo = (DrawCampaignApplyCardVo)other;
         if (!Intrinsics.areEqual(this.campaignId, vo.campaignId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, vo.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, vo.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, vo.description)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endDate, vo.endDate);
         }
      }
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getThumbnail() {
      return this.thumbnail;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   /**
    * Combines the five hashes as a base-31 polynomial with null counted as 0, over the same fields
    * equals compares; all-null fields give 0, and int overflow simply wraps.
    */
   @Override
   public int hashCode() {
      Integer campaignIdValue = this.campaignId;
      int endDateHash = 0;
      int campaignIdHash;
      if (campaignIdValue == null) {
         campaignIdHash = 0;
      } else {
         campaignIdHash = campaignIdValue.hashCode();
      }

      String text = this.thumbnail;
      int thumbnailHash;
      if (text == null) {
         thumbnailHash = 0;
      } else {
         thumbnailHash = text.hashCode();
      }

      text = this.title;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.description;
      int descriptionHash;
      if (text == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = text.hashCode();
      }

      Long endDateValue = this.endDate;
      if (endDateValue != null) {
         endDateHash = endDateValue.hashCode();
      }

      return (((campaignIdHash * 31 + thumbnailHash) * 31 + titleHash) * 31 + descriptionHash) * 31 + endDateHash;
   }

   @Nullable
   public final Integer getCampaignId() {
      return this.campaignId;
   }

   /**
    * The read methods return the same fields as their get counterparts.
    */
   @Nullable
   public final String readThumbnail() {
      return this.thumbnail;
   }

   @Nullable
   public final String readTitle() {
      return this.title;
   }

   @Nullable
   public final String readDescription() {
      return this.description;
   }

   @Nullable
   public final Long getEndDate() {
      return this.endDate;
   }

   /**
    * Builds a fresh instance, so the original stays unchanged.
    */
   @NotNull
   public final DrawCampaignApplyCardVo copy(@Nullable Integer campaignId, @Nullable String thumbnail, @Nullable String title, @Nullable String description, @Nullable Long endDate) {
      return new DrawCampaignApplyCardVo(campaignId, thumbnail, title, description, endDate);
   }

   @Override
   @NotNull
   public String toString() {
      Integer campaignIdValue = this.campaignId;
      String thumbnailValue = this.thumbnail;
      String titleValue = this.title;
      String descriptionValue = this.description;
      Long endDateValue = this.endDate;
      return "DrawCampaignApplyCardVo(campaignId=" + campaignIdValue + ", thumbnail=" + thumbnailValue + ", title=" + titleValue + ", description=" + descriptionValue + ", endDate=" + endDateValue + ")";
   }

   @Nullable
   public final Integer readCampaignId() {
      return this.campaignId;
   }

   @Nullable
   public final Long readEndDate() {
      return this.endDate;
   }
}
