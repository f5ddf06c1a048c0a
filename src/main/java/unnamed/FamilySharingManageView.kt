/*
 * View commands for the family sharing management screen, on top of the base commands. The family
 * state is kept and replayed to a reattached view. Invitation results, errors, tracking and the
 * stop and leave outcomes run once and are not replayed.
 */
package unnamed

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.data.ui.ManageFamilySharingVo

/** The family sharing management screen (FamilySharingManageFragment). */
interface FamilySharingManageView : BaseFragmentView {

    /**
     * Only the latest family state is kept, so a recreated view shows the current data.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFamilySharing(vo: ManageFamilySharingVo)

    /**
     * An invitation was sent: the admin passes its link on, as a text (SMS) for a phone number or
     * as a link otherwise.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInvitationOptions(
        isTextDialog: Boolean,
        invitationEmailOrPhoneNumber: String,
        invitationUrl: String,
        currentUserPhoneNumber: String
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInviteSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGenericError()

    /**
     * Runs once, so an analytics event is not sent again when the view is reattached.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun trackFamilyShareResult(action: String, success: Boolean)

    /**
     * Runs once, so a recreated view does not handle the end of sharing twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSharingStopped()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSharingLeft()
}
