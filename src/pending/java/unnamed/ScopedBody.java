/*
 * Resolves the instance for a scoped definition by passing the scope and params to
 * ScopeInstanceResolver.resolve. The static initializer creates the single shared INSTANCE.
 * ScopeSetExtKt.scoped and scopedDefault put that instance into each Kind.Scoped BeanDefinition,
 * which ScopedBeanAdapter then wraps. The untyped invoke casts its arguments and hands off to the
 * typed one.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension({"SMAP\nScopeSetExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ScopeSetExt.kt\norg/koin/dsl/ScopeSetExtKt$scoped$1\n*L\n1#1,50:1\n*E\n"})
public final class ScopedBody extends Lambda implements Function2 {
    public static final ScopedBody INSTANCE;

    static {
        Intrinsics.w();
        INSTANCE = new ScopedBody();
    }

    public ScopedBody() {
        super(2);
    }

    public final Object invoke(Scope koinScope, ExtrasHolder extrasHolder) {
        // Both the scope and the params must be non-null, or the call throws before any
        // resolution.
        Intrinsics.p(koinScope, "$this$scoped");
        Intrinsics.p(extrasHolder, "params");
        Intrinsics.y(4, "R");

        return ScopeInstanceResolver.resolve(koinScope, Reflection.d(Object.class), extrasHolder);
    }

    @Override
    public Object invoke(Object koinScope, Object extrasHolder) {
        // An argument that is not a Scope or ExtrasHolder fails here with a ClassCastException
        // before the typed invoke runs.
        return invoke((Scope) koinScope, (ExtrasHolder) extrasHolder);
    }
}
