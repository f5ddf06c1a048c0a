/*
 * Wraps the FavouriteApi calls that list favourite files and mark or unmark them. Each call gets
 * its RequestUrl endpoint and the token header, subscribes on subscribeOn and is observed on
 * observeOn. The single-file setter delegates to the bulk one, so both use one endpoint.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.FavouriteApi
import tr.com.sysabex.data.network.FavouritesEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.util.FilterFileInfoEntityTransformer
import tr.com.sysabex.util.Lists
import tr.com.sysabex.util.network.RequestUrl

class FavouriteModel(
    private val favouriteApi: FavouriteApi,
    private val headerHelper: HeaderHelper,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {

    /**
     * The listed entities pass through FilterFileInfoEntityTransformer before observeOn, so
     * callers receive only its output.
     */
    fun getFavourites(fieldValue: Boolean, sortBy: String, sortOrder: String, page: Int, size: Int, showHidden: Boolean): Single<List<FileInfoEntity>> =
        favouriteApi.getFavourites(RequestUrl.LIST_FAVOURITE, headerHelper.headerWithToken, fieldValue, sortBy, sortOrder, page, size, showHidden)
            .compose(FilterFileInfoEntityTransformer())
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * All ids and the single flag are packed into one FavouritesEntity. Every file in the call
     * gets the same favourite state.
     */
    fun setFavourites(fileIds: List<String>, isFavourite: Boolean): Completable =
        favouriteApi.setFavourites(RequestUrl.SET_FAVOURITES, headerHelper.headerWithToken, FavouritesEntity(fileIds, isFavourite))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    /**
     * Lists.just wraps the one id in a list, so this sends the same request as setFavourites.
     */
    fun setFavourite(fileId: String, isFavourite: Boolean): Completable =
        setFavourites(Lists.just(fileId), isFavourite)
}
