/*
 * Runs an analysis for the given ids and moves the view from a progress screen to a details screen
 * or an error. analyze builds one Rx chain that reads the counts, starts the analysis, converts
 * and sorts the items, reads the counts again and may add campaign info. The result is then held
 * back so the progress screen lasts about five seconds. The subscription is kept in
 * analyzeDisposable so cancelAnalyze can stop it.
 */
package tr.com.sysabex.ui.instapick.analyze

import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import org.koin.core.qualifier.named
import retrofit2.HttpException
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.common.mvp.BaseMvpPresenter
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.InstaPickCountEntity
import tr.com.sysabex.data.network.PhotoPickCampaignEntity
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.data.ui.PhotopickCampaignVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.RxUtils
import java.util.concurrent.TimeUnit

@InjectViewState
class InstaPickAnalyzeProcessPresenter : BaseMvpPresenter<InstaPickAnalyzeProcessMvpView>() {

    internal val instaPickModel by inject<InstaPickModel>()
    private val gson by inject<Gson>()

    private val ioScheduler by inject<Scheduler>(named("io"))
    private val uiScheduler by inject<Scheduler>(named("observe"))

    /**
     * Starts already disposed so it is never null before the first analyze call.
     */
    private var analyzeDisposable = Disposables.disposed()

    fun analyze(ids: List<String>) {
        // Start time for the five-second progress delay below.
        val now = System.currentTimeMillis()

        // These counts serve only the failure analytics; the counts shown on success come from the
        // second getAnalysesCount after the analysis.
        val disposable = instaPickModel.getAnalysesCount().flatMap { counts ->
            instaPickModel.startAnalyze(ids.toMutableList()).doOnError {
                // Reports the failure with the counts read before starting; the error still
                // reaches showError.
                viewState.sendAnalyseFailureAnalytics(counts.isFree, counts.remaining)
            }
        }.doOnSubscribe {
            // Runs on subscribe, before the first counts request.
            viewState.showInstaPickProgressScreen(true)
        }.flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, InstaPickDetailsVo::class.java) }.toSortedList()
            .flatMap { details ->
                instaPickModel.getAnalysesCount().map { counts ->
                    details to counts
                }
            }
            .flatMap { result: Pair<List<InstaPickDetailsVo>, InstaPickCountEntity> ->
                val single: Single<AnalyzeEntity>

                // Only Turkish accounts fetch campaign info; an empty result becomes a default
                // PhotoPickCampaignEntity before conversion.
                if (userSessionStorage.isTurkishAccount) {
                    single = instaPickModel
                        .getCampaignInfo()
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .toSingle(PhotoPickCampaignEntity())
                        .map { TypeMapper.convert(it, PhotopickCampaignVo::class.java) }
                        .map { AnalyzeEntity(result.first, result.second, it) }
                } else {
                    // Other accounts get a null campaign.
                    single = Single.just(AnalyzeEntity(result.first, result.second, null))
                }

                // The delay below is computed once, while the chain is built, so network time is
                // not subtracted: built 200 ms after now, it waits 4800 ms after the result
                // arrives.
                single
            }.delay(
                // progress screen stays for 5 seconds minus the time taken to build the chain
                5000 - (System.currentTimeMillis() - now),
                TimeUnit.MILLISECONDS
            ).observeOn(uiScheduler).doOnEvent { _, _ -> viewState.showInstaPickProgressScreen(false) }
            .subscribe({ entity ->
                viewState.showInstaPickDetailsScreen(
                    details = entity.instapickDetails,
                    analysesTotal = entity.instaPickCountEntity.total,
                    analysesLeft = entity.instaPickCountEntity.remaining,
                    isFree = entity.instaPickCountEntity.isFree,
                    campaignVo = entity.campaignVo
                )

                // Reached only on success.
                incrementAndCheckAppRaterActions()
            }, { error ->
                showError(error)
            })

        analyzeDisposable = disposable
    }

    private fun showError(error: Throwable) {
        // A 412 body is parsed as PreconditionErrorEntity JSON and wrapped; every other error goes
        // to the view unchanged.
        if (error is HttpException && error.code() == 412) {
            val flightErrorEntity = gson.fromJson(
                error.response()!!.errorBody()!!.string(),
                PreconditionErrorEntity::class.java
            )

            viewState.showError(PreconditionFailedException(flightErrorEntity))
        } else {
            viewState.showError(error)
        }
    }

    /**
     * After disposal the chain sends no further view calls, including the hide-progress call in
     * doOnEvent.
     */
    fun cancelAnalyze() {
        RxUtils.dispose(analyzeDisposable)
    }

    /**
     * Holds the sorted details, the counts read after the analysis, and the campaign or null.
     */
    internal data class AnalyzeEntity(
        val instapickDetails: List<InstaPickDetailsVo>,
        val instaPickCountEntity: InstaPickCountEntity,
        val campaignVo: PhotopickCampaignVo?
    )
}
