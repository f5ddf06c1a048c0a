/*
 * Implements the view interface by turning each of four view calls into a command object and
 * forwarding the call to every attached view. Each method first passes its command to
 * viewCommands.beforeApply. Only if views is non-null and non-empty does it then call the same
 * method on each view and afterward pass the command to afterApply. All commands use
 * OneExecutionStateStrategy and a tag string. Each command's apply replays the captured arguments
 * on the view it is given.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class MainViewState extends MvpBasePresenter<RecognitionPopupView> implements RecognitionPopupView {

    /**
     * Captures the show flag so the preload-dialog call can be replayed through apply.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<RecognitionPopupView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RecognitionPopupView viewState) {
            viewState.showPreloadDialog(show);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        // beforeApply runs even when no view is attached, while afterApply runs only after the
        // call has reached at least one view.
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            // The iterator is raw, so each element is cast to RecognitionPopupView before the
            // call.
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                ((RecognitionPopupView) iterator.next()).showPreloadDialog(show);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<RecognitionPopupView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecognitionPopupView viewState) {
            viewState.showAppRater();
        }
    }

    @Override
    public void showAppRater() {
        // The command carries no arguments, so apply just repeats the call.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        // Follows the same beforeApply, broadcast and afterApply order as showPreloadDialog.
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                ((RecognitionPopupView) iterator.next()).showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    public class SetFaceRecognitionCommand extends ViewCommand<RecognitionPopupView> {
        public final boolean faceImageRecognitionAllowed;
        public final boolean faceImageRecognitionEnabled;

        SetFaceRecognitionCommand(boolean isFaceImageRecognitionEnabled, boolean isFaceImageRecognitionAllowed) {
            // The tag is the interface method name, getFaceImageRecognitionEnable, as with the
            // other commands, whose tags are also their method names.
            super("getFaceImageRecognitionEnable", OneExecutionStateStrategy.class);
            this.faceImageRecognitionEnabled = isFaceImageRecognitionEnabled;
            this.faceImageRecognitionAllowed = isFaceImageRecognitionAllowed;
        }

        @Override
        public void apply(RecognitionPopupView viewState) {
            // Arguments go in enabled-then-allowed order, the order the constructor takes them,
            // even though the fields are declared allowed first.
            viewState.getFaceImageRecognitionEnable(faceImageRecognitionEnabled, faceImageRecognitionAllowed);
        }
    }

    @Override
    public void getFaceImageRecognitionEnable(boolean isFaceImageRecognitionEnabled, boolean isFaceImageRecognitionAllowed) {
        SetFaceRecognitionCommand command = new SetFaceRecognitionCommand(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                ((RecognitionPopupView) iterator.next()).getFaceImageRecognitionEnable(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed);
            }
            viewCommands.afterApply(command);
        }
    }

    public class ShowErrorCommand extends ViewCommand<RecognitionPopupView> {
        public final Throwable error;

        /**
         * The error is stored as given, with no null check.
         */
        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RecognitionPopupView viewState) {
            viewState.showError(error);
        }
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            Iterator iterator = views.iterator();
            while (iterator.hasNext()) {
                ((RecognitionPopupView) iterator.next()).showError(error);
            }
            viewCommands.afterApply(command);
        }
    }
}
