/*
 * Declares the calls the file info screen accepts: received file details and a finished rename,
 * each run once and not replayed when a view reattaches.
 */
package tr.com.sysabex.ui.main.info

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.FileInfoVo

interface FileInfoMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFileDetailsReceived(fileInfoVo: FileInfoVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun fileRenamed(fileName: String, isSharedWithMe: Boolean)

}
