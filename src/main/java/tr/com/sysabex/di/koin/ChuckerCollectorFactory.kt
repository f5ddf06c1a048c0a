/*
 * Creates a ChuckerCollector tied to the Android context that Koin was started with; the scope
 * supplies nothing else, and the parameters go unused.
 */
package tr.com.sysabex.di.koin

import com.chuckerteam.chucker.api.ChuckerCollector
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChuckerCollectorFactory : Function2<Scope, DefinitionParameters, ChuckerCollector> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChuckerCollector {
        // androidContext() throws if Koin was started without an Android context.
        return ChuckerCollector(scope.androidContext())
    }
}
