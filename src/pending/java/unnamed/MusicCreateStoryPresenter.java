/*
 * Acts as a view-state proxy for the music create-story screen. Each callback method wraps its
 * arguments in a command, hands it to the command queue with beforeApply, forwards the call
 * directly to every attached view, then calls afterApply. When no view is attached only
 * beforeApply runs, so the queued command can be replayed later through its apply method. The
 * nested command classes hold the arguments plus a tag and a strategy class that decide how the
 * queue keeps them.
 */
package unnamed;


import java.util.List;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class MusicCreateStoryPresenter extends MvpBasePresenter<MusicCreateStoriesCallback> implements MusicCreateStoriesCallback {

    @Override
    public void showPreloadDialog(boolean visible) {
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(visible);
        // Recorded before dispatch, so the queue holds the command even when no view is present.
        viewCommands.beforeApply(showPreloadDialogCommand);
        // With a null or empty view set the call is only queued, and afterApply is skipped.
        if (views != null && !views.isEmpty()) {
            for (MusicCreateStoriesCallback view : views) {
                view.showPreloadDialog(visible);
            }
            // Runs once after all views have been called, letting the strategy adjust the queue
            // for a command that was already applied.
            viewCommands.afterApply(showPreloadDialogCommand);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        viewCommands.beforeApply(showAppRaterCommand);
        if (views != null && !views.isEmpty()) {
            for (MusicCreateStoriesCallback view : views) {
                view.showAppRater();
            }
            viewCommands.afterApply(showAppRaterCommand);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);
        if (views != null && !views.isEmpty()) {
            for (MusicCreateStoriesCallback view : views) {
                view.showError(throwable);
            }
            viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void onMusicReceived(List<? extends MusicCreateStoryVo> stories) {
        MusicReceivedCommand musicReceivedCommand = new MusicReceivedCommand(stories);
        viewCommands.beforeApply(musicReceivedCommand);
        if (views != null && !views.isEmpty()) {
            for (MusicCreateStoriesCallback view : views) {
                view.onMusicReceived(stories);
            }
            viewCommands.afterApply(musicReceivedCommand);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<MusicCreateStoriesCallback> {

        public final boolean visible;

        ShowPreloadDialogCommand(boolean visible) {
            // With AddToEndSingleStrategy only the latest command with a given tag stays queued,
            // so repeated calls replace earlier ones.
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        /**
         * Replays the stored visibility onto a view, the same call the presenter makes directly.
         */
        @Override
        public void apply(MusicCreateStoriesCallback mvpView) {
            mvpView.showPreloadDialog(visible);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<MusicCreateStoriesCallback> {

        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MusicCreateStoriesCallback mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MusicCreateStoriesCallback> {

        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MusicCreateStoriesCallback mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class MusicReceivedCommand extends ViewCommand<MusicCreateStoriesCallback> {

        public final List<? extends MusicCreateStoryVo> stories;

        MusicReceivedCommand(List<? extends MusicCreateStoryVo> stories) {
            // Queued under its own strategy class rather than AddToEndSingleStrategy.
            super("onMusicReceived", MusicReceivedStrategy.class);
            this.stories = stories;
        }

        @Override
        public void apply(MusicCreateStoriesCallback mvpView) {
            mvpView.onMusicReceived(stories);
        }
    }
}
