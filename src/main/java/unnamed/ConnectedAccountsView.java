/*
 * Declares the commands a presenter can send to this screen, each tagged with a Moxy state
 * strategy. The strategy decides whether a call is stored in the view state and replayed to a view
 * that attaches or re-attaches later.
 */
package unnamed;

import tr.com.sysabex.data.ui.ConnectedAccountsVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface ConnectedAccountsView extends BaseFragmentView {

    /**
     * AddToEndSingleStrategy keeps only the latest call of this method in the queue, so a
     * re-attached view gets, for example, just the last message.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showMessage(boolean finish, @Nullable String message);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPage(int page);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideProgress();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setEnabled(boolean enabled);

    /**
     * SkipStrategy stores nothing, so a count sent while no view is attached is dropped and never
     * replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void showCount(int count);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmpty();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoading();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAccounts(@NotNull ConnectedAccountsVo list);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void clearList();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showTitle(@NotNull String title);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRetry();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void scrollTo(int position);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void removeItem(int position);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void finish();

    /**
     * Only the latest min and max pair is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setRange(long min, long max);
}
