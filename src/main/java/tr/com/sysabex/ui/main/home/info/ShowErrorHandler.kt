/*
 * Forwards each Throwable to the view's showError and returns Unit, matching the
 * Function1<Throwable, Unit> shape.
 */
package tr.com.sysabex.ui.main.home.info

import kotlin.jvm.functions.Function1

internal class ShowErrorHandler(private val view: HomeInfoMvpView) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        view.showError(p1)
    }
}
