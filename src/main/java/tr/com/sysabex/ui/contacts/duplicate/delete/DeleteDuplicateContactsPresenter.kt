/*
 * Runs the duplicate-deletion stream and turns its emissions, its error and its completion into
 * calls on the view.
 */
package tr.com.sysabex.ui.contacts.duplicate.delete

import com.arellomobile.mvp.InjectViewState
import tr.com.sysabex.ui.contacts.duplicate.common.DuplicateContactsPresenter

@InjectViewState
class DeleteDuplicateContactsPresenter : DuplicateContactsPresenter<DeleteDuplicateContactsMvpView>() {

    /**
     * Each emitted progress is converted with toInt and sent on. An error first reports
     * deleteFailed and then passes the throwable to rxErrorHandler. Completion forces progress to
     * 100 before deleteFinished, so the bar is full before the result screen replaces it.
     */
    fun deleteDuplicateContacts() {
        contactSyncHelper.deleteDuplicates()
                .subscribe({ progress ->
                    viewState.updateProgress(progress.progress.toInt())
                }, {
                    viewState.deleteFailed()
                    rxErrorHandler.accept(it)
                }, {
                    viewState.updateProgress(100)
                    viewState.deleteFinished()
                })
    }
}
