/*
 * Runs logout as one Rx Completable: cancel uploads, release sync, log out on the server, clear
 * the local session, cancel widget jobs, then notify the view. Subclasses fix the view type, and
 * all dependencies come lazily from the Koin root scope.
 */
package tr.com.sysabex.ui.settings.logout

import com.arellomobile.mvp.MvpPresenter

import io.reactivex.Completable

import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.widget.WidgetUpdateScheduler

abstract class BaseLogoutPresenter<T : BaseLogoutMvpView> : MvpPresenter<T>() {

    /**
     * Resolved on first access, so building the presenter does not need these bindings yet.
     */
    protected val authenticationModel: AuthenticationModel by lazy { koin.rootScope.get<AuthenticationModel>() }
    protected val userSessionStorage: UserSessionStorage by lazy { koin.rootScope.get<UserSessionStorage>() }
    private val widgetUpdateScheduler: WidgetUpdateScheduler by lazy { koin.rootScope.get<WidgetUpdateScheduler>() }
    private val syncManager: SyncManager by lazy { koin.rootScope.get<SyncManager>() }

    fun logout() {
        // Each step runs only after the previous one completes, so the session is cleared only
        // after server logout succeeds.
        Completable
                .fromAction { syncManager.cancelUpload() }
                .doOnSubscribe { viewState.showPreloadDialog(true) }
                .doOnError { viewState.showPreloadDialog(false) }
                .doOnComplete { syncManager.release() }
                .andThen(authenticationModel.logout())
                .doOnComplete { userSessionStorage.logout() }
                .doOnComplete { widgetUpdateScheduler.cancelJob() }
                .subscribe({
                    viewState.onLogout()
                }, {
                    // Any failing step ends the chain here, and the steps after it are skipped.
                    viewState.showError(it)
                })
    }
}
