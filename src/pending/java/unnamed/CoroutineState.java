/*
 * An enum of three coroutine states that caches its entries list once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@SinceVersion(
   version = "1.3"
)
@PublishedApi
public enum CoroutineState {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;

   /**
    * Built once from values(), so every getEntries call returns the same list.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CoroutineState> getEntries() {
      return $ENTRIES;
   }
}
