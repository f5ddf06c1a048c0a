/*
 * Declares the commands the photo and video picker presenter sends to its screen: a page of media
 * items, and a notice after files are added.
 */
package tr.com.sysabex.ui.action.selectphotovideo

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MediaItemVo

interface SelectPhotoVideoMvpView : BaseMvpView {

    /**
     * Each command is delivered once and is not kept for views that attach later.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateAdapter(mediaItemVos: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean)



    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuccessfullyAdded()
}
