/*
 * Picks the first screen of the auto-sync flow: it reads a disabled flag from the stored user
 * session and routes the view to the main screen or the auto-sync screen.
 */
package tr.com.sysabex.ui.autosync

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class AutoSyncFeaturePresenter : MvpPresenter<AutoSyncFeatureMvpView>() {

    /**
     * Resolved from Koin's root scope on first access, not at construction.
     */
    private val userSessionStorage: UserSessionStorage by lazy {
        koin.rootScope.get<UserSessionStorage>()
    }

    fun checkAutoSyncFeatureStatus() {
        val isDisabledAutoSync: Boolean = userSessionStorage.isAutoSyncFeatureDisabled
        if (isDisabledAutoSync) {
            viewState.startMainScreen()
        } else {
            viewState.showAutoSyncScreen()
        }
    }

}
