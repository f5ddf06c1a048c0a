/*
 * Implements SearchView by recording each view call as a command object and also calling it
 * directly on the views in b. Every public method follows the same steps: build the matching
 * nested command with its arguments, pass it to a.b, and then, only when b holds views, call the
 * same method on each one before passing the command to a.a. Each command's a(SearchView) makes
 * exactly the view call that the direct loop makes, with the same stored arguments.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

/**
 * Each call is stored as a command through a.b; if views are attached, it is passed to each of
 * them and then given to a.a.
 */
public class SearchViewCommands extends MvpBasePresenter<SearchView> implements SearchView {

    /**
     * An inner, non-static class, so each command instance keeps a reference to the
     * SearchViewCommands that created it.
     */
    public class ShowErrorCommand extends ViewCommand<SearchView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // The class given to super sets how the command is kept for views that attach later.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        /**
         * Replays the stored throwable onto one view. The direct loop in showError makes the same
         * call.
         */
        @Override
        public void a(SearchView mvpView) {
            mvpView.showError(throwable);
        }
    }
    public class ResendRequestCommand extends ViewCommand<SearchView> {
        ResendRequestCommand() {
            // Uses bg.class rather than OneExecutionStateStrategy. Only the error, app-rater and
            // preload-dialog commands use OneExecutionStateStrategy.
            super("resendRequest", bg.class);
        }

        @Override
        public void a(SearchView mvpView) {
            mvpView.resendRequest();
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<SearchView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(SearchView mvpView) {
            mvpView.showAppRater();
        }
    }

    public class UpdateSuggestCommand extends ViewCommand<SearchView> {
        /**
         * Both lists are stored as given, with no copy and no null check.
         */
        public final List<SearchSuggestItemVo> suggestions;
        public final List<SearchHistoryItemVo> history;

        /**
         * The first argument becomes suggestions and the second history, matching the order the
         * view method expects.
         */
        UpdateSuggestCommand(List<SearchSuggestItemVo> listSuggest, List<SearchHistoryItemVo> listHistory) {
            super("updateSuggest", bg.class);
            suggestions = listSuggest;
            history = listHistory;
        }

        @Override
        public void a(SearchView mvpView) {
            // A replay passes the lists as they are at replay time, not as they were when the
            // command was built.
            mvpView.updateSuggest(suggestions, history);
        }
    }

    public class UpdateHistoryCommand extends ViewCommand<SearchView> {
        public final List<SearchHistoryItemVo> history;

        UpdateHistoryCommand(List<SearchHistoryItemVo> historyList) {
            super("updateHistory", bg.class);
            history = historyList;
        }

        @Override
        public void a(SearchView mvpView) {
            mvpView.updateHistory(history);
        }
    }

    public class SetFaceRecognitionCommand extends ViewCommand<SearchView> {
        public final boolean checked;

        /**
         * The name given to super differs from the class name and matches the view method
         * setFaceImageRecognitionEnable.
         */
        SetFaceRecognitionCommand(boolean isChecked) {
            super("setFaceImageRecognitionEnable", bg.class);
            checked = isChecked;
        }

        @Override
        public void a(SearchView mvpView) {
            mvpView.setFaceImageRecognitionEnable(checked);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<SearchView> {
        public final boolean show;

        /**
         * The show flag is fixed when the command is built, so true and false produce separate
         * commands.
         */
        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(SearchView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        SearchViewCommands.ShowPreloadDialogCommand command = new SearchViewCommands.ShowPreloadDialogCommand(show);
        // a.b is called before b is checked, so the command reaches a.b even when b is null or
        // empty.
        a.b(command);
        // With no views attached, the command is only stored through a.b and a.a is never called.
        if (b != null && !b.isEmpty()) {
            // If any view throws, the loop stops, the remaining views miss the call, and a.a is
            // not reached.
            for (SearchView view : b) {
                view.showPreloadDialog(show);
            }
            // a.a runs only after every view has received the call.
            a.a(command);
        }
    }

    @Override
    public void setFaceImageRecognitionEnable(boolean isChecked) {
        SearchViewCommands.SetFaceRecognitionCommand command = new SearchViewCommands.SetFaceRecognitionCommand(isChecked);
        // Same steps as showPreloadDialog: a.b first, then the direct view calls, then a.a.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (SearchView view : b) {
                view.setFaceImageRecognitionEnable(isChecked);
            }
            a.a(command);
        }
    }

    @Override
    public void updateHistory(List<SearchHistoryItemVo> historyList) {
        // The list is held by reference, not copied, so later changes to it show up when the
        // command is replayed.
        SearchViewCommands.UpdateHistoryCommand command = new SearchViewCommands.UpdateHistoryCommand(historyList);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (SearchView view : b) {
                view.updateHistory(historyList);
            }
            a.a(command);
        }
    }

    @Override
    public void updateSuggest(List<SearchSuggestItemVo> listSuggest, List<SearchHistoryItemVo> listHistory) {
        SearchViewCommands.UpdateSuggestCommand command = new SearchViewCommands.UpdateSuggestCommand(listSuggest, listHistory);
        // Passes the same two list references to the command and to each view.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (SearchView view : b) {
                view.updateSuggest(listSuggest, listHistory);
            }
            a.a(command);
        }
    }

    @Override
    public void resendRequest() {
        // The command carries no arguments, so every instance behaves identically when replayed.
        SearchViewCommands.ResendRequestCommand command = new SearchViewCommands.ResendRequestCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (SearchView view : b) {
                view.resendRequest();
            }
            a.a(command);
        }
    }

    @Override
    public void showAppRater() {
        SearchViewCommands.ShowAppRaterCommand command = new SearchViewCommands.ShowAppRaterCommand();
        // Builds a new command on each call even though it holds no state.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (SearchView view : b) {
                view.showAppRater();
            }
            a.a(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The same throwable instance is passed to every view and kept in the stored command.
        SearchViewCommands.ShowErrorCommand command = new SearchViewCommands.ShowErrorCommand(throwable);
        // A null throwable is not rejected and would be stored and passed on as null.
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (SearchView view : b) {
                view.showError(throwable);
            }
            a.a(command);
        }
    }
}
