/*
 * Three constants, also exposed through getEntries as a Kotlin EnumEntries list that is built once
 * from values() when the class initializes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StabilityLevel {
   SOURCE,
   BINARY,
   RUNTIME;

   private static final EnumEntries<StabilityLevel> entries = EnumEntriesKt.enumEntries(values());


   @NotNull
   public static EnumEntries<StabilityLevel> getEntries() {
      return entries;
   }
}
