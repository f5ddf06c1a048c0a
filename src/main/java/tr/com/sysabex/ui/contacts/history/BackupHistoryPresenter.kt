/*
 * Loads backup versions from the contacts sync helper, turns the entries with a nonzero total into
 * list items and pushes them to the history view.
 */
package tr.com.sysabex.ui.contacts.history

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.reactivex.Observable

import tr.com.sysabex.contacts.ContactsSyncHelper
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class BackupHistoryPresenter : MvpPresenter<BackupHistoryMvpView>() {

    /**
     * Resolved from the Koin root scope on first use, not when the presenter is built.
     */
    private val contactSyncHelper by lazy {
        koin.rootScope.get<ContactsSyncHelper>()
    }

    /**
     * Each item's total is checked: a total of 0 is dropped and a null total is kept, so totals 5,
     * null and 0 give two items. The remaining items are mapped and gathered into one list, and
     * any failure goes to showError instead.
     */
    fun getBackupVersions() {
            contactSyncHelper
                    .getBackupVersions()
                    .compose(PreloadDialogVisibilityTransformer(viewState))
                    .flatMapObservable { list -> Observable.fromIterable(list) }
                    .filter { item -> item.total == null || item.total != 0L }
                    .map { item -> TypeMapper.convert(item, BackupHistoryItemVo::class.java) }
                    .toList()
                    .subscribe(
                            { list -> viewState.updateAdapter(list) },
                            { e -> viewState.showError(e) }
                    )
    }
}
