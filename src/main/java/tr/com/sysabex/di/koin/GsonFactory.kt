package tr.com.sysabex.di.koin

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonFactory : (Scope, DefinitionParameters) -> Gson {

    /**
     * Builds the app's Gson (getGson); the bean is a single, so this runs once.
     */
    override fun invoke(scope: Scope, defParams: DefinitionParameters) = getGson()

}
