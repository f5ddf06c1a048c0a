package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

/**
 * Stands in for Koin's {@code ComponentCallbacks.getKoinScope()} (Koin 3's android extension), which
 * the app's injection lambdas call under this name: the Koin scope an Android component resolves
 * its dependencies from. Under the Koin 2.0.1 the build uses, no component carries its own scope, so
 * it is the root scope of the component's Koin, as Koin 3 gives for a component without one.
 */
public final class FragmentOwnerHelper {

    private FragmentOwnerHelper() {
    }

    public static Scope getKoinScope(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component).getRootScope();
    }
}
