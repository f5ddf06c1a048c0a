/*
 * Declares a view with one onAction command, applied under the NoOpAction view-state strategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface ActionCallback2 extends AutoSyncView {
    @StateStrategyType(NoOpAction.class)
    void onAction();
}
