/*
 * Declares the files screen's view contract on top of the endless-list and file-action contracts.
 * Each StateStrategyType annotation chooses how AllFilesMvpView$$State queues that call for views
 * that attach later.
 */
package tr.com.sysabex.ui.main.home.files

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

interface AllFilesMvpView : EndlessMvpView<FileItemVo>, ActionsMvpView {
    @StateStrategyType(value = AddToStartOneExecutionStrategy::class)
    fun setSortAndArrangement(allFilesSort: Int, allFilesArrangement: Int)
    /**
     * This method has no annotation, but AllFilesMvpView$$State still queues it with
     * AddToEndStrategy.
     */
    fun updateParentFolderList(parentFolderList: List<FileItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPickedFilesDownloaded(uris: List<Uri>?)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String)
}
