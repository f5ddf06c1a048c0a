/*
 * Declares the commands a presenter sends before an InstaPick analysis starts: a purchase prompt,
 * an Instagram connect prompt, or the photo selection screen.
 */
package tr.com.sysabex.ui.instapick

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView

interface NewInstaPickAnalysisMvpView : BaseMvpView {

    /**
     * One-execution strategy runs each command once, and Moxy does not replay it when a view
     * reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInstaPickPurchaseDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInstagramConnectDialog(instagramUsername: String?, isInstagramAccountConnected: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectPhotosScreenForInstaPick()
}
