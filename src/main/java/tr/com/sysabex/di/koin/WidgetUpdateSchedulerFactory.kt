/*
 * Builds a WidgetUpdateScheduler from the Android context and one dependency resolved by type from
 * the calling scope; the definition parameters are unused.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.widget.WidgetUpdateScheduler

internal object WidgetUpdateSchedulerFactory : Function2<Scope, DefinitionParameters, WidgetUpdateScheduler> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WidgetUpdateScheduler {
        // A new scheduler is created on each call, and the call fails if Koin has no Android
        // context.
        return WidgetUpdateScheduler(scope.androidContext(), scope.get())
    }
}
