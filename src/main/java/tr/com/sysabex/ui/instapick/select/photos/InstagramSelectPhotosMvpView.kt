package tr.com.sysabex.ui.instapick.select.photos

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MediaItemVo

/**
 * Screen contract for choosing photos; the presenter drives it only through its view state, so
 * calls survive view detach and reattach.
 */
interface InstagramSelectPhotosMvpView : BaseMvpView {
    /**
     * One-shot strategy: a page update is delivered once and not replayed when a view reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateAdapter(items: MutableList<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean)

    /**
     * A view that attaches later does not get the last refresh state replayed.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSwipeRefresh(isRefreshing: Boolean)
}
