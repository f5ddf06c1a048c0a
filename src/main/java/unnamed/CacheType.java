/*
 * Names three caching strategies and exposes HASH_MAP as the default through the Companion's
 * getDefault. getEntries returns a list built once from values() when the class is initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CacheType {
   SPARSE_ARRAY,
   HASH_MAP,
   NO_CACHE;

   private static final EnumEntries<CacheType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
   public static final CacheType.Companion Companion = new CacheType.Companion((DefaultConstructorMarker)null);
   @NotNull
   private static final CacheType DEFAULT;

    public static final class Companion {
     public Companion(DefaultConstructorMarker marker) {
        this();
     }

     private Companion() {
     }

     @NotNull
      public final CacheType getDefault() {
         return CacheType.DEFAULT;
      }
   }

   @NotNull
   public static EnumEntries<CacheType> getEntries() {
      return $ENTRIES;
   }

   static {
      // The default is assigned in the static block after the constants exist, so getDefault
      // returns HASH_MAP once the enum is initialized.
      DEFAULT = HASH_MAP;
   }
}
