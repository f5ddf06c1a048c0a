/*
 * Caches per class an unmodifiable list of the class, its superclasses and interfaces, ending with
 * Object, computed once and shared through a concurrent map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

class ClassHierarchyCache {
   private static final ConcurrentMap<Class<?>, List<Class<?>>> HIERARCHY_CACHE = ConcurrentMapFactory.newConcurrentMap();

   private static List<Class<?>> computeHierarchy(Class<?> type) {
      List hierarchy = new ArrayList();
      hierarchy.add(Object.class);
      collectHierarchy(type, hierarchy);
      Collections.reverse(hierarchy);
      return Collections.unmodifiableList(new ArrayList(hierarchy));
   }

   private static <T> void collectHierarchy(Class<T> type, List<Class<?>> hierarchy) {
      if(type != null) {
         if(type != Object.class) {
            Class[] interfaces = type.getInterfaces();

            for(int i = interfaces.length - 1; i >= 0; --i) {
               collectHierarchy(interfaces[i], hierarchy);
            }

            collectHierarchy(type.getSuperclass(), hierarchy);
            if(!hierarchy.contains(type)) {
               hierarchy.add(type);
            }

         }
      }
   }

   public static <T> List<Class<?>> getHierarchy(Class<T> type) {
      ConcurrentMap cache = getCache();

      while(true) {
         List cached = (List)cache.get(type);
         if(cached != null) {
            return cached;
         }

         // After a lost putIfAbsent race the loop rereads, so all callers get the same list.
         cache.putIfAbsent(type, computeHierarchy(type));
      }
   }

   private static ConcurrentMap<Class<?>, List<Class<?>>> getCache() {
      return HIERARCHY_CACHE;
   }
}
