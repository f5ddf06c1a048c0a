/*
 * Presenter for the home screen: it loads cards from the card repository, filters them against the
 * allow-list and the card types dismissed in preferences, builds view objects through CardFactory
 * and pushes results to viewState. Preferences act as shared state: the loading pipelines read
 * dismissedCardTypes, while onCardClicked and onTypeSelected add to it, and updateStorageAlert
 * flips the storage-alert flag. Background work subscribes on the injected "io" scheduler and is
 * observed on the "observe" scheduler. Nullable Disposable fields track the storage, delete,
 * stylized and upload work, and are checked or disposed before new work starts. reloadCards is the
 * main path: it concatenates regular cards with an optional premium banner, may raise the storage
 * alert, then onCardsLoaded shows the cards and prepares stylized photos in the background.
 */
package unnamed

import io.reactivex.Single

import io.reactivex.Observable

import io.reactivex.disposables.Disposable

import tr.com.sysabex.util.rx.RxUtils

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import org.koin.core.inject
import org.koin.core.qualifier.named
import retrofit2.HttpException
import tr.com.sysabex.data.error.RequestEntityTooLargeException
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.FileCardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.data.ui.cards.StorageAlertCardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import io.reactivex.Completable

@InjectViewState
class HomeInfoPresenter : BasePresenter<FileListMvpView>() {
    /**
     * Resolved lazily through Koin; the two schedulers are told apart only by the "io" and
     * "observe" qualifiers.
     */
    private val cardRepository: CardRepository by inject()
    private val ioScheduler2: Scheduler by inject(named("io"))
    private val observeScheduler: Scheduler by inject(named("observe"))

    /**
     * Pending quota query. It is disposed before each new query and on attachView, and set to null
     * once the query emits or fails.
     */
    private var storageDisposable: Disposable? = null
    /**
     * Set to null on success or error, so deleteCard accepts a new request only after the previous
     * one ends.
     */
    private var deleteDisposable: Disposable? = null
    /**
     * Cleared on completion like deleteDisposable; while it is set, uploadStylizedCard ignores
     * further calls.
     */
    private var stylizedDisposable: Disposable? = null

    /**
     * Read once, when the presenter is constructed, so later changes to this preference do not
     * reach getPremiumCardsObservable.
     */
    private val premiumEnabled = preferences.isPremiumEnabled()

    /**
     * knownCardTypes is the allow-list used only by getCardsObservable; loadCards and
     * getCampaignCards do not consult it.
     */
    companion object {
        // Card types that may be shown on the home screen
        private val knownCardTypes = ArrayList<String>()

        // Filled once, when the class loads. Order does not matter because the list is only
        // queried with contains.
        init {
            knownCardTypes.add("EMPTY_STORAGE")
            knownCardTypes.add("STORAGE_ALERT")
            knownCardTypes.add("LATEST_UPLOADS")
            knownCardTypes.add("CONTACT_BACKUP")
            knownCardTypes.add("PREMIUM_BANNER")
            knownCardTypes.add("AUTO_SYNC_WAITING_FOR_WIFI")
            knownCardTypes.add("AUTO_SYNC_OFF")
            knownCardTypes.add("FREE_UP_SPACE")
            knownCardTypes.add("LAUNCH_CAMPAIGN")
            knownCardTypes.add("CAMPAIGN")
            knownCardTypes.add("THINGS_DOCUMENT")
            knownCardTypes.add("INVITATION")
            knownCardTypes.add("PHOTOPRINT")
            knownCardTypes.add("PROMOTION")
            knownCardTypes.add("PAYCELL")
            knownCardTypes.add("DRAW_CAMPAIGN")
            knownCardTypes.add("MILLIPIYANGO")
            knownCardTypes.add("BI_OGRENCI")
            knownCardTypes.add("PRINT")
            knownCardTypes.add("EXTERNAL")
            knownCardTypes.add("EXTERNAL2")
            knownCardTypes.add("EXTERNAL3")
            knownCardTypes.add("EXTERNAL4")
            knownCardTypes.add("DRAW_CAMPAIGN_APPLY")
            knownCardTypes.add("GARENTA")
            knownCardTypes.add("NEW_CAMPAIGN")
            knownCardTypes.add("HARIKALAR")
            knownCardTypes.add("LIFEBOX_STARS")
            knownCardTypes.add("VALENTINES_DAY")
        }
    }

