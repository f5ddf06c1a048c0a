/*
 * Returns a new DebugMenu on every call, needing nothing from the scope or the definition
 * parameters.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.debugmenu.DebugMenu

object DebugMenuFactory : Function2<Scope, DefinitionParameters, DebugMenu> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DebugMenu {
        return DebugMenu()
    }
}
