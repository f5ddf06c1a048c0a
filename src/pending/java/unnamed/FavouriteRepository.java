/*
 * Wraps the favourites API as Rx streams. Each call takes its URL from ApiEndpoints.instance and
 * its auth headers from HeaderHelper, then applies the injected subscribeOn and observeOn
 * schedulers. Reading returns a Single of file info passed through FileListTransformer. Writing
 * marks one or many files as favourite, or not, via a Completable.
 */
package unnamed;

import io.reactivex.Completable;
import java.util.List;

import tr.com.sysabex.api.interfaces.FavouriteApi;
import tr.com.sysabex.data.network.FavouritesEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class FavouriteRepository {
    @NotNull
    private final FavouriteApi favouriteApi;
    @NotNull
    private final HeaderHelper headerHelper;
    @NotNull
    private final Scheduler subscribeOn;
    @NotNull
    private final Scheduler observeOn;

    public FavouriteRepository(@NotNull FavouriteApi favouriteApi, @NotNull HeaderHelper headerHelper, @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
        Intrinsics.checkNotNullParameter(favouriteApi, "favouriteApi");
        Intrinsics.checkNotNullParameter(headerHelper, "headerHelper");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.favouriteApi = favouriteApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    @NotNull
    public final Single<List<FileInfoEntity>> getFavourites(boolean onlyFavourites, @NotNull String sortBy, @NotNull String sortOrder, int from, int amount, boolean sortAscending) {
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // URL and headers are evaluated when this method is called, not at subscription, so a
        // Single kept and subscribed later still carries them. observeOn comes last, so downstream
        // callbacks run on that scheduler.
        Single result = this.favouriteApi.getFavourites(ApiEndpoints.instance.getSearchByFavouriteUrl(), this.headerHelper.authHeaders(), onlyFavourites, sortBy, sortOrder, from, amount, sortAscending).transform(new FileListTransformer()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    @NotNull
    public final Completable setFavourite(@NotNull String fileId, boolean favourite) {
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        // A single id goes through the list endpoint as a one-element list.
        return setFavourites(ListUtils2.singletonList(fileId), favourite);
    }

    @NotNull
    public final Completable setFavourites(@NotNull List<String> fileIds, boolean favourite) {
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        // One FavouritesEntity carries a single flag for all ids, so one call cannot turn some on
        // and others off.
        Completable observable = this.favouriteApi.setFavourites(ApiEndpoints.instance.getFilesystemMetadataUrl(), this.headerHelper.authHeaders(), new FavouritesEntity(fileIds, favourite)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
