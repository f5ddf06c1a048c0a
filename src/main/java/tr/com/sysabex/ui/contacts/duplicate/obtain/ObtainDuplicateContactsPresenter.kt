/*
 * Runs the duplicate-contact analysis from contactSyncHelper and passes its results to the view.
 * Each emission first reports its progress. Only emissions that carry both a merge list and a
 * delete list reach setDuplicateList, and the delete list is first mapped to
 * DuplicateContactItemVo. On completion the view gets 100 percent and then finishAnalyze, and
 * errors go to rxErrorHandler.
 */
package tr.com.sysabex.ui.contacts.duplicate.obtain

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.data.contacts.DuplicatesAnalyzeProgress
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.DuplicateContactItemVo
import tr.com.sysabex.ui.contacts.duplicate.common.DuplicateContactsPresenter

@InjectViewState
class ObtainDuplicateContactsPresenter : DuplicateContactsPresenter<ObtainDuplicateContactsMvpView>() {

    /**
     * Set in doOnSubscribe, so each call to analyzeDuplicates overwrites it with the newest
     * subscription.
     */
    private var analyzeDuplicatesDisposable: Disposable? = null

    fun analyzeDuplicates() {
        contactSyncHelper.analyzeDuplicates()
            .doOnSubscribe { analyzeDuplicatesDisposable = it }
            .doOnNext { duplicateAnalyze: DuplicatesAnalyzeProgress ->
                // show progress
                viewState.updateProgress(duplicateAnalyze.progress.toInt())
            }
            .filter { duplicateAnalyze -> duplicateAnalyze.contactsForMerge != null && duplicateAnalyze.contactsToDelete != null }
            .flatMap { duplicateAnalyze ->
                Observable.just(
                    Pair(
                        duplicateAnalyze.contactsForMerge,
                        duplicateAnalyze.contactsToDelete?.map {
                            // Only the delete list is converted, and the merge list is passed
                            // through unchanged.
                            TypeMapper.convert(it, DuplicateContactItemVo::class.java)
                        }
                    )
                )
            }
            .subscribe({ duplicateAnalyzeResult ->
                // set result to list
                viewState.setDuplicateList(duplicateAnalyzeResult.first!!, duplicateAnalyzeResult.second!!)
            }, { error ->
                rxErrorHandler.accept(error)
            }, {
                // Completion forces the progress to 100, because the last reported progress value
                // may be lower.
                viewState.updateProgress(100)
                viewState.finishAnalyze()
            })
    }
}
