/*
 * MVP view contract for a private share access screen. Every command uses AddToEndSingleStrategy,
 * so the view state keeps only the latest call of each command and replays it when a view
 * reattaches.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface PrivateShareAccessView extends BaseFragmentView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmptyState();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showMessage(@NotNull String str);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAccessList(@NotNull List<PrivateShareFileAccessItemVo> list);
}
