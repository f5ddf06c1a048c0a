/*
 * Wraps ContactApi calls for listing, searching and deleting contacts and for listing or deleting
 * a backup. Each method adds the token header from HeaderHelper and sends the request. It returns
 * an Rx type that runs on the subscribeOn scheduler and delivers on observeOn. No state is kept
 * between calls.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.ContactApi
import tr.com.sysabex.data.network.DataContactsEntity
import tr.com.sysabex.data.network.DeleteContactEntity
import tr.com.sysabex.util.network.RequestUrl

class ContactModel(
        private val contactApi: ContactApi,
        private val headerHelper: HeaderHelper,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler
) {

    /**
     * Results are always sorted by firstname ascending, and page and pageSize go to the API
     * unchanged. The header is read when this method is called, not when the Single is subscribed.
     */
    fun getContacts(page: Int, pageSize: Int): Single<DataContactsEntity> {
        return contactApi.getContacts(RequestUrl.LIST_CONTACTS,
                headerHelper.getHeaderWithToken(),
                "firstname", "ASC",
                page, pageSize)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun getListContactsFromBackup(backupId: String, page: Int, pageSize: Int): Single<DataContactsEntity> {
        // The backup id is filled into the BACKUP_VERSION template, and deleteBackup builds the
        // same URL. Listing and deleting a backup therefore address one path.
        return contactApi.getListContactsFromBackup(String.format(RequestUrl.BACKUP_VERSION, backupId),
                headerHelper.getHeaderWithToken(),
                "firstname", "ASC",
                page, pageSize)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun getSearchContacts(search: String, page: Int, pageSize: Int): Single<DataContactsEntity> {
        return contactApi.getSearchContacts(RequestUrl.SEARCH_CONTACTS,
                headerHelper.getHeaderWithToken(),
                search,
                "firstname", "ASC",
                page, pageSize)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    /**
     * Uses the same LIST_CONTACTS path as getContacts. The id list is sent as given, so an empty
     * or repeated list reaches the server unchanged.
     */
    fun deleteContacts(contacts: List<Long>): Single<DeleteContactEntity> {
        return contactApi.deleteContacts(RequestUrl.LIST_CONTACTS,
                headerHelper.getHeaderWithToken(),
                contacts)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

    fun deleteBackup(backupId: String): Completable {
        return contactApi.deleteBackup(String.format(RequestUrl.BACKUP_VERSION, backupId), headerHelper.getHeaderWithToken())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
    }

}
