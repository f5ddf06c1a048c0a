/*
 * Serves as the base presenter for the duplicate-contacts screens. It resolves the sync helper and
 * the error handler lazily from Koin's root scope on first access, and lets subclasses cancel a
 * running analysis through the shared view callback.
 */
package tr.com.sysabex.ui.contacts.duplicate.common

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.disposables.Disposable
import tr.com.sysabex.contacts.ContactsSyncHelper
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxErrorHandler

abstract class DuplicateContactsPresenter<T : DuplicateContactsMvpView> : MvpPresenter<T>() {

    protected val contactSyncHelper by lazy { koin.rootScope.get<ContactsSyncHelper>(ContactsSyncHelper::class, null, null) }
    protected val rxErrorHandler by lazy { koin.rootScope.get<RxErrorHandler>(RxErrorHandler::class, null, null) }
    private var cancelDisposable: Disposable? = null

    /**
     * Requests cancellation from the helper. On success the view receives stopAnalyze, and any
     * error goes to rxErrorHandler instead. The subscription is kept in cancelDisposable.
     */
    fun cancelAnalyze() {
        contactSyncHelper.cancelAnalyze()
                .doOnSubscribe { cancelDisposable = it }
                .subscribe({
                    viewState.stopAnalyze()
                }, {
                    rxErrorHandler.accept(it)
                })
    }
}
