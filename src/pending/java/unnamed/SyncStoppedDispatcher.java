/*
 * Dispatches an openScreen call from the presenter to every attached view. The call is wrapped in
 * an OnSyncStoppedCall command, which is passed to the command store before delivery and again
 * after it.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class SyncStoppedDispatcher  extends MvpBasePresenter<NavigationAction> implements NavigationAction {


    @Override
    public void openScreen() {
        SyncStoppedDispatcher.OnSyncStoppedCall command = new SyncStoppedDispatcher.OnSyncStoppedCall();
        mViewCommands.beforeApply(command);

        Set<NavigationAction> views = this.views;
        // With no views attached it returns right after beforeApply, so afterApply is not called
        // for this command.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (NavigationAction view : this.views) {
            view.openScreen();
        }

        mViewCommands.afterApply(command);
    }

    public class OnSyncStoppedCall extends ViewCommand<NavigationAction> {
        OnSyncStoppedCall() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationAction mvpView) {
            // Replays the call on one view when the command store applies this command.
            mvpView.openScreen();
        }
    }
}
