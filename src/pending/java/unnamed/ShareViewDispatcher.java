/*
 * Turns each ShareView call into a queued command and passes it on to the views that are attached.
 * Each public method builds its command and adds it to commandLog before doing anything else. If
 * views is non-null and non-empty, the same call goes straight to every view, and that command is
 * then removed from the log. If no view is attached, the command stays in commandLog, and its
 * apply method can later run the same call on a view. Each command keeps the call's arguments as
 * fields, so a replay gets the values from the original call.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.ShareItemVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Stands in as the ShareView for callers and relays each call to the views held in the inherited
 * views collection.
 */
public class ShareViewDispatcher extends MvpBasePresenter<ShareView> implements ShareView {
    @Override
    public void showPreloadDialog(boolean show) {
        // The command is logged before any delivery happens, so the call is kept even when no view
        // is attached right now.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.add(command);

        // When views is null or empty, the method returns with the command still in the log, and
        // no view sees the call yet.
        if (null != views && !views.isEmpty()) {
            for (ShareView view : views) {
                view.showPreloadDialog(show);
            }
            // The command is removed only after every current view has received it, so a call that
            // was delivered is not kept for replay.
            commandLog.remove(command);
        }
    }

    @Override
    public void initLayout(List<ShareItemVo> items) {
        // The command stores the same list reference it was given, so changes made to that list
        // before a replay show up in what is replayed.
        ShareItemsCommand command = new ShareItemsCommand(items);
        commandLog.add(command);

        if (null != views && !views.isEmpty()) {
            for (ShareView view : views) {
                view.initLayout(items);
            }
            commandLog.remove(command);
        }
    }

    @Override
    public void startUpload() {
        // This follows the same add, deliver, then remove order as showPreloadDialog and has no
        // arguments to store.
        StartUploadCommand command = new StartUploadCommand();
        commandLog.add(command);

        if (null != views && !views.isEmpty()) {
            for (ShareView view : views) {
                view.startUpload();
            }
            commandLog.remove(command);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.add(command);

        if (null != views && !views.isEmpty()) {
            for (ShareView view : views) {
                view.showAppRater();
            }
            commandLog.remove(command);
        }
    }

    @Override
    public void finishActivity(int status) {
        // The status value is stored unchanged, so a replayed finishActivity gets the same code.
        // For example, status 1 is passed on as 1.
        FinishActivityCommand command = new FinishActivityCommand(status);
        commandLog.add(command);

        if (null != views && !views.isEmpty()) {
            for (ShareView view : views) {
                view.finishActivity(status);
            }
            commandLog.remove(command);
        }
    }

    @Override
    public void onUploadStarted() {
        UploadStartedCommand command = new UploadStartedCommand();
        commandLog.add(command);

        if (null != views && !views.isEmpty()) {
            for (ShareView view : views) {
                view.onUploadStarted();
            }
            commandLog.remove(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable object itself is kept, so a replay shows the same error instance that was
        // first reported.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        commandLog.add(command);

        if (null != views && !views.isEmpty()) {
            for (ShareView view : views) {
                view.showError(throwable);
            }
            commandLog.remove(command);
        }
    }


    public class ShareItemsCommand extends ViewCommand<ShareView> {
        public final List<ShareItemVo> items;

        ShareItemsCommand(List<ShareItemVo> items) {
            // The first argument is the tag matching the view method name, and the second picks
            // the log strategy. initLayout, showError, showPreloadDialog and showAppRater use
            // AddToEndSingleStrategy, and the upload and finish commands use SkipStrategy.
            // Changing a strategy changes what replays to a reattached view.
            super("initLayout", AddToEndSingleStrategy.class);
            this.items = items;
        }

        /**
         * Runs the stored call on the given view, using the items captured when the command was
         * created.
         */
        @Override
        public void apply(ShareView mvpView) {
            mvpView.initLayout(items);
        }
    }

    /**
     * Carries no data, and apply just repeats the onUploadStarted call.
     */
    public class UploadStartedCommand extends ViewCommand<ShareView> {
        UploadStartedCommand() {
            super("onUploadStarted", SkipStrategy.class);
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.onUploadStarted();
        }
    }

    /**
     * Holds the int status that apply passes back to finishActivity.
     */
    public class FinishActivityCommand extends ViewCommand<ShareView> {
        public final int status;

        FinishActivityCommand(int status) {
            super("finishActivity", SkipStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.finishActivity(status);
        }
    }

    public class StartUploadCommand extends ViewCommand<ShareView> {
        StartUploadCommand() {
            super("startUpload", SkipStrategy.class);
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.startUpload();
        }
    }

    /**
     * Holds the throwable that apply passes back to showError.
     */
    public class ShowErrorCommand extends ViewCommand<ShareView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Holds the show flag, so the replayed call keeps whether the dialog was being shown or
     * hidden.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<ShareView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }
    /**
     * Carries no data, and apply just repeats the showAppRater call.
     */
    public class ShowAppRaterCommand extends ViewCommand<ShareView> {
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShareView mvpView) {
            mvpView.showAppRater();
        }
    }

}
