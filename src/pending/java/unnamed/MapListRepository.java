/*
 * Repository that fetches map data from a network API as RxJava Singles. Each request fills a URL
 * template from ApiEndpoints with String.format and passes that URL, plus the headers from
 * HeaderHelper, to MapListApi. It then applies subscribeOn with the first scheduler and observeOn
 * with the second, so the request runs on one and results arrive on the other. The $default
 * variant supplies paging defaults, chosen by a bitmask, before it delegates.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import tr.com.sysabex.api.interfaces.MapListApi;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.placeMap.PlaceMapEntity;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class MapListRepository {
    @NotNull
    private final MapListApi mapListApi;
    @NotNull
    private final HeaderHelper headerHelper;
    @NotNull
    private final Scheduler subscribeScheduler;
    @NotNull
    private final Scheduler observeScheduler;

    public MapListRepository(@NotNull MapListApi mapListApi, @NotNull HeaderHelper headerHelper, @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
        Intrinsics.checkNotNullParameter(mapListApi, "mapListApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.mapListApi = mapListApi;
        this.headerHelper = headerHelper;
        this.subscribeScheduler = subscribeOn;
        this.observeScheduler = observeOn;
    }

    /**
     * Bitmask i marks which arguments the caller left out: bit 1 sets limit to 0 and bit 2 sets
     * offset to 100. For example, i = 3 ends up calling getMapListItems(0, 100, tile), and i = 2
     * keeps the caller's limit.
     */
    public static Single getMapListItems$default(MapListRepository mapListRepository, int limit, int offset, String tile, int i, Object obj) {
        if ((i & 1) != 0) {
            limit = 0;
        }
        if ((i & 2) != 0) {
            offset = 100;
        }
        return mapListRepository.getMapListItems(limit, offset, tile);
    }

    @NotNull
    public final Single<List<FileInfoEntity>> getMapListItems(int limit, int offset, @NotNull String tile) {
        Intrinsics.checkNotNullParameter(tile, "tile");
        // The template gets exactly one argument, the tile string; Arrays.copyOf of a one-element
        // array produces the varargs array.
        String url = String.format(ApiEndpoints.instance.getMapListUrl(), Arrays.copyOf(new Object[]{tile}, 1));
        Intrinsics.checkNotNullExpressionValue(url, "format(...)");
        // Headers are read from HeaderHelper when this method is called, not when the Single is
        // subscribed.
        Single<List<FileInfoEntity>> single = this.mapListApi.getMapListItemData(url, this.headerHelper.getHeaders(), limit, offset).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        Intrinsics.checkNotNullExpressionValue(single, "observeOn(...)");
        return single;
    }

    @NotNull
    public final Single<List<PlaceMapEntity>> getMapPlaces(@NotNull String topLeft, @NotNull String bottomRight, int limit) {
        Intrinsics.checkNotNullParameter(topLeft, "topLeft");
        Intrinsics.checkNotNullParameter(bottomRight, "bottomRight");
        // Three template arguments in order: top-left corner, bottom-right corner, then the limit
        // boxed as an Integer.
        String url = String.format(ApiEndpoints.instance.getMapDetailUrl(), Arrays.copyOf(new Object[]{topLeft, bottomRight, Integer.valueOf(limit)}, 3));
        Intrinsics.checkNotNullExpressionValue(url, "format(...)");
        Single<List<PlaceMapEntity>> single = this.mapListApi.getMapListData(url, this.headerHelper.getHeaders()).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        Intrinsics.checkNotNullExpressionValue(single, "observeOn(...)");
        return single;
    }
}
