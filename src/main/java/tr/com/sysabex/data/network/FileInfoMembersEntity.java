/*
 * Wraps the list of members for one file as an immutable value object: equality, hash and text
 * form all come from the list alone, and copy builds a new wrapper around another list.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfoMembersEntity {
   @NotNull
   private final List<FileMemberEntity> members;


   /**
    * Keeps the caller's list as given, so later changes to that list show through both getters.
    */
   public FileInfoMembersEntity(@NotNull List<FileMemberEntity> members) {
      Intrinsics.checkNotNullParameter(members, "members");
      this.members = members;
   }

   @NotNull
   public final List<FileMemberEntity> getMembers() {
      return this.members;
   }

   /**
    * Returns the same list reference as getMembers.
    */
   @NotNull
   public final List<FileMemberEntity> getMemberList() {
      return this.members;
   }

   @NotNull
   public final FileInfoMembersEntity copy(@NotNull List<FileMemberEntity> members) {
      Intrinsics.checkNotNullParameter(members, "members");
      return new FileInfoMembersEntity(members);
   }

   /**
    * Bit 1 of mask keeps the current list, for example mask 1 gives a new wrapper around the same
    * list; marker is ignored.
    */
   public static FileInfoMembersEntity copy$default(FileInfoMembersEntity entity, List members, int mask, Object marker) {
      if((mask & 1) != 0) {
         members = entity.members;
      }

      return entity.copy(members);
   }

   @Override
   @NotNull
   public String toString() {
      return "FileInfoMembersEntity(members=" + this.members + ")";
   }

   /**
    * Delegates to the list, so two wrappers are equal when their lists hold equal members in the
    * same order.
    */
   @Override
   public int hashCode() {
      return this.members.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FileInfoMembersEntity)) {
         return false;
      } else {
         FileInfoMembersEntity entity = (FileInfoMembersEntity)other;
         if(!Intrinsics.areEqual(this.members, entity.members)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
