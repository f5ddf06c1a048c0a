package unnamed;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

/**
 * Facade for Moxy's view state base class (com.arellomobile.mvp.viewstate.MvpViewState, moxy
 * 1.5.5): the app's view state classes extend it under this name and read its command log and
 * view set as {@code commandLog}/{@code viewCommands}/{@code commands}/{@code a} and {@code views}/{@code b}; all
 * are the library's own objects.
 */
public abstract class MvpBasePresenter<V extends MvpView> extends MvpViewState<V> {

    /** The library's command log, with the names the callers use for beforeApply/afterApply. */
    public static class CommandLog<V extends MvpView> extends ViewCommands<V> {

        public void add(ViewCommand<V> command) {
            beforeApply(command);
        }

        public void apply(ViewCommand<V> command) {
            afterApply(command);
        }

        public void b(ViewCommand<V> command) {
            beforeApply(command);
        }

        public void a(ViewCommand<V> command) {
            afterApply(command);
        }

        public void begin(ViewCommand<V> command) {
            beforeApply(command);
        }

        public void end(ViewCommand<V> command) {
            afterApply(command);
        }

        public void register(ViewCommand<V> command) {
            beforeApply(command);
        }

        public void markApplied(ViewCommand<V> command) {
            afterApply(command);
        }

        public void remove(ViewCommand<V> command) {
            afterApply(command);
        }
    }

    protected final CommandLog<V> commandLog = new CommandLog<>();

    protected final CommandLog<V> viewCommands = commandLog;

    protected final CommandLog<V> a = commandLog;

    protected final CommandLog<V> commands = commandLog;

    protected final Set<V> views = mViews;

    protected final Set<V> b = mViews;

    protected MvpBasePresenter() {
        // Replaces the log the library made, so the log it replays to views is the one these
        // fields expose.
        mViewCommands = commandLog;
    }
}
