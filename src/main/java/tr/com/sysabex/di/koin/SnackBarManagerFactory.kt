/*
 * Returns a new SnackBarManager on every call, with no scope lookups and no use of definition
 * parameters.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.SnackBarManager

object SnackBarManagerFactory : Function2<Scope, DefinitionParameters, SnackBarManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SnackBarManager {
        return SnackBarManager()
    }
}
