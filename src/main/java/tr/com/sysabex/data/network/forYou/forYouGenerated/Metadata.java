/*
 * Holds eleven text values read from capitalised, hyphenated JSON keys through Gson's
 * SerializedName, and is the type of the metadata field in Details. Every field is a non-null
 * String, including sizes, a date-time and coordinates, which the class keeps as text and never
 * parses. The constructor and copy reject null for each field. copyWithDefaults picks, field by
 * field, between an argument and the current value and then goes through copy. equals, hashCode
 * and toString cover all eleven fields in declaration order, so a new field must be added to them
 * and to both copy methods.
 */
package tr.com.sysabex.data.network.forYou.forYouGenerated;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Metadata {
   /**
    * Key names differ from the field names, such as "Image-Height" for imageHeight. Renaming a
    * field therefore leaves the JSON mapping alone, while changing a key string breaks it.
    */
   @SerializedName(
      value = "Description"
   )
   @NotNull
   private final String description;
   /**
    * Stored exactly as the response gives it; the class neither parses nor validates its date
    * format.
    */
   @SerializedName(
      value = "Image-DateTime"
   )
   @NotNull
   private final String imageDateTime;
   @SerializedName(
      value = "Image-Height"
   )
   @NotNull
   private final String imageHeight;
   @SerializedName(
      value = "Image-Orientation"
   )
   @NotNull
   private final String imageOrientation;
   @SerializedName(
      value = "Image-Width"
   )
   @NotNull
   private final String imageWidth;
   /**
    * Latitude and Longitude are kept as strings, so equals compares them as text: "1.0" and "1.00"
    * count as different.
    */
   @SerializedName(
      value = "Latitude"
   )
   @NotNull
   private final String latitude;
   @SerializedName(
      value = "Longitude"
   )
   @NotNull
   private final String longitude;
   @SerializedName(
      value = "Thumbnail-Large"
   )
   @NotNull
   private final String thumbnailLarge;
   @SerializedName(
      value = "Thumbnail-Medium"
   )
   @NotNull
   private final String thumbnailMedium;
   @SerializedName(
      value = "Thumbnail-Small"
   )
   @NotNull
   private final String thumbnailSmall;
   /**
    * Read from the "X-Object-Meta-Favourite" key and held as text like the rest; nothing here
    * turns it into a boolean.
    */
   @SerializedName(
      value = "X-Object-Meta-Favourite"
   )
   @NotNull
   private final String xObjectMetaFavourite;

   /**
    * Checks all eleven arguments for null before any is stored, so a failure leaves no partly
    * built object.
    */
   public Metadata(@NotNull String description, @NotNull String imageDateTime, @NotNull String imageHeight, @NotNull String imageOrientation, @NotNull String imageWidth, @NotNull String latitude, @NotNull String longitude, @NotNull String thumbnailLarge, @NotNull String thumbnailMedium, @NotNull String thumbnailSmall, @NotNull String xObjectMetaFavourite) {
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(imageDateTime, "imageDateTime");
      Intrinsics.checkNotNullParameter(imageHeight, "imageHeight");
      Intrinsics.checkNotNullParameter(imageOrientation, "imageOrientation");
      Intrinsics.checkNotNullParameter(imageWidth, "imageWidth");
      Intrinsics.checkNotNullParameter(latitude, "latitude");
      Intrinsics.checkNotNullParameter(longitude, "longitude");
      Intrinsics.checkNotNullParameter(thumbnailLarge, "thumbnailLarge");
      Intrinsics.checkNotNullParameter(thumbnailMedium, "thumbnailMedium");
      Intrinsics.checkNotNullParameter(thumbnailSmall, "thumbnailSmall");
      Intrinsics.checkNotNullParameter(xObjectMetaFavourite, "xObjectMetaFavourite");
      this.description = description;
      this.imageDateTime = imageDateTime;
      this.imageHeight = imageHeight;
      this.imageOrientation = imageOrientation;
      this.imageWidth = imageWidth;
      this.latitude = latitude;
      this.longitude = longitude;
      this.thumbnailLarge = thumbnailLarge;
      this.thumbnailMedium = thumbnailMedium;
      this.thumbnailSmall = thumbnailSmall;
      this.xObjectMetaFavourite = xObjectMetaFavourite;
   }

   // Each set bit in defaultsMask keeps the current value of the matching field.
   public static Metadata copyWithDefaults(Metadata metadata, String description, String imageDateTime, String imageHeight, String imageOrientation, String imageWidth, String latitude, String longitude, String thumbnailLarge, String thumbnailMedium, String thumbnailSmall, String xObjectMetaFavourite, int defaultsMask, Object unused) {
      String descriptionValue;
      // Bits follow declaration order, from 1 for description to 1024 for xObjectMetaFavourite,
      // and the last parameter is never read. Only description goes through a separate local, with
      // the same effect as the in-place reassignments below. With mask 2047 every bit is set and
      // the result equals metadata.
      if ((defaultsMask & 1) != 0) {
         descriptionValue = metadata.description;
      } else {
         descriptionValue = description;
      }

      if ((defaultsMask & 2) != 0) {
         imageDateTime = metadata.imageDateTime;
      }

      if ((defaultsMask & 4) != 0) {
         imageHeight = metadata.imageHeight;
      }

      if ((defaultsMask & 8) != 0) {
         imageOrientation = metadata.imageOrientation;
      }

      if ((defaultsMask & 16) != 0) {
         imageWidth = metadata.imageWidth;
      }

      if ((defaultsMask & 32) != 0) {
         latitude = metadata.latitude;
      }

      if ((defaultsMask & 64) != 0) {
         longitude = metadata.longitude;
      }

      if ((defaultsMask & 128) != 0) {
         thumbnailLarge = metadata.thumbnailLarge;
      }

      if ((defaultsMask & 256) != 0) {
         thumbnailMedium = metadata.thumbnailMedium;
      }

      if ((defaultsMask & 512) != 0) {
         thumbnailSmall = metadata.thumbnailSmall;
      }

      if ((defaultsMask & 1024) != 0) {
         xObjectMetaFavourite = metadata.xObjectMetaFavourite;
      }

      // copy checks the chosen values again, so a null argument whose bit is clear fails here.
      return metadata.copy(descriptionValue, imageDateTime, imageHeight, imageOrientation, imageWidth, latitude, longitude, thumbnailLarge, thumbnailMedium, thumbnailSmall, xObjectMetaFavourite);
   }

   /**
    * Each field has a second getter with an Alt suffix that returns the same field.
    */
   @NotNull
   public final String getDescription() {
      return this.description;
   }

   @NotNull
   public final String getDescriptionAlt() {
      return this.description;
   }

   @NotNull
   public final String getImageDateTime() {
      return this.imageDateTime;
   }

   @NotNull
   public final String getImageDateTimeAlt() {
      return this.imageDateTime;
   }

   @NotNull
   public final String getImageHeight() {
      return this.imageHeight;
   }

   @NotNull
   public final String getImageHeightAlt() {
      return this.imageHeight;
   }

   @NotNull
   public final String getImageOrientation() {
      return this.imageOrientation;
   }

   @NotNull
   public final String getImageOrientationAlt() {
      return this.imageOrientation;
   }

   @NotNull
   public final String getImageWidth() {
      return this.imageWidth;
   }

   @NotNull
   public final String getImageWidthAlt() {
      return this.imageWidth;
   }

   @NotNull
   public final String getLatitude() {
      return this.latitude;
   }

   @NotNull
   public final String getLatitudeAlt() {
      return this.latitude;
   }

   @NotNull
   public final String getLongitude() {
      return this.longitude;
   }

   @NotNull
   public final String getLongitudeAlt() {
      return this.longitude;
   }

   @NotNull
   public final String getThumbnailLarge() {
      return this.thumbnailLarge;
   }

   @NotNull
   public final String getThumbnailLargeAlt() {
      return this.thumbnailLarge;
   }

   @NotNull
   public final String getThumbnailMedium() {
      return this.thumbnailMedium;
   }

   @NotNull
   public final String getThumbnailMediumAlt() {
      return this.thumbnailMedium;
   }

   @NotNull
   public final String getThumbnailSmall() {
      return this.thumbnailSmall;
   }

   @NotNull
   public final String getThumbnailSmallAlt() {
      return this.thumbnailSmall;
   }

   @NotNull
   public final String getXObjectMetaFavourite() {
      return this.xObjectMetaFavourite;
   }

   @NotNull
   public final String getXObjectMetaFavouriteAlt() {
      return this.xObjectMetaFavourite;
   }

   /**
    * Creates a new instance from the arguments alone; the receiver's fields are not read.
    */
   @NotNull
   public final Metadata copy(@NotNull String description, @NotNull String imageDateTime, @NotNull String imageHeight, @NotNull String imageOrientation, @NotNull String imageWidth, @NotNull String latitude, @NotNull String longitude, @NotNull String thumbnailLarge, @NotNull String thumbnailMedium, @NotNull String thumbnailSmall, @NotNull String xObjectMetaFavourite) {
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(imageDateTime, "imageDateTime");
      Intrinsics.checkNotNullParameter(imageHeight, "imageHeight");
      Intrinsics.checkNotNullParameter(imageOrientation, "imageOrientation");
      Intrinsics.checkNotNullParameter(imageWidth, "imageWidth");
      Intrinsics.checkNotNullParameter(latitude, "latitude");
      Intrinsics.checkNotNullParameter(longitude, "longitude");
      Intrinsics.checkNotNullParameter(thumbnailLarge, "thumbnailLarge");
      Intrinsics.checkNotNullParameter(thumbnailMedium, "thumbnailMedium");
      Intrinsics.checkNotNullParameter(thumbnailSmall, "thumbnailSmall");
      Intrinsics.checkNotNullParameter(xObjectMetaFavourite, "xObjectMetaFavourite");
      return new Metadata(description, imageDateTime, imageHeight, imageOrientation, imageWidth, latitude, longitude, thumbnailLarge, thumbnailMedium, thumbnailSmall, xObjectMetaFavourite);
   }

   @Override
   @NotNull
   public String toString() {
      // Prints every field in declaration order; none prints as null when the object was built
      // through the constructor.
      return "Metadata(description=" + this.description + ", imageDateTime=" + this.imageDateTime + ", imageHeight=" + this.imageHeight + ", imageOrientation=" + this.imageOrientation + ", imageWidth=" + this.imageWidth + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", thumbnailLarge=" + this.thumbnailLarge + ", thumbnailMedium=" + this.thumbnailMedium + ", thumbnailSmall=" + this.thumbnailSmall + ", xObjectMetaFavourite=" + this.xObjectMetaFavourite + ")";
   }

   @Override
   public int hashCode() {
      // Hashes all fields as h = h * 31 + field.hashCode(), starting from description, with no
      // null checks because the constructor rejects null. For example, if every field were the
      // string "a" (hash 97), the first step gives 97 * 31 + 97 = 3104.
      return (((((((((this.description.hashCode() * 31 + this.imageDateTime.hashCode()) * 31 + this.imageHeight.hashCode()) * 31 + this.imageOrientation.hashCode()) * 31 + this.imageWidth.hashCode()) * 31 + this.latitude.hashCode()) * 31 + this.longitude.hashCode()) * 31 + this.thumbnailLarge.hashCode()) * 31 + this.thumbnailMedium.hashCode()) * 31 + this.thumbnailSmall.hashCode()) * 31 + this.xObjectMetaFavourite.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object o) {
      // Compares fields in declaration order with Intrinsics.areEqual and returns false at the
      // first mismatch. Strings are compared by content, which matches the String hashCode values
      // combined above.
      if (this == o) {
         return true;
      } else if (!(o instanceof Metadata)) {
         return false;
      } else {
         Metadata metadata = (Metadata)o;
         if (!Intrinsics.areEqual(this.description, metadata.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageDateTime, metadata.imageDateTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageHeight, metadata.imageHeight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageOrientation, metadata.imageOrientation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageWidth, metadata.imageWidth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latitude, metadata.latitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.longitude, metadata.longitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailLarge, metadata.thumbnailLarge)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailMedium, metadata.thumbnailMedium)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailSmall, metadata.thumbnailSmall)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.xObjectMetaFavourite, metadata.xObjectMetaFavourite);
         }
      }
   }
}
