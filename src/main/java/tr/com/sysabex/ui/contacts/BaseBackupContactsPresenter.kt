/*
 * Deletes a backup through the ContactModel and reports the outcome to the view state, with the
 * preload dialog shown around the request by the composed transformer.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.api.model.ContactModel
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer

@InjectViewState
class BaseBackupContactsPresenter : MvpPresenter<BaseBackupContactsMvpView>() {


    /**
     * Resolved from the Koin root scope on first use, not at construction.
     */
    private val contactModel: ContactModel by lazy {
        koin.rootScope.get<ContactModel>()
    }


    /**
     * On success the analytics call with true comes before backupDeleted; on failure false is sent
     * before showError.
     */
    internal fun deleteBackup(backupId: String) {
        contactModel.deleteBackup(backupId)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        {
                            viewState.sendDeleteBackupAnalytics(true)
                            viewState.backupDeleted()
                        },
                        { throwable ->
                            viewState.sendDeleteBackupAnalytics(false)
                            viewState.showError(throwable)
                        }
                )
    }


    /**
     * Issues the same deleteBackup request but reports only allContactsDeleted or showError,
     * sending no analytics event.
     */
    internal fun deleteAllContacts(backupId: String) {
        contactModel.deleteBackup(backupId)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        { viewState.allContactsDeleted() },
                        { throwable ->
                            viewState.showError(throwable)
                        }
                )
    }
}
