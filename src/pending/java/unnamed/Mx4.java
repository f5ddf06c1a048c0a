/*
 * Static helpers that resolve an instance of a given Java class from a Koin Scope, with an
 * optional qualifier and parameters. a and b pass d a bit mask, and d replaces the masked
 * arguments with null. d then calls c, which checks nothing further: it converts the class with
 * Pk2.i and calls the scope's i method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

public final class Mx4 {
  @NotNull
  @Yk2
  public static final <T> T a(@NotNull Scope $this$resolveByClass, @NotNull Class<?> clazz) {
    Intrinsics.p($this$resolveByClass, "<this>");
    Intrinsics.p(clazz, "clazz");
    // Mask 6 sets bits 2 and 4, so both the qualifier and the parameters become null.
    return (T) d($this$resolveByClass, clazz, null, null, 6, null);
  }

  @NotNull
  @Yk2
  public static final <T> T b(@NotNull Scope $this$resolveByClassAndQualifier, @NotNull Class<?> clazz, @Nullable Qualifier qualifier) {
    Intrinsics.p($this$resolveByClassAndQualifier, "<this>");
    Intrinsics.p(clazz, "clazz");
    // Mask 4 nulls only the parameters and keeps the caller's qualifier.
    return (T) d($this$resolveByClassAndQualifier, clazz, qualifier, null, 4, null);
  }

  @NotNull
  @Yk2
  public static final <T> T c(@NotNull Scope $this$resolveWithParameters, @NotNull Class<?> clazz, @Nullable Qualifier qualifier, @Nullable Function0<? extends du3> parameters) {
    Intrinsics.p($this$resolveWithParameters, "<this>");
    Intrinsics.p(clazz, "clazz");
    return $this$resolveWithParameters.i(Pk2.i(clazz), qualifier, parameters);
  }

  public static Object d(Scope koinScope, Class clazz, Qualifier qualifier, Function0 function0, int _default, Object object) {
    // For example, _default 2 drops only the qualifier, while 0 passes both arguments through
    // unchanged.
    return c(koinScope, clazz, (_default & 2) != 0 ? null : qualifier, (_default & 4) != 0 ? null : function0);
  }
}
