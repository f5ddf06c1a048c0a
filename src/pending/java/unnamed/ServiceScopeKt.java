/*
 * Extension helpers that tie a Koin scope to an Android Service; each scope is kept in the object
 * returned by ComponentCallbackExtKt.getKoinScope and keyed by the id and name from
 * ScopeComponentKt. getOrCreateServiceScope reuses the scope under that id or creates it, and
 * serviceScopeLazy defers that call until first access. closeScope closes the service's context.
 * getOrCreateServiceScope and closeScope require the service to be a Session and otherwise throw
 * IllegalStateException, while createScope and getScopeOrNull make no such check.
 */
package unnamed;

import android.app.Service;
import org.koin.core.scope.Scope;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceScopeKt {
    @NotNull
    @InternalApi
    public static final Scope createScope(@NotNull final Service createScope, @Nullable final Object newScopeId) {
        Intrinsics.p(createScope, "<this>");
        // Unlike getOrCreateServiceScope, this does no lookup and no Session check, and newScopeId
        // is passed as the third argument of createScope.
        return ComponentCallbackExtKt.getKoinScope(createScope).createScope(ScopeComponentKt.getScopeId(createScope), ScopeComponentKt.getScopeName(createScope), newScopeId);
    }

    public static Scope createScope$default(final Service service, Object o, final int n, final Object o2) {
        // Bit 0 of n marks the second argument as omitted: n = 1 turns any passed o into null, and
        // n = 0 keeps it.
        if ((n & 0x1) != 0x0) {
            o = null;
        }
        return createScope(service, o);
    }

    @NotNull
    public static final Scope getOrCreateServiceScope(@NotNull final Service $this$getOrCreateServiceScope) {
        Intrinsics.p($this$getOrCreateServiceScope, "<this>");
        if ($this$getOrCreateServiceScope instanceof Session) {
            final Model koinScope = ComponentCallbackExtKt.getKoinScope($this$getOrCreateServiceScope);
            // Looks up by the service's scope id; a non-null result is returned as is, so repeated
            // calls share one scope.
            final Scope koinScope2 = koinScope.getScopeOrNull(ScopeComponentKt.getScopeId($this$getOrCreateServiceScope));
            final Scope koinScope3;
            if (koinScope2 == null) {
                // The service itself goes in as the third argument, the slot that createScope
                // fills with newScopeId.
                koinScope3 = koinScope.createScope(ScopeComponentKt.getScopeId($this$getOrCreateServiceScope), ScopeComponentKt.getScopeName($this$getOrCreateServiceScope), $this$getOrCreateServiceScope);
            }
            else {
                koinScope3 = koinScope2;
            }
            return koinScope3;
        }
        throw new IllegalStateException("Service should implement AndroidScopeComponent");
    }

    public static final void closeScope(@NotNull final Service $this$closeScope) {
        Intrinsics.p($this$closeScope, "<this>");
        if ($this$closeScope instanceof Session) {
            ((Session) $this$closeScope).getContext().close();
            return;
        }
        throw new IllegalStateException("Service should implement AndroidScopeComponent");
    }

    @Nullable
    @InternalApi
    public static final Scope getScopeOrNull(@NotNull final Service getScopeOrNull) {
        Intrinsics.p(getScopeOrNull, "<this>");
        // Lookup only: the result is null when nothing is registered under the service's id, and
        // no scope is created here.
        return ComponentCallbackExtKt.getKoinScope(getScopeOrNull).getScopeOrNull(ScopeComponentKt.getScopeId(getScopeOrNull));
    }

    @NotNull
    public static final Lazy<Scope> serviceScopeLazy(@NotNull final Service $this$serviceScopeLazy) {
        Intrinsics.p($this$serviceScopeLazy, "<this>");
        // Kotlin lazy runs this lambda once, on first value access, and caches the result, so the
        // Session check and any IllegalStateException happen at that access rather than here.
        return LazyKt.lazy(new Function0<Scope>() {
            @NotNull
            @Override
            public final Scope invoke() {
                return getOrCreateServiceScope($this$serviceScopeLazy);
            }
        });
    }
}
