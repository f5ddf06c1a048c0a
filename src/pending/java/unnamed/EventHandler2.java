/*
 * View contract with one command, dispatch; AddToEndSingleStrategy keeps only its latest call in
 * the view state.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface EventHandler2 extends BaseView2 {
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void dispatch();
}
