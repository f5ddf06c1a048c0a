/*
 * Lists the two address operations, add or update, and returns them from getEntries as a Kotlin
 * EnumEntries list that is built once from values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

 public enum  AddressAction
 {
   AddAddress,
   UpdateAddress;

   private static final EnumEntries<AddressAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<AddressAction> getEntries() {
      return $ENTRIES;
   }

}
