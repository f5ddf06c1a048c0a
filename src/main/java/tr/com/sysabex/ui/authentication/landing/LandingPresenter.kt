/*
 * Records that the landing pages were shown, through session storage resolved from the Koin root
 * scope on first use.
 */
package tr.com.sysabex.ui.authentication.landing

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class LandingPresenter : MvpPresenter<LandingMvpView>() {

    private val userSessionStorage: UserSessionStorage by lazy {
        koin.rootScope.get<UserSessionStorage>(UserSessionStorage::class, null, null)
    }


    fun setShowOnBoarding() {
        userSessionStorage.markLandingScreenShown()
    }
}
