/*
 * Lists the calls the presenter makes on the folder screen. Each call carries a Moxy strategy that
 * decides whether it is replayed to a view that attaches later.
 */
package tr.com.sysabex.ui.main.create.folder

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView

interface NewFolderMvpView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun onFolderCreated(folderId: String, folderName: String?, isSharedWithMe: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showErrorEmptyFolder()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorInvalidFolderName()
}
