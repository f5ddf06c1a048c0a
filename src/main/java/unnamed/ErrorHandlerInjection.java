/*
 * Deferred resolver for an ErrorHandler: invoke asks Koin, via the stored ComponentCallbacks, for
 * the root scope's ErrorHandler with the stored qualifier and parameter supplier. The base
 * bottom-sheet fragment passes null for both and keeps the result in a synchronized lazy.
 * Resolution therefore happens once, on the first getErrorHandler call or in onAttach.
 */
package unnamed;

import tr.com.sysabex.util.ErrorHandler;

import android.content.ComponentCallbacks;
import org.koin.core.qualifier.Qualifier;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;

@SourceDebugExtension({"SMAP\nComponentCallbackExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt$inject$1\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,58:1\n56#2:59\n136#3:60\n*S KotlinDebug\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt$inject$1\n*L\n44#1:59\n44#1:60\n*E\n"})
public final class ErrorHandlerInjection extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public ErrorHandlerInjection(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Zero arity for Lambda, since invoke takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // Koin throws if no ErrorHandler definition matches, and that failure surfaces at first
        // use, not when the lambda is built.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), qualifier, function0);
    }
}
