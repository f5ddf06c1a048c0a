/*
 * A presenter that keeps no state and passes each startSync call straight to the injected
 * SyncManager.
 */
package tr.com.sysabex.ui.main.photos

import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.extensions.inject

/**
 * Senkronizasyonu başlatan presenter.
 */
class PhotoAndVideoPresenter : MvpPresenter<BaseMvpView>() {
    /**
     * Resolved lazily through the project's inject delegate.
     */
    private val syncManager: SyncManager by inject()

    fun startSync() {
        syncManager.startSync()
    }
}
