/*
 * Builds a FilesStorage from the Android context plus one dependency resolved by type from the
 * calling scope.
 */
package tr.com.sysabex.di.koin

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tr.com.sysabex.filepicker.FilesStorage

object FilesStorageFactory : Function2<Scope, DefinitionParameters, FilesStorage> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilesStorage {
        // The unqualified get() resolves by the second constructor parameter's type.
        return FilesStorage(scope.androidContext(), scope.get())
    }
}
