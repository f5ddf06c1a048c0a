/*
 * A zero-argument function that resolves FirebaseRemoteConfig from the Koin container reachable
 * through a ComponentCallbacks, such as a fragment. It stores the component, an optional qualifier
 * and an optional parameter supplier, and does the lookup only when invoke runs. That makes it
 * usable as a lazy initializer, and ChangePasswordDialogFragment uses it that way with a null
 * qualifier and null parameters.
 */
package unnamed;

import android.content.ComponentCallbacks;
import org.koin.core.qualifier.Qualifier;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;

@SourceDebugExtension("SMAP\nComponentCallbackExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt$inject$1\n+ 2 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,58:1\n56#2:59\n136#3:60\n*S KotlinDebug\n*F\n+ 1 ComponentCallbackExt.kt\norg/koin/android/ext/android/ComponentCallbackExtKt$inject$1\n*L\n44#1:59\n44#1:60\n*E\n")
public final class RemoteConfigProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public RemoteConfigProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks $this$get$iv = this.$this_inject;
        Qualifier qualifier$iv = this.$qualifier;
        Function0 parameters$iv = this.$parameters;
        // Each call asks Koin again, and whether the same instance comes back depends on how
        // FirebaseRemoteConfig is defined there.
        return ComponentCallbackExtKt.getKoin($this$get$iv).get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), qualifier$iv, parameters$iv);
    }
}
