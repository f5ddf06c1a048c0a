/*
 * Turns class, package and URI selections into resolutions by asking ClassFinder for matching
 * classes, filtered by the two predicates given at construction. Each resolve method passes its
 * selector's value to a different ClassFinder lookup and hands the resulting list to toResolution,
 * which maps each class through SelectorFactory.forClass.
 */
package unnamed;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class ClassSelectorResolver implements SelectionResolver {
   private final Predicate<Class<?>> classFilter;
   private final Predicate<String> classNameFilter;

   /**
    * Both filters go through ArgChecks.notNull with a message naming the argument before they are
    * stored.
    */
   ClassSelectorResolver(Predicate<Class<?>> classFilter, Predicate<String> classNameFilter) {
      this.classFilter = ArgChecks.notNull(classFilter, "classFilter must not be null");
      this.classNameFilter = ArgChecks.notNull(classNameFilter, "classNameFilter must not be null");
   }

   /**
    * An empty list gives unresolved rather than an empty selector set; otherwise the selectors are
    * collected into a set, so equal selectors appear once.
    */
   private SelectionResolver.Resolution toResolution(List<Class<?>> classes) {
      return classes.isEmpty() ? SelectionResolver.Resolution.unresolved() : SelectionResolver.Resolution.selectors(classes.stream().map(SelectorFactory::forClass).collect(Collectors.toSet()));
   }

   @Override
   public SelectionResolver.Resolution resolveClassSelector(ClassSelection selector, SelectionResolver.Context context) {
      return this.toResolution(ClassFinder.findByClass(selector.getValue(), this.classFilter, this.classNameFilter));
   }

   @Override
   public SelectionResolver.Resolution resolvePackageSelector(PackageSelection selector, SelectionResolver.Context context) {
      return this.toResolution(ClassFinder.findByPackage(selector.getValue(), this.classFilter, this.classNameFilter));
   }

   @Override
   public SelectionResolver.Resolution resolveUriSelector(UriSelection selector, SelectionResolver.Context context) {
      return this.toResolution(ClassFinder.findByUri(selector.getValue(), this.classFilter, this.classNameFilter));
   }
}
