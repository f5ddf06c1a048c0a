/*
 * Three accessors on LifecycleOwner declare a Koin Scope but never return one. Each throws
 * IllegalStateException, steering callers to ScopeActivity or ScopeFragment. Each accessor has a
 * matching empty $annotations method that holds an error-level marker whose replacement expression
 * is "lifecycleScope". The three accessors and their markers are identical except for their names.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import org.koin.core.scope.Scope;
import org.jetbrains.annotations.NotNull;

public final class LifecycleOwnerScopeKt {
    @NotNull
    public static final Scope getLifecycleScope(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.p(lifecycleOwner, "<this>");
        throw new IllegalStateException("Don't use scope on a lifecycle component. Use ScopeActivity or ScopeFragment instead");
    }

    // Carries the deprecation of getLifecycleScope
    @GM0(level = IM0.ERROR, message = "Use ScopeActivity or ScopeFragment instead", replaceWith = @qk4(expression = "lifecycleScope", imports = {}))
    public static void getLifecycleScope$annotations(LifecycleOwner lifecycleOwner) {}

    @NotNull
    public static final Scope getLifecycleScopeCompat(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.p(lifecycleOwner, "<this>");
        throw new IllegalStateException("Don't use scope on a lifecycle component. Use ScopeActivity or ScopeFragment instead");
    }

    // Carries the deprecation of getLifecycleScopeCompat
    @GM0(level = IM0.ERROR, message = "Use ScopeActivity or ScopeFragment instead", replaceWith = @qk4(expression = "lifecycleScope", imports = {}))
    public static void getLifecycleScopeCompat$annotations(LifecycleOwner lifecycleOwner) {}

    @NotNull
    public static final Scope getLifecycleScopeLegacy(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.p(lifecycleOwner, "<this>");
        throw new IllegalStateException("Don't use scope on a lifecycle component. Use ScopeActivity or ScopeFragment instead");
    }

    // Carries the deprecation of getLifecycleScopeLegacy
    @GM0(level = IM0.ERROR, message = "Use ScopeActivity or ScopeFragment instead", replaceWith = @qk4(expression = "lifecycleScope", imports = {}))
    public static void getLifecycleScopeLegacy$annotations(LifecycleOwner lifecycleOwner) {}
}
