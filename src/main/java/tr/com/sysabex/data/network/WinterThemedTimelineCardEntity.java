/*
 * Models a timeline card. Its title and description are fixed and non-null; the id, saved and
 * actionable flags, details, file list and creation time can be changed through setters. Every
 * constructor path ends in the main constructor, which looks up a UserSessionStorage from the
 * global Koin context. For that reason, Koin must be started before any card is built, whether
 * through the no-argument constructor, copy or copy$default. The storage is used only by
 * getAccountName and is not part of equals, hashCode, toString or copy. The later alias getters
 * return the same fields as the regular accessors.
 */
package tr.com.sysabex.data.network;

import tr.com.sysabex.data.UserSessionStorage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;

public final class WinterThemedTimelineCardEntity {
   @Nullable
   private Long id;
   private boolean saved;
   @NotNull
   private final String title;
   @NotNull
   private final String description;
   private boolean actionable;
   @Nullable
   private WinterThemedTimelineEntity details;
   @Nullable
   private Object fileList;
   @Nullable
   private Long createdDate;
   @NotNull
   private final UserSessionStorage userSessionStorage;

   public WinterThemedTimelineCardEntity() {
      // Mask 255 sets all eight bits, so every argument becomes its default: a null id, false
      // flags, empty title and description, and null details, fileList and createdDate. The nulls
      // passed for title and description are replaced before the checking constructor sees them.
      this((Long)null, false, (String)null, (String)null, false, (WinterThemedTimelineEntity)null, (Object)null, (Long)null, 255, (DefaultConstructorMarker)null);
   }

