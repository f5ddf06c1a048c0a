/*
 * Static helpers that let an Android ComponentCallbacks reach a Koin container. getKoinScope uses
 * the component's own container when it is a KoinScopeOwner and the global default otherwise. get
 * resolves an instance right away from the scope that ComponentScopes gives for the component.
 * inject returns a Lazy that resolves only on first access. Each $default variant reads a bitmask
 * of omitted arguments, replaces those arguments with defaults, and then repeats the body of its
 * full form.
 */
package unnamed;

import android.content.ComponentCallbacks;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SourceDebugExtension({"SMAP\nComponentCallbackExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,58:1\n136#2:59\n*S KotlinDebug\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n*L\n56#1:59\n*E\n"})
public final class ComponentCallbackExtKt {
    @NotNull
    public static final Model getKoinScope(@NotNull ComponentCallbacks $this$koinScope) {
        Intrinsics.checkNotNullParameter($this$koinScope, "<this>");
        // A component that owns a scope supplies its own container; any other component falls back
        // to the process-wide DefaultKoinContext.
        if ($this$koinScope instanceof KoinScopeOwner) {
            return ((KoinScopeOwner)$this$koinScope).getKoin();
        }
        return DefaultKoinContext.INSTANCE.get();
    }

    public static final <T> T get(ComponentCallbacks $this$get, Qualifier qualifier, Function0<? extends ExtrasHolder> extrasProducer) {
        Intrinsics.checkNotNullParameter($this$get, "<this>");
        Scope scope = ComponentScopes.scopeOf($this$get);
        Intrinsics.reifiedOperationMarker(4, "T");
        // The lookup key is the Object Kotlin class, together with the optional qualifier and
        // extras producer.
        return scope.get(Reflection.getOrCreateKotlinClass(Object.class), qualifier, extrasProducer);
    }

    public static Object get$default(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, int n, Object object) {
        // Bit 0x1 marks the qualifier as omitted and bit 0x2 marks the extras producer as omitted.
        // For example, n = 3 resolves with both set to null, while n = 2 keeps the caller's
        // qualifier.
        Qualifier qualifier2 = (n & 0x1) != 0 ? null : qualifier;
        Function0 function02 = (n & 0x2) != 0 ? null : function0;
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        Scope scope = ComponentScopes.scopeOf(componentCallbacks);
        Intrinsics.reifiedOperationMarker(4, "T");
        return scope.get(Reflection.getOrCreateKotlinClass(Object.class), qualifier2, function02);
    }

    public static final <T> Lazy<T> inject(ComponentCallbacks $this$inject, Qualifier qualifier, LazyThreadSafetyMode mode, Function0<? extends ExtrasHolder> extrasProducer) {
        Intrinsics.checkNotNullParameter($this$inject, "<this>");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.needClassReification();
        // The lambda holds the receiver, qualifier and producer. LazyKt.lazy runs it on the first
        // value access, with the thread-safety given by mode.
        return LazyKt.lazy(mode, new ComponentCallbackInjectLambda($this$inject, qualifier, extrasProducer));
    }

    public static Lazy inject$default(ComponentCallbacks $this$inject, Qualifier qualifier, LazyThreadSafetyMode mode, Function0 extrasProducer, int n, Object object) {
        // Bits 0x1, 0x2 and 0x4 stand for omitted qualifier, mode and extras producer. For
        // example, n = 6 keeps the qualifier, uses SYNCHRONIZED and passes a null producer.
        if ((n & 0x1) != 0) {
            qualifier = null;
        }
        if ((n & 0x2) != 0) {
            mode = LazyThreadSafetyMode.SYNCHRONIZED;
        }
        Function0 function0 = (n & 0x4) != 0 ? null : extrasProducer;
        Intrinsics.checkNotNullParameter($this$inject, "<this>");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.needClassReification();
        return LazyKt.lazy(mode, new ComponentCallbackInjectLambda($this$inject, qualifier, function0));
    }
}
