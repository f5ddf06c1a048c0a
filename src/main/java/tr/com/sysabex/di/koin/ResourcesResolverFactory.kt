/*
 * Supplies Koin with a ResourcesResolver built on the Android context. Each invoke constructs a
 * new one and ignores the definition parameters.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.android.ResourcesResolver

object ResourcesResolverFactory : Function2<Scope, DefinitionParameters, ResourcesResolver> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResourcesResolver {
        return ResourcesResolver(scope.androidContext())
    }
}
