/*
 * Records and forwards every call on the settings-info view, so a presenter can call it even while
 * no view is attached. Each override wraps its arguments in an inner ViewCommand and hands it to
 * mViewCommands.beforeApply. It then calls the same method on every view in mViews and finally
 * passes the command to afterApply. All methods share the queue in mViewCommands, so its order is
 * the order of calls, and MvpViewState replays what is still queued when a view attaches. Every
 * command uses OneExecutionStateStrategy, so none is kept once it has been delivered.
 */
package tr.com.sysabex.ui.settings.info

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.SettingInfoVo

/**
 * View state for [SettingsInfoMvpView]; the name follows the "$$State" convention used to locate it by name.
 */
class `SettingsInfoMvpView$$State` : MvpViewState<SettingsInfoMvpView>(), SettingsInfoMvpView {

    /**
     * All nine overrides work like this one: setUserInfo(vo) builds SetUserInfoCommand(vo), queues
     * it, delivers vo to each attached view and then lets the strategy drop the command, so each
     * attached view sees the value once.
     */
    override fun setUserInfo(settingInfoVo: SettingInfoVo) {
        val setUserInfoCommand = SetUserInfoCommand(settingInfoVo)
        // Queuing must come before the view check; otherwise a call made while no view is attached
        // would be lost instead of replayed on attach.
        mViewCommands.beforeApply(setUserInfoCommand)

        // Returning here skips afterApply, so the command stays queued; for example,
        // setPremium(true) with no view is applied once when the next view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUserInfo(settingInfoVo)
        }

        // Under OneExecutionStateStrategy this removes the command from the queue, so a view
        // attached later does not get it again.
        mViewCommands.afterApply(setUserInfoCommand)
    }

    override fun updateImage(uri: Uri) {
        val updateImageCommand = UpdateImageCommand(uri)
        mViewCommands.beforeApply(updateImageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateImage(uri)
        }

        mViewCommands.afterApply(updateImageCommand)
    }

    override fun showPasscode(passcodeEnabled: Boolean) {
        val showPasscodeCommand = ShowPasscodeCommand(passcodeEnabled)
        mViewCommands.beforeApply(showPasscodeCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPasscode(passcodeEnabled)
        }

        mViewCommands.afterApply(showPasscodeCommand)
    }

    override fun setPremium(isPremium: Boolean) {
        val setPremiumCommand = SetPremiumCommand(isPremium)
        mViewCommands.beforeApply(setPremiumCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPremium(isPremium)
        }

        mViewCommands.afterApply(setPremiumCommand)
    }

    /**
     * Commands with no arguments still pass through the queue, so a request for the premium screen
     * made while detached is shown after attach.
     */
    override fun showPremiumScreen() {
        val showPremiumScreenCommand = ShowPremiumScreenCommand()
        mViewCommands.beforeApply(showPremiumScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPremiumScreen()
        }

        mViewCommands.afterApply(showPremiumScreenCommand)
    }

    /**
     * This and the three methods after it come from BaseLogoutMvpView or its parents rather than
     * from SettingsInfoMvpView, but they follow the same queue-then-deliver order.
     */
    override fun onLogout() {
        val onLogoutCommand = OnLogoutCommand()
        mViewCommands.beforeApply(onLogoutCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLogout()
        }

        mViewCommands.afterApply(onLogoutCommand)
    }

    /**
     * The command holds the Throwable until it is delivered, so a queued error keeps its exception
     * object alive until a view attaches.
     */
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

    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialogCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(showPreloadDialogCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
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

    /**
     * Each command stores the call's arguments and a tag naming the method; apply replays exactly
     * that call on a view when the state is restored.
     */
    inner class SetUserInfoCommand(val settingInfoVo: SettingInfoVo) : ViewCommand<SettingsInfoMvpView>("setUserInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.setUserInfo(settingInfoVo)
        }
    }

    inner class UpdateImageCommand(val uri: Uri) : ViewCommand<SettingsInfoMvpView>("updateImage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.updateImage(uri)
        }
    }

    inner class ShowPasscodeCommand(val passcodeEnabled: Boolean) : ViewCommand<SettingsInfoMvpView>("showPasscode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.showPasscode(passcodeEnabled)
        }
    }

    inner class SetPremiumCommand(val isPremium: Boolean) : ViewCommand<SettingsInfoMvpView>("setPremium", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.setPremium(isPremium)
        }
    }

    inner class ShowPremiumScreenCommand : ViewCommand<SettingsInfoMvpView>("showPremiumScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.showPremiumScreen()
        }
    }

    inner class OnLogoutCommand : ViewCommand<SettingsInfoMvpView>("onLogout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.onLogout()
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<SettingsInfoMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<SettingsInfoMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<SettingsInfoMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsInfoMvpView) {
            view.showAppRater()
        }
    }
}
