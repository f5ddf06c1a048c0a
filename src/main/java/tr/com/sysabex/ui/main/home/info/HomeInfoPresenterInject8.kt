/*
 * Lazily supplies a Scheduler from Koin's root scope, using the qualifier and parameters captured
 * at construction.
 */
package tr.com.sysabex.ui.main.home.info

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Scheduler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.sysabex.util.extensions.koin

// Resolves the dependency from the Koin root scope when invoked.
class HomeInfoPresenterInject8 (
    private val thisInject: MvpPresenter<*>,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any>(0), Function0<Any> {
    /**
     * HomeInfoPresenterInject9 asks for the same Scheduler type, so the qualifier alone decides
     * which scheduler this returns.
     */
    override fun invoke(): Any =
        koin.rootScope.get<Scheduler>(qualifier, parameters)
}
