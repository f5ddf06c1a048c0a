/*
 * Declares the calls a presenter can make on the media list screen: refreshing items, toggling
 * dialogs and reporting share results, each applied to the view only once.
 */
package tr.com.sysabex.ui.tbmatik

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.MediaItemVo

interface TBMatikFilesMvpView : BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateList(items: List<MediaItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelableDialog(isShow: Boolean)

    /**
     * The url parameter is nullable, so implementations must handle a call without a link.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareActionFinished(url: String?, shareTypes: List<String>)


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareFilesInternalApps(uris: List<Uri>, smallSize: Boolean)
}
