/*
 * Broadcasts five EventCallbacks calls to the attached views and turns each call into a command
 * object kept by viewCommands. Each interface method builds a command holding its arguments and
 * passes it to viewCommands.beforeApply. It returns early if there are no views; otherwise it
 * calls the same method on each view and then viewCommands.afterApply. The nested command classes
 * let a call be replayed later through apply, which forwards the stored arguments. The views and
 * viewCommands fields come from the superclass and are shared by all five methods.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Sends view calls to every attached view and records each one as a command through viewCommands,
 * so later views can be brought up to date.
 */
public class MvpViewBroadcaster extends CommandViewState<EventCallbacks> implements EventCallbacks {

    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogEvent command = new ShowPreloadDialogEvent(show);
        // The command goes through beforeApply before the empty check, so it is recorded even with
        // no views attached. afterApply runs only when at least one view received it.
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (EventCallbacks view : views) {
            view.showPreloadDialog(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onPlayPauseClick() {
        // The order is the same as in showPreloadDialog, but this command carries no fields
        // because the call has no arguments.
        PlayPauseClickEvent command = new PlayPauseClickEvent();
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (EventCallbacks view : views) {
            view.onPlayPauseClick();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAppRater() {
        // The class is named ShowAppRaterEvent2, but its constructor tags it "showAppRater" to
        // match the interface method.
        ShowAppRaterEvent2 command = new ShowAppRaterEvent2();
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (EventCallbacks view : views) {
            view.showAppRater();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openPlayerClick() {
        OpenPlayerClickEvent command = new OpenPlayerClickEvent();
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (EventCallbacks view : views) {
            view.openPlayerClick();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable e) {
        // A null e is not checked here; it is stored in the command and handed to each view as is.
        ShowErrorEvent command = new ShowErrorEvent(e);
        viewCommands.beforeApply(command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (EventCallbacks view : views) {
            view.showError(e);
        }

        viewCommands.afterApply(command);
    }

    /**
     * These are inner classes rather than static ones, so each command instance keeps a reference
     * to the broadcaster that created it.
     */
    public class ShowPreloadDialogEvent extends ViewCommand<EventCallbacks> {
        public final boolean show;

        ShowPreloadDialogEvent(boolean show) {
            // Each command is tagged with its method name and a strategy class. That strategy
            // decides how the command is kept in the view state.
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EventCallbacks mvpView) {
            // The show value was captured when the command was built, so a replay gives a later
            // view the same flag the earlier views received.
            mvpView.showPreloadDialog(show);
        }
    }

    public class PlayPauseClickEvent extends ViewCommand<EventCallbacks> {
        PlayPauseClickEvent() {
            super("onPlayPauseClick", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventCallbacks mvpView) {
            mvpView.onPlayPauseClick();
        }
    }

    public class ShowAppRaterEvent2 extends ViewCommand<EventCallbacks> {
        ShowAppRaterEvent2() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventCallbacks mvpView) {
            mvpView.showAppRater();
        }
    }

    public class OpenPlayerClickEvent extends ViewCommand<EventCallbacks> {
        OpenPlayerClickEvent() {
            super("openPlayerClick", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EventCallbacks mvpView) {
            mvpView.openPlayerClick();
        }
    }

    public class ShowErrorEvent extends ViewCommand<EventCallbacks> {
        public final Throwable error;

        ShowErrorEvent(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            // The field keeps the same Throwable reference it was given, so every view that
            // receives this command gets that one instance.
            this.error = error;
        }

        @Override
        public void apply(EventCallbacks mvpView) {
            mvpView.showError(error);
        }
    }

}
