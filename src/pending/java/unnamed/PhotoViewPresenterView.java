/*
 * Sends FileShareHandler calls to the attached views as commands. Each of the four interface
 * methods wraps its arguments in a matching ViewCommand, passes it to viewCommands.b, and calls
 * the same method on every attached view. It then passes the command to viewCommands.a, but only
 * when at least one view is attached. Each command's apply repeats the original call on the one
 * view it is given, and all four commands use OneExecutionStateStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;


import java.io.File;
import java.util.Set;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * View state that records commands and forwards them to the attached views
 */
public class PhotoViewPresenterView extends MvpBasePresenter<FileShareHandler> implements FileShareHandler {

    @Override
    public void showPreloadDialog(boolean show) {

        // The command is built and handed to viewCommands.b before any view sees the call, even
        // when no view is attached.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        viewCommands.b(command);

        Set<FileShareHandler> views = this.views;
        // With a null or empty views set, no view is called and viewCommands.a is skipped.
        if (views != null && !views.isEmpty()) {
            for (FileShareHandler view : this.views) {
                view.showPreloadDialog(show);
            }
            // Reached only after every attached view has run showPreloadDialog.
            viewCommands.a(command);
        }

    }

    @Override
    public void onPhotoSaved(File file) {

        OnPhotoSavedCommand command = new OnPhotoSavedCommand(file);
        viewCommands.b(command);

        Set<FileShareHandler> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (FileShareHandler view : this.views) {
                view.onPhotoSaved(file);
            }
            viewCommands.a(command);
        }

    }

    @Override
    public void showAppRater() {

        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.b(command);

        Set<FileShareHandler> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (FileShareHandler view : this.views) {
                view.showAppRater();
            }
            viewCommands.a(command);
        }

    }

    @Override
    public void showError(Throwable throwable) {

        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.b(command);

        Set<FileShareHandler> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (FileShareHandler view : this.views) {
                view.showError(throwable);
            }
            viewCommands.a(command);
        }

    }

    /**
     * Keeps the file so apply can repeat onPhotoSaved with the same argument on whichever view it
     * is given.
     */
    public class OnPhotoSavedCommand extends ViewCommand<FileShareHandler> {

        public final File file;

        OnPhotoSavedCommand(File file) {
            // The tag string matches the interface method name; the strategy class is passed along
            // with it to ViewCommand.
            super("onPhotoSaved", OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(FileShareHandler mvpView) {
            mvpView.onPhotoSaved(file);
        }
    }

    public class ShowErrorCommand extends ViewCommand<FileShareHandler> {

        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FileShareHandler mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<FileShareHandler> {

        /**
         * The flag is kept so a replay shows or hides the dialog exactly as the original call did.
         */
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FileShareHandler mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Has no fields because showAppRater takes no arguments.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileShareHandler> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileShareHandler mvpView) {
            mvpView.showAppRater();
        }
    }

}
