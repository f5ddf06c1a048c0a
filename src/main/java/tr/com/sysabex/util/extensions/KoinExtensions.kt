/*
 * Lets MVP presenters pull dependencies from the global Koin root scope, either lazily or at once.
 * The koin property is read from GlobalContext on each access, so Koin must be started first.
 */
package tr.com.sysabex.util.extensions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

val koin: Koin
    get() = GlobalContext.get().koin

/**
 * Resolution is deferred until the Lazy's value is first read, and later reads reuse that
 * instance.
 */
inline fun <reified T : Any> MvpPresenter<out MvpView>.inject(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> = lazy {
    koin.rootScope.get<T>(qualifier, parameters)
}

/**
 * Resolves from the root scope as soon as it is called.
 */
inline fun <reified T : Any> MvpPresenter<out MvpView>.get(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> DefinitionParameters)? = null
): T =
        koin.rootScope.get(qualifier, parameters)
