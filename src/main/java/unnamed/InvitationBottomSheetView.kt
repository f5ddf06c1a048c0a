/*
 * View commands for the received invitation sheet, on top of the base commands. Its preview is
 * kept for replay to a reattached view, while the outcomes, errors and tracking run once.
 */
package unnamed

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.PreviewFamilyMemberInvitationBottomSheetVo

/** The received family sharing invitation sheet (FamilyInvitationBottomSheet). */
interface InvitationBottomSheetView : BaseFragmentView {

    /**
     * Only the latest preview is kept and shown again after recreation.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPreview(vo: PreviewFamilyMemberInvitationBottomSheetVo)

    /**
     * Runs once, so a recreated sheet does not dismiss itself again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessAndDismiss()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorWithRetry()

    /** The user already belongs to a family: accepting is refused, the sheet offers that family. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOpenFamilySharingDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(throwable: Throwable)

    /**
     * Runs once, so each action is tracked a single time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun trackAction(action: String, success: Boolean)
}
