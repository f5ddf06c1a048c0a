/*
 * Combines EndlessMvpView for FileItemVo with ActionsMvpView into one view contract. It adds
 * setSortAndArrangement and re-declares onFileDownloadedForPreview so each carries the Moxy
 * strategy that the view-state class mirrors when queuing calls.
 */
package tr.com.sysabex.ui.main.document

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface DocumentsMvpView : EndlessMvpView<FileItemVo>,
    ActionsMvpView {

    @StateStrategyType(AddToStartOneExecutionStrategy::class)
    fun setSortAndArrangement(documentSort: Int, documentArrangement: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String)
}
