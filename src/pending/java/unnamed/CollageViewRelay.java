/*
 * Implements CollageView on the presenter side: each call becomes a ViewCommand that is handed to
 * viewCommands and then forwarded to every currently attached view. All four commands use
 * AddToEndSingleStrategy, which keeps only the latest command of a given tag in the view state. A
 * view that attaches later is therefore replayed the most recent call rather than every past one.
 * The nested command classes carry the call's arguments and repeat the call in apply.
 */
package unnamed;

import java.util.Iterator;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class CollageViewRelay extends MvpBasePresenter<CollageView> implements CollageView {

    @Override
    public void showPreloadDialog(boolean show) {
        ViewCommand<CollageView> command = new CollageViewRelay.ShowPreloadDialogEvent(show);
        // beforeApply runs even when no view is attached, so the command is still recorded for
        // later replay.
        viewCommands.beforeApply(command);
        // afterApply is reached only when at least one view received the call directly.
        if(this.views != null && !this.views.isEmpty()) {
            Iterator<CollageView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                CollageView view = (CollageView) iterator.next();
                view.showPreloadDialog(show);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showAppRater() {
        // Takes no arguments, so every replay of this command is identical.
        CollageViewRelay.ShowAppRaterEvent2 command = new CollageViewRelay.ShowAppRaterEvent2();
        viewCommands.beforeApply(command);
        if(this.views != null && !this.views.isEmpty()) {
            Iterator<CollageView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                CollageView view = (CollageView) iterator.next();
                ((CollageView)view).showAppRater();
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void onPrepare() {
        CollageViewRelay.SaveCollageSuccessEvent command = new CollageViewRelay.SaveCollageSuccessEvent();
        viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            Iterator<CollageView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                CollageView view = (CollageView) iterator.next();
                view.onPrepare();
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable error) {
        // The Throwable is kept in the command, so a replayed error shows the same object to a
        // view that attaches later.
        ShowErrorEvent command = new ShowErrorEvent(error);
        viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            Iterator<CollageView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                CollageView view = (CollageView) iterator.next();
                view.showError(error);
            }

            viewCommands.afterApply(command);
        }
    }

    public class ShowErrorEvent extends ViewCommand<CollageView> {
        public final Throwable error;

        ShowErrorEvent(Throwable error) {
            // The tag names the command for the strategy, so a newer showError replaces an older
            // one instead of queuing behind it.
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CollageView view) {
            view.showError(error);
        }
    }

    public class ShowAppRaterEvent2 extends ViewCommand<CollageView> {
        ShowAppRaterEvent2() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CollageView view) {
            view.showAppRater();
        }
    }

    public class ShowPreloadDialogEvent extends ViewCommand<CollageView> {
        public final boolean show;
        ShowPreloadDialogEvent(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            // show is stored so that replay restores the last requested dialog visibility.
            this.show = show;
        }

        @Override
        public void apply(CollageView view) {
            view.showPreloadDialog(show);
        }
    }

    public class SaveCollageSuccessEvent extends ViewCommand<CollageView> {
        SaveCollageSuccessEvent() {
            super("onSaveCollageSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CollageView view) {
            view.onPrepare();
        }
    }
}
