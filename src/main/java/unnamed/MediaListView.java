/*
 * View contract a presenter drives to show pages of media items or to reset the list.
 * AddToEndSingleStrategy keeps only the latest call of each command in the view state, so a
 * re-attached view replays just the last update and the last reset.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface MediaListView extends BaseFragmentView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showMediaItems(@NotNull List<? extends MediaItemVo> items , boolean isReseted, boolean isMoreItem);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void reset();
}
