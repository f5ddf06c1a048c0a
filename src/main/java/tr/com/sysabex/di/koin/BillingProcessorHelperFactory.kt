/*
 * Supplies Koin with a BillingProcessorHelper built from the Android context. Every invoke
 * constructs a new instance, and the definition parameters go unused.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.util.BillingProcessorHelper

object BillingProcessorHelperFactory : Function2<Scope, DefinitionParameters, BillingProcessorHelper> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): BillingProcessorHelper {
        return BillingProcessorHelper(scope.androidContext())
    }
}
