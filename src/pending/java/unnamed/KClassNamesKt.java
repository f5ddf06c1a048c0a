/*
 * Checks that the receiver is non-null under the name "<this>", then returns f() on it.
 */
package unnamed;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.Nullable;

public final class KClassNamesKt {
   @Nullable
   public static final String simpleNameOf(@NotNull2 KClass<?> $this$simpleNameOf) {
      ParameterChecks.checkNotNull($this$simpleNameOf, "<this>");
      return $this$simpleNameOf.f();
   }
}
