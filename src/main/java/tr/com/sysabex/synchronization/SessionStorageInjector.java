/*
 * Acts as a zero-argument Kotlin function that resolves a UserSessionStorage from the Koin
 * container reached through the given Android component. AppKillDetectorService hands it to a
 * synchronized Lazy, so invoke runs on the first read of the session storage, not when the service
 * is constructed.
 */
package tr.com.sysabex.synchronization;

import android.content.ComponentCallbacks;

import tr.com.sysabex.data.UserSessionStorage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.android.ext.android.ComponentCallbackExtKt;

@SourceDebugExtension("SMAP\nComponentCallbackExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt$inject$1\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,58:1\n56#2:59\n136#3:60\n*S KotlinDebug\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt$inject$1\n*L\n44#1:59\n44#1:60\n*E\n")
public final class SessionStorageInjector extends Lambda implements Function0 {
    final ComponentCallbacks this_inject;
    final Qualifier $qualifier;
    /**
     * Optional Koin qualifier and parameter supplier; the service that builds this passes null for
     * both, so the unqualified definition is requested.
     */
    final Function0 $parameters;

    public SessionStorageInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks $this$getKoin = this.this_inject;
        // Each invoke asks Koin again; whether that yields a new instance depends on how the
        // definition is registered, and Koin throws when none matches.
        return ComponentCallbackExtKt.getKoin($this$getKoin).get(Reflection.getOrCreateKotlinClass(UserSessionStorage.class), this.$qualifier, this.$parameters);
    }
}
