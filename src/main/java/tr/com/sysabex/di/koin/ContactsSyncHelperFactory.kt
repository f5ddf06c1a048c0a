/*
 * Assembles a ContactsSyncHelper from the Android context plus five scope lookups; two of those
 * lookups pick named definitions instead of matching by type alone.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.contacts.ContactsSyncHelper

internal object ContactsSyncHelperFactory : Function2<Scope, DefinitionParameters, ContactsSyncHelper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactsSyncHelper {
        // Arguments must follow the constructor's order, because the "io" and "observe" qualifiers
        // tell apart definitions of the same type and swapping them would inject the wrong one.
        return ContactsSyncHelper(
            scope.androidContext(),
            scope.get(),
            scope.get(),
            scope.get(named("io")),
            scope.get(named("observe")),
            scope.get()
        )
    }
}
