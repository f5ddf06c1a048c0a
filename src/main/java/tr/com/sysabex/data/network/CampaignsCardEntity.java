/*
 * Holds one campaign card parsed from JSON: an id, text fields, image paths, a start/end pair of
 * Long values, and nested extra data that leads to the buttons. Unlike the button classes it does
 * not implement Parcelable and has no @Keep. It offers value semantics only: equals and hashCode
 * over all ten fields, toString, and copy or copy$default for changed duplicates. Its JSON keys
 * are camelCase, exactly as written in each @SerializedName.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignsCardEntity {
   @Nullable
   @SerializedName("id")
   private final Integer id;
   @Nullable
   @SerializedName("imagePath")
   private final String imagePath;
   @Nullable
   @SerializedName("detailImagePath")
   private final String detailImagePath;
   @Nullable
   @SerializedName("title")
   private final String title;
   @Nullable
   @SerializedName("name")
   private final String name;
   @Nullable
   @SerializedName("description")
   private final String description;
   @Nullable
   @SerializedName("conditionImagePath")
   private final String conditionImagePath;
   /**
    * Boxed Long keeps null distinct from 0. Nothing here fixes a unit or time zone, and nothing
    * checks that startDate precedes endDate.
    */
   @Nullable
   @SerializedName("startDate")
   private final Long startDate;
   @Nullable
   @SerializedName("endDate")
   private final Long endDate;
   /**
    * The only nested object; through CampaignsExtraDataEntity it reaches the buttons wrapper and
    * its list.
    */
   @Nullable
   @SerializedName("extraData")
   private final CampaignsExtraDataEntity extraData;

   public CampaignsCardEntity() {
      // 1023 is 2^10 - 1, one bit per field, so every field takes its default. All defaults here
      // are null, unlike the button entity, whose two flags default to false.
      this((Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Long)null, (Long)null, (CampaignsExtraDataEntity)null, 1023, (DefaultConstructorMarker)null);
   }

   public CampaignsCardEntity(@Nullable Integer id, @Nullable String imagePath, @Nullable String detailImagePath, @Nullable String title, @Nullable String name, @Nullable String description, @Nullable String conditionImagePath, @Nullable Long startDate, @Nullable Long endDate, @Nullable CampaignsExtraDataEntity extraData) {
      this.id = id;
      this.imagePath = imagePath;
      this.detailImagePath = detailImagePath;
      this.title = title;
      this.name = name;
      this.description = description;
      this.conditionImagePath = conditionImagePath;
      this.startDate = startDate;
      this.endDate = endDate;
      this.extraData = extraData;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public CampaignsCardEntity(Integer id, String imagePath, String detailImagePath, String title, String name, String description, String conditionImagePath, Long startDate, Long endDate, CampaignsExtraDataEntity extraData, int mask, DefaultConstructorMarker marker) {
      // Bits follow argument order, from 1 for id up to 512 for extraData; for example, mask 384
      // (128+256) clears both dates and keeps the rest.
      this((mask & 1) != 0 ? null : id,
              (mask & 2) != 0 ? null : imagePath,
              (mask & 4) != 0 ? null : detailImagePath,
              (mask & 8) != 0 ? null : title,
              (mask & 16) != 0 ? null : name,
              (mask & 32) != 0 ? null : description,
              (mask & 64) != 0 ? null : conditionImagePath,
              (mask & 128) != 0 ? null : startDate,
              (mask & 256) != 0 ? null : endDate,
              (mask & 512) != 0 ? null : extraData);
   }

   @Nullable
   public final Integer component1() {
      return this.id;
   }

   /**
    * Component numbers follow constructor order, so component10 returns extraData even though it
    * is declared right after component1.
    */
   @Nullable
   public final CampaignsExtraDataEntity component10() {
      return this.extraData;
   }

   @Nullable
   public final String component2() {
      return this.imagePath;
   }

   @Nullable
   public final String component3() {
      return this.detailImagePath;
   }

   @Nullable
   public final String component4() {
      return this.title;
   }

   @Nullable
   public final String component5() {
      return this.name;
   }

   @Nullable
   public final String component6() {
      return this.description;
   }

   @Nullable
   public final String component7() {
      return this.conditionImagePath;
   }

   @Nullable
   public final Long component8() {
      return this.startDate;
   }

   @Nullable
   public final Long component9() {
      return this.endDate;
   }

   @Nullable
   public final Integer getId() {
      return this.id;
   }

   @Nullable
   public final String getImagePath() {
      return this.imagePath;
   }

   @Nullable
   public final String getDetailImagePath() {
      return this.detailImagePath;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getConditionImagePath() {
      return this.conditionImagePath;
   }

   @Nullable
   public final Long getStartDate() {
      return this.startDate;
   }

   @Nullable
   public final Long getEndDate() {
      return this.endDate;
   }

   @Nullable
   public final CampaignsExtraDataEntity getExtraData() {
      return this.extraData;
   }

   /**
    * References are shared, so the copy and the source point to the same extraData object.
    */
   @NotNull
   public final CampaignsCardEntity copy(@Nullable Integer id, @Nullable String imagePath, @Nullable String detailImagePath, @Nullable String title, @Nullable String name, @Nullable String description, @Nullable String conditionImagePath, @Nullable Long startDate, @Nullable Long endDate, @Nullable CampaignsExtraDataEntity extraData) {
      return new CampaignsCardEntity(id, imagePath, detailImagePath, title, name, description, conditionImagePath, startDate, endDate, extraData);
   }

   // Each bit set in mask keeps the source entity's value for that argument.
   public static CampaignsCardEntity copy$default(CampaignsCardEntity source, Integer id, String imagePath, String detailImagePath, String title, String name, String description, String conditionImagePath, Long startDate, Long endDate, CampaignsExtraDataEntity extraData, int mask, Object marker) {
      // Example: mask 1022 keeps every field from source except id, which comes from the argument.
      if ((mask & 1) != 0) {
         id = source.id;
      }

      if ((mask & 2) != 0) {
         imagePath = source.imagePath;
      }

      if ((mask & 4) != 0) {
         detailImagePath = source.detailImagePath;
      }

      if ((mask & 8) != 0) {
         title = source.title;
      }

      if ((mask & 16) != 0) {
         name = source.name;
      }

      if ((mask & 32) != 0) {
         description = source.description;
      }

      if ((mask & 64) != 0) {
         conditionImagePath = source.conditionImagePath;
      }

      if ((mask & 128) != 0) {
         startDate = source.startDate;
      }

      if ((mask & 256) != 0) {
         endDate = source.endDate;
      }

      if ((mask & 512) != 0) {
         extraData = source.extraData;
      }

      return source.copy(id, imagePath, detailImagePath, title, name, description, conditionImagePath, startDate, endDate, extraData);
   }

   @NotNull
   public String toString() {
      // Includes every field; nested extraData is rendered by its own toString down to the button
      // list.
      return "CampaignsCardEntity(id=" + this.id + ", imagePath=" + this.imagePath + ", detailImagePath=" + this.detailImagePath + ", title=" + this.title + ", name=" + this.name + ", description=" + this.description + ", conditionImagePath=" + this.conditionImagePath + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", extraData=" + this.extraData + ")";
   }

   /**
    * Uses the same 31-based fold as the button entity, over ten fields in declaration order with
    * nulls counting as 0. Example: only endDate = 5 set gives Long hash 5, times 31 is 155, plus 0
    * for extraData, so 155. Overflow wraps silently.
    */
   public int hashCode() {
      Integer idValue = this.id;
      int result = (idValue != null ? idValue.hashCode() : 0) * 31;
      String stringValue = this.imagePath;
      int partial = ((stringValue != null ? stringValue.hashCode() : 0) + result) * 31;
      stringValue = this.detailImagePath;
      result = ((stringValue != null ? stringValue.hashCode() : 0) + partial) * 31;
      stringValue = this.title;
      partial = ((stringValue != null ? stringValue.hashCode() : 0) + result) * 31;
      stringValue = this.name;
      result = ((stringValue != null ? stringValue.hashCode() : 0) + partial) * 31;
      stringValue = this.description;
      partial = ((stringValue != null ? stringValue.hashCode() : 0) + result) * 31;
      stringValue = this.conditionImagePath;
      result = ((stringValue != null ? stringValue.hashCode() : 0) + partial) * 31;
      Long longValue = this.startDate;
      partial = ((longValue != null ? longValue.hashCode() : 0) + result) * 31;
      longValue = this.endDate;
      result = ((longValue != null ? longValue.hashCode() : 0) + partial) * 31;
      CampaignsExtraDataEntity extraDataValue = this.extraData;
      return result + (extraDataValue != null ? extraDataValue.hashCode() : 0);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof CampaignsCardEntity) {
            CampaignsCardEntity entity = (CampaignsCardEntity)other;
            // Null-safe Intrinsics.areEqual on all ten fields; the extraData comparison recurses
            // through CampaignsExtraDataEntity.equals into the buttons list.
            if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.imagePath, entity.imagePath) && Intrinsics.areEqual(this.detailImagePath, entity.detailImagePath) && Intrinsics.areEqual(this.title, entity.title) && Intrinsics.areEqual(this.name, entity.name) && Intrinsics.areEqual(this.description, entity.description) && Intrinsics.areEqual(this.conditionImagePath, entity.conditionImagePath) && Intrinsics.areEqual(this.startDate, entity.startDate) && Intrinsics.areEqual(this.endDate, entity.endDate) && Intrinsics.areEqual(this.extraData, entity.extraData)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
