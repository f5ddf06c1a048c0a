/*
 * Builds Module objects. Each full-argument overload creates a Module from the createdAtStart
 * flag, runs the declaration function on it to fill it, and returns it. The overloads that take a
 * mask and a marker replace omitted arguments with false before delegating to those versions.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ModulesKt {

   // default-argument bridge: a set bit in mask means the argument was omitted
   public static Module module(boolean createdAtStart, Function1 moduleDeclaration, int mask, Object marker) {
      // Example: mask 1 means createdAtStart was omitted, so it becomes false whatever value was
      // passed in.
      if ((mask & 1) != 0) {
         createdAtStart = false;
      }
      return module(createdAtStart, moduleDeclaration);
   }

   @KotlinDeprecated(
      message = "'override' parameter is not used anymore. See 'allowOverride' in KoinApplication"
   )
   @DslApi
   @NotNull
   public static final Module module(boolean createdAtStart, boolean override, @NotNull Function1<? super Module, Unit> moduleDeclaration) {
      Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
      Module module = new Module(createdAtStart);
      // The declaration runs on the new module before it is returned, so whatever it registers is
      // already in place for the caller.
      moduleDeclaration.invoke(module);
      return module;
   }

   @DslApi
   @NotNull
   public static final Module module(boolean createdAtStart, @NotNull Function1<? super Module, Unit> moduleDeclaration) {
      Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
      Module module = new Module(createdAtStart);
      moduleDeclaration.invoke(module);
      return module;
   }

   // default-argument bridge: a set bit in mask means the argument was omitted
   public static Module module(boolean createdAtStart, boolean override, Function1 moduleDeclaration, int mask, Object marker) {
      if ((mask & 1) != 0) {
         createdAtStart = false;
      }
      // Bit 2 stands for the second argument; mask 3 resets both flags to false.
      if ((mask & 2) != 0) {
         override = false;
      }
      return module(createdAtStart, override, moduleDeclaration);
   }
}
