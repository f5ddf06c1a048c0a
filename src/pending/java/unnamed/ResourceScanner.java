/*
 * Offers static lookups of named resources under a URI root, a module or a base package, each
 * narrowed by a ResourceFilter, plus classpath lookups by resource name. Every method passes its
 * arguments unchanged to the matching ClassInstantiator method and returns that result directly.
 * The find variants return lists, the stream variants return streams, and the classpath variants
 * return a TryResult wrapping a set.
 */
package unnamed;

import java.net.URI;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.apiguardian.api.API;

@API(
   since = "1.14",
   status = API.Status.MAINTAINED
)
public class ResourceScanner {
   /**
    * The private constructor keeps the class static-only.
    */
   private ResourceScanner() {
   }

   public static List<NamedResource> findResources(URI root, ResourceFilter resourceFilter) {
      return ClassInstantiator.findAllResourcesInRoot(root, resourceFilter);
   }

   public static List<NamedResource> findModuleResources(String moduleName, ResourceFilter resourceFilter) {
      return ClassInstantiator.findAllResourcesInModule(moduleName, resourceFilter);
   }

   public static List<NamedResource> findPackageResources(String basePackageName, ResourceFilter resourceFilter) {
      return ClassInstantiator.findAllResourcesInPackage(basePackageName, resourceFilter);
   }

   public static Stream<NamedResource> streamResources(URI root, ResourceFilter resourceFilter) {
      return ClassInstantiator.streamAllResourcesInRoot(root, resourceFilter);
   }

   public static Stream<NamedResource> streamModuleResources(String moduleName, ResourceFilter resourceFilter) {
      return ClassInstantiator.streamAllResourcesInModule(moduleName, resourceFilter);
   }

   public static Stream<NamedResource> streamPackageResources(String basePackageName, ResourceFilter resourceFilter) {
      return ClassInstantiator.streamAllResourcesInPackage(basePackageName, resourceFilter);
   }

   public static TryResult<Set<NamedResource>> findClasspathResources(String classpathResourceName) {
      return ClassInstantiator.tryToGetResources(classpathResourceName);
   }

   /**
    * Takes an explicit class loader, which findClasspathResources does not accept.
    */
   public static TryResult<Set<NamedResource>> findClasspathResourcesWithLoader(String classpathResourceName, ClassLoader classLoader) {
      return ClassInstantiator.tryToGetResourcesWithLoader(classpathResourceName, classLoader);
   }
}