    /**
     * The count is shown first, then mapped to an emptiness flag: a count of 0 sends true to
     * updateStatus and a count of 5 sends false.
     */
    fun observeStorageCount() {
        syncRepository.getStorageCount()
            .doOnSuccess { count -> viewState.showStorageCount(count) }
            .map { count -> count == 0 }
            .subscribe(
                { value -> viewState.updateStatus(value) },
                { throwable -> viewState.showError(throwable) }
            )
    }

    /**
     * Emits raw CardEntity objects filtered only by dismissed types: there is no allow-list check
     * and no CardFactory conversion. Loading is turned off on both the success and the error
     * branch.
     */
    fun loadCards() {
        viewState.showLoading(true)
        cardRepository.getCards()
            .flatMapObservable { list -> Observable.fromIterable(list) }
            .filter { cardEntity -> !preferences.dismissedCardTypes.contains(cardEntity.type) }
            .toList()
            .subscribe(
                { list ->
                    viewState.showCardEntities(list)
                    viewState.showLoading(false)
                },
                { throwable ->
                    viewState.showError(throwable)
                    viewState.showLoading(false)
                }
            )
    }

    /**
     * Campaign cards take priority. When the campaign list is empty, the campaign section is
     * hidden and reloadCards loads the regular cards instead.
     */
    fun loadFeedCards() {
        viewState.showLoading(true)
        getCampaignCards()
            .toList()
            .subscribeOn(ioScheduler2)
            .observeOn(observeScheduler)
            .compose(ViewStateConsumer(viewState))
            .doFinally { viewState.showLoading(false) }
            .subscribe(
                { cards ->
                    val empty = cards.isEmpty()
                    viewState.setCampaignsVisible(!empty)
                    if (!empty) {
                        viewState.showCards(cards)
                    } else {
                        reloadCards()
                    }
                },
                { throwable -> viewState.showError(throwable) }
            )
    }

    @SuppressLint("CheckResult")
    fun onCardClicked(cardVo: CardVo) {
        // Actionable cards are first marked actioned in the repository and opened only when that
        // succeeds. The !! on id throws if the card has no id.
        if (cardVo.isActionable) {
            cardRepository.markActioned(cardVo.id!!)
                .subscribe({ viewState.openCard(cardVo) }, { throwable -> viewState.showError(throwable) })
            return
        }
        // A non-actionable click dismisses the whole card type, so every later load filters it out
        // until onCleared.
        preferences.dismissCardType(cardVo.type)
    }

    fun refreshAlertVisibility() {
        if (preferences.isUserLoggedIn()) {
            // Nothing happens for a logged-out user. Otherwise the alert appears only from the
            // third visit onward and only while auto sync is off: a visit count of 3 with sync off
            // gives true, and a count of 2 gives false.
            val shouldUpdate = preferences.getVisitCount() >= 3
            if (!preferences.isAutoSyncEnabled() && shouldUpdate) {
                viewState.setAlertVisible(true)
            } else {
                viewState.setAlertVisible(false)
            }
        }
    }

    fun observeAccountInfo() {
        if (preferences.isUserLoggedIn()) {
            syncRepository.getAccountInfo()
                .subscribe(
                    { accountInfoEntity ->
                        val fullName = accountInfoEntity.fullName
                        val isGuestAccount = accountInfoEntity.isGuestAccount
                        // The warning shows only for a non-guest account whose full name is blank.
                        viewState.setProfileWarningVisible(HighlightTextKt.isBlank(fullName) && !isGuestAccount)
                    },
                    viewState::showError
                )
        }
    }

    @SuppressLint("CheckResult")
    fun reloadCards() {
        viewState.showLoading(true)
        // concat keeps the order, so regular cards come first and the premium banner, at most one
        // since it comes from a Maybe, comes last.
        Observable.concat(getCardsObservable(), getPremiumCardsObservable(premiumEnabled)).toList()
            .doOnSuccess { cards ->
                if (preferences.shouldCheckStorage()) {
                    updateStorageAlert(cards)
                    preferences.setShouldCheckStorage(false)
                }
            }
            .subscribeOn(ioScheduler2)
            .observeOn(observeScheduler)
            .compose(ViewStateConsumer(viewState))
            .doFinally { viewState.showLoading(false) }
            .subscribe(
                { cards -> onCardsLoaded(cards) },
                { throwable -> viewState.showError(throwable) }
            )
    }

