/*
 * Stands in as one InstaPickView for any number of attached views, and records each view call so
 * it can be delivered again. Every public method builds an inner command object that holds its
 * arguments. It adds that command to the inherited commandLog, forwards the call straight to each
 * view in the inherited views collection, and then passes the same command to commandLog.apply.
 * Each inner command class pairs a method-name string with AddToEndSingleCommandStrategy. Its
 * apply repeats that one method call on a single view, so a logged command can reproduce the call
 * later.
 */
package unnamed;

/**
 * Each call is logged in commandLog before it is delivered. Views attached later can then be
 * replayed the command, and those attached now get it at once.
 */
public class CompositeMvpView extends MvpBasePresenter<InstaPickView> implements InstaPickView {
    @Override
    public void showPreloadDialog(boolean show) {
        // Every method follows the same order: build the command, add it to the log, call each
        // view, then mark it applied.
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        this.commandLog.add(showPreloadDialogCommand);
        // With no attached views the command stays only in the log, and apply is never reached.
        if (this.views != null && !this.views.isEmpty()) {
            // The loop calls the view method directly instead of the command's apply, and both end
            // in the same call with the same argument.
            for (InstaPickView v : this.views) {
                v.showPreloadDialog(show);
            }
            // Runs only after every view has received the call.
            this.commandLog.apply(showPreloadDialogCommand);
        }
    }

    /**
     * Takes no arguments, so its command holds no fields, yet a fresh command is still created and
     * logged on every call.
     */
    @Override
    public void sendPhotopickAdjustEvent() {
        SendPhotopickAdjustEventCommand sendPhotopickAdjustEventCommand = new SendPhotopickAdjustEventCommand();
        this.commandLog.add(sendPhotopickAdjustEventCommand);
        // A null views collection is handled like an empty one: the command is logged but neither
        // delivered nor passed to apply.
        if (this.views != null && !this.views.isEmpty()) {
            for (InstaPickView v : this.views) {
                v.sendPhotopickAdjustEvent();
            }
            this.commandLog.apply(sendPhotopickAdjustEventCommand);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        this.commandLog.add(showAppRaterCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (InstaPickView v : this.views) {
                v.showAppRater();
            }
            this.commandLog.apply(showAppRaterCommand);
        }
    }

    /**
     * The throwable is not checked for null; whatever is passed goes unchanged both to the views
     * and into the command.
     */
    @Override
    public void showError(Throwable throwable) {
        // The throwable is kept in the command for as long as the log holds it.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.commandLog.add(showErrorCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (InstaPickView v : this.views) {
                v.showError(throwable);
            }
            this.commandLog.apply(showErrorCommand);
        }
    }

    @Override
    public void showSelectPhotosScreenForInstaPick() {
        ShowSelectPhotosScreenCommand showSelectPhotosScreenCommand = new ShowSelectPhotosScreenCommand();
        this.commandLog.add(showSelectPhotosScreenCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (InstaPickView v : this.views) {
                v.showSelectPhotosScreenForInstaPick();
            }
            this.commandLog.apply(showSelectPhotosScreenCommand);
        }
    }

    /**
     * Both arguments reach the views and the command unchanged, and the command constructor takes
     * the username first, the same order as this method.
     */
    @Override
    public void showInstagramConnectDialog(String instagramUsername, boolean isInstagramAccountConnected) {
        ShowInstagramConnectDialogCommand showInstagramConnectDialogCommand = new ShowInstagramConnectDialogCommand(instagramUsername, isInstagramAccountConnected);
        this.commandLog.add(showInstagramConnectDialogCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (InstaPickView v : this.views) {
                v.showInstagramConnectDialog(instagramUsername, isInstagramAccountConnected);
            }
            this.commandLog.apply(showInstagramConnectDialogCommand);
        }
    }

    @Override
    public void showInstaPickPurchaseDialog() {
        // Follows the same add, deliver and apply sequence, with no arguments to capture.
        ShowInstaPickPurchaseDialogCommand showInstaPickPurchaseDialogCommand = new ShowInstaPickPurchaseDialogCommand();
        this.commandLog.add(showInstaPickPurchaseDialogCommand);
        if (this.views != null && !this.views.isEmpty()) {
            for (InstaPickView v : this.views) {
                v.showInstaPickPurchaseDialog();
            }
            this.commandLog.apply(showInstaPickPurchaseDialogCommand);
        }
    }

    /**
     * Every command is registered under its method name with AddToEndSingleCommandStrategy, which
     * decides how it sits in commandLog.
     */
    public class ShowAppRaterCommand extends QueuedViewCommand<InstaPickView> {
        ShowAppRaterCommand() {
            // The name string matches the InstaPickView method that apply calls.
            super("showAppRater", AddToEndSingleCommandStrategy.class);
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowPreloadDialogCommand extends QueuedViewCommand<InstaPickView> {
        /**
         * Captures the argument so a replay passes the same value.
         */
        public final boolean show;

        /**
         * The show2 parameter is copied into the public final field show, which apply reads back
         * on replay.
         */
        ShowPreloadDialogCommand(boolean show2) {
            super("showPreloadDialog", AddToEndSingleCommandStrategy.class);
            this.show = show2;
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    public class ShowErrorCommand extends QueuedViewCommand<InstaPickView> {
        /**
         * Public and final, so the stored throwable can be read but not replaced after
         * construction.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable2) {
            super("showError", AddToEndSingleCommandStrategy.class);
            this.throwable = throwable2;
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowSelectPhotosScreenCommand extends QueuedViewCommand<InstaPickView> {
        ShowSelectPhotosScreenCommand() {
            // Registered under the full view method name, which is longer than this class's name.
            super("showSelectPhotosScreenForInstaPick", AddToEndSingleCommandStrategy.class);
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showSelectPhotosScreenForInstaPick();
        }
    }

    /**
     * Keeps both arguments so a replay restores the same username and connection flag.
     */
    public class ShowInstagramConnectDialogCommand extends QueuedViewCommand<InstaPickView> {
        public final boolean connected;
        public final String username;

        /**
         * The arguments arrive as username then flag, and apply hands them to the view in that
         * same order.
         */
        ShowInstagramConnectDialogCommand(String username2, boolean connected2) {
            super("showInstagramConnectDialog", AddToEndSingleCommandStrategy.class);
            this.username = username2;
            this.connected = connected2;
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showInstagramConnectDialog(this.username, this.connected);
        }
    }

    public class ShowInstaPickPurchaseDialogCommand extends QueuedViewCommand<InstaPickView> {
        ShowInstaPickPurchaseDialogCommand() {
            super("showInstaPickPurchaseDialog", AddToEndSingleCommandStrategy.class);
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showInstaPickPurchaseDialog();
        }
    }

    public class SendPhotopickAdjustEventCommand extends QueuedViewCommand<InstaPickView> {
        /**
         * Holds no state, so every instance of it replays the identical call.
         */
        SendPhotopickAdjustEventCommand() {
            super("sendPhotopickAdjustEvent", AddToEndSingleCommandStrategy.class);
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.sendPhotopickAdjustEvent();
        }
    }
}
