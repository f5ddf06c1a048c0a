/*
 * Records each AlbumInfoView call as a command object and passes the same call on to the attached
 * views. Each of the six view methods builds its command, registers it through
 * viewCommands.beforeApply, forwards the same arguments to every view in views, and then calls
 * afterApply. The nested command classes keep the call's arguments in final fields and repeat the
 * call in apply. Each command also names DataStateStrategy or OverlayStateStrategy when handed to
 * viewCommands. The views set and viewCommands are inherited state shared by all methods.
 */
package unnamed;


import java.util.Set;

import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Each view method wraps its call in a command recorded in viewCommands, then forwards it to every
 * attached view; views attached later get recorded commands replayed through apply.
 */
public class AlbumInfoViewState extends MvpBasePresenter<AlbumInfoView> implements AlbumInfoView {

    @Override
    public void showCountInfo(AlbumDetailCountInfoVo albumDetailCountInfoVo) {
        ShowCountInfoCommand command = new ShowCountInfoCommand(albumDetailCountInfoVo);
        // beforeApply runs first so the command is recorded even when no view is attached.
        viewCommands.beforeApply(command);
        // The null and empty test reads this local copy; when views exist, the loop below calls
        // each one once, in the set's own iteration order.
        Set<AlbumInfoView> weakViews = views;
        // With no attached views the method returns without calling afterApply, leaving the
        // command recorded for later views.
        if (weakViews == null || weakViews.isEmpty()) { return; }
        else {
            for (AlbumInfoView view : views) {
                // Every view gets the very object passed in, not a copy, so all views and the
                // recorded command share later changes to it.
                view.showCountInfo(albumDetailCountInfoVo);
            }
        }
        // Reached only after every view has been called; if a view throws, the exception leaves
        // the method and afterApply is not called for this command.
        viewCommands.afterApply(command);
    }

    /**
     * The argument is kept in a final field so the same value is passed on replay.
     */
    public class ShowCountInfoCommand extends ViewCommand<AlbumInfoView> {
        public final AlbumDetailCountInfoVo countInfo;

        ShowCountInfoCommand(AlbumDetailCountInfoVo albumDetailCountInfoVo) {
            // The tag matches the view method name. DataStateStrategy is used for data results
            // such as count info, info and rename; OverlayStateStrategy for the preload dialog,
            // app rater and errors.
            super("showCountInfo", DataStateStrategy.class);
            AlbumDetailCountInfoVo albumDetailCountInfoVo1 = albumDetailCountInfoVo;
            this.countInfo = albumDetailCountInfoVo1;
        }

        /**
         * apply repeats the call on the single view it is given, using the value stored at
         * construction; it never touches viewCommands, so a replay does not record the command
         * again.
         */
        @Override
        public void apply(AlbumInfoView mvpView) {
            AlbumDetailCountInfoVo albumDetailCountInfoVo = this.countInfo;
            mvpView.showCountInfo(albumDetailCountInfoVo);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        // The flag is stored as given, so a replay to a later view passes the same true or false
        // the caller sent.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        viewCommands.beforeApply(command);
        Set<AlbumInfoView> weakViews = views;
        if (weakViews == null || weakViews.isEmpty()) { return; }
        else {
            for (AlbumInfoView view : views) {
                view.showPreloadDialog(show);
            }
        }
        viewCommands.afterApply(command);
    }

    public class ShowPreloadDialogCommand extends ViewCommand<AlbumInfoView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OverlayStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AlbumInfoView mvpView) {
            boolean show = this.show;
            mvpView.showPreloadDialog(show);
        }
    }

    @Override
    public void successfulRename(String name) {
        SuccessfulRenameCommand command = new SuccessfulRenameCommand(name);
        viewCommands.beforeApply(command);
        Set<AlbumInfoView> weakViews = views;
        if (weakViews == null || weakViews.isEmpty()) { return; }
        else {
            for (AlbumInfoView view : views) {
                view.successfulRename(name);
            }
        }
        viewCommands.afterApply(command);
    }

    public class SuccessfulRenameCommand extends ViewCommand<AlbumInfoView> {
        /**
         * Stored without a null check; whatever name was passed, null included, is exactly what
         * apply hands to the view.
         */
        public final String name;

        SuccessfulRenameCommand(String name) {
            super("successfulRename", DataStateStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(AlbumInfoView mvpView) {
            String name = this.name;
            mvpView.successfulRename(name);
        }
    }

    @Override
    public void showAppRater() {
        // Carries no arguments, so apply makes the same call for every instance.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        Set<AlbumInfoView> weakViews = views;
        if (weakViews == null || weakViews.isEmpty()) { return; }
        else {
            for (AlbumInfoView view:views){
                view.showAppRater();
            }
        }
        viewCommands.afterApply(command);
    }

    public class ShowAppRaterCommand extends ViewCommand<AlbumInfoView> {
        ShowAppRaterCommand() {
            super("showAppRater", OverlayStateStrategy.class);
        }

        @Override
        public void apply(AlbumInfoView mvpView) {
            mvpView.showAppRater();
        }
    }

    @Override
    public void showInfo(AlbumInfoVo albumInfoVo) {
        // Same sequence as showCountInfo: record the command, deliver to each view, then
        // afterApply only when at least one view was present.
        ShowInfoCommand command = new ShowInfoCommand(albumInfoVo);
        viewCommands.beforeApply(command);
        Set<AlbumInfoView> weakViews = views;
        if (weakViews == null || weakViews.isEmpty()) { return; }
        else {
            for (AlbumInfoView v:views){
                v.showInfo(albumInfoVo);
            }
        }
        viewCommands.afterApply(command);
    }

    public class ShowInfoCommand extends ViewCommand<AlbumInfoView> {
        public final AlbumInfoVo albumInfo;

        ShowInfoCommand(AlbumInfoVo albumInfoVo) {
            super("showInfo", DataStateStrategy.class);
            AlbumInfoVo albumInfoVo1 = albumInfoVo;
            this.albumInfo = albumInfoVo1;
        }

        @Override
        public void apply(AlbumInfoView mvpView) {
            AlbumInfoVo albumInfoVo = this.albumInfo;
            mvpView.showInfo(albumInfoVo);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        Set<AlbumInfoView> weakViews = views;
        if (weakViews == null || weakViews.isEmpty()) { return; }
        else {
            for (AlbumInfoView view:views){
                view.showError(throwable);
            }
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<AlbumInfoView> {
        /**
         * The Throwable instance itself is kept, so a view reached through apply receives the same
         * exception object, stack trace included.
         */
        public final Throwable error;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OverlayStateStrategy.class);
            this.error = throwable;
        }

        @Override
        public void apply(AlbumInfoView mvpView) {
            Throwable throwable = this.error;
            mvpView.showError(throwable);
        }
    }
}
