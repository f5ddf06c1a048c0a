/*
 * Declares the commands the share presenter sends to its screen. The interface-level SkipStrategy
 * means commands are not kept for views that attach later. initLayout overrides this so it is
 * stored and replayed once.
 */
package tr.com.sysabex.ui.share

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.ShareItemVo

@StateStrategyType(value = SkipStrategy::class)
interface ShareMvpView : BaseMvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun initLayout(items: List<ShareItemVo>)

    fun onUploadStarted()

    fun startUpload()

    fun finishActivity(status: Int)
}
