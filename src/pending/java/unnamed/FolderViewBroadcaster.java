/*
 * Fans each CreateFolderView call out to every attached view and wraps the call in a queued
 * command object. Each interface method builds the matching command from its arguments and passes
 * it to viewCommands.beforeApply. Then, only when the inherited views collection is non-null and
 * non-empty, it invokes the same method on each view and calls viewCommands.afterApply. Each
 * nested command records the method name, a strategy class and the arguments, and its apply
 * replays the call on one view. FolderCommandStrategy is used for the empty-folder error and
 * folder creation; MessageCommandStrategy is used for the rest.
 */
package unnamed;

public class FolderViewBroadcaster extends MvpBasePresenter<CreateFolderView> implements CreateFolderView {

    @Override
    public void showPreloadDialog(boolean show) {
        // beforeApply receives the command even when no view is attached, while afterApply runs
        // only after at least one view got the call.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (CreateFolderView view : views) {
                view.showPreloadDialog(show);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorEmptyFolder() {
        ShowErrorEmptyFolderCommand command = new ShowErrorEmptyFolderCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (CreateFolderView view : views) {
                view.showErrorEmptyFolder();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorSpecialCharactersFolderName() {
        ShowErrorSpecialCharactersFolderNameCommand command = new ShowErrorSpecialCharactersFolderNameCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (CreateFolderView view : views) {
                view.showErrorSpecialCharactersFolderName();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (CreateFolderView view : views) {
                view.showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void onFolderCreated(String folderId, String folderName, boolean isSharedWithMe) {
        // The command captures all three arguments so a later apply repeats the same event. For
        // example, ("a1", "Docs", false) is stored and passed back unchanged.
        FolderCreatedCommand command = new FolderCreatedCommand(folderId, folderName, isSharedWithMe);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (CreateFolderView view : views) {
                view.onFolderCreated(folderId, folderName, isSharedWithMe);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorInvalidFolderName() {
        ShowErrorInvalidFolderNameCommand command = new ShowErrorInvalidFolderNameCommand();
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (CreateFolderView view : views) {
                view.showErrorInvalidFolderName();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The command keeps the throwable by reference, so a replay hands views the same exception
        // instance.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (CreateFolderView view : views) {
                view.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The name string mirrors the view method, and FolderCommandStrategy groups this command with
     * onFolderCreated rather than with the message commands.
     */
    public class ShowErrorEmptyFolderCommand extends QueuedCommand<CreateFolderView> {
        ShowErrorEmptyFolderCommand() {
            super("showErrorEmptyFolder", FolderCommandStrategy.class);
        }

        @Override
        public void apply(CreateFolderView mvpView) {
            mvpView.showErrorEmptyFolder();
        }
    }

    public class FolderCreatedCommand extends QueuedCommand<CreateFolderView> {
        public final String folderId;
        public final String folderName;
        public final boolean isSharedWithMe;

        /**
         * Because the fields are final, a replayed command always delivers the arguments captured
         * when it was built.
         */
        FolderCreatedCommand(String folderId, String folderName, boolean isSharedWithMe) {
            super("onFolderCreated", FolderCommandStrategy.class);
            this.folderId = folderId;
            this.folderName = folderName;
            this.isSharedWithMe = isSharedWithMe;
        }

        @Override
        public void apply(CreateFolderView mvpView) {
            mvpView.onFolderCreated(folderId, folderName, isSharedWithMe);
        }
    }

    public class ShowErrorInvalidFolderNameCommand extends QueuedCommand<CreateFolderView> {
        ShowErrorInvalidFolderNameCommand() {
            // Unlike the empty-folder error, this error uses MessageCommandStrategy.
            super("showErrorInvalidFolderName", MessageCommandStrategy.class);
        }

        @Override
        public void apply(CreateFolderView mvpView) {
            mvpView.showErrorInvalidFolderName();
        }
    }

    public class ShowErrorSpecialCharactersFolderNameCommand extends QueuedCommand<CreateFolderView> {
        ShowErrorSpecialCharactersFolderNameCommand() {
            super("showErrorSpecialCharactersFolderName", MessageCommandStrategy.class);
        }

        @Override
        public void apply(CreateFolderView mvpView) {
            mvpView.showErrorSpecialCharactersFolderName();
        }
    }

    /**
     * apply forwards the stored throwable as is, including null if null was passed in.
     */
    public class ShowErrorCommand extends QueuedCommand<CreateFolderView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", MessageCommandStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CreateFolderView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowPreloadDialogCommand extends QueuedCommand<CreateFolderView> {
        /**
         * The flag separates showing the dialog from hiding it, and apply passes it back
         * unchanged.
         */
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", MessageCommandStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CreateFolderView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Carries no arguments, so every instance replays the same showAppRater call.
     */
    public class ShowAppRaterCommand extends QueuedCommand<CreateFolderView> {
        ShowAppRaterCommand() {
            super("showAppRater", MessageCommandStrategy.class);
        }

        @Override
        public void apply(CreateFolderView mvpView) {
            mvpView.showAppRater();
        }
    }
}
