/*
 * Resolves the SnackBarManager from Koin's root scope whenever invoked, so creating it can wait
 * until a lazy delegate first asks for it. Koin comes from the stored component, and the lookup
 * receives the qualifier and parameters given at construction unchanged.
 */
package unnamed;

import android.content.ComponentCallbacks;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.util.SnackBarManager;
import org.koin.core.scope.Scope;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class SnackBarManagerProvider extends Lambda implements Function0 {

    final ComponentCallbacks $this_inject;

    final Qualifier $qualifier;

    final Function0 $parameters;

    public SnackBarManagerProvider(ComponentCallbacks thisInject, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = thisInject;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the lookup.
        Scope scope = ComponentCallbackExtKt.getKoin($this_inject).getRootScope();
        return scope.get(Reflection.getOrCreateKotlinClass(SnackBarManager.class), $qualifier, $parameters);
    }

}
