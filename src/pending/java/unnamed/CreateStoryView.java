/*
 * View contract for showing and hiding a loading state and showing an error message, each command
 * declared with the add-to-end-single view-state strategy.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public interface CreateStoryView extends BaseFragmentView {
    @StrategyType(AddToEndSingleStrategy.class)
    void showLoading();

    @StrategyType(AddToEndSingleStrategy.class)
    void hideLoading();

    @StrategyType(AddToEndSingleStrategy.class)
    void showError(@NotNull String message);
}
