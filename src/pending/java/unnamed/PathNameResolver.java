/*
 * Builds dotted names by joining the prefix from r() with the descriptor's element name at an
 * index. joinNames and getElementName are the override points, while s and qualifyName are final.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@Id2
public abstract class PathNameResolver extends Kk5<String> {
   @NotNull
   protected String joinNames(@NotNull String parentName, @NotNull String childName) {
      Intrinsics.p(parentName, "parentName");
      Intrinsics.p(childName, "childName");
      // Joining "" and "id" gives "id", while joining "user" and "id" gives "user.id".
      return parentName.length() == 0 ? childName : parentName + '.' + childName;
   }

   @NotNull
   protected String getElementName(@NotNull yF4 descriptor, int index) {
      Intrinsics.p(descriptor, "descriptor");
      return descriptor.f(index);
   }

   @Override
   @NotNull
   protected final String s(@NotNull yF4 descriptor, int index) {
      Intrinsics.p(descriptor, "<this>");
      return this.qualifyName(this.getElementName(descriptor, index));
   }

   @NotNull
   protected final String qualifyName(@NotNull String nestedName) {
      Intrinsics.p(nestedName, "nestedName");
      String prefix = this.r();
      // A null prefix from r() is treated as empty, so the element name comes back unqualified.
      return this.joinNames(prefix == null ? "" : prefix, nestedName);
   }
}
