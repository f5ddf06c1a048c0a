/*
 * Value holder for an upload notification: channel id and name, uploaded and total counts, a
 * progress number, title, message and the PendingIntent fired on tap. Only message and clickIntent
 * can be replaced after construction; the other six fields are final. equals, hashCode and
 * toString use all eight fields. component1 to component8 and copy follow the constructor's
 * parameter order, which is not the order in which the fields are declared.
 */
package unnamed;

import android.app.PendingIntent;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadNotificationConfig {
   /**
    * Stored exactly as given. Nothing here relates progress to uploadedCount or totalCount, or
    * limits its range.
    */
   private final int progress;
   private final int totalCount;
   private final int uploadedCount;
   @NotNull
   private final String notificationChannelId;
   @NotNull
   private final String notificationChannelName;
   @NotNull
   private final String title;
   /**
    * Can be changed through setMessage. Because hashCode includes it, an instance held in a
    * hash-based set or map gets a new hash when the message changes.
    */
   @NotNull
   private String message;
   @NotNull
   private PendingIntent clickIntent;

   /**
    * The order is channel id, channel name, uploadedCount, totalCount, progress, title, message,
    * clickIntent. Callers pass the three ints by position, so swapping two of them compiles
    * without error.
    */
   public UploadNotificationConfig(@NotNull String notificationChannelId, @NotNull String notificationChannelName, int uploadedCount, int totalCount, int progress, @NotNull String title, @NotNull String message, @NotNull PendingIntent clickIntent) {
      Intrinsics.checkNotNullParameter(notificationChannelId, "notificationChannelId");
      Intrinsics.checkNotNullParameter(notificationChannelName, "notificationChannelName");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(clickIntent, "clickIntent");
      this.notificationChannelId = notificationChannelId;
      this.notificationChannelName = notificationChannelName;
      this.uploadedCount = uploadedCount;
      this.totalCount = totalCount;
      this.progress = progress;
      this.title = title;
      this.message = message;
      this.clickIntent = clickIntent;
   }

   @NotNull
   public final String getNotificationChannelId() {
      return this.notificationChannelId;
   }

   @NotNull
   public final String getNotificationChannelName() {
      return this.notificationChannelName;
   }

   public final int getUploadedCount() {
      return this.uploadedCount;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   public final int getProgress() {
      return this.progress;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   public final void setMessage(@NotNull String message) {
      // "<set-?>" is the parameter label reported if null reaches this setter.
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.message = message;
   }

   @NotNull
   public final PendingIntent getClickIntent() {
      return this.clickIntent;
   }

   public final void setClickIntent(@NotNull PendingIntent clickIntent) {
      // Same null check as setMessage. Replacing the intent also changes equals and hashCode for
      // this instance.
      Intrinsics.checkNotNullParameter(clickIntent, "<set-?>");
      this.clickIntent = clickIntent;
   }

   /**
    * Compares fields in constructor order and returns false at the first mismatch. The strings and
    * the PendingIntent go through Intrinsics.areEqual, which is a null-tolerant equals; the three
    * ints are compared directly.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof UploadNotificationConfig)) {
            return false;
         }

         UploadNotificationConfig config = (UploadNotificationConfig)other;
         if (!Intrinsics.areEqual(this.notificationChannelId, config.notificationChannelId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.notificationChannelName, config.notificationChannelName)) {
            return false;
         }

         if (this.uploadedCount != config.uploadedCount) {
            return false;
         }

         if (this.totalCount != config.totalCount) {
            return false;
         }

         if (this.progress != config.progress) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, config.title)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.message, config.message)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.clickIntent, config.clickIntent)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Folds the eight field hashes with multiplier 31 in constructor order. For example, if
      // every hash is 0 except message at 2 and clickIntent at 5, the result is 2*31 + 5 = 67.
      // Intermediate products can wrap around in int.
      return ((((((this.notificationChannelId.hashCode() * 31 + this.notificationChannelName.hashCode()) * 31 + Integer.hashCode(this.uploadedCount)) * 31 + Integer.hashCode(this.totalCount)) * 31 + Integer.hashCode(this.progress)) * 31 + this.title.hashCode()) * 31 + this.message.hashCode()) * 31 + this.clickIntent.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "UploadNotificationConfig(notificationChannelId=" + this.notificationChannelId + ", notificationChannelName=" + this.notificationChannelName + ", uploadedCount=" + this.uploadedCount + ", totalCount=" + this.totalCount + ", progress=" + this.progress + ", title=" + this.title + ", message=" + this.message + ", clickIntent=" + this.clickIntent + ")";
   }

   /**
    * component1 to component8 return the fields in constructor order, which Kotlin destructuring
    * relies on.
    */
   @NotNull
   public final String component1() {
      return this.notificationChannelId;
   }

   @NotNull
   public final String component2() {
      return this.notificationChannelName;
   }

   public final int component3() {
      return this.uploadedCount;
   }

   public final int component4() {
      return this.totalCount;
   }

   public final int component5() {
      return this.progress;
   }

   @NotNull
   public final String component6() {
      return this.title;
   }

   @NotNull
   public final String component7() {
      return this.message;
   }

   @NotNull
   public final PendingIntent component8() {
      return this.clickIntent;
   }

   /**
    * Checks the non-null arguments again and builds a new instance. The new object holds the same
    * references that were passed in.
    */
   @NotNull
   public final UploadNotificationConfig copy(@NotNull String notificationChannelId, @NotNull String notificationChannelName, int uploadedCount, int totalCount, int progress, @NotNull String title, @NotNull String message, @NotNull PendingIntent clickIntent) {
      Intrinsics.checkNotNullParameter(notificationChannelId, "notificationChannelId");
      Intrinsics.checkNotNullParameter(notificationChannelName, "notificationChannelName");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(clickIntent, "clickIntent");
      return new UploadNotificationConfig(notificationChannelId, notificationChannelName, uploadedCount, totalCount, progress, title, message, clickIntent);
   }

   /**
    * Each mask bit marks an argument that was left out and is taken from config instead: 1 channel
    * id, 2 channel name, 4 uploadedCount, 8 totalCount, 16 progress, 32 title, 64 message, 128
    * clickIntent. For example, mask 0xFB (all bits except 4) keeps every field of config and takes
    * only uploadedCount from the argument.
    */
   public static UploadNotificationConfig copy$default(UploadNotificationConfig config, String notificationChannelId, String notificationChannelName, int uploadedCount, int totalCount, int progress, String title, String message, PendingIntent clickIntent, int mask, Object marker) {
      if ((mask & 1) != 0) {
         notificationChannelId = config.notificationChannelId;
      }

      if ((mask & 2) != 0) {
         notificationChannelName = config.notificationChannelName;
      }

      if ((mask & 4) != 0) {
         uploadedCount = config.uploadedCount;
      }

      if ((mask & 8) != 0) {
         totalCount = config.totalCount;
      }

      if ((mask & 16) != 0) {
         progress = config.progress;
      }

      if ((mask & 32) != 0) {
         title = config.title;
      }

      if ((mask & 64) != 0) {
         message = config.message;
      }

      if ((mask & 128) != 0) {
         clickIntent = config.clickIntent;
      }

      return config.copy(notificationChannelId, notificationChannelName, uploadedCount, totalCount, progress, title, message, clickIntent);
   }
}
