/*
 * Declares the search screen's view contract, combining endless-list paging with file-action
 * callbacks, and marks three calls as one-shot so the view state delivers each once, holding it
 * only until a view attaches.
 */
package tr.com.sysabex.ui.main.search

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface SearchMvpView: EndlessMvpView<FileItemVo>, ActionsMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setArrangement(searchArrangement: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAlbumReadOnlyStatusReceived(item: FileItemVo, readOnly: Boolean, actionId: Int)
}
