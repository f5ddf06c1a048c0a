/*
 * Declares the calls a presenter makes on a map screen view: show media items with two paging
 * flags, toggle refreshing, and show places, each tagged with R25 given Moxy's
 * OneExecutionStateStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import tr.com.sysabex.data.network.placeMap.PlaceMapEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;

public interface MapMvpView extends BaseFragmentView {

    /**
     * The wildcard lets a list of any MediaItemVo subtype be passed.
     */
    @R25(OneExecutionStateStrategy.class)
    void showMediaItems( @NotNull List< ? extends MediaItemVo > mediaItems, boolean morePages, boolean hasMore );

    @R25(OneExecutionStateStrategy.class)
    void setRefreshing(boolean refreshing);

    @R25(OneExecutionStateStrategy.class)
    void showPlaces(@NotNull List<PlaceMapEntity> places);
}
