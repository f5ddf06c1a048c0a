/*
 * Callbacks that the duplicate analysis presenter sends to its screen, on top of the shared
 * duplicate contacts view.
 */
package tr.com.sysabex.ui.contacts.duplicate.obtain

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.DuplicateContactItemVo
import tr.com.sysabex.ui.contacts.duplicate.common.DuplicateContactsMvpView

interface ObtainDuplicateContactsMvpView : DuplicateContactsMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateProgress(progress: Int)

    /**
     * Has no strategy annotation, so it keeps the default strategy and is replayed to each newly
     * attached view.
     */
    fun setDuplicateList(contactsForMerge: HashMap<String, Int>, contactsToDelete: List<DuplicateContactItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishAnalyze()

}
