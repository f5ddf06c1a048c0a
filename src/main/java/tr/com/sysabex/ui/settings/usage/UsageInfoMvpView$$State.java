/*
 * Records each UsageInfoMvpView call as a command object and forwards it to every attached view,
 * so that views attaching later can be replayed the calls kept in the command queue. Each method
 * builds its command and passes it to beforeApply. It then calls the same method on each view and
 * finally passes the command to afterApply. The strategy given to each command decides what the
 * queue keeps.
 */
package tr.com.sysabex.ui.settings.usage;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import tr.com.sysabex.data.ui.UsageVo;

public class UsageInfoMvpView$$State extends MvpViewState<UsageInfoMvpView> implements UsageInfoMvpView {
    @Override
    public void setStats(UsageVo usageVo) {
        SetStatsCommand setStatsCommand = new SetStatsCommand(usageVo);
        this.mViewCommands.beforeApply(setStatsCommand);
        // With no view attached the method returns before afterApply. The command, queued by
        // beforeApply, stays there and is applied once a view attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (UsageInfoMvpView view : this.mViews) {
            view.setStats(usageVo);
        }

        this.mViewCommands.afterApply(setStatsCommand);
    }

    @Override
    public void showError(Throwable exception) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(exception);
        this.mViewCommands.beforeApply(showErrorCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (UsageInfoMvpView view : this.mViews) {
            view.showError(exception);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        this.mViewCommands.beforeApply(showPreloadDialogCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (UsageInfoMvpView view : this.mViews) {
            view.showPreloadDialog(show);
        }

        this.mViewCommands.afterApply(showPreloadDialogCommand);
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        this.mViewCommands.beforeApply(showAppRaterCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (UsageInfoMvpView view : this.mViews) {
            view.showAppRater();
        }

        this.mViewCommands.afterApply(showAppRaterCommand);
    }

    /**
     * AddToEndStrategy keeps every setStats call in the queue, so a recreated view receives the
     * stats again.
     */
    public class SetStatsCommand extends ViewCommand<UsageInfoMvpView> {
        public final UsageVo usageVo;

        SetStatsCommand(UsageVo usageVo) {
            super("setStats", AddToEndStrategy.class);
            this.usageVo = usageVo;
        }

        @Override
        public void apply(UsageInfoMvpView mvpView) {
            mvpView.setStats(this.usageVo);
        }
    }

    /**
     * OneExecutionStateStrategy drops the command once it has run on attached views, so an error
     * is shown once rather than replayed on each attach.
     */
    public class ShowErrorCommand extends ViewCommand<UsageInfoMvpView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(UsageInfoMvpView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * With the same strategy, a preload-dialog toggle that has already run is not replayed to a
     * view that attaches later.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<UsageInfoMvpView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(UsageInfoMvpView mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    /**
     * Carries no data and is dropped after one execution, like every command here except setStats.
     */
    public class ShowAppRaterCommand extends ViewCommand<UsageInfoMvpView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UsageInfoMvpView mvpView) {
            mvpView.showAppRater();
        }
    }
}
