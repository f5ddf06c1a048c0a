/*
 * Sits between the presenter and its attached views, turning each view call into a command. Each
 * method hands its command to mViewCommands.beforeApply and then calls every attached view
 * directly, ending with afterApply. With no view attached it returns after beforeApply, so the
 * command's strategy decides what a view attaching later receives. onMusicReceived uses
 * AddToEndStrategy, so the list is kept for later views, while showError, showPreloadDialog and
 * showAppRater use OneExecutionStateStrategy, which Moxy drops after one execution.
 */
package tr.com.sysabex.ui.createstory.addmusic.defaultmusic

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.MusicCreateStoryVo

class `DefaultMusicMvpView$$State` : MvpViewState<DefaultMusicMvpView>(), DefaultMusicMvpView {
  override fun onMusicReceived(musicCreateStoryVos: List<MusicCreateStoryVo>) {
    val onMusicReceivedCommand = OnMusicReceivedCommand(musicCreateStoryVos)
    mViewCommands.beforeApply(onMusicReceivedCommand)

    // Skipping afterApply leaves the command pending, so it is delivered when a view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.onMusicReceived(musicCreateStoryVos)
    }

    mViewCommands.afterApply(onMusicReceivedCommand)
  }

  override fun showError(e: Throwable) {
    val showErrorCommand = ShowErrorCommand(e)
    mViewCommands.beforeApply(showErrorCommand)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.showError(e)
    }

    mViewCommands.afterApply(showErrorCommand)
  }

  override fun showPreloadDialog(isShowing: Boolean) {
    val showPreloadDialogCommand = ShowPreloadDialogCommand(isShowing)
    mViewCommands.beforeApply(showPreloadDialogCommand)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.showPreloadDialog(isShowing)
    }

    mViewCommands.afterApply(showPreloadDialogCommand)
  }

  override fun showAppRater() {
    val showAppRaterCommand = ShowAppRaterCommand()
    mViewCommands.beforeApply(showAppRaterCommand)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews) {
      view.showAppRater()
    }

    mViewCommands.afterApply(showAppRaterCommand)
  }

  inner class ShowAppRaterCommand : ViewCommand<DefaultMusicMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

    override fun apply(view: DefaultMusicMvpView) {
      view.showAppRater()
    }
  }

  inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<DefaultMusicMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

    override fun apply(view: DefaultMusicMvpView) {
      view.showPreloadDialog(show)
    }
  }

  inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<DefaultMusicMvpView>("showError", OneExecutionStateStrategy::class.java) {

    override fun apply(view: DefaultMusicMvpView) {
      view.showError(throwable)
    }
  }

  /**
   * AddToEndStrategy keeps this command queued, so a view that attaches again, for example after
   * rotation, is handed the same list again.
   */
  inner class OnMusicReceivedCommand(val musicCreateStoryVos: List<MusicCreateStoryVo>) : ViewCommand<DefaultMusicMvpView>("onMusicReceived", AddToEndStrategy::class.java) {

    override fun apply(view: DefaultMusicMvpView) {
      view.onMusicReceived(musicCreateStoryVos)
    }
  }
}
