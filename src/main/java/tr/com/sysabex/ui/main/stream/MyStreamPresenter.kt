/*
 * Builds the cards of the main stream screen from several injected models and hands results to the
 * view state. getMyStream concatenates the insta-pick, story and album sources, adds the face,
 * thing and place sources only when recognition is enabled, sorts everything and appends an item
 * of type 24. Each source turns its own error into an empty stream, so a failing model drops its
 * card instead of failing the whole list. updateItem and updateInstaPickItemVo reload a single
 * card.
 */
package tr.com.sysabex.ui.main.stream

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.get
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.api.model.PlacesModel
import tr.com.sysabex.api.model.StoryModel
import tr.com.sysabex.api.model.ThingsModel
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class MyStreamPresenter : MvpPresenter<MyStreamMvpView>() {

    /**
     * Tracks the running stream load; getMyStream returns early while RxUtils reports it as not
     * disposed, so a second request is ignored until the first ends.
     */
    private var myStreamDisposable: Disposable? = null

    private val albumModel = get<AlbumModel>(AlbumModel::class.java)
    private val instaPickModel = get<InstaPickModel>(InstaPickModel::class.java)
    private val storyModel = get<StoryModel>(StoryModel::class.java)
    private val facesModel = get<FacesModel>(FacesModel::class.java)
    private val thingsModel = get<ThingsModel>(ThingsModel::class.java)
    private val placesModel = get<PlacesModel>(PlacesModel::class.java)

    /**
     * Loads run on the scheduler named io and results arrive on the one named observe.
     */
    private val subscribeOn = get<Scheduler>(Scheduler::class.java, named("io"))
    private val observeOn = get<Scheduler>(Scheduler::class.java, named("observe"))

    /**
     * A getter, so each access builds a fresh vo and a fresh chain; the thumbnails are copied into
     * the vo as a side effect and the vo is emitted in place of the raw list.
     */
    private val instaPickItemVo: Observable<MyStreamItemVo>
        get() {
            val instaPickItemVo = MyStreamItemVo(17)
            return instaPickModel.getThumbnails().doOnSuccess { instaPickItemVo.images.addAll(it) }
                    .map { instaPickItemVo }.toObservable()
                    .onErrorResumeNext(Observable.empty<MyStreamItemVo>())
        }

    private val facesThumbnails: Observable<MyStreamItemVo>
        get() = facesModel.getFacesThumbnails()
                .map {
                    val vo = MyStreamItemVo(12)
                    vo.images = it
                    vo
                }
                .toObservable().onErrorResumeNext(Observable.empty<MyStreamItemVo>())

    private val thingsThumbnails: Observable<MyStreamItemVo>
        get() = thingsModel.getThingsThumbnails()
                .map {
                    val vo = MyStreamItemVo(13)
                    vo.images = it
                    vo
                }
                .toObservable().onErrorResumeNext(Observable.empty<MyStreamItemVo>())

    private val placesThumbnails: Observable<MyStreamItemVo>
        get() = placesModel.getPlacesThumbnails()
                .map {
                    val vo = MyStreamItemVo(14)
                    vo.images = it
                    vo
                }
                .toObservable().onErrorResumeNext(Observable.empty<MyStreamItemVo>())

    /**
     * Splits the page into single files and adds each medium thumbnail to one shared vo; toList
     * waits for every file, so the vo is emitted once, and an empty page still emits it with no
     * images.
     */
    private fun getStoryItemVo(page: Int, pageSize: Int, filterBy: String,
                               sortOrder: String): Observable<MyStreamItemVo> {
        val storyItemVo = MyStreamItemVo(9)
        return storyModel.getStories(filterBy, sortOrder, page, pageSize, false)
                .flatMapObservable<FileInfoEntity> { Observable.fromIterable(it) }
                .doOnNext { storyItem -> storyItemVo.images.add(storyItem.metadata.thumbnailMedium) }
                .toList()
                .map { storyItemVo }.toObservable().onErrorResumeNext(Observable.empty<MyStreamItemVo>())
    }

    fun updateInstaPickItemVo() {
        // Since the getter turns load errors into an empty stream, a failed load sends nothing to
        // the view.
        instaPickItemVo.subscribe({ vo -> viewState.updateInstaPickItemVo(vo) }, { viewState.showError(it) })
    }

    private fun getAlbumItemVo(page: Int, pageSize: Int, filterBy: String,
                               sortOrder: String): Observable<MyStreamItemVo> {
        val albumItemVo = MyStreamItemVo(8)
        return albumModel.getListAlbum(page, pageSize, filterBy, sortOrder)
                .flatMapObservable<AlbumEntity> { Observable.fromIterable(it) }
                .doOnNext { albumItem -> if (albumItem.coverPhoto != null) albumItemVo.images.add(albumItem.coverPhoto!!.metadata.thumbnailMedium) }
                .toList()
                .map { albumItemVo }.toObservable().onErrorResumeNext(Observable.empty<MyStreamItemVo>())
    }

    internal fun getMyStream(sort: Int) {
        if (!RxUtils.isDisposed(myStreamDisposable)) {
            return
        }
        val sortByAlbumId = SortType.getSortByIdAlbum(sort)
        val sortOrder = SortType.getOrderById(sort)
        // The recognition flag is read first because it decides whether the last three sources
        // join the concat. toSortedList orders all cards by MyStreamItemVo's natural order, so
        // fetch order does not set display order, and item 24 is added after sorting so it stays
        // last.
        myStreamDisposable = facesModel.isFaceImageRecognitionEnable()
                .flatMapObservable { isFaceImageRecognitionEnabled ->
                    Observable.concat(instaPickItemVo,
                            getStoryItemVo(0, 4, sortByAlbumId, sortOrder),
                            getAlbumItemVo(0, 4, sortByAlbumId, sortOrder),
                            getRecognitionItems(isFaceImageRecognitionEnabled))
                }.toSortedList().doOnSuccess { list -> list.add(MyStreamItemVo(24)) }.subscribeOn(subscribeOn).observeOn(observeOn)
                .subscribe({ viewState.updateAdapter(it) }, { t -> viewState.showError(t) })
    }

    private fun getRecognitionItems(isFaceImageRecognitionEnabled: Boolean): ObservableSource<MyStreamItemVo> {
        return if (isFaceImageRecognitionEnabled) Observable.merge(facesThumbnails, thingsThumbnails, placesThumbnails) else Observable.empty()
    }

    /**
     * Reloads one card by its type code, e.g. 8 reloads the first four albums with the given sort.
     * Any other code gives an empty stream, which singleOrError turns into a
     * NoSuchElementException sent to showError; a source whose load failed ends the same way.
     */
    internal fun updateItem(sort: Int, itemType: Int) {
        val sortByAlbumId = SortType.getSortByIdAlbum(sort)
        val sortType = SortType.getOrderById(sort)
        val albumItemVo: Observable<MyStreamItemVo>
        when (itemType) {
            9 -> albumItemVo = getStoryItemVo(0, 4, sortByAlbumId, sortType)
            8 -> albumItemVo = getAlbumItemVo(0, 4, sortByAlbumId, sortType)
            12 -> albumItemVo = facesThumbnails
            13 -> albumItemVo = thingsThumbnails
            14 -> albumItemVo = placesThumbnails
            else -> albumItemVo = Observable.empty()
        }
        albumItemVo.singleOrError().subscribeOn(subscribeOn).observeOn(observeOn).subscribe({ viewState.updateItem(it) }, { t -> viewState.showError(t) })
    }
}
