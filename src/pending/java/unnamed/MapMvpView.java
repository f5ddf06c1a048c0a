package unnamed;

import java.util.List;

import tr.com.sysabex.data.network.placeMap.PlaceMapEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;

public interface MapMvpView extends BaseView3 {

    @R25(fm3.class)
    void showMediaItems( @NotNull List< ? extends MediaItemVo > mediaItems, boolean morePages, boolean hasMore );

    @R25(fm3.class)
    void setRefreshing(boolean refreshing);

    @R25(fm3.class)
    void showPlaces(@NotNull List<PlaceMapEntity> places);
}
