package unnamed;

import kotlin.reflect.KClass;

public final class KClassNamesKt {
   /**
    * The result may be null, as the annotation allows.
    */
   @Nullable2
   public static final String simpleNameOf(@NotNull2 KClass<?> $this$simpleNameOf) {
      ParameterChecks.checkNotNull($this$simpleNameOf, "<this>");
      return $this$simpleNameOf.f();
   }
}
