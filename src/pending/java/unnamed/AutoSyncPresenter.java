/*
 * Stands in for AutoSyncView3, so calls made on it reach every attached view and are also recorded
 * for replay. Each view method wraps its argument in a matching ViewCommand and registers it with
 * viewCommands.beforeApply. It then forwards the call to each entry in the inherited views
 * collection and calls afterApply. All commands use OneExecutionStateStrategy, and each command's
 * apply repeats the original view call with the captured value.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import tr.com.sysabex.data.ui.AutoSyncFolderItemVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class AutoSyncPresenter extends MvpBasePresenter<AutoSyncView3> implements AutoSyncView3 {

    @Override
    public void showPreloadDialog(boolean preloadDialog) {
        ShowPreloadDialogCommand viewCommand = new ShowPreloadDialogCommand(preloadDialog);
        // beforeApply runs even when no view is attached, but afterApply runs only after at least
        // one view got the call. For example, with two views, showPreloadDialog(true) reaches each
        // view once and afterApply is called once.
        viewCommands.beforeApply(viewCommand);
        if (views != null && !views.isEmpty()) {
            for (AutoSyncView3 autoSyncView : views) {
                autoSyncView.showPreloadDialog(preloadDialog);
            }

            viewCommands.afterApply(viewCommand);
        }
    }


    @Override
    public void showAppRater() {
        ShowAppRaterCommand viewCommand = new ShowAppRaterCommand();
        viewCommands.beforeApply(viewCommand);
        if (views != null && !views.isEmpty()) {
            for (AutoSyncView3 autoSyncView : views) {
                autoSyncView.showAppRater();
            }

            viewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand viewCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(viewCommand);
        if (views != null && !views.isEmpty()) {
            for (AutoSyncView3 autoSyncView : views) {
                autoSyncView.showError(throwable);
            }

            viewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void updateMediaFolders(List<AutoSyncFolderItemVo> list) {
        UpdateFoldersCommand viewCommand = new UpdateFoldersCommand(list);
        viewCommands.beforeApply(viewCommand);
        if (views != null && !views.isEmpty()) {
            for (AutoSyncView3 autoSyncView : views) {
                autoSyncView.updateMediaFolders(list);
            }

            viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * Each command passes its method name and OneExecutionStateStrategy.class to ViewCommand; apply repeats
     * the same view call with the captured argument.
     */
    public class UpdateFoldersCommand extends ViewCommand<AutoSyncView3> {
        /**
         * Stored without copying, so changes the caller later makes to the list show up when the
         * command is applied again.
         */
        public final List<AutoSyncFolderItemVo> folders;

        UpdateFoldersCommand(List<AutoSyncFolderItemVo> folders) {
            // The name passed to ViewCommand matches the view method that apply calls.
            super("updateMediaFolders", OneExecutionStateStrategy.class);
            this.folders = folders;
        }

        @Override
        public void apply(AutoSyncView3 mvpView) {
            mvpView.updateMediaFolders(this.folders);
        }
    }

    public class ShowErrorCommand extends ViewCommand<AutoSyncView3> {
        /**
         * Kept as passed, including null, and handed unchanged to showError on apply.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AutoSyncView3 mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<AutoSyncView3> {
        /**
         * The flag given to showPreloadDialog, captured so that apply sends the same value.
         */
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AutoSyncView3 mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<AutoSyncView3> {
        /**
         * Carries no data; apply only calls showAppRater.
         */
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AutoSyncView3 mvpView) {
            mvpView.showAppRater();
        }
    }
}
