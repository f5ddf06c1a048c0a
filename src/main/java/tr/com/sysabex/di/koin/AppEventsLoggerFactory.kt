/*
 * Creates a new Facebook AppEventsLogger on every invoke, bound to the Android context that Koin
 * provides.
 */
package tr.com.sysabex.di.koin

import com.facebook.appevents.AppEventsLogger
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppEventsLoggerFactory : Function2<Scope, DefinitionParameters, AppEventsLogger> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): AppEventsLogger {
        // The definition parameters are never read; only the context is used.
        return AppEventsLogger.newLogger(scope.androidContext())
    }
}
