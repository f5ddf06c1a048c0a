/*
 * Holds one person entry: a nullable name and thumbnail URL around a primitive long id. Copying,
 * equality, hashing and the text form all cover the same three fields in that order.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PeopleItemEntity {
   @Nullable
   private final String name;
   private final long personInfoId;
   @Nullable
   private final String thumbnailURL;

   public PeopleItemEntity(@Nullable String name, long personInfoId, @Nullable String thumbnailURL) {
      this.name = name;
      this.personInfoId = personInfoId;
      this.thumbnailURL = thumbnailURL;
   }

   // Each argument whose bit is set in mask is taken from the given entity instead.
   public static PeopleItemEntity copy$default(PeopleItemEntity entity, String name, long personInfoId, String thumbnailURL, int mask, Object unused) {
      // Bits 1, 2 and 4 map to name, id and URL; for example, mask 5 keeps the entity's name and
      // URL and takes only the new id.
      if ((mask & 1) != 0) {
         name = entity.name;
      }

      if ((mask & 2) != 0) {
         personInfoId = entity.personInfoId;
      }

      if ((mask & 4) != 0) {
         thumbnailURL = entity.thumbnailURL;
      }

      return entity.copy(name, personInfoId, thumbnailURL);
   }

   @Nullable
   public final String component1() {
      return this.name;
   }

   public final long component2() {
      return this.personInfoId;
   }

   @Nullable
   public final String component3() {
      return this.thumbnailURL;
   }

   @NotNull
   public final PeopleItemEntity copy(@Nullable String name, long personInfoId, @Nullable String thumbnailURL) {
      return new PeopleItemEntity(name, personInfoId, thumbnailURL);
   }

   /**
    * name and URL go through a null-aware comparison, while the id is a primitive and compares by
    * value with no null case.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PeopleItemEntity)) {
         return false;
      } else {
         PeopleItemEntity entity = (PeopleItemEntity)other;
         if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (this.personInfoId != entity.personInfoId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.thumbnailURL, entity.thumbnailURL);
         }
      }
   }

   @Nullable
   public final String getDisplayName() {
      return this.name;
   }

   public final long getPersonId() {
      return this.personInfoId;
   }

   @Nullable
   public final String getThumbnailUrl() {
      return this.thumbnailURL;
   }

   /**
    * Long.hashCode folds the id's high and low 32 bits together. With a null name and URL and id
    * 7, the result is 7 times 31 plus 0, which is 217.
    */
   @Override
   public int hashCode() {
      int result = this.name == null ? 0 : this.name.hashCode();
      result = result * 31 + Long.hashCode(this.personInfoId);
      result = result * 31 + (this.thumbnailURL == null ? 0 : this.thumbnailURL.hashCode());
      return result;
   }

   @NotNull
   public String toString() {
      return "PeopleItemEntity(name=" + this.name + ", personInfoId=" + this.personInfoId + ", thumbnailURL=" + this.thumbnailURL + ")";
   }
}
