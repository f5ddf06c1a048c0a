/*
 * Extends the base view with paged-list calls, each item page and swipe state delivered once;
 * endless-scroll toggling carries no strategy annotation, so Moxy's default strategy applies to
 * it.
 */
package tr.com.sysabex.common.mvp

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface EndlessMvpView<E>: BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapter(items: List<E>, clearItems: Boolean, hasNextPage: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSwipeProgressVisible(visible: Boolean)

    fun setEndlessScrollEnable(enable: Boolean)
}
