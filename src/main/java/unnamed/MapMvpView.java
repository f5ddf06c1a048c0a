package unnamed;

import java.util.List;

import tr.com.sysabex.data.network.placeMap.PlaceMapEntity;
import tr.com.sysabex.data.ui.MediaItemVo;

public interface MapMvpView extends BaseView3 {

    @R25(fm3.class)
    void showMediaItems( @Jd3 List< ? extends MediaItemVo > mediaItems, boolean morePages, boolean hasMore );

    @R25(fm3.class)
    void setRefreshing(boolean refreshing);

    @R25(fm3.class)
    void showPlaces(@Jd3 List<PlaceMapEntity> places);
}
