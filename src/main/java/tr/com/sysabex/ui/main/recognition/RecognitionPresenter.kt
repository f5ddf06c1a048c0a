/*
 * Loads paged recognition lists of faces, places or things for the view, keeps only entries with a
 * thumbnail, maps them to view objects and reports paging state through viewState calls. Data
 * flows from the injected models through Rx chains into the view. A single disposable lets only
 * one page load run at a time. On the first page, authority roles are fetched and pushed to the
 * view before the list request starts. The presenter also checks premium status, saves face
 * visibility and checks whether any synced photo exists.
 */
package tr.com.sysabex.ui.main.recognition

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import org.koin.core.qualifier.named
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.api.model.PhotoAndVideoModel
import tr.com.sysabex.api.model.PlacesModel
import tr.com.sysabex.api.model.ThingsModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.util.annotations.PremiumActionDef
import tr.com.sysabex.util.constants.FileType
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import timber.log.Timber

@InjectViewState
class RecognitionPresenter : MvpPresenter<RecognitionMvpView>() {

    /**
     * Only getSyncPhoto switches to this scheduler; the other chains call the view on whatever
     * thread their models emit on.
     */
    private val observeOn by lazy { koin.rootScope.get<io.reactivex.Scheduler>(named("observe")) }
    private val facesModel by lazy { koin.rootScope.get<FacesModel>() }
    private val placesModel by lazy { koin.rootScope.get<PlacesModel>() }
    private val accountModel by lazy { koin.rootScope.get<AccountModel>() }
    private val thingsModel by lazy { koin.rootScope.get<ThingsModel>() }
    private val photoAndVideoModel by lazy { koin.rootScope.get<PhotoAndVideoModel>() }

    /**
     * Starts disposed so the first getRecognitionItems call passes the guard; each load replaces
     * it.
     */
    private var recognitionDisposable = Disposables.disposed()


    fun getRecognitionItems(type: Int, @IntRange(from = 0) pageNumber: Int, pageSize: Int) {
        // Drops a request while a load is still running; the subscription becomes disposed after
        // success or error, which reopens the guard.
        if (!recognitionDisposable.isDisposed) return
        viewState.setSwipeProgressVisible(pageNumber == 0)

        recognitionDisposable = checkAuthorityRoles(pageNumber)
                .andThen(getRecognitionEntitySingle(type, pageNumber, pageSize))
                .flatMap { entries ->
                    val hasNextPage = entries.size >= pageSize

                    Observable.fromIterable(entries)
                            .filter { !it.thumbnail.isNullOrEmpty() || !it.getAlternateThumbnail().isNullOrEmpty() }
                            .map { TypeMapper.convert(it, RecognitionItemVo::class.java) }
                            .toList()
                            .map { Pair(hasNextPage, it) }
                }
                .doOnEvent { _, _ ->
                    viewState.setSwipeProgressVisible(false)
                }
                .subscribe({ pair ->
                    val hasNextPage = pair.first
                    val list = pair.second

                    val isFirstPage = pageNumber == 0
                    viewState.updateAdapter(list, isFirstPage, hasNextPage)

                    val visibleCount = list.count { it.isVisible }

                    // With pageSize 20, another page available and 12 visible items, the stream
                    // update is not requested.
                    if (!hasNextPage || visibleCount >= pageSize) {
                        viewState.setShouldUpdateMyStream()
                    }
                }, {
                    viewState.showError(it)
                })
    }

    /**
     * Non-premium users get the premium screen for the given action; premium users get no view
     * callback.
     */
    internal fun getPremiumAndOpenPremiumScreen(@PremiumActionDef action: Int) {
        accountModel.isPremium()
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({ isPremium ->
                    if (!isPremium) {
                        viewState.showPremiumScreen(action)
                    }
                }, {
                    viewState.showError(it)
                })
    }

    /**
     * Roles are only fetched on the first page; later pages complete immediately and go straight
     * to the list request.
     */
    private fun checkAuthorityRoles(pageNumber: Int) = if (pageNumber == 0) {
        accountModel.getAuthorityRoles()
                .doOnSuccess { roles ->
                    val types = roles.map { it.type }
                    val hasFaceLocation = types.contains("AUTH_FACE_IMAGE_LOCATION")
                    val hasPremium = types.isNotEmpty() && types.contains("AUTH_PREMIUM_USER")

                    viewState.setAuthorityRoles(hasPremium, hasFaceLocation)
                }.ignoreElement()
    } else
        Completable.complete()

    // 12 loads faces, 14 loads places, any other type loads things
    private fun getRecognitionEntitySingle(type: Int, @IntRange(from = 0) pageNumber: Int, pageSize: Int) = when (type) {
        12 -> facesModel.getListFaces(pageNumber, pageSize)
        14 -> placesModel.getListPlaces(pageNumber, pageSize)
        else -> thingsModel.getListThings(pageNumber, pageSize)
    }

    /**
     * On success the view receives the same map that was saved.
     */
    fun saveFacesVisibility(visibilityMap: Map<Long, Boolean>) {
        facesModel.saveFacesVisibility(visibilityMap)
                .subscribe({
                    viewState.onVisibilitySaved(visibilityMap)
                }, {
                    viewState.onVisibilitySaveError()
                })
    }

    fun getSyncPhoto() {
        val contentTypeForRequest = FileType.getContentTypeForRequest(FileType.PHOTO)
        val sortBy = SortType.getSortById(R.id.menu_sort_type_name_a_z)
        val sortOrder = SortType.getOrderById(R.id.menu_sort_type_name_a_z)
        // Asks for page 0 with size 1; only whether any photo exists matters, not its content.
        photoAndVideoModel.getPhotoAndVideo(sortBy, sortOrder, contentTypeForRequest, 0, 1, true, true)
                .observeOn(observeOn)
                .subscribe({
                    if (it.isNotEmpty()) {
                        viewState.showPopupPrepare()
                    }
                }, {
                    // Failures are only logged; the view is not told.
                    Timber.w(it)
                })
    }

    fun setEndlessScrollEnable(enable: Boolean) {
        viewState.setEndlessScrollEnable(enable)
    }
}
