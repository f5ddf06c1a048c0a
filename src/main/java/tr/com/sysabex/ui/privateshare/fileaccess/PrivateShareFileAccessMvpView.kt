/*
 * Defines the callbacks that the file-access presenter sends to its screen: the list of access
 * entries, plus confirmation that a role was changed or removed. Each callback runs once and is
 * not replayed later.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo

interface PrivateShareFileAccessMvpView : BaseMvpView{

    /**
     * OneExecutionStateStrategy keeps the command queued only until it reaches an attached view,
     * so a screen that is recreated does not receive the same list again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFileAccessInfoReceived(items: List<PrivateShareFileAccessItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRoleUpdated(newRole: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRoleDeleted()
}
