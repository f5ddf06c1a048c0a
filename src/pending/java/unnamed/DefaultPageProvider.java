/*
 * Presenter-side view state that stands in for TBMatikFilesView: each view method wraps its
 * arguments in a command object and fans the call out to every attached view. One inner
 * ViewCommand subclass exists per view method, and its apply replays that same call on a single
 * view. Every outgoing method follows one order: build the command, pass it to
 * viewCommands.beforeApply, call each view in views, then pass it to viewCommands.afterApply. The
 * views set and viewCommands come from MvpBasePresenter.
 */
package unnamed;


import android.net.Uri;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.MediaItemVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Implements the view interface itself, so callers talk to it as if it were one view.
 */
public class DefaultPageProvider extends MvpBasePresenter<TBMatikFilesView> implements TBMatikFilesView {
    public class ShowAppRaterCommand extends ViewCommand<TBMatikFilesView> {
        ShowAppRaterCommand() {
            // The string passed to super tags the command and the class names its strategy; both
            // are handled by ViewCommand.
            super("showAppRater", ViewCommandStrategy.class);
        }

        @Override
        public void apply(TBMatikFilesView mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<TBMatikFilesView> {
        /**
         * Captured at creation so a later apply repeats the same show or hide request.
         */
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", ViewCommandStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(TBMatikFilesView mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    public class ShareFilesCommand extends ViewCommand<TBMatikFilesView> {
        public final List<? extends Uri> uris;

        ShareFilesCommand(List<? extends Uri> uris) {
            // The tag here is "shareFilesInternalApps", while the replayed call is shareFiles.
            super("shareFilesInternalApps", ViewCommandStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(TBMatikFilesView mvpView) {
            mvpView.shareFiles(this.uris);
        }
    }

    public class ShowCancelableDialogCommand extends ViewCommand<TBMatikFilesView> {
        public final boolean show;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", ViewCommandStrategy.class);
            this.show = isShow;
        }

        @Override
        public void apply(TBMatikFilesView mvpView) {
            mvpView.showCancelableDialog(this.show);
        }
    }

    public class ShowErrorCommand extends ViewCommand<TBMatikFilesView> {
        /**
         * Kept as given; apply hands it to showThrowableError unchanged.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", ViewCommandStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(TBMatikFilesView mvpView) {
            mvpView.showThrowableError(this.throwable);
        }
    }

    public class ShareActionFinishedCommand extends ViewCommand<TBMatikFilesView> {
        public final String selectedPackage;
        public final List<String> targetApps;

        ShareActionFinishedCommand(String url, List<String> shareTypes) {
            super("shareActionFinished", ViewCommandStrategy.class);
            // The first constructor argument is stored as selectedPackage and the second as
            // targetApps.
            this.selectedPackage = url;
            this.targetApps = shareTypes;
        }

        @Override
        public void apply(TBMatikFilesView mvpView) {
            mvpView.shareActionFinished(this.selectedPackage, this.targetApps);
        }
    }

    public class UpdateListCommand extends ViewCommand<TBMatikFilesView> {
        /**
         * The list is stored by reference as passed in.
         */
        public final List<? extends MediaItemVo> items;

        UpdateListCommand(List<? extends MediaItemVo> items) {
            super("updateList", ViewCommandStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(TBMatikFilesView mvpView) {
            mvpView.updateList(this.items);
        }
    }

    @Override // unnamed.TBMatikFilesView
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        // beforeApply runs even when no view is attached, so the command reaches viewCommands in
        // every case.
        this.viewCommands.beforeApply(showPreloadDialogCommand);
        Set<TBMatikFilesView> set = this.views;
        // afterApply is reached only when at least one view received the call; with a null or
        // empty set the command stops after beforeApply.
        if (set != null && !set.isEmpty()) {
            for (TBMatikFilesView tBMatikFilesView : this.views) {
                tBMatikFilesView.showPreloadDialog(show);
            }
            this.viewCommands.afterApply(showPreloadDialogCommand);
        }
    }

    @Override // unnamed.TBMatikFilesView
    public void updateList(List<? extends MediaItemVo> items) {
        UpdateListCommand updateListCommand = new UpdateListCommand(items);
        // Same sequence as showPreloadDialog, carrying the item list.
        this.viewCommands.beforeApply(updateListCommand);
        Set<TBMatikFilesView> set = this.views;
        if (set != null && !set.isEmpty()) {
            for (TBMatikFilesView tBMatikFilesView : this.views) {
                tBMatikFilesView.updateList(items);
            }
            this.viewCommands.afterApply(updateListCommand);
        }
    }

    @Override // unnamed.TBMatikFilesView
    public void shareActionFinished(String url, List<String> shareTypes) {
        ShareActionFinishedCommand shareActionFinishedCommand = new ShareActionFinishedCommand(url, shareTypes);
        // Same sequence, with both arguments passed to each view in the same order as they were
        // stored in the command.
        this.viewCommands.beforeApply(shareActionFinishedCommand);
        Set<TBMatikFilesView> set = this.views;
        if (set != null && !set.isEmpty()) {
            for (TBMatikFilesView tBMatikFilesView : this.views) {
                tBMatikFilesView.shareActionFinished(url, shareTypes);
            }
            this.viewCommands.afterApply(shareActionFinishedCommand);
        }
    }

    @Override // unnamed.TBMatikFilesView
    public void showAppRater() {
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        // Same sequence, with a command that carries no arguments.
        this.viewCommands.beforeApply(showAppRaterCommand);
        Set<TBMatikFilesView> set = this.views;
        if (set != null && !set.isEmpty()) {
            for (TBMatikFilesView tBMatikFilesView : this.views) {
                tBMatikFilesView.showAppRater();
            }
            this.viewCommands.afterApply(showAppRaterCommand);
        }
    }

    @Override // unnamed.TBMatikFilesView
    public void showThrowableError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        // The throwable goes both into the command and straight to each view.
        this.viewCommands.beforeApply(showErrorCommand);
        Set<TBMatikFilesView> set = this.views;
        if (set != null && !set.isEmpty()) {
            for (TBMatikFilesView tBMatikFilesView : this.views) {
                tBMatikFilesView.showThrowableError(throwable);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override // unnamed.TBMatikFilesView
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand showCancelableDialogCommand = new ShowCancelableDialogCommand(isShow);
        // Same sequence as showPreloadDialog, for the cancelable dialog flag.
        this.viewCommands.beforeApply(showCancelableDialogCommand);
        Set<TBMatikFilesView> set = this.views;
        if (set != null && !set.isEmpty()) {
            for (TBMatikFilesView tBMatikFilesView : this.views) {
                tBMatikFilesView.showCancelableDialog(isShow);
            }
            this.viewCommands.afterApply(showCancelableDialogCommand);
        }
    }

    @Override // unnamed.TBMatikFilesView
    public void shareFiles(List<? extends Uri> uris) {
        ShareFilesCommand shareFilesCommand = new ShareFilesCommand(uris);
        // Same sequence; each view receives the same uris list the command holds.
        this.viewCommands.beforeApply(shareFilesCommand);
        Set<TBMatikFilesView> set = this.views;
        if (set != null && !set.isEmpty()) {
            for (TBMatikFilesView tBMatikFilesView : this.views) {
                tBMatikFilesView.shareFiles(uris);
            }
            this.viewCommands.afterApply(shareFilesCommand);
        }
    }
}
