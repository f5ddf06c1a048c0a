/*
 * Image shape reported with a recognition result: three ints for channels, height and width,
 * mapped from JSON keys of the same names. The values are stored without any check, so zero or
 * negative sizes pass through unchanged. Equality and hashing use all three in that order.
 */
package tr.com.sysabex.data.network.ocrProcess;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class OcrShapeEntity {
   @SerializedName("channels")
   private final int channels;
   @SerializedName("height")
   private final int height;
   @SerializedName("width")
   private final int width;

   /**
    * All fields are primitives, so no null check is needed, and no range is enforced.
    */
   public OcrShapeEntity(int channels, int height, int width) {
      super();
      this.channels = channels;
      this.height = height;
      this.width = width;
   }

   public final int getChannels() {
      return this.channels;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getWidth() {
      return this.width;
   }

   @NotNull
   public final OcrShapeEntity copy(int channels, int height, int width) {
      return new OcrShapeEntity(channels, height, width);
   }

   // Each set bit of mask takes that argument from the given entity instead.
   public static OcrShapeEntity copy$default(OcrShapeEntity entity, int channels, int height, int width, int mask, Object unused) {
      // Example: mask 4 keeps the entity's width and takes the passed channels and height.
      if ((mask & 1) != 0) {
         channels = entity.channels;
      }

      if ((mask & 2) != 0) {
         height = entity.height;
      }

      if ((mask & 4) != 0) {
         width = entity.width;
      }

      return entity.copy(channels, height, width);
   }

   @Override
   @NotNull
   public String toString() {
      return "OcrShapeEntity(channels=" + this.channels + ", height=" + this.height + ", width=" + this.width + ")";
   }

   @Override
   public int hashCode() {
      // Example: channels 3, height 2, width 1 gives 3*31+2 = 95, then 95*31+1 = 2946.
      int result = Integer.hashCode(this.channels);
      result = result * 31 + Integer.hashCode(this.height);
      result = result * 31 + Integer.hashCode(this.width);
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OcrShapeEntity)) {
         return false;
      } else {
         OcrShapeEntity entity = (OcrShapeEntity)other;
         // Plain int comparisons in the same order as hashCode, stopping at the first difference.
         if (this.channels != entity.channels) {
            return false;
         } else if (this.height != entity.height) {
            return false;
         } else {
            return this.width == entity.width;
         }
      }
   }

   /**
    * Each Alias getter returns the same field as the matching plain getter.
    */
   public final int getChannelsAlias() {
      return this.channels;
   }

   public final int getHeightAlias() {
      return this.height;
   }

   public final int getWidthAlias() {
      return this.width;
   }
}
