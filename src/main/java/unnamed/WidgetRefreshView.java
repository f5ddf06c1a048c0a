/*
 * Adds one command, refreshWidget, to the BaseFragmentView contract. Presenters call it on their
 * view state, which runs it on the attached view, or on the next view to attach if none is
 * attached.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Base view of the screens that can end the session (profile, password, settings): their
 * presenters ask the view to refresh the home-screen widget and sign the app out once the server
 * has ended the session. One-execution, so a reattached view does not sign out again.
 */
public interface WidgetRefreshView extends BaseFragmentView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void refreshWidget();
}
