/*
 * Creates a ContentResolverHelper from the Android context registered with Koin; the definition
 * parameters are ignored.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.ContentResolverHelper

object ContentResolverHelperFactory : Function2<Scope, DefinitionParameters, ContentResolverHelper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContentResolverHelper {
        // A new instance is built on each call, and the call throws if Koin was started without an
        // Android context.
        return ContentResolverHelper(scope.androidContext())
    }
}
