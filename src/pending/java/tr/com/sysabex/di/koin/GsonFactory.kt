package tr.com.sysabex.di.koin

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonFactory : (Scope, DefinitionParameters) -> Gson {

    /**
     * Returns the top-level gson value rather than building a new instance per call.
     */
    override fun invoke(scope: Scope, defParams: DefinitionParameters) = gson

}
