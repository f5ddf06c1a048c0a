/*
 * View contract with one command; AddToEndSingleStrategy keeps only its latest call in the view
 * state.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface NavigationAction extends BaseView {

    void openScreen();

}
