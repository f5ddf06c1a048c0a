/*
 * Adds one selection-state command to the base fragment view.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface TrashBinView extends BaseFragmentView {


    /**
     * Only the latest call is kept and replayed to the view.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSelectionState(boolean visible, boolean enabled);
}
