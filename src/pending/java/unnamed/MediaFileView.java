/*
 * View contract for a screen that lists media items: it receives pages of items, a loading flag,
 * and the items the user selected.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface MediaFileView extends BaseView1 {

    /**
     * SkipStrategy keeps this command out of the saved view state, so a re-attached view does not
     * receive the selection again.
     */
    @StateStrategyType(SkipStrategy.class)
    void onMediaItemsSelected(
            @NotNull List<? extends MediaItemVo> mediaItems
    );

    void setLoading2(boolean value);

    void showMediaItems(
            @NotNull List<? extends MediaItemVo> items,
            boolean isFirstChunk,
            boolean hasMorePages
    );
}
