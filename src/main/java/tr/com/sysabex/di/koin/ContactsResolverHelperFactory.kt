/*
 * Creates a ContactsResolverHelper from the Android context registered with Koin, with no other
 * lookups and no use of definition parameters.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.ContactsResolverHelper

object ContactsResolverHelperFactory : Function2<Scope, DefinitionParameters, ContactsResolverHelper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactsResolverHelper {
        // A new helper is built on every invoke, and the context lookup fails if Koin has no
        // Android context.
        return ContactsResolverHelper(scope.androidContext())
    }
}
