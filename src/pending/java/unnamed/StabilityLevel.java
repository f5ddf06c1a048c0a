package unnamed;

import org.jetbrains.annotations.NotNull;

public enum StabilityLevel {
   SOURCE,
   BINARY,
   RUNTIME;

   /**
    * Built once from values(), so getEntries() returns the same list on every call.
    */
   private static final EnumList<StabilityLevel> entries = EnumEntriesKt.enumEntries(values());


   @NotNull
   public static EnumList<StabilityLevel> getEntries() {
      return entries;
   }
}
