/*
 * Declares retry and dismiss view callbacks; both use Moxy's SkipStrategy, so neither call is kept
 * in view state.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public interface ViewCallbacks extends BaseView {

  @StateStrategyType(SkipStrategy.class)
  public void onRetry();

  @StateStrategyType(SkipStrategy.class)
  public void onDismiss();


}
