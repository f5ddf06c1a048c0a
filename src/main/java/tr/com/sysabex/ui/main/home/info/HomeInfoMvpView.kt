/*
 * Declares what the home info screen can be told to do, on top of the shared actions contract:
 * show cards and their save or delete results, upload progress, storage and quota prompts, premium
 * and campaign state, and account-type analytics. Every method here uses Moxy's one-execution
 * strategy, so a call reaches a view once, or waits until the next view attaches, and is then
 * dropped from the state.
 */
package tr.com.sysabex.ui.main.home.info

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef
import tr.com.sysabex.util.annotations.OverQuotaStatusDef

/**
 * Presenters reach the screen only through these methods. The view state class implements this
 * interface, so any method added here also has to be overridden there, with a matching command
 * class.
 */
interface HomeInfoMvpView : ActionsMvpView {
    /**
     * Because a one-execution call is forgotten after delivery, a recreated view does not get card
     * lists or flags again; anything it must show after recreation has to be sent again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setHasDuplicateItems(hasDuplicates: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCards(cardVoList: List<CardVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCardSaved(cardVo: CardVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCardSavedError(cardVo: CardVo, error: Throwable)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCardDeleted(cardVo: CardVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onStylizedPhotoSaved(stylizedPhotoCardVo: StylizedPhotoCardVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUploadFileProgress(isProgressVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStylizedPhotoCards(stylizedPhotoCardVos: List<StylizedPhotoCardVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStorageIsFull(usagePercentage: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverQuotaDialog(@OverQuotaStatusDef overQuotaStatus: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPremium(isPremium: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPremiumScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateMovieCard(cardVo: CardVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateCampaignInfo(showCampaignButton: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun freeUpSpacePreparationFinished(isFinished: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCardAutoSyncOff(showAutoSyncOffCard: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWifiCard(isShowWifiCard: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendAccountTypeAnalytics(@AuthorityRoleTypeDef authorityRole: Int)
}
