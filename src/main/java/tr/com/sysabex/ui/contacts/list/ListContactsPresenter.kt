/*
 * Loads one page of contacts from a backup or from a search and pushes it to the view state as
 * ContactItemVo values. contactsRequestDisposable marks a request as in flight and blocks new
 * calls until doFinally clears it after success or error.
 */
package tr.com.sysabex.ui.contacts.list

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.ContactModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.DataContactsEntity
import tr.com.sysabex.data.ui.contacts.ContactItemVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class ListContactsPresenter : MvpPresenter<ListContactsView>() {

    private var contactsRequestDisposable: Disposable? = null

    private val contactModel: ContactModel by lazy {
        koin.rootScope.get<ContactModel>()
    }

    fun getListContacts(backupId: String, search: String?, page: Int, pageSize: Int) {
        // A call made while a request is still running is dropped rather than queued.
        if (!RxUtils.isDisposed(contactsRequestDisposable)) {
            return
        }
        if (page == 1) viewState.showProgress(true)

        var hasNextPage = false

        contactsRequestDisposable =
            getRequest(backupId, search, page, pageSize)
                .filter {
                    if (it.dataValue != null) {
                        // For example, currentPage 2 of numOfPages 3 gives true and 3 of 3 gives
                        // false; with no dataValue it stays false.
                        hasNextPage = it.dataValue!!.currentPage != it.dataValue!!.numOfPages
                    }
                    // With no items the list is cleared and progress hidden. The filter then
                    // yields nothing, so toList still emits an empty list and updateListContacts
                    // runs with it.
                    if (it.dataValue?.items == null) {
                        viewState.clearItems()
                        viewState.showProgress(false)
                        false
                    } else {
                        true
                    }
                }
                .flatMapObservable { Observable.fromIterable(it.dataValue!!.items) }
                .map { TypeMapper.convert(it, ContactItemVo::class.java) }
                .toList()
                .doFinally { contactsRequestDisposable = null }
                .subscribe({
                    // page == 1 is passed as clearItems, so the first page replaces the items
                    // while later pages are added to them.
                    viewState.updateListContacts(it.toList(), page == 1, hasNextPage)
                }, {
                    viewState.showError(it)
                })

    }

    private fun getRequest(
        backupId: String,
        search: String?,
        page: Int,
        pageSize: Int
    ): Single<DataContactsEntity> =
        if (search.isNullOrEmpty()) {
            //list contacts
            contactModel.getListContactsFromBackup(backupId, page, pageSize)
        } else {
            //search contacts
            contactModel.getSearchContacts(search, page, pageSize)
        }

}
