package unnamed;

import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * View contract adding retry and dismiss callbacks to BaseView; both use the same state strategy.
 */
public interface ViewCallbacks extends BaseView {

  @StateStrategy(AddToEndStrategy2.class)
  public void onRetry();

  @StateStrategy(AddToEndStrategy2.class)
  public void onDismiss();


}
