package tr.com.sysabex.data.network;

import java.util.List;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;

/**
 * Holds a non-null member list; the list is stored as given, not copied.
 */
public final class FileInfoMembersEntity {
   @Jd3
   private final List<FileMemberEntity> members;


   public FileInfoMembersEntity(@Jd3 List<FileMemberEntity> members) {
      Yd2.p(members, "members");
      this.members = members;
   }

   @Jd3
   public final List<FileMemberEntity> getMembers() {
      return this.members;
   }

   /**
    * Same list as getMembers; both return the stored reference.
    */
   @Jd3
   public final List<FileMemberEntity> getMemberList() {
      return this.members;
   }

   @Jd3
   public final FileInfoMembersEntity copy(@Jd3 List<FileMemberEntity> members) {
      Yd2.p(members, "members");
      return new FileInfoMembersEntity(members);
   }

   /**
    * Bit 0 of mask keeps the current members instead of the argument.
    */
   public static FileInfoMembersEntity copy$default(FileInfoMembersEntity entity, List members, int mask, Object marker) {
      if((mask & 1) != 0) {
         members = entity.members;
      }

      return entity.copy(members);
   }

   @Override
   @Jd3
   public String toString() {
      return "FileInfoMembersEntity(members=" + this.members + ")";
   }

   @Override
   public int hashCode() {
      return this.members.hashCode();
   }

   @Override
   public boolean equals(@Hf3 Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FileInfoMembersEntity)) {
         return false;
      } else {
         FileInfoMembersEntity entity = (FileInfoMembersEntity)other;
         if(!Yd2.g(this.members, entity.members)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
