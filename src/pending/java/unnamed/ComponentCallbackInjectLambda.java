/*
 * Defers a dependency lookup for a ComponentCallbacks object. The constructor captures the
 * callbacks, qualifier and extras producer, and invoke resolves from the scope that
 * ComponentScopes gives for those callbacks. The inject helpers pass an instance to LazyKt.lazy,
 * which runs invoke on the first read.
 */
package unnamed;

import android.content.ComponentCallbacks;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension({"SMAP\nComponentCallbackExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt$inject$1\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,58:1\n56#2:59\n136#3:60\n*S KotlinDebug\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt$inject$1\n*L\n44#1:59\n44#1:60\n*E\n"})
public final class ComponentCallbackInjectLambda extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    // May be null. inject$default passes null when bit 0 of its mask is set.
    final Qualifier qualifier;
    // May be null. inject$default passes null when bit 2 of its mask is set.
    final Function0 extrasProducer;

    public ComponentCallbackInjectLambda(ComponentCallbacks callbacks, Qualifier qualifier, Function0 extrasProducer) {
        // Zero arity, since the resolver takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Every call looks the scope up again. A kotlin Lazy wrapper calls this only once.
        Scope scope = ComponentScopes.scopeOf(callbacks);
        Intrinsics.reifiedOperationMarker(4, "T");
        // Resolves by Object's class with the captured qualifier and extras producer, so any
        // lookup failure surfaces on the first read of the Lazy, not when inject returns.
        return scope.get(Reflection.getOrCreateKotlinClass(Object.class), qualifier, extrasProducer);
    }
}
