/*
 * Creates a WalkthroughHelper for Koin, resolving its single constructor argument by type from the
 * scope passed to invoke.
 */
package tr.com.sysabex.di.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.spotlight.WalkthroughHelper

internal object WalkthroughHelperFactory : (Scope, DefinitionParameters) -> WalkthroughHelper {

    override fun invoke(scope: Scope, defParams: DefinitionParameters): WalkthroughHelper {
        return WalkthroughHelper(scope.get())
    }

}
