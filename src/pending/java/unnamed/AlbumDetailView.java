/*
 * Commands a presenter sends to an album detail screen: album info, the loading state, the media
 * item list and its counts, and the selected page. Each annotation sets how the Moxy view state
 * queues a command and replays it to a view that attaches later.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface AlbumDetailView extends BaseView2 {

    /**
     * AddToEndSingle keeps only the latest call of this command in the queue, so a reattached view
     * receives the current album info once.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAlbumInfo(@NotNull AlbumInfoVo albumInfo);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoading();

    /**
     * AddToEnd keeps every call in the queue, so on reattach each added item is added again in the
     * original order.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void addMediaItem(@Nullable MediaItemVo mediaItemVo);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void clearMediaItems();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateMediaItems(@NotNull List<? extends MediaItemVo> mediaItems, boolean showPremiumItems, boolean keepDisabledItems);

    @StateStrategyType(AddToEndStrategy.class)
    void addMediaItems(@NotNull List<? extends MediaItemVo> mediaItems);

    void setAlbumDetailCount(@Nullable AlbumDetailCountInfoVo countInfoVo);

    @StateStrategyType(SortCommandStrategy.class)
    void onPageSelected(int position);

}
