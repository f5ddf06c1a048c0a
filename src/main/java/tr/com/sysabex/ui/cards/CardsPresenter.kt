/*
 * On stopSync, cancels the upload in a SyncManager fetched lazily from Koin's root scope, then
 * tells the view that syncing has stopped.
 */
package tr.com.sysabex.ui.cards

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class CardsPresenter: MvpPresenter<CardsMvpView>() {

    private val syncManager: SyncManager by lazy {
        koin
                .rootScope
                .get<SyncManager>(SyncManager::class, null, null)
    }

    fun stopSync() {
        syncManager.cancelUpload()
        viewState.onSyncStopped()
    }
}
