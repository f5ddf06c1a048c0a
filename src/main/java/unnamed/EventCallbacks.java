/*
 * Render and clear both use AddToEndSingleStrategy, which keeps only the latest call of each
 * command for replay to a reattached view.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface EventCallbacks extends BaseFragmentView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void render();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void clear();
}
