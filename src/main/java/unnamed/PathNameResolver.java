package unnamed;

@Id2
public abstract class PathNameResolver extends Kk5<String> {
   @Jd3
   protected String joinNames(@Jd3 String parentName, @Jd3 String childName) {
      Yd2.p(parentName, "parentName");
      Yd2.p(childName, "childName");
      // An empty parent yields the child unchanged, so there is no leading dot: "" and "id" give
      // "id", "user" and "id" give "user.id".
      return parentName.length() == 0 ? childName : parentName + '.' + childName;
   }

   @Jd3
   protected String getElementName(@Jd3 yF4 descriptor, int index) {
      Yd2.p(descriptor, "descriptor");
      return descriptor.f(index);
   }

   @Override
   @Jd3
   protected final String s(@Jd3 yF4 descriptor, int index) {
      Yd2.p(descriptor, "<this>");
      return this.qualifyName(this.getElementName(descriptor, index));
   }

   @Jd3
   protected final String qualifyName(@Jd3 String nestedName) {
      Yd2.p(nestedName, "nestedName");
      String prefix = this.r();
      // A null from r() is treated like an empty prefix.
      return this.joinNames(prefix == null ? "" : prefix, nestedName);
   }
}
