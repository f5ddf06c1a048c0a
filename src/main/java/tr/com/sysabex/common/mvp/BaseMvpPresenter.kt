/*
 * Base presenter that gives subclasses the user session storage and a shared app-rater check that
 * asks the view to show the rater.
 */
package tr.com.sysabex.common.mvp

import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.AppRaterHelper
import tr.com.sysabex.util.extensions.inject

abstract class BaseMvpPresenter<T : BaseMvpView> : MvpPresenter<T>() {

    protected val userSessionStorage: UserSessionStorage by inject()

    private val appRaterHelper: AppRaterHelper by inject()

    fun incrementAndCheckAppRaterActions() {
        appRaterHelper.incrementAndCheckAppRaterActions {
            // This runs only when the helper invokes the callback.
            viewState.showAppRater()
        }
    }
}
