/*
 * MVP view contract for an account details screen, which a presenter drives with loading state,
 * the details value object and the outcome of a family share request. Loading and details commands
 * keep only their latest call for replay to a reattached view. The share outcome callbacks run
 * once and are not replayed.
 */
package unnamed;

import tr.com.sysabex.data.ui.AccountDetailsVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import tr.com.sysabex.common.mvp.BaseMvpView;

public interface AccountDetailsView extends BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    default void hideLoading() {
        showPreloadDialog(false);
    }

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAccountDetails(@NotNull AccountDetailsVo accountDetailsVo);

    @StateStrategyType(AddToEndSingleStrategy.class)
    default void showLoading() {
        showPreloadDialog(true);
    }

    /** The family share was started on the server: the screen opens its management. */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFamilyShareSuccess();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFamilyShareFailure();
}
