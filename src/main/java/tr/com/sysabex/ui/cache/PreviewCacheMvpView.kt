/*
 * Declares the view contract for the preview-cache screen, adding to BaseMvpView a one-shot
 * command that opens the preview for the chosen item.
 */
package tr.com.sysabex.ui.cache

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.BaseSelectableItemVo

interface PreviewCacheMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPreviewScreen(selectedItem: BaseSelectableItemVo)
}
