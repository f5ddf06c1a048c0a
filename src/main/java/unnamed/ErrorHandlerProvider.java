/*
 * Resolves the ErrorHandler from Koin's root scope on every invoke, so a lazy delegate can wait
 * until first use before looking it up. The stored component supplies the Koin instance. The
 * qualifier and parameters, which may be null, are passed on as they are.
 */
package unnamed;

import tr.com.sysabex.util.ErrorHandler;

import android.content.ComponentCallbacks;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ErrorHandlerProvider extends Lambda implements Function0 {

    final ComponentCallbacks $this_inject;

    final Qualifier $qualifier;

    final Function0 $parameters;

    public ErrorHandlerProvider(ComponentCallbacks thisInject, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = thisInject;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each call repeats the lookup.
        Scope scope = ComponentCallbackExtKt.getKoin($this_inject).getRootScope();
        return scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), $qualifier, $parameters);
    }

}
