/*
 * Declares the one screen-specific view call, which is delivered once and not replayed after a
 * view has received it.
 */
package tr.com.sysabex.ui.accountdetails

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.AccountDetailsVo

interface AccountDetailsMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAccountDetailsVo(accountDetailsVo: AccountDetailsVo)
}
