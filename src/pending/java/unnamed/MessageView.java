/*
 * Fragment view that can show a message and dismiss itself; both commands use
 * AddToEndSingleStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

public interface MessageView extends BaseFragmentView {

  @StateStrategy(value = AddToEndSingleStrategy.class)
  void showMessage(@RequiredParam String message);

  @StateStrategy(value = AddToEndSingleStrategy.class)
  void dismiss();
}
