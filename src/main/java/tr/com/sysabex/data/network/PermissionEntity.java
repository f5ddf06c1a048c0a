/*
 * Wraps a required list of granted strings. Both getters return that same list object, and
 * withGranted builds a new wrapper, so an entity never swaps its list. Equality and hashing rest
 * entirely on the list's own element-by-element comparison.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionEntity {
   @NotNull
   private final List<String> granted;

   public PermissionEntity(@NotNull List<String> granted) {
      // A null list fails here, so every other method may read granted without a null check.
      Intrinsics.checkNotNullParameter(granted, "granted");
      this.granted = granted;
   }

   @NotNull
   public final List<String> getGranted() {
      return this.granted;
   }

   // The list is taken from the given entity when bit 1 of mask is set.
   public static PermissionEntity copy$default(PermissionEntity entity, List granted, int mask, Object unused) {
      // With bit 1 set the entity's own list is reused, so the copy shares that exact list object
      // instead of getting a new one.
      if ((mask & 1) != 0) {
         granted = entity.granted;
      }

      return entity.withGranted(granted);
   }

   @NotNull
   public final PermissionEntity withGranted(@NotNull List<String> granted) {
      Intrinsics.checkNotNullParameter(granted, "granted");
      return new PermissionEntity(granted);
   }

   @NotNull
   public final List<String> getGrantedList() {
      return this.granted;
   }

   @Override
   public int hashCode() {
      // Two entities holding lists with the same elements in the same order hash alike and compare
      // equal, even if the list objects differ.
      return this.granted.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "PermissionEntity(granted=" + this.granted + ")";
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PermissionEntity)) {
         return false;
      } else {
         PermissionEntity entity = (PermissionEntity)other;
         return Intrinsics.areEqual(this.granted, entity.granted);
      }
   }
}
