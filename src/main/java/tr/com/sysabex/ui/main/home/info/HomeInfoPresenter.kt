/*
 * Builds the home screen's info cards and runs the side tasks behind them: auto-sync and Wi-Fi
 * banners, scanning for duplicates to free up space, premium and campaign state, saving and
 * deleting cards, and stylized-photo downloads. Cards come from the assistant service, are
 * filtered against a fixed list of allowed types and the types dismissed this session, and are
 * merged with a premium card and sorted before reaching the view. Long-running jobs keep their
 * subscription in a field and return early while one is still running. Each such chain clears that
 * field in doOnEvent, so a new call can start once the earlier one has finished or failed.
 */
package tr.com.sysabex.ui.main.home.info

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import tr.com.sysabex.util.extensions.inject
import org.koin.core.qualifier.named
import retrofit2.HttpException
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.AssistantModel
import tr.com.sysabex.api.model.AuthenticationSettingsModel
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.api.model.PhotoAndVideoModel
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.error.RequestEntityTooLargeException
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.FileCardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.data.ui.cards.StorageAlertCardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo
import unnamed.SyncRepository
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.TimeUtils
import tr.com.sysabex.util.annotations.CardTypeDef
import tr.com.sysabex.util.constants.FileType
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class HomeInfoPresenter : ActionsMvpPresenter<HomeInfoMvpView>() {
    private val authenticationSettingsModel : AuthenticationSettingsModel by inject()
    private val ioThread by inject<Scheduler>(qualifier = named("io"))
    private val uiThread by inject<Scheduler>(qualifier = named("observe"))
    private val syncRepository : SyncRepository by inject()
    private val assistantModel : AssistantModel by inject()
    private val photoAndVideoModel : PhotoAndVideoModel by inject()
    private val contentResolverHelper : ContentResolverHelper by inject()
    private val instaPickModel : InstaPickModel by inject()
    private val accountModel : AccountModel by inject()
    private val context : Context by inject()
    private var saveCardDisposable : Disposable? = null
    /**
     * A CompositeDisposable rather than a single Disposable. The duplicate scan is added to it in
     * doOnSubscribe, and the field is non-null for as long as the scan is running.
     */
    internal var findDuplicateItemsDisposable : CompositeDisposable? = null
    private var saveStylizedPhotoDisposable : Disposable? = null
    private var campaignInfoDisposable : Disposable? = null
    private var stylizedPhotoCardDisposable : Disposable? = null
    private var waitWifiCardDisposable : Disposable? = null

    /**
     * Recomputed on every read, so each access queries the device's images and videos again;
     * images come first in the list, then videos.
     */
    internal val localFiles : List<FileInfoEntity>
        get() = contentResolverHelper.getAllImages() + contentResolverHelper.getAllVideos()

    /**
     * Dismissed card types are kept only until the next first attach. A card hidden through
     * deleteCard or documentCardDismiss comes back after the presenter is created again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        userSessionStorage.dismissedCardsTypes.clear()
    }

    /**
     * A fresh server request is made on each read. Cards whose type is missing from
     * allowedCardTypes, or was dismissed this session, are dropped before mapping to view objects.
     */
    private val serverCards : Observable<CardVo>
        get() = assistantModel.getListCards()
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { allowedCardTypes.contains(it.type) }
            .filter { !userSessionStorage.dismissedCardsTypes.contains(it.type) }
            .map(ServerCardVoMapper)

    internal fun showCardAutoSyncOff() {
        if (!userSessionStorage.isLoggedIn()) {
            return
        }

        // The card appears only from the third counted login onward; autoSyncCardDismiss resets
        // the counter to 0, which postpones it again.
        val isTimeToShowCard = userSessionStorage.autoSyncCardLoginCounter >= 3
        val shouldDisplayCard = !userSessionStorage.isAutoSyncEnabled && isTimeToShowCard
        viewState.showCardAutoSyncOff(shouldDisplayCard)
    }

    internal fun autoSyncCardDismiss() {
        userSessionStorage.autoSyncCardLoginCounter = 0
    }

    internal fun showWifiCard() {
        if (!userSessionStorage.isLoggedIn()) {
            return
        }

        // Skips the request while an earlier wait-state query is still running; doOnEvent below
        // nulls the field on success or error.
        if (!RxUtils.isDisposed(waitWifiCardDisposable)) {
            return
        }

        waitWifiCardDisposable = syncRepository.getPhotoVideoWaitingState()
            .subscribeOn(ioThread)
            .observeOn(uiThread)
            .doOnEvent { _, _ -> waitWifiCardDisposable = null }
            .subscribe({ data ->
                val hasPhotos = data.first
                val hasVideos = data.second
                // The session may have ended while the query was running, so login is checked
                // again before touching the view.
                if (!userSessionStorage.isLoggedIn()) {
                    return@subscribe
                }
                val isVideoSyncEnabled =
                    userSessionStorage.videosSyncState == 1
                val isPhotoSyncEnabled =
                    userSessionStorage.photosSyncState == 1
                val waitingForWifiPhoto = hasPhotos && isPhotoSyncEnabled
                val waitingForFullUploadPhoto =
                    hasPhotos && userSessionStorage.photosSyncState == 2
                val waitingForWifiVideo = hasVideos && isVideoSyncEnabled
                val waitingForFullUploadVideo =
                    hasVideos && userSessionStorage.videosSyncState == 2
                // Example: auto sync on, hasPhotos true, hasVideos false, photosSyncState 1,
                // videosSyncState 2. Photos wait with state 1, and the videos' state-2 check is
                // false because no video is waiting, so the card is shown. If a photo were waiting
                // with state 2 instead, the card would be hidden.
                val shouldDisplayCard =
                    userSessionStorage.isAutoSyncEnabled
                            && (waitingForWifiPhoto || waitingForWifiVideo)
                            && !waitingForFullUploadPhoto
                            && !waitingForFullUploadVideo
                viewState.showWifiCard(shouldDisplayCard)
            }, { throwable ->
                viewState.showError(throwable)
            })
    }

    override fun detachView(view : HomeInfoMvpView) {
        super.detachView(view)
        // Only the Wi-Fi wait query is cancelled on detach; the other stored subscriptions keep
        // running.
        RxUtils.dispose(waitWifiCardDisposable)
    }

    @SuppressLint("CheckResult")
    internal fun findDuplicateItems() {
        // Guards against starting a second scan while one is running; the field is reset to null
        // by doOnEvent below.
        if (!RxUtils.isDisposed(findDuplicateItemsDisposable)) {
            return
        }
        findDuplicateItemsDisposable = CompositeDisposable()
        val fileType = FileType.getContentTypeForRequest(FileType.ALL)

        // Server files are requested sorted by name A to Z, using the sort field and order tied to
        // that menu id.
        val queryMenuId = R.id.menu_sort_type_name_a_z
        val sortBy = SortType.getSortById(queryMenuId)
        val sortOrder = SortType.getOrderById(queryMenuId)

        // defer moves the device media query to subscription time, so with subscribeOn(ioThread)
        // it runs on the io scheduler and not on the caller's thread.
        Single.defer { Single.just(localFiles) }
            .flatMap { localItems ->
                getAllDuplicates(
                    localItems, 0, PAGE_SIZE,
                    sortBy, sortOrder, fileType
                )
            }
            .flatMap { saveDuplicatedToCacheRepository(it) }
            .map { it.isNotEmpty() }
            .doOnSubscribe { findDuplicateItemsDisposable!!.add(it) }
            .doOnEvent { _, _ -> findDuplicateItemsDisposable = null }
            .subscribeOn(ioThread)
            .observeOn(uiThread)
            .subscribe({ result ->
                viewState.freeUpSpacePreparationFinished(result)
            }, { throwable ->
                viewState.showError(throwable)
            })
    }

    fun sendAutoSyncStatus() {
        // Reports the overall auto-sync flag and both per-media sync states to the server while
        // the preload dialog is shown; the only visible result is an error on failure.
        authenticationSettingsModel.sendAutoSyncStatus(
            userSessionStorage.isAutoSyncEnabled,
            userSessionStorage.photosSyncState,
            userSessionStorage.videosSyncState
        )
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe({}, viewState::showError)
    }

    private fun saveDuplicatedToCacheRepository(entities : List<FileInfoEntity>) : Single<List<FileInfoDbo>> {
        // The cache is cleared before saving, so it holds only the result of the latest scan; an
        // empty list leaves it empty. The saved DBO list is emitted for the caller.
        return temporaryCacheRepository.clearRepository(FileType.ALL)
            .andThen(Observable.fromIterable(entities))
            // the whole device file: the free-up screen reads its media id, type, URI and thumbnails
            .map { entity -> TypeMapper.convert(entity, FileInfoDbo::class.java) }
            .toList()
            .flatMap { dboList ->
                temporaryCacheRepository.saveToRepository(FileType.ALL, dboList)
                    .andThen(Single.just(dboList))
            }
    }

    private fun getAllDuplicates(
        allLocalItems : List<FileInfoEntity>,
        page : Int,
        pageSize : Int,
        sortBy : String,
        sortOrder : String,
        contentType : String
    ) : Single<List<FileInfoEntity>> {
        // Fetches one server page and recurses while a page comes back full. Example with 4500
        // server files and page size 2000: pages 0 and 1 return 2000 each and page 2 returns 500,
        // so the recursion stops there. The merged list starts with page 2's matches, then page
        // 1's, then page 0's, because each level puts the deeper result ahead of its own. With
        // exactly 4000 files, a third request returns 0 items and ends the chain.
        return photoAndVideoModel.getPhotoAndVideo(
            sortBy, sortOrder,
            contentType, page, pageSize, true, true
        )
            .flatMap { serverFiles ->
                val duplicatedFiles = filterLocalItems(allLocalItems, serverFiles)
                if (serverFiles.size == pageSize) {
                    getAllDuplicates(
                        allLocalItems, page + 1, pageSize,
                        sortBy, sortOrder, contentType
                    )
                        .flatMapObservable { nextPageItems ->
                            Observable
                                .fromIterable<FileInfoEntity>(nextPageItems)
                        }
                        .let { nextPageItemsObservable ->
                            Observable.concat(nextPageItemsObservable, Observable.fromIterable(duplicatedFiles))
                        }
                        .toList()
                } else {
                    Single.just(duplicatedFiles)
                }
            }
    }

    private fun filterLocalItems(
        localItems : List<FileInfoEntity>,
        serverItems : List<FileInfoEntity>
    ) : List<FileInfoEntity> {
        // Maps each server hash to its entity. When several server files share a hash, the last
        // one in the page wins and supplies the uuid.
        val serverMap = mutableMapOf<String?, FileInfoEntity?>()
        val serverHashes = serverItems
            .map {
                serverMap[it.hash] = it
                return@map it.hash
            }
            .distinct()
        val localHashes = localItems
            .map { it.hash }
            .distinct()

        val duplicatedHashes = localHashes
            .filter { serverHashes.contains(it) }

        // Returns the local entities themselves, with uuid overwritten in place by the matching
        // server file's uuid. Every local copy whose hash matches is kept, even when several local
        // files share the same hash.
        return localItems
            .filter { duplicatedHashes.contains(it.hash) }
            .map { item ->
                item.uuid = serverMap[item.hash]!!.uuid
                item
            }
    }
    @SuppressLint("CheckResult")
    internal fun getListCards(isPremiumCardShown : Boolean) {
        viewState.setSwipeProgressVisible(true)

        // Server cards come first, then at most one premium card. toSortedList then orders them by
        // the cards' natural ordering, so the order in which they arrive does not matter.
        Observable.concat(serverCards, getPremiumCard(isPremiumCardShown))
            .toSortedList()
            .subscribeOn(ioThread)
            .observeOn(uiThread)
            .doOnSuccess { cards ->
                if (userSessionStorage.canShowFullStorageDialog()) {
                    // Runs at most once until the session flag is set again, because the flag is
                    // turned off immediately after the check.
                    checkStorageAlert(cards)
                    userSessionStorage.setCanShowFullStorageDialog(false)
                }
            }
            .doFinally { viewState.setSwipeProgressVisible(false) }
            .subscribe({ cardVoList ->
                showCards(cardVoList)
            }, { throwable ->
                viewState.showError(throwable)
            })
    }

    fun getOverQuotaStatus() {
        val overQuotaStatus = userSessionStorage.overQuotaStatus
        // The stored status is reset before the dialog is shown, so a given over-quota state opens
        // the dialog once; it can appear again only after the status changes and the popup is
        // still allowed.
        if (overQuotaStatus != "NON_OVER_QUOTA" && userSessionStorage.isShowOverQuotaPopup) {
            userSessionStorage.overQuotaStatus = "NON_OVER_QUOTA"
            viewState.showOverQuotaDialog(overQuotaStatus)
        }
    }


    private fun getPremiumCard(isPremiumCardShown : Boolean) : Observable<PremiumCardVo> {
        // The premium flag is always stored. The card is emitted when no premium card was shown
        // before or the user is not premium, and otherwise the Maybe completes empty and no card
        // is added.
        return accountModel.isPremium()
            .doOnSuccess { userSessionStorage.isPremiumCardShown = it }
            .filter { isPremium -> !isPremiumCardShown || isPremium != true }
            .map { PremiumCardVo() }
            .doOnSuccess { it.isSysabexUser = userSessionStorage.isSysabex() == true }
            .toObservable()
    }

    /**
     * Analytics gets the raw role; the view gets true only for the PREMIUM and SYSABEX_PREMIUM
     * roles.
     */
    internal fun getPremium() {
        accountModel.getAuthorityRoleType()
            .doOnSuccess { viewState.sendAccountTypeAnalytics(it) }
            .map { it == AuthorizationRole.PREMIUM || it == AuthorizationRole.SYSABEX_PREMIUM }
            .subscribe({
                viewState.setPremium(it)
            }, {
                viewState.showError(it)
            })
    }

    private fun checkStorageAlert(cardVoList : List<CardVo>) {
        val usagePercentage : Int
        val cardVo = cardVoList.filterIsInstance<StorageAlertCardVo>().firstOrNull()
        // The percentage from a storage-alert card takes priority; without one, the stored usage
        // percentage is used.
        usagePercentage = cardVo?.usagePercentage ?: userSessionStorage.usedPercentStorage

        // Below 80 the warning is armed again. From 80 to 99 it is shown once and then disarmed.
        // Example: 85 with the flag set shows the dialog and clears the flag, so a later 90 shows
        // nothing until usage drops under 80. At 100 or above nothing happens here.
        if (usagePercentage < 80) {
            userSessionStorage.setUserStorageWarningDialogShown(true)
        } else if (80 <= usagePercentage && 100 > usagePercentage && userSessionStorage.isUserStorageWarningDialogShown) {
            viewState.showStorageIsFull(usagePercentage)
            userSessionStorage.setUserStorageWarningDialogShown(false)
        }
    }

    private fun showCards(cards : List<CardVo>) {
        viewState.showCards(cards)

        // Cards are always shown first. Image loading for stylized photos is skipped if a previous
        // load is still running, and errors there are only printed to the log.
        if (!RxUtils.isDisposed(stylizedPhotoCardDisposable)) {
            return
        }
        stylizedPhotoCardDisposable = Observable.fromIterable(cards)
            .filter { it is StylizedPhotoCardVo }
            .map { it as StylizedPhotoCardVo }
            .flatMap {
                getBitmapFromUrl(it)
            }
            .toList()
            .subscribeOn(ioThread)
            .observeOn(uiThread)
            .subscribe({ stylizedPhotoCardList ->
                viewState.showStylizedPhotoCards(stylizedPhotoCardList)
            }, {
                it.printStackTrace()
            })
    }

    private fun getBitmapFromUrl(cardVo: StylizedPhotoCardVo): Observable<StylizedPhotoCardVo> {
        // The card's file name is also the temp-file name, so an image already downloaded is
        // reused instead of being fetched again.
        val imageName = cardVo.fileItemVo.name
        val tempFile = filesStorage.getFileFromTempDir(imageName)
        return when {
            tempFile.exists() -> {
                Observable
                    .just(tempFile)
                    .flatMap { tempImageFile ->
                        setStylizedPhotoFileToCard(tempImageFile, cardVo)
                    }
            }
            else -> {
                Observable
                    .just(cardVo.fileItemVo.thumbnailLarge)
                    .map {  url ->
                        RxImageDownloader.with(context)
                            .saveBitmapFromUrl(url)
                    }
                    .map {
                        // Waits for the downloader's first emission on the current io thread, then
                        // writes the bitmap to the temp directory under the same name.
                        it.blockingFirst()
                    }
                    .flatMap { bitmap ->
                        Observable.fromCallable { filesStorage.saveFileToTempDir(imageName, bitmap, false) }
                            .flatMap { imageFile ->
                                setStylizedPhotoFileToCard(imageFile, cardVo)
                            }
                    }
            }
        }
    }

    internal fun setStylizedPhotoFileToCard(imageFile : File, cardVo: StylizedPhotoCardVo): Observable<StylizedPhotoCardVo> {
        val imageName = cardVo.fileItemVo.name
        return Observable.just(imageFile)
            .flatMap { imageFileToSave ->
                if (cardVo.isSaved) {
                    val savedFileUri = filesStorage.getFileUriFromLifeboxCamera(imageName)

                    return@flatMap when {
                        //if saved file is found return uri
                        savedFileUri != null -> {
                            Observable.just(savedFileUri)
                        }
                        //if saved file is not found save file to LifeboxCamera and return uri
                        else -> {
                            filesStorage.saveTempPhotoFileToLifeboxCamera(imageFileToSave, imageName)
                                .toObservable()
                        }
                    }
                } else {
                    //if card is not saved return temporary file uri
                    return@flatMap Observable.just(filesStorage.getUriForFileInLocalStorage(imageFileToSave))
                }
            }
            .doOnNext { imageUri ->
                cardVo.fileItemVo.apply {
                    isLocal = true
                    length = filesStorage.getFileSize(imageUri)
                    thumbnailLarge = imageUri.toString()
                    thumbnailMedium = imageUri.toString()
                    thumbnailSmall = imageUri.toString()
                    downloadUrl = imageUri.toString()
                    val filename = name
                    hash = FileUtils.getMD5FileHash(filename, length)
                }
            }
            .map { cardVo }
    }

    internal fun saveCard(cardVo : CardVo) {
        if (!RxUtils.isDisposed(saveCardDisposable)) {
            return
        }
        // The card is saved on the server first. For file cards, fresh file details are then
        // fetched to replace the card's file item, and other cards pass through unchanged.
        saveCardDisposable = assistantModel.saveCard(cardVo.id!!)
            .andThen(if (cardVo is FileCardVo) {
                fileSystemModel.getFileDetails(cardVo.fileItemVo.uuid!!)
                    .map(FileInfoToFileItemMapper)
                    .doOnSuccess(cardVo::setFileItemVo)
                    .map { cardVo }
            } else {
                Single.just(cardVo)
            })
            .doOnEvent { _, _ -> saveCardDisposable = null }
            .doOnSubscribe { viewState.showPreloadDialog(true) }
            .doOnError { viewState.showPreloadDialog(false) }
            .subscribe({
                viewState.onCardSaved(it)
            }, {
                // HTTP 413 from the save request is reported as RequestEntityTooLargeException;
                // every other error is passed on unchanged.
                if (it is HttpException && it.code() == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                    viewState.onCardSavedError(cardVo, RequestEntityTooLargeException())
                } else {
                    viewState.onCardSavedError(cardVo, it)
                }
            })
    }

    internal fun updateMovieCardInfo(cardVo : CardVo) {
        // Waits two seconds, then reloads the card list and picks the MOVIE card with the same id.
        // If none is found, first() emits the card that was passed in, so the view always gets a
        // card on success.
        Completable.complete()
            .delay(2, TimeUnit.SECONDS)
            .andThen(assistantModel.getListCards())
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { cardEntity ->
                cardEntity.type == CardTypeDef.MOVIE &&
                        cardVo.id == cardEntity.id
            }
            .map(ServerCardVoMapper)
            .first(cardVo)
            .doFinally { viewState.showPreloadDialog(false) }
            .subscribe({
                viewState.updateMovieCard(it)
            }, {
                viewState.showError(it)
            })
    }

    @SuppressLint("CheckResult")
    internal fun deleteCard(cardVo : CardVo) {
        // Actionable cards are deleted on the server and then removed from the view. Other cards
        // only have their type added to the session's dismissed list, which hides every card of
        // that type on the next load.
        if (cardVo.isActionable) {
            assistantModel.deleteCard(cardVo.id!!)
                .subscribe({
                    viewState.onCardDeleted(cardVo)
                }, { throwable ->
                    viewState.showError(throwable)
                })
        } else {
            userSessionStorage.addDismissedCardType(cardVo.type)
        }
    }

    internal fun saveStylizedPhoto(cardVo: StylizedPhotoCardVo) {
        if (!RxUtils.isDisposed(saveStylizedPhotoDisposable)) {
            return
        }
        // thumbnailLarge holds a local URI after setStylizedPhotoFileToCard has run. Local files
        // are copied into the camera folder, while remote URLs are passed on as they are before
        // the card is marked saved.
        saveStylizedPhotoDisposable = Single.just(cardVo.fileItemVo.thumbnailLarge)
            .flatMap {
                val cachedMediaUri = Uri.parse(it)
                if (FileUtils.isLocalUri(cachedMediaUri)) {
                    val cachedMediaFile = filesStorage.getFileFromLocalUri(cachedMediaUri)
                    filesStorage.saveTempPhotoFileToLifeboxCamera(cachedMediaFile, cardVo.fileItemVo.name)
                } else {
                    Single.just(cachedMediaUri)
                }
            }
            .map {
                cardVo.apply {
                    isSaved = true
                }
            }
            .doOnEvent { _, _ -> saveStylizedPhotoDisposable = null }
            .subscribeOn(ioThread)
            .observeOn(uiThread)
            .subscribe({ updatedCard ->
                viewState.onStylizedPhotoSaved(updatedCard)
            }, { throwable ->
                viewState.showError(throwable)
            })
    }

    @SuppressLint("CheckResult")
    internal fun getHasDuplicates() {
        // Reports whether the duplicate cache from the last scan holds any entries; nothing is
        // rescanned.
        temporaryCacheRepository
            .getCachedFiles(FileType.ALL)
            .subscribeOn(ioThread)
            .observeOn(uiThread)
            .subscribe({ cacheItems ->
                viewState.setHasDuplicateItems(cacheItems.isNotEmpty())
            }, { throwable ->
                viewState.showError(throwable)
            })
    }

    @SuppressLint("CheckResult")
    internal fun updateFreeUpSpace() {
        // Cached entries whose files no longer exist are removed first, so the flag reflects only
        // duplicates still on the device.
        temporaryCacheRepository
            .removeFilesThatDoesNotExist(FileType.ALL)
            .flatMap {
                temporaryCacheRepository.getCachedFiles(FileType.ALL)
            }
            .map { dboList ->  dboList.isNotEmpty() }
            .subscribeOn(ioThread)
            .observeOn(uiThread)
            .subscribe({ hasDuplicateItems ->
                viewState.setHasDuplicateItems(hasDuplicateItems)
            }, { throwable ->
                viewState.showError(throwable)
            })
    }

    internal fun getPremiumAndOpenPremiumScreen(premiumCardShown : Boolean) {
        accountModel.isPremium()
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .doOnSuccess { viewState.setPremium(it!!) }
            .subscribe({ isPremium ->
                if (premiumCardShown == isPremium) {
                    viewState.showPremiumScreen()
                }
            }) { throwable ->
                viewState.showError(throwable)
            }

    }

    internal fun updatePhotoPickCampaign() {

        val isTurkishUser = userSessionStorage.isTurkishAccount

        // Runs only for Turkish accounts, and only when no campaign request is running; the
        // subscription is stored in doOnSubscribe and disposed in doFinally.
        if (RxUtils.isDisposed(campaignInfoDisposable) && isTurkishUser) {
            instaPickModel.getCampaignInfo()
                .doOnSubscribe {
                    campaignInfoDisposable = it
                }
                .doFinally {
                    RxUtils.dispose(campaignInfoDisposable)
                }
                .subscribeOn(ioThread)
                .observeOn(uiThread)
                .subscribe({ campaign ->
                    val isActive = campaign.dates != null && TimeUtils.isDateInPeriod(
                        System.currentTimeMillis(),
                        campaign.dates!!.startDateValue!!,
                        campaign.dates!!.launchDateValue!!
                    )

                    viewState.updateCampaignInfo(isActive)
                }, { throwable ->
                    viewState.showError(throwable)
                }, {
                    // The completion callback handles a request that finishes without a campaign,
                    // and reports the campaign as inactive.
                    viewState.updateCampaignInfo(false)
                })
        }
    }

    fun setDontShowOverQuotaDialog(dontShow : Boolean) {
        // Stores the inverse, so checking "don't show" turns off the popup that getOverQuotaStatus
        // checks.
        userSessionStorage.isShowOverQuotaPopup = !dontShow
    }
    /**
     * Hides every card of this type for the rest of the session, using the same dismissed list as
     * deleteCard.
     */
    fun documentCardDismiss(@CardTypeDef type: String){
        userSessionStorage.addDismissedCardType(type)
    }

    companion object {
        /**
         * Server cards whose type is not in this list are dropped by serverCards; filled once when
         * the companion is first initialised.
         */
        internal val allowedCardTypes = ArrayList<String>()
        /**
         * Server files are requested in pages of this size, and a full page triggers the next
         * request in getAllDuplicates.
         */
        private const val PAGE_SIZE = 2000

        init {
            this.allowedCardTypes.apply {
                add("EMPTY_STORAGE")
                add("STORAGE_ALERT")
                add("LATEST_UPLOADS")
                add("CONTACT_BACKUP")
                add("MOVIE")
                add("COLLAGE")
                add("ALBUM")
                add("ANIMATION")
                add("STYLIZED_PHOTO")
                add("AUTO_SYNC_WAITING_FOR_WIFI")
                add("AUTO_SYNC_OFF")
                add("FREE_UP_SPACE")
                add("TBMATIC")
                add("CAMPAIGN")
                add("DIVORCE")
                add("THINGS_DOCUMENT")
                add("SYNC_AND_UPLOAD")
                add("LAUNCH_CAMPAIGN")
                add("PREMIUM_BANNER")
                add("INSTAGRAM_LIKE")
            }
        }
    }
}
