/*
 * Strips one pair of double quotes when a string both starts and ends with one; otherwise it
 * returns the string unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class StringQuotesKt {
   @NotNull
   public static final String removeSurroundingQuotes(@NotNull String $this$removeSurroundingQuotes) {
      Intrinsics.checkNotNullParameter($this$removeSurroundingQuotes, "<this>");
      // Requiring a length above 1 keeps a lone quote from counting as both ends, so a single '"'
      // is returned as is, while '"ab"' becomes ab.
      if ($this$removeSurroundingQuotes.length() > 1 && StringsKt.first($this$removeSurroundingQuotes) == '"' && StringsKt.last($this$removeSurroundingQuotes) == '"') {
         String unquoted = $this$removeSurroundingQuotes.substring(1, StringsKt.getLastIndex($this$removeSurroundingQuotes));
         Intrinsics.checkNotNullExpressionValue(unquoted, "substring(...)");
         return unquoted;
      } else {
         return $this$removeSurroundingQuotes;
      }
   }
}