   public WinterThemedTimelineCardEntity(@Nullable Long id, boolean saved, @NotNull String title, @NotNull String description, boolean actionable, @Nullable WinterThemedTimelineEntity details, @Nullable Object fileList, @Nullable Long createdDate) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      this.id = id;
      this.saved = saved;
      this.title = title;
      this.description = description;
      this.actionable = actionable;
      this.details = details;
      this.fileList = fileList;
      this.createdDate = createdDate;
      // The storage is resolved again for each instance, including copies. If Koin has no
      // UserSessionStorage definition or has not been started, construction fails here.
      this.userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
   }

   // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
   public WinterThemedTimelineCardEntity(Long id, boolean saved, String title, String description, boolean actionable, WinterThemedTimelineEntity details, Object fileList, Long createdDate, int mask, DefaultConstructorMarker marker) {
      // For example, mask 12 (4|8) sets title and description to "" and keeps the other arguments.
      // Any non-null title or description passed in is ignored.
      this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? false : saved, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? false : actionable, (mask & 32) != 0 ? null : details, (mask & 64) != 0 ? null : fileList, (mask & 128) != 0 ? null : createdDate);
   }

   @Nullable
   public final Long getId() {
      return this.id;
   }

   /**
    * The setters change fields that equals and hashCode use, so a card's hash changes after a set
    * call. A card used as a key in a hash collection must not be changed while it is stored there.
    */
   public final void setId(@Nullable Long id) {
      this.id = id;
   }

   public final boolean isSaved() {
      return this.saved;
   }

   public final void setSaved(boolean saved) {
      this.saved = saved;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @NotNull
   public final String getDescription() {
      return this.description;
   }

   public final boolean isActionable() {
      return this.actionable;
   }

   public final void setActionable(boolean actionable) {
      this.actionable = actionable;
   }

   @Nullable
   public final WinterThemedTimelineEntity getDetails() {
      return this.details;
   }

   public final void setDetails(@Nullable WinterThemedTimelineEntity details) {
      this.details = details;
   }

   @Nullable
   public final Object getFileList() {
      return this.fileList;
   }

   public final void setFileList(@Nullable Object fileList) {
      this.fileList = fileList;
   }

   @Nullable
   public final Long getCreatedDate() {
      return this.createdDate;
   }

   public final void setCreatedDate(@Nullable Long createdDate) {
      this.createdDate = createdDate;
   }

   @NotNull
   public final WinterThemedTimelineCardEntity copy(@Nullable Long id, boolean saved, @NotNull String title, @NotNull String description, boolean actionable, @Nullable WinterThemedTimelineEntity details, @Nullable Object fileList, @Nullable Long createdDate) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      return new WinterThemedTimelineCardEntity(id, saved, title, description, actionable, details, fileList, createdDate);
   }

   // Default-arguments copy: each set bit of mask keeps the current value of that field.
   public static WinterThemedTimelineCardEntity copy$default(WinterThemedTimelineCardEntity entity, Long id, boolean saved, String title, String description, boolean actionable, WinterThemedTimelineEntity details, Object fileList, Long createdDate, int mask, Object marker) {
      // The details and fileList references are passed to the new card as they are, so the copy
      // and the original share those objects. The copy gets its own storage lookup in the
      // constructor.
      return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.saved : saved, (mask & 4) != 0 ? entity.title : title, (mask & 8) != 0 ? entity.description : description, (mask & 16) != 0 ? entity.actionable : actionable, (mask & 32) != 0 ? entity.details : details, (mask & 64) != 0 ? entity.fileList : fileList, (mask & 128) != 0 ? entity.createdDate : createdDate);
   }

   @NotNull
   @Override
   public String toString() {
      // The fields are read once into locals and then joined into the string; userSessionStorage
      // is left out.
      Long id = this.id;
      boolean saved = this.saved;
      String title = this.title;
      String description = this.description;
      boolean actionable = this.actionable;
      WinterThemedTimelineEntity details = this.details;
      Object fileList = this.fileList;
      Long createdDate = this.createdDate;
      return "WinterThemedTimelineCardEntity(id=" + id + ", saved=" + saved + ", title=" + title + ", description=" + description + ", actionable=" + actionable + ", details=" + details + ", fileList=" + fileList + ", createdDate=" + createdDate + ")";
   }

   @Override
   public int hashCode() {
      Long id = this.id;
      // The fields are folded in declaration order with a factor of 31, and nulls add 0. For
      // example, with every field at its default, each step adds Boolean.hashCode(false) = 1237 or
      // "".hashCode() = 0 before the multiplication.
      int result = (((((id == null ? 0 : id.hashCode()) * 31 + Boolean.hashCode(this.saved)) * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + Boolean.hashCode(this.actionable)) * 31;
      WinterThemedTimelineEntity details = this.details;
      result = (result + (details == null ? 0 : details.hashCode())) * 31;
      Object fileList = this.fileList;
      result = (result + (fileList == null ? 0 : fileList.hashCode())) * 31;
      Long createdDate = this.createdDate;
      return result + (createdDate != null ? createdDate.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The fields are compared in declaration order and the first difference returns false. Two
      // cards built against different storages can still be equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof WinterThemedTimelineCardEntity)) {
         return false;
      } else {
         WinterThemedTimelineCardEntity entity = (WinterThemedTimelineCardEntity)other;
         if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (this.saved != entity.saved) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, entity.description)) {
            return false;
         } else if (this.actionable != entity.actionable) {
            return false;
         } else if (!Intrinsics.areEqual(this.details, entity.details)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fileList, entity.fileList)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.createdDate, entity.createdDate);
         }
      }
   }

   /**
    * Returns the same flag as isActionable.
    */
   public final boolean getIsActionableState() {
      return this.actionable;
   }

   @Nullable
   public final Long getCreatedAt() {
      return this.createdDate;
   }

   @NotNull
   public final String getDescriptionText() {
      return this.description;
   }

   @Nullable
   public final WinterThemedTimelineEntity getTimelineDetails() {
      return this.details;
   }

   @Nullable
   public final Object getAttachments() {
      return this.fileList;
   }

   @Nullable
   public final Long getCardId() {
      return this.id;
   }

   @NotNull
   public final String getAccountName() {
      // The name is read from storage on each call and not cached, so it follows the current
      // session. If storage returns null, checkNotNullExpressionValue throws instead of passing
      // the null on.
      String accountName = this.userSessionStorage.getCurrentAccountName();
      Intrinsics.checkNotNullExpressionValue(accountName, "getCurrentAccountName(...)");
      return accountName;
   }

   /**
    * Returns the same flag as isSaved.
    */
   public final boolean isSavedFlag() {
      return this.saved;
   }

   @NotNull
   public final String getTitleText() {
      return this.title;
   }
}
