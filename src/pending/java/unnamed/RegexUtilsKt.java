/*
 * Holds a private helper that wraps a non-null java.util.regex.Pattern in a Regex.
 */
package unnamed;

import java.util.regex.Pattern;

class RegexUtilsKt extends RegexUtilsBase {
   public RegexUtilsKt() {
      super();
   }

   @ComponentGetter
   private static final Regex toRegex(Pattern $this$toRegex) {
      Intrinsics.checkNotNullParameter($this$toRegex, "<this>");
      return new Regex($this$toRegex);
   }
}
