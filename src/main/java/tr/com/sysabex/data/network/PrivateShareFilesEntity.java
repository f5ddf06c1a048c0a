/*
 * Holds a mutable file-sharing payload of five nullable fields: a list of items, an invitation
 * message, a list of invitees, and type and duration strings. An instance can be built with all
 * five values, with a bit mask that turns chosen arguments into null, or with no arguments, which
 * leaves every field null for the setters to fill one by one. copy$default merges a mask with an
 * existing instance and passes the result to copy. equals and hashCode compare and hash the same
 * five fields in declaration order.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivateShareFilesEntity {
   @Nullable
   private List<PrivateShareItemEntity> items;
   @Nullable
   private String invitationMessage;
   @Nullable
   private List<PrivateSharePersonEntity> invitees;
   @Nullable
   private String type;
   @Nullable
   private String duration;

   public PrivateShareFilesEntity() {
      // Mask 31 is 1+2+4+8+16, so all five bit checks in the masked constructor pass and every
      // field starts as null.
      this(null, null, null, null, null, 31, null);
   }

   public PrivateShareFilesEntity(@Nullable List<PrivateShareItemEntity> items, @Nullable String invitationMessage, @Nullable List<PrivateSharePersonEntity> invitees, @Nullable String type, @Nullable String duration) {
      // The lists are stored by reference as given, so later changes to a list the caller still
      // holds show through this entity and through its equals and hashCode.
      this.items = items;
      this.invitationMessage = invitationMessage;
      this.invitees = invitees;
      this.type = type;
      this.duration = duration;
   }

   // Every argument whose bit is set in mask falls back to null.
   public PrivateShareFilesEntity(List items, String invitationMessage, List invitees, String type, String duration, int mask, DefaultConstructorMarker marker) {
      // Bits map to parameters in order: 1 items, 2 invitationMessage, 4 invitees, 8 type, 16
      // duration. For example, mask 6 nulls the message and the invitees and keeps the other three
      // arguments.
      this((mask & 1) != 0 ? null : items, (mask & 2) != 0 ? null : invitationMessage, (mask & 4) != 0 ? null : invitees, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : duration);
   }

   /**
    * The componentN getters return the fields in constructor order, one to five, the same values
    * as the named getters.
    */
   @Nullable
   public final List<PrivateShareItemEntity> component1() {
      return this.items;
   }

   @Nullable
   public final String component2() {
      return this.invitationMessage;
   }

   @Nullable
   public final List<PrivateSharePersonEntity> component3() {
      return this.invitees;
   }

   @Nullable
   public final String component4() {
      return this.type;
   }

   @Nullable
   public final String component5() {
      return this.duration;
   }

   @Nullable
   public final List<PrivateShareItemEntity> getItems() {
      return this.items;
   }

   @Nullable
   public final String getInvitationMessage() {
      return this.invitationMessage;
   }

   @Nullable
   public final List<PrivateSharePersonEntity> getInvitees() {
      return this.invitees;
   }

   // Every argument whose bit is set in mask is taken from the given entity.
   public static PrivateShareFilesEntity copy$default(PrivateShareFilesEntity entity, List items, String invitationMessage, List invitees, String type, String duration, int mask, Object marker) {
      // Each set bit replaces the passed argument with this entity's current value. With mask 0
      // the passed arguments are used as they are, nulls included.
      if ((mask & 1) != 0) {
         items = entity.items;
      }

      if ((mask & 2) != 0) {
         invitationMessage = entity.invitationMessage;
      }

      if ((mask & 4) != 0) {
         invitees = entity.invitees;
      }

      if ((mask & 8) != 0) {
         type = entity.type;
      }

      if ((mask & 16) != 0) {
         duration = entity.duration;
      }

      // copy builds a new entity, so the source entity is left unchanged.
      return entity.copy(items, invitationMessage, invitees, type, duration);
   }

   @NotNull
   public final PrivateShareFilesEntity copy(@Nullable List<PrivateShareItemEntity> items, @Nullable String invitationMessage, @Nullable List<PrivateSharePersonEntity> invitees, @Nullable String type, @Nullable String duration) {
      return new PrivateShareFilesEntity(items, invitationMessage, invitees, type, duration);
   }

   @Nullable
   public final String getType() {
      return this.type;
   }

   @Nullable
   public final String getDuration() {
      return this.duration;
   }

   public final void setDuration(@Nullable String duration) {
      this.duration = duration;
   }

   public final void setInvitationMessage(@Nullable String invitationMessage) {
      this.invitationMessage = invitationMessage;
   }

   public final void setInvitees(@Nullable List<PrivateSharePersonEntity> invitees) {
      this.invitees = invitees;
   }

   public final void setItems(@Nullable List<PrivateShareItemEntity> items) {
      this.items = items;
   }

   public final void setType(@Nullable String type) {
      this.type = type;
   }

   @NotNull
   public String toString() {
      return "PrivateShareFilesEntity(items=" + this.items + ", invitationMessage=" + this.invitationMessage + ", invitees=" + this.invitees + ", type=" + this.type + ", duration=" + this.duration + ")";
   }

   /**
    * Folds the five fields in order as result = result * 31 + fieldHash, with a null field
    * counting as 0, so an entity whose fields are all null hashes to 0. The setters change these
    * fields, so an instance's hash changes after a setter call and it must not be mutated while it
    * is a key in a hash-based set or map.
    */
   public int hashCode() {
      List list = this.items;
      int result = (list != null ? list.hashCode() : 0) * 31;
      String text = this.invitationMessage;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      list = this.invitees;
      result = (result + (list != null ? list.hashCode() : 0)) * 31;
      text = this.type;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      text = this.duration;
      return result + (text != null ? text.hashCode() : 0);
   }

   /**
    * Identical references are equal at once. Otherwise the other object must be a
    * PrivateShareFilesEntity whose five fields all match. Intrinsics.areEqual counts two nulls as
    * equal and compares lists with their own equals.
    */
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof PrivateShareFilesEntity) {
            PrivateShareFilesEntity entity = (PrivateShareFilesEntity)other;
            if (Intrinsics.areEqual(this.items, entity.items) && Intrinsics.areEqual(this.invitationMessage, entity.invitationMessage) && Intrinsics.areEqual(this.invitees, entity.invitees) && Intrinsics.areEqual(this.type, entity.type) && Intrinsics.areEqual(this.duration, entity.duration)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
