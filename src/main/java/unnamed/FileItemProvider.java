/*
 * MVP view contract for a list of E items with loading and empty states. The view state keeps only
 * the latest showItems and setLoading call of each, to replay it.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface FileItemProvider<E> extends BaseFragmentView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showItems(@NotNull List<? extends E> items, boolean resetList, boolean shouldStartAnimation);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setLoading(boolean isLoading);

    void setEmptyState(boolean isEmpty);
}
