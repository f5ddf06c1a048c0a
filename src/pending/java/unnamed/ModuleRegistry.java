/*
 * Contract for a registry that collects ContactItem modules, either singly or in lists, with or
 * without an override flag. It can also be cleared, queried for its current Model, and used to
 * apply or transform a Module. The nested Defaults class provides static bridges that fill in an
 * omitted override argument and then forward to the matching interface method.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public interface ModuleRegistry {
   void addModule(@NotNull ContactItem module);

   void addModuleWithOverride(@NotNull ContactItem module, boolean override);

   void addModules(@NotNull List<ContactItem> modules);

   void addModulesWithOverride(@NotNull List<ContactItem> modules, boolean override);

   @NotNull
   Module applyModule(@NotNull Module module);

   void clear();

   /**
    * Declared nullable, unlike get, so callers must handle a missing model here.
    */
   @Nullable
   Model currentModules();

   @NotNull
   Model get();

   @NotNull
   Module transformModule(@NotNull Function1<? super Module, Unit> block);

   // Default-argument bridges: when bit 2 of the mask is set, the flag falls back to false.
   public static final class Defaults {
      /**
       * A non-null superCall is rejected outright. Otherwise, with mask 3, the test 3 & 2 gives 2,
       * so override is forced to false; with mask 1, 1 & 2 gives 0, so the caller's value is kept.
       */
      public static void addModuleWithOverride(ModuleRegistry registry, ContactItem module, boolean override, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadKoinModules");
         } else {
            if ((mask & 2) != 0) {
               override = false;
            }

            registry.addModuleWithOverride(module, override);
         }
      }

      /**
       * Same mask handling as the single-module bridge; the list is forwarded without being
       * checked or copied.
       */
      public static void addModulesWithOverride(ModuleRegistry registry, List modules, boolean override, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadKoinModules");
         } else {
            if ((mask & 2) != 0) {
               override = false;
            }

            registry.addModulesWithOverride(modules, override);
         }
      }
   }
}
