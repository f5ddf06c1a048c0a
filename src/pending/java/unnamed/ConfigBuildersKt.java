/*
 * Builds a Module by creating an empty one, letting an optional block configure it, then
 * optionally applying defaults. The two shortcuts each fix one of those choices, and
 * createConfig$default fills in omitted arguments from a bit mask.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

public final class ConfigBuildersKt {
   
   @Ho2
   @NotNull
   public static final Module buildDefault(@Nullable Function1<? super Module, Unit> block) {
      return createConfig(true, block);
   }
   
   @Ho2
   @NotNull
   public static final Module buildFlagged(boolean applyDefaults) {
      return createConfig(applyDefaults, null);
   }
   
   @Ho2
   @NotNull
   public static final Module createConfig(boolean applyDefaults, @Nullable Function1<? super Module, Unit> block) {
      Module module = Module.Companion.create();
      if (block != null) {
         block.invoke(module);
      }

      // Defaults are applied only after the block has run.
      if (applyDefaults) {
         module.applyDefaults();
      }

      return module;
   }

   // Bit 1 of mask selects the default for applyDefaults, bit 2 the default for block.
   public static Module createConfig$default(boolean applyDefaults, Function1 block, int mask, Object marker) {
      // For example, mask 3 ignores both passed arguments and calls createConfig(true, null),
      // while mask 0 passes both through unchanged.
      return createConfig((mask & 1) != 0 ? true : applyDefaults, (mask & 2) != 0 ? null : block);
   }
}
