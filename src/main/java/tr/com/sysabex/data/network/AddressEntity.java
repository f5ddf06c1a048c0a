/*
 * Holds one address record as an immutable value: nullable created and modified times, a nullable
 * deleted flag, a required numeric id and nullable text parts. Getters, positional accessors,
 * toString, equals and hashCode all cover the same ten fields in constructor order. copy builds a
 * new instance from ten explicit values, and copy$default first swaps in the entity's own values
 * for each field its mask selects before delegating to copy.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressEntity {
   @Nullable
   private final Long created;
   @Nullable
   private final Long modified;
   @Nullable
   private final Boolean deleted;
   /**
    * The id is the only primitive field, so it can never be null and defaults to nothing.
    */
   private final long id;
   @Nullable
   private final String type;
   @Nullable
   private final String street;
   @Nullable
   private final String postalCode;
   @Nullable
   private final String district;
   @Nullable
   private final String city;
   @Nullable
   private final String country;

   /**
    * Stores every argument as given, with no checks; any nullable argument may be null.
    */
   public AddressEntity(@Nullable Long created, @Nullable Long modified, @Nullable Boolean deleted, long id, @Nullable String type, @Nullable String street, @Nullable String postalCode, @Nullable String district, @Nullable String city, @Nullable String country) {
      super();
      this.created = created;
      this.modified = modified;
      this.deleted = deleted;
      this.id = id;
      this.type = type;
      this.street = street;
      this.postalCode = postalCode;
      this.district = district;
      this.city = city;
      this.country = country;
   }

   /**
    * Getter names differ from the field names; for example, getCreatedTime returns the created
    * field.
    */
   @Nullable
   public final Long getCreatedTime() {
      return this.created;
   }

   @Nullable
   public final Long getModifiedTime() {
      return this.modified;
   }

   @Nullable
   public final Boolean getDeletedFlag() {
      return this.deleted;
   }

   public final long getIdValue() {
      return this.id;
   }

   @Nullable
   public final String getTypeName() {
      return this.type;
   }

   @Nullable
   public final String getStreetName() {
      return this.street;
   }

   @Nullable
   public final String getPostalCodeValue() {
      return this.postalCode;
   }

   @Nullable
   public final String getDistrictName() {
      return this.district;
   }

   @Nullable
   public final String getCityName() {
      return this.city;
   }

   @Nullable
   public final String getCountryName() {
      return this.country;
   }

   /**
    * component1 to component10 return the fields in constructor order for positional
    * destructuring, so their numbering must change with any reordering of the constructor.
    */
   @Nullable
   public final Long component1() {
      return this.created;
   }

   @Nullable
   public final Long component2() {
      return this.modified;
   }

   @Nullable
   public final Boolean component3() {
      return this.deleted;
   }

   public final long component4() {
      return this.id;
   }

   @Nullable
   public final String component5() {
      return this.type;
   }

   @Nullable
   public final String component6() {
      return this.street;
   }

   @Nullable
   public final String component7() {
      return this.postalCode;
   }

   @Nullable
   public final String component8() {
      return this.district;
   }

   @Nullable
   public final String component9() {
      return this.city;
   }

   @Nullable
   public final String component10() {
      return this.country;
   }

   @NotNull
   public final AddressEntity copy(@Nullable Long created, @Nullable Long modified, @Nullable Boolean deleted, long id, @Nullable String type, @Nullable String street, @Nullable String postalCode, @Nullable String district, @Nullable String city, @Nullable String country) {
      return new AddressEntity(created, modified, deleted, id, type, street, postalCode, district, city, country);
   }

   // Each set bit of the mask keeps the entity's current value for that field
   public static AddressEntity copy$default(AddressEntity entity, Long created, Long modified, Boolean deleted, long id, String type, String street, String postalCode, String district, String city, String country, int mask, Object marker) {
      // The bits follow constructor order, from 1 for created up to 512 for country; for example,
      // mask 24 (8 + 16) keeps id and type from the entity and takes the other eight from the
      // arguments, while mask 1023 keeps all ten.
      if ((mask & 1) != 0) {
         created = entity.created;
      }

      if ((mask & 2) != 0) {
         modified = entity.modified;
      }

      if ((mask & 4) != 0) {
         deleted = entity.deleted;
      }

      if ((mask & 8) != 0) {
         id = entity.id;
      }

      if ((mask & 16) != 0) {
         type = entity.type;
      }

      if ((mask & 32) != 0) {
         street = entity.street;
      }

      if ((mask & 64) != 0) {
         postalCode = entity.postalCode;
      }

      if ((mask & 128) != 0) {
         district = entity.district;
      }

      if ((mask & 256) != 0) {
         city = entity.city;
      }

      if ((mask & 512) != 0) {
         country = entity.country;
      }

      // The result always goes through copy, so a new instance is returned even when every bit is
      // set.
      return entity.copy(created, modified, deleted, id, type, street, postalCode, district, city, country);
   }

   @Override
   @NotNull
   public String toString() {
      // Prints all ten fields in constructor order; null values appear as the text "null".
      return "AddressEntity(created=" + this.created + ", modified=" + this.modified + ", deleted=" + this.deleted + ", id=" + this.id + ", type=" + this.type + ", street=" + this.street + ", postalCode=" + this.postalCode + ", district=" + this.district + ", city=" + this.city + ", country=" + this.country + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in constructor order as result * 31 + fieldHash, with null counting as 0;
      // for example, with everything null and id 5, the result is 5 after the id step, and each
      // later field only multiplies by 31, with int overflow wrapping silently.
      int result = this.created == null ? 0 : this.created.hashCode();
      result = result * 31 + (this.modified == null ? 0 : this.modified.hashCode());
      // Long.hashCode yields (int)(id ^ (id >>> 32)), folding both halves of the id into the hash.
      result = (result * 31 + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31 + Long.valueOf(this.id).hashCode();
      result = (result * 31 + (this.type == null ? 0 : this.type.hashCode())) * 31 + (this.street == null ? 0 : this.street.hashCode());
      result = (result * 31 + (this.postalCode == null ? 0 : this.postalCode.hashCode())) * 31 + (this.district == null ? 0 : this.district.hashCode());
      result = (result * 31 + (this.city == null ? 0 : this.city.hashCode())) * 31 + (this.country == null ? 0 : this.country.hashCode());
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The identity check skips the field comparison when both references point to the same
      // object.
      if (this == other) {
         return true;
      } else if (!(other instanceof AddressEntity)) {
         return false;
      } else {
         AddressEntity entity = (AddressEntity)other;
         // Fields are compared in constructor order, returning false at the first mismatch;
         // areEqual treats two nulls as equal and otherwise uses equals, matching the null-as-0
         // rule in hashCode.
         if (!Intrinsics.areEqual(this.created, entity.created)) {
            return false;
         } else if (!Intrinsics.areEqual(this.modified, entity.modified)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deleted, entity.deleted)) {
            return false;
         } else if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, entity.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.street, entity.street)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postalCode, entity.postalCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.district, entity.district)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, entity.city)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.country, entity.country);
         }
      }
   }
}
