/*
 * Provides an OkHttp disk cache that is stored in the application's cache directory.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import okhttp3.Cache
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CacheFactory : Function2<Scope, DefinitionParameters, Cache> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): Cache {
        val cacheDir = scope.androidApplication().cacheDir
        // OkHttp treats maxSize as bytes, so 20480L caps the cache at 20 KiB before entries are
        // evicted.
        val cacheSize = 20480L

        return Cache(directory = cacheDir, maxSize = cacheSize)
    }
}