    // The alert shows once while usage is between 80 and 99; dropping below 80 enables it again
    private fun updateStorageAlert(cards: List<CardVo>) {
        // Usage comes from the first StorageAlertCardVo in the loaded list, falling back to the
        // stored percentage. Example: 85 with the alert enabled shows it and disables the flag; a
        // later 90 shows nothing; 70 enables it again.
        val storageAlert = cards.filterIsInstance<StorageAlertCardVo>().firstOrNull()
        val usage = if (storageAlert != null) {
            storageAlert.usagePercentage
        } else {
            preferences.getStorageUsagePercentage()
        }
        if (usage < 80) {
            preferences.setStorageAlertEnabled(true)
            return
        }
        // At 100 or above neither branch runs, so the flag keeps its current value.
        if (usage in 80 until 100 && preferences.isStorageAlertEnabled()) {
            viewState.showStorageAlert(usage)
            preferences.setStorageAlertEnabled(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dismissed types are cleared with the presenter, so dismissals last only for its
        // lifetime.
        preferences.dismissedCardTypes.clear()
    }

    fun observeStorageInfo() {
        if (preferences.isUserLoggedIn()) {
            // Disposing first keeps a single quota query active at a time.
            RxUtils.dispose(storageDisposable)
            storageDisposable = db()
                .getQuotaState()
                .subscribeOn(ioScheduler2)
                .observeOn(observeScheduler)
                .doOnEvent { _, _ -> storageDisposable = null }
                .subscribe(
                    { quotaState ->
                        val isAlmostFull = quotaState.first
                        val isWarning = quotaState.second
                        // Login is checked again at emission time because it can change between
                        // subscribing and the result.
                        if (preferences.isUserLoggedIn()) {
                            val isAutoSyncContacts = preferences.getContactsSyncMode() == 1
                            val isAutoSyncPhotos = preferences.getPhotosSyncMode() == 1
                            val isActiveAutoBackup = isAlmostFull && isAutoSyncPhotos
                            val isFullAutoBackup = isAlmostFull && preferences.getPhotosSyncMode() == 2
                            val isActiveAutoSync = isWarning && isAutoSyncContacts
                            val isFullAutoSync = isWarning && preferences.getContactsSyncMode() == 2
                            // The card is visible only when auto sync is on, a flag is paired with
                            // mode 1, and neither flag is paired with mode 2. Example: almost
                            // full, photos mode 1, no warning, auto sync on gives true.
                            val showFreeUpSpaceCard = preferences.isAutoSyncEnabled() &&
                                (isActiveAutoBackup || isActiveAutoSync) && !isFullAutoBackup && !isFullAutoSync
                            viewState.setFreeUpSpaceCardVisible(showFreeUpSpaceCard)
                        }
                    },
                    { exception -> viewState.showError(exception) }
                )
        }
    }

    /**
     * updateStatus always receives the premium flag. The premium message appears only when
     * showMessage equals that flag, meaning both true or both false.
     */
    fun observePremiumStatus(showMessage: Boolean) {
        syncRepository.isPremiumUser()
            .compose(ViewStateConsumer(viewState))
            .doOnSuccess { viewState.updateStatus(it) }
            .subscribe(
                { isPremiumUser ->
                    if (showMessage == isPremiumUser) {
                        viewState.showPremiumMessage()
                    }
                },
                { viewState.showError(it) }
            )
    }

    fun resetStorageCount() {
        preferences.setStorageCount(0)
    }

    /**
     * Attaching a view cancels any pending quota query; observeStorageInfo must run again to
     * refresh the free-up-space card.
     */
    override fun attachView(view: FileListMvpView) {
        super.attachView(view)
        RxUtils.dispose(storageDisposable)
    }

    /**
     * Entities are checked against the allow-list, then against dismissed types, and each survivor
     * is built through CardFactory.
     */
    private fun getCardsObservable(): Observable<CardVo> {
        return cardRepository.getCards()
            .flatMapObservable { list -> Observable.fromIterable(list) }
            .filter { cardEntity -> knownCardTypes.contains(cardEntity.type) }
            .filter { cardEntity -> !preferences.dismissedCardTypes.contains(cardEntity.type) }
            .map { cardEntity -> CardFactory.createCard(cardEntity).build() }
    }

    /**
     * Each campaign is converted into a CardEntity and keeps a reference to its campaign so
     * CardFactory can use it. No filters are applied.
     */
    private fun getCampaignCards(): Observable<CardVo> {
        return cardRepository.getCampaigns()
            .flatMapObservable { list -> Observable.fromIterable(list) }
            .map { campaign ->
                val card: CardEntity = TypeMapper.convert(campaign, CardEntity::class.java)
                card.setCampaign(campaign)
                CardFactory.createCard(card).build()
            }
    }

    /**
     * The premium status is saved to preferences, then the banner is emitted unless the user is
     * premium and premiumEnabled is true. A non-premium user always gets a banner with premiumUser
     * false. The cast throws ClassCastException if the factory builds another type.
     */
    private fun getPremiumCardsObservable(premiumEnabled: Boolean): Observable<PremiumCardVo> {
        return syncRepository.isPremiumUser()
            .doOnSuccess { preferences.setPremiumUser(it) }
            .filter { !it || !premiumEnabled }
            .map { premiumUser ->
                val card = CardEntity("PREMIUM_BANNER")
                card.setPremiumUser(premiumUser)
                CardFactory.createCard(card).build() as PremiumCardVo
            }
            .doOnSuccess { card -> card.setSysabexUser(preferences.isOperatorSubscriber()) }
            .toObservable()
    }

    /**
     * Dismissing the selected type removes it from every later load.
     */
    fun onTypeSelected(@CardType type: String) {
        preferences.dismissCardType(type)
    }

    /**
     * The new state is stored before the message is shown, so repeated calls show it once until a
     * different state is saved. The message receives the previous state.
     */
    fun showNonOverQuotaMessage() {
        val lastShownAlert = preferences.getLastQuotaState()
        if (!("NON_OVER_QUOTA" == lastShownAlert)) {
            preferences.setLastQuotaState("NON_OVER_QUOTA")
            viewState.showQuotaMessage(lastShownAlert!!)
        }
    }

    /**
     * Only one conversion runs at a time. A thumbnailLarge that is not a file URI is used as is; a
     * file URI is copied to the gallery, and the URI that returns is used.
     */
    fun uploadStylizedCard(cardVo: StylizedPhotoCardVo) {
        if (RxUtils.isDisposed(stylizedDisposable)) {
            stylizedDisposable = Single.just<String>(cardVo.fileItem.thumbnailLarge)
                .flatMap { path ->
                    val uri = Uri.parse(path)
                    if (!FileUtils.isFileUri(uri)) {
                        Single.just(uri)
                    } else {
                        val file = thumbnailStore.getFile(uri)
                        thumbnailStore.saveToGallery(file, cardVo.fileItemVo.name)
                    }
                }
                .map { uri ->
                    val fileVo = cardVo.fileItem
                    val uriString = uri.toString()
                    fileVo.setLocal(true)
                    fileVo.thumbnailLarge = uriString
                    fileVo.thumbnailMedium = uriString
                    fileVo.thumbnailSmall = uriString
                    fileVo.setDownloadUrl(uriString)
                    cardVo
                }
                .doOnEvent { _, _ -> stylizedDisposable = null }
                .subscribeOn(ioScheduler2)
                .observeOn(observeScheduler)
                .subscribe(
                    { card -> viewState.showStylizedPhoto(card) },
                    { throwable -> viewState.showError(throwable) }
                )
        }
    }

    /**
     * The card is deleted in the repository first. For file cards, fresh file info then replaces
     * fileItemVo before the removal is reported.
     */
    fun deleteCard(cardVo: CardVo) {
        if (RxUtils.isDisposed(deleteDisposable)) {
            val deleteCompletable = cardRepository.deleteCard(cardVo.id!!)
            val cardSingle: Single<CardVo> = if (cardVo is FileCardVo) {
                fileRepository.getFileInfo(cardVo.fileItemVo.uuid!!)
                    .map { fileInfo -> TypeMapper.convert(fileInfo, FileItemVo::class.java) }
                    .doOnSuccess { fileItem -> cardVo.fileItemVo = fileItem }
                    .map<CardVo> { cardVo }
            } else {
                Single.just(cardVo)
            }
            // andThen subscribes cardSingle only after the delete completes, so a failed delete
            // skips the file lookup. Progress is shown on subscribe and hidden here only on error.
            deleteDisposable = deleteCompletable.andThen(cardSingle)
                .doOnEvent { _, _ -> deleteDisposable = null }
                .doOnSubscribe { viewState.showProgress(true) }
                .doOnError { viewState.showProgress(false) }
                .subscribe(
                    { response -> viewState.removeCard(response) },
                    { throwable ->
                        // HTTP 413 is reported with its own exception type
                        if (throwable is HttpException && (throwable as HttpException).code() == 413) {
                            viewState.showDeleteError(cardVo, RequestEntityTooLargeException())
                        } else {
                            viewState.showDeleteError(cardVo, throwable)
                        }
                    }
                )
        }
    }

    /**
     * After a 2-second delay, all cards are reloaded and the one with the same id is picked. If it
     * is missing, first falls back to the card passed in.
     */
    fun refreshCard(cardVo: CardVo) {
        Completable.complete()
            .delay(2L, TimeUnit.SECONDS)
            .andThen(cardRepository.getCards())
            .flatMapObservable { list -> Observable.fromIterable(list) }
            .filter { cardEntity -> cardEntity.id == cardVo.id }
            .map { cardEntity -> CardFactory.createCard(cardEntity).build() }
            .first(cardVo)
            .P { viewState.showProgress(false) }
            .subscribe(
                { card -> viewState.updateCard(card) },
                { throwable -> viewState.showError(throwable) }
            )
    }

    /**
     * The whole method, including showCards, runs only when RxUtils.isDisposed reports
     * uploadDisposable as disposed. Stylized photos are prepared after the cards are shown.
     */
    private fun onCardsLoaded(list: MutableList<CardVo>) {
        if (RxUtils.isDisposed(uploadDisposable)) {
            viewState.showCards(list)
            // Only cards typed "STYLIZED_PHOTO" are processed, and the cast assumes they are
            // StylizedPhotoCardVo. Errors are logged, not shown.
            uploadDisposable = Observable.fromIterable(list)
                .filter { "STYLIZED_PHOTO" == it.type }
                .map { it as StylizedPhotoCardVo }
                .flatMap { loadStylizedPhoto(it) }
                .toList()
                .subscribeOn(ioScheduler2)
                .observeOn(observeScheduler)
                .subscribe(
                    { cards -> viewState.showStylizedPhotos(cards) },
                    { ErrorLogger.log(it) }
                )
        }
    }

    private var uploadDisposable: Disposable? = null

    /**
     * A cached file with the same name is reused. Otherwise thumbnailLarge is downloaded, decoded,
     * transformed, saved to the cache under that name and passed on. The connection is closed when
     * the inner chain terminates.
     */
    @Throws(IOException::class)
    private fun loadStylizedPhoto(cardVo: StylizedPhotoCardVo): Observable<StylizedPhotoCardVo> {
        val fileName = cardVo.fileItem.name
        val cachedFile = thumbnailStore.getCachedFile(fileName!!)
        if (cachedFile.exists())
            return Observable.just(cachedFile).flatMap { uploadStylizedPhoto(it, cardVo) }
        return Observable.just<String>(cardVo.fileItem.thumbnailLarge)
            .map { URL(it) }
            .map { url -> FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection }
            .flatMap { connection ->
                connection.doInput = true
                // connect blocks the calling thread; in onCardsLoaded this work is subscribed on
                // the io scheduler.
                connection.connect()
                (Observable.just(connection.inputStream)
                    .map { BitmapFactory.decodeStream(it) }
                    .map { BitmapUtils.transform(it) }
                    .map { thumbnailStore.saveBitmap(fileName!!, it, true) }
                    .flatMap { uploadStylizedPhoto(it, cardVo) }).doOnTerminate { connection.disconnect() }
            }
    }

    /**
     * Resolves a URI for the cached file. Saved cards reuse an existing gallery URI or save a new
     * copy, while unsaved cards use the store's URI for the file. The file item is then pointed at
     * that URI.
     */
    private fun uploadStylizedPhoto(sourceFile: File, cardVo: StylizedPhotoCardVo): Observable<StylizedPhotoCardVo> {
        val fileName = cardVo.fileItem.name
        return Observable.just(sourceFile)
            .flatMap { file ->
                if (cardVo.isSaved) {
                    val uri = thumbnailStore.findSavedUri(fileName!!)
                    if (uri != null) return@flatMap Observable.just(uri)
                    return@flatMap thumbnailStore.saveToGallery(file, fileName).toObservable()
                }
                return@flatMap Observable.just(thumbnailStore.getUri(file))
            }
            .doOnNext {
                val fileVo = cardVo.fileItem
                fileVo.setLocal(true)
                fileVo.length = thumbnailStore.getLength(it)
                val uri = it.toString()
                fileVo.thumbnailLarge = uri
                fileVo.thumbnailMedium = uri
                fileVo.thumbnailSmall = uri
                fileVo.setDownloadUrl(uri)
                // The hash is built from the name and the new length, so it must follow the length
                // assignment above.
                fileVo.hash = FileUtils.buildHashKey(fileVo.name, fileVo.length)
            }
            .map { cardVo }
    }

}
