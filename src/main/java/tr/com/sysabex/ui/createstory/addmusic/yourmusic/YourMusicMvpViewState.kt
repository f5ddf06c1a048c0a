/*
 * Acts for every attached YourMusicMvpView. Each view method wraps its arguments in a command,
 * records it with mViewCommands.beforeApply, calls the same method on each attached view, and then
 * calls afterApply. OnMusicReceivedCommand uses AddToEndStrategy, so the list stays stored for
 * views that attach later. The error, preload dialog and app rater commands use
 * OneExecutionStateStrategy, which drops each one after it has been delivered once.
 */
package tr.com.sysabex.ui.createstory.addmusic.yourmusic

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.MusicCreateStoryVo

class `YourMusicMvpView$$State` : MvpViewState<YourMusicMvpView>() ,YourMusicMvpView {

    /**
     * apply runs when a stored command is replayed onto a view. The !! means a null view throws.
     */
    inner class OnMusicReceivedCommand(val musicCreateStoryVos: List<MusicCreateStoryVo>) :
        ViewCommand<YourMusicMvpView>("onMusicReceived", AddToEndStrategy::class.java)  {

            override fun apply(view: YourMusicMvpView?) {
                view!!.onMusicReceived(musicCreateStoryVos)
            }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<YourMusicMvpView>("showError", OneExecutionStateStrategy::class.java)  {

            override fun apply(view: YourMusicMvpView?) {
                view!!.showError(throwable)
            }
    }


    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<YourMusicMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java)  {

            override fun apply(view: YourMusicMvpView?) {
                view!!.showPreloadDialog(show)
            }
    }


    inner class ShowAppRaterCommand :
        ViewCommand<YourMusicMvpView>("showAppRater", OneExecutionStateStrategy::class.java)  {

            override fun apply(view: YourMusicMvpView?) {
                view!!.showAppRater()
            }
    }


    override fun onMusicReceived(musicCreateStoryVos: List<MusicCreateStoryVo>) {
       val command = OnMusicReceivedCommand(musicCreateStoryVos)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply. The command stays recorded
        // from beforeApply and is applied when a view attaches, so even a one-shot command is
        // delayed rather than lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews){
            view.onMusicReceived(musicCreateStoryVos)
        }

        // afterApply lets the command's strategy decide whether it stays stored after delivery.
        mViewCommands.afterApply(command)
    }
    
        override fun showError(throwable: Throwable) {
       val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews){
            view.showError(throwable)
        }

        // Under OneExecutionStateStrategy this removes the error command, so a view that
        // reattaches does not show the same error again.
        mViewCommands.afterApply(command)
    }
    
        override fun showPreloadDialog(show: Boolean) {
       val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews){
            view.showPreloadDialog(show)
        }

        // Same as showError: after one delivery, the preload dialog state is not replayed to later
        // views.
        mViewCommands.afterApply(command)
    }
    
        override fun showAppRater() {
       val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews){
            view.showAppRater()
        }

        // The app rater is also removed after one delivery, so it is shown once, not each time a
        // view attaches.
        mViewCommands.afterApply(command)
    }
    
  
  
}
