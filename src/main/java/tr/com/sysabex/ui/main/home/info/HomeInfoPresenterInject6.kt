/*
 * Lazily supplies the InstaPickModel from Koin's root scope, using the qualifier and parameters
 * captured at construction.
 */
package tr.com.sysabex.ui.main.home.info

import com.arellomobile.mvp.MvpPresenter
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.util.extensions.koin

// Resolves the dependency from the Koin root scope when invoked.
class HomeInfoPresenterInject6 (
    private val thisInject: MvpPresenter<*>,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any>(0), Function0<Any> {
    /**
     * A null qualifier picks the unqualified definition, and the caller must cast the Any result
     * back to InstaPickModel.
     */
    override fun invoke(): Any =
        koin.rootScope.get<InstaPickModel>(qualifier, parameters)
}
