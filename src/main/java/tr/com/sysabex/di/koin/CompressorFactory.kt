/*
 * Creates an image Compressor from the id.zelory library, bound to the Android context that Koin
 * provides. Definition parameters are not read.
 */
package tr.com.sysabex.di.koin

import id.zelory.compressor.Compressor
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CompressorFactory : Function2<Scope, DefinitionParameters, Compressor> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): Compressor {
        return Compressor(scope.androidContext())
    }
}
