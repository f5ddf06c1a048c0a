package unnamed;

import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * View contract adding retry and dismiss callbacks to BaseView; both use the same state strategy.
 */
public interface ViewCallbacks extends BaseView {

  @StateStrategy(SkipStrategy.class)
  public void onRetry();

  @StateStrategy(SkipStrategy.class)
  public void onDismiss();


}
