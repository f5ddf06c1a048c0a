/*
 * Runs the InstaPick history screen through the Moxy viewState. It loads paged analysis history,
 * campaign statistics for Turkish accounts and analysis details, deletes entries and checks
 * premium status, sending each result or error to the view. Models, session storage and the io and
 * observe schedulers are looked up lazily from the Koin root scope on first use. Page loads are
 * serialized through analysesDisposable. Page 0 fetches the analyses count before the page itself,
 * while later pages fetch only the page.
 */
package tr.com.sysabex.ui.instapick.history

import androidx.annotation.IntRange

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import org.koin.core.qualifier.named

import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.data.ui.InstaPickHistoryVo
import tr.com.sysabex.util.TimeUtils
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class InstaPickHistoryPresenter : MvpPresenter<InstaPickHistoryMvpView>() {

    /*********************************************************
     * Properties
     *********************************************************/

    private val instaPickModel by lazy { koin.rootScope.get<InstaPickModel>() }
    private val accountModel by lazy { koin.rootScope.get<AccountModel>() }
    private val userSessionStorage by lazy { koin.rootScope.get<UserSessionStorage>() }

    /**
     * Starts out disposed so that the first page request can run. Each accepted request replaces
     * it with its own subscription.
     */
    private var analysesDisposable: Disposable = Disposables.disposed()
    private val ioThread by lazy { koin.rootScope.get<Scheduler>(named("io")) }
    private val uiThread by lazy { koin.rootScope.get<Scheduler>(named("observe")) }

    /*********************************************************
     * Public Methods
     *********************************************************/

    fun getPhotopickCampaignStatistics() {
        // Other accounts make no request, and the view gets no statistics call.
        if (userSessionStorage.isTurkishAccount) {
            // Usage counts go to the view as a side effect when present. The value shown is
            // whether the current time falls between the campaign start and end dates. If no
            // campaign info is emitted, toSingle makes it false.
            instaPickModel.getCampaignInfo()
                    .subscribeOn(ioThread)
                    .observeOn(uiThread)
                    .doOnSuccess { it.usage?.let { viewState.setPhotopickCampaignStatistics(it.totalUsed, it.dailyRemaining) } }
                    .map { TimeUtils.isDateInPeriod(System.currentTimeMillis(), it.dates?.startDateValue, it.dates?.endDateValue) }
                    .toSingle(false)
                    .subscribe(
                            { viewState.showPhotopickCampaignStatistics(it) },
                            { viewState.showError(it) }
                    )
        }
    }

    fun getInstaPickHistoryVo(@IntRange(from = 0) pageNumber: Int, pageSize: Int) {
        // Drops the call while an earlier page load is still pending. For example, a second scroll
        // trigger that arrives before the current page returns does nothing.
        if (!analysesDisposable.isDisposed) return

        val isFirstPage = pageNumber == 0
        // Only page 0 loads the count header and shows the swipe spinner before the history fetch.
        val completable = if (isFirstPage) {
            instaPickModel.getAnalysesCount()
                    .doOnSubscribe { viewState.setSwipeProgressVisible(true) }
                    .map { TypeMapper.convert(it, InstaPickHistoryVo::class.java) }
                    .doOnSuccess { viewState.setInstaPickHistoryVo(it!!) }
                    .ignoreElement()
        } else {
            Completable.complete()
        }

        // doOnEvent hides the spinner on both success and error. isFirstPage goes to the adapter
        // so it can tell page 0 from later pages.
        analysesDisposable = completable
                .andThen(instaPickModel.getAnalyzeHistory(pageNumber, pageSize))
                .flatMap { photos ->
                    // A full page means more items may follow
                    val hasNextPage = photos.size >= pageSize

                    // Converts each photo and pairs the list with the flag. With pageSize 20, 20
                    // items give (true, list) and 7 give (false, list).
                    Observable.fromIterable(photos)
                            .map { TypeMapper.convert(it, InstaPickDetailsVo::class.java) }
                            .toList()
                            .map { hasNextPage to it }
                }
                .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
                .subscribe(
                        { (hasNextPage: Boolean, items: List<InstaPickDetailsVo>) ->
                            viewState.updateAdapter(items, isFirstPage, hasNextPage)
                        },
                        viewState::showError
                )
    }

    /**
     * toSortedList without a comparator needs InstaPickDetailsVo to be Comparable. The viewState
     * is handed to PreloadDialogVisibilityTransformer around the request.
     */
    fun getAnalyzeDetails(id: String) {
        instaPickModel.getAnalyzeDetails(id)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, InstaPickDetailsVo::class.java) }
                .toSortedList()
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(
                        { viewState.showAnalyzeDetailsScreen(it) },
                        viewState::showError
                )
    }

    /**
     * The dialog is hidden on completion or error. On success the view receives the same ids that
     * were passed in.
     */
    fun deleteHistories(ids: List<String>) {
        instaPickModel.deleteAnalyze(ids.toMutableList())
                .doOnSubscribe { viewState.showPreloadDialog(true) }
                .doOnEvent { viewState.showPreloadDialog(false) }
                .subscribe(
                        { viewState.historiesDeleted(ids) },
                        viewState::showError
                )
    }

    /**
     * Premium users get a refreshed analyses count sent to the view, and others get
     * showBecomePremium. Errors from either branch go to showError.
     */
    fun checkPremiumStateAndShowBecomePremium() {
        accountModel.isPremium()
                .flatMapCompletable { isPremium ->
                    if (isPremium) {
                        instaPickModel.getAnalysesCount()
                                .map { TypeMapper.convert(it, InstaPickHistoryVo::class.java) }
                                .doOnSuccess(viewState::setInstaPickHistoryVo)
                                .ignoreElement()
                    } else {
                        Completable.complete()
                                .doOnComplete { viewState.showBecomePremium() }
                    }
                }
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        {},
                        viewState::showError
                )
    }

}
