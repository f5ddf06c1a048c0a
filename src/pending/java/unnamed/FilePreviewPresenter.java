/*
 * Passes each AlbumItemListener call on to the attached views and also wraps it as a command
 * object. All four methods follow the same order: build a command holding the arguments, pass it
 * to this.a.b, call the same method on every view in this.b, then pass the command to this.a.a.
 * Each nested command class stores its arguments and repeats that one view call in its a method.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;

public class FilePreviewPresenter extends MvpBasePresenter<AlbumItemListener> implements AlbumItemListener {

    @Override
    public void showPreloadDialog(boolean preload) {
        // The command is built and handed to this.a.b before the views are checked, so that step
        // runs even when no view is attached.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(preload);
        this.a.b(command);
        Set<AlbumItemListener> views = this.b;
        // When this.b is null or empty, no view is called and this.a.a is skipped for this
        // command.
        if (views != null && !views.isEmpty()) {
            for (AlbumItemListener mvpView : this.b) {
                mvpView.showPreloadDialog(preload);
            }

            this.a.a(command);
        }

    }

    @Override
    public void showAppRater() {
        FilePreviewPresenter.ShowAppRaterCommand command = new FilePreviewPresenter.ShowAppRaterCommand();
        this.a.b(command);
        Set<AlbumItemListener> views = this.b;
        if (views != null && !views.isEmpty()) {
            for (AlbumItemListener mvpView : this.b) {
                mvpView.showAppRater();
            }

            this.a.a(command);
        }

    }

    @Override
    public void showError(Throwable t) {
        FilePreviewPresenter.ShowErrorCommand command = new FilePreviewPresenter.ShowErrorCommand(t);
        this.a.b(command);
        Set<AlbumItemListener> views = this.b;
        if (views != null && !views.isEmpty()) {
            for (AlbumItemListener mvpView : this.b) {
                mvpView.showError(t);
            }

            this.a.a(command);
        }
    }

    @Override
    public void showPreviewScreen(BaseFileItemVo selectedItem) {
        FilePreviewPresenter.ShowPreviewScreenCommand command = new FilePreviewPresenter.ShowPreviewScreenCommand(selectedItem);
        this.a.b(command);
        Set<AlbumItemListener> views = this.b;
        if (views != null && !views.isEmpty()) {
            for (AlbumItemListener mvpView : this.b) {
                mvpView.showPreviewScreen(selectedItem);
            }

            this.a.a(command);
        }

    }

    /**
     * Each command passes its method name and OneExecutionStateStrategy to the ViewCommand
     * constructor. The name matches the AlbumItemListener method it repeats.
     */
    public class ShowAppRaterCommand extends ViewCommand<AlbumItemListener> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(AlbumItemListener mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<AlbumItemListener> {
        /**
         * Kept final so that a repeat hands the view the same value the presenter received.
         */
        public final boolean preload;

        ShowPreloadDialogCommand(boolean preload) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.preload = preload;
        }

        @Override
        public void a(AlbumItemListener mvpView) {
            mvpView.showPreloadDialog(preload);
        }
    }

    public class ShowErrorCommand extends ViewCommand<AlbumItemListener> {
        public final Throwable t;

        ShowErrorCommand(Throwable t) {
            super("showError", OneExecutionStateStrategy.class);
            this.t = t;
        }

        @Override
        public void a(AlbumItemListener mvpView) {
            mvpView.showError(t);
        }
    }

    public class ShowPreviewScreenCommand extends ViewCommand<AlbumItemListener> {
        public final BaseFileItemVo selectedItem;

        ShowPreviewScreenCommand(BaseFileItemVo selectedItem) {
            super("showPreviewScreen", OneExecutionStateStrategy.class);
            this.selectedItem = selectedItem;
        }

        @Override
        public void a(AlbumItemListener mvpView) {
            mvpView.showPreviewScreen(selectedItem);
        }
    }
}
