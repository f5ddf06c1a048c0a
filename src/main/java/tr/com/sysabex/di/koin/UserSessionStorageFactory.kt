/*
 * Builds UserSessionStorage for Koin from the Android context, the shared Gson and two RxJava
 * schedulers that are told apart by qualifiers.
 */
package tr.com.sysabex.di.koin

import com.google.gson.Gson
import io.reactivex.Scheduler
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tr.com.sysabex.data.UserSessionStorage

internal object UserSessionStorageFactory : Function2<Scope, DefinitionParameters, UserSessionStorage> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserSessionStorage {
        val context = scope.androidContext()
        val gson = scope.get<Gson>()
        // Both schedulers have the same type, so only the qualifiers "io" and "observe" separate
        // them. The positional order below matters, because passing them the other way round would
        // still compile.
        val ioScheduler = scope.get<Scheduler>(qualifier = named("io"))
        val observeOnScheduler = scope.get<Scheduler>(qualifier = named("observe"))

        return UserSessionStorage(
            context,
            gson,
            ioScheduler,
            observeOnScheduler
        )
    }
}
