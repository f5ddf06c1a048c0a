/*
 * Drives a photo-print order screen: it loads account and address data, checks the account,
 * uploads picked files and then sends a print order for them. Results go out through LiveData, and
 * the upload also fills a shared uploadedFiles list. uploadFilesAndSendOrder needs addressInfo to
 * hold an address with an id, so loadAddressInfo must have set one first. Otherwise the upload
 * call does nothing. The session storage's postAddressInfo holds a chosen address between calls
 * and is cleared both on creation and after a successful order.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.error.FilesExceedUploadLimitException
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.network.AddressInfoEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.repository.SyncDboObservableTransformer
import tr.com.sysabex.synchronization.SyncManager
import timber.log.Timber

class PhotoPrintSendToPrintViewModel(
    private val addressModel: AddressModel,
    private val accountModel: AccountModel,
    private val userSessionStorage: UserSessionStorage,
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager
    ) : BaseViewModel() {

    private val _accountInfo = MutableLiveData<AccountInfoEntity>()
    private val _addressInfo = MutableLiveData<AddressInfoEntity?>(null)
    private val _uploadedFiles = mutableListOf<FileInfoEntity>()
    private val _addressReady = MutableLiveData(false)
    private val _loading = MutableLiveData<Boolean>(false)
    private val _checkPassed = MutableLiveData<Boolean>(false)

    init {
        // Clearing here means loadAddressInfo only uses an address stored after this view model
        // was created.
        userSessionStorage.postAddressInfo = null
    }

    val accountInfo: LiveData<AccountInfoEntity> = _accountInfo
    val addressInfo: LiveData<AddressInfoEntity?> = _addressInfo
    val uploadedFiles: MutableList<FileInfoEntity> = _uploadedFiles
    val checkPassed: LiveData<Boolean> = _checkPassed
    val loading: LiveData<Boolean> = _loading
    val addressReady: LiveData<Boolean> = _addressReady

    /**
     * Files of 4294967296 bytes (2^32) or more are dropped from the list in place. With 3 files
     * and 1 too large, the error is shown and 2 files go on. If all 3 are too large, the exception
     * is thrown, which fails the whole upload chain.
     */
    private fun removeOversizedFiles(list: MutableList<SyncDbo>): MutableList<SyncDbo> {
        val filesExceedingLimit = list.filter {
            it.contentLength >= 4294967296L //kontrol edilen dosya boyutları 4GB altı olmalıdır.
        }
        if (filesExceedingLimit.isNotEmpty()) {
            val errorFileCount = FilesExceedUploadLimitException(filesExceedingLimit.size)

            if (list.size == filesExceedingLimit.size) {
                throw errorFileCount
            } else {
                showError(errorFileCount)
            }
        }

        list.removeAll(filesExceedingLimit)

        return list
    }

    private fun selectDefaultAddress(list: List<AddressInfoEntity>): AddressInfoEntity? {
        // Only entries whose defaultFlag equals true count. If several are flagged, the first in
        // list order wins.
        val addressList = list.filter { it.defaultFlag == true }
        return if (addressList.isNotEmpty()) return addressList.first() else null
    }

    /**
     * Only tells whether fetching account info succeeds; the fetched value is not kept.
     */
    fun checkInfoAndSavePhotoPrint() {
        viewModelScope.launch {
            showPreloadDialog(true)

            runCatching { accountModel.getInfoAsync() }
                .onSuccess {
                    _checkPassed.value = true
                }
                .onFailure {
                    _checkPassed.value = false
                    showError(it)
                }

            showPreloadDialog(false)
        }
    }

    fun loadAccountInfo() {
        viewModelScope.launch {
            showPreloadDialog(true)

            runCatching { accountModel.getInfoAsync() }
                .onSuccess {
                    _accountInfo.value = it
                }
                .onFailure {
                    showError(it)
                }

            showPreloadDialog(false)
        }
    }

    fun loadAddressInfo() {
        showPreloadDialog(true)
        // A stored address takes priority and skips the network call entirely.
        val postAddressInfo = userSessionStorage.postAddressInfo
        val isAddressNotNull = userSessionStorage.postAddressInfo != null
        if (isAddressNotNull) {
            _addressInfo.value = postAddressInfo
            _addressReady.value = true
            showPreloadDialog(false)
            return
        }

        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching { addressModel.getAddressesAsync() }
                .onSuccess {
                    val defAddress = selectDefaultAddress(it)
                    defAddress?.let { data -> _addressInfo.value = data }
                    // addressReady becomes true when any address exists, even if none is default.
                    // In that case addressInfo stays as it was, possibly null.
                    _addressReady.value = defAddress != null || it.isNotEmpty()
                }
                .onFailure {
                    _addressReady.value = false
                    showError(it)
                }
            showPreloadDialog(false)
        }
    }

    fun uploadFilesAndSendOrder(uris: List<Uri>) {
        // Without a loaded address id, the method returns before showing any dialog or starting
        // work.
        val orderAddressId = addressInfo.value?.id ?: return
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                // blockingGet blocks the thread, so the Rx chain and the order call run on the IO
                // dispatcher rather than the main thread.
                withContext(Dispatchers.IO){
                    val listOfInsertedAndEnqueuedSyncDbos =
                        Observable.fromIterable(uris)
                            .compose(SyncDboObservableTransformer(syncRepository, syncManager))
                            .toList()
                            .map { removeOversizedFiles(it) }
                            .flatMap { syncRepository.insertAndGetSyncDbos(it) }
                            .flatMap { syncDbos ->
                                syncManager.uploadFiles(syncDbos) { item ->
                                    item.isPhotoPrintUpload = true
                                }
                            }.blockingGet()
                    // The print order refers to the uploaded files by their uuids, collected after
                    // insertion and upload. A null uuid throws here, which lands in onFailure.
                    val uuidList = mutableListOf<String>()
                    listOfInsertedAndEnqueuedSyncDbos.forEach {
                        uuidList.add(it.uuid!!)
                    }
                    // The order is sent only after the upload chain has returned its records. A
                    // failure here also reports the whole run as failed.
                    addressModel.sendPrintOrder(orderAddressId, uuidList)
                    listOfInsertedAndEnqueuedSyncDbos
                }
            }
                .onFailure {
                    Timber.d("uploadFileManually:: error occured: : ${it.message} ")
                    // A false loading value together with the error marks a failed order.
                    _loading.value = false
                    showPreloadDialog(false)
                    showError(it)
                }
                .onSuccess {
                    // Appends rather than replaces, so files from repeated successful orders
                    // accumulate in uploadedFiles.
                    _uploadedFiles.addAll(it)
                    // Cleared so the next loadAddressInfo fetches addresses again instead of
                    // reusing this order's address.
                    userSessionStorage.postAddressInfo = null
                    // A true loading value signals that the order was sent.
                    _loading.value = true

                    uris.forEach { file -> Timber.d("""UploadFileManually - upload element success: $file""") }
                }
        }
    }
}
