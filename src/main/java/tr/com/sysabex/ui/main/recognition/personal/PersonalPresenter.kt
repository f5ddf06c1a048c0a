/*
 * Loads a recognition album and its photos into the view, picking the data source by type (12
 * faces, 14 places, any other value things), and can page through an album, refresh its cover,
 * trash albums and persist the photo sort choice. Sort ids are turned into a sort field and an
 * order through SortType before each photo query. getDetails and getAlbumPhotos share the single
 * disposable field, so a new load starts only once the previous one is reported disposed. View
 * updates all go through viewState, and failures are shown via showError, except trash failures,
 * which go to onTrashActionFailure.
 */
package tr.com.sysabex.ui.main.recognition.personal

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.PlacesModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.AlbumEntity
import tr.com.sysabex.data.ui.AlbumInfoVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class PersonalPresenter : ActionsMvpPresenter<PersonalMvpView>() {
  /**
   * Resolved from the Koin root scope on first access, not when the presenter is created.
   */
  private val placesModel by lazy { koin.rootScope.get<PlacesModel>() }
  /**
   * Shared guard for getDetails and getAlbumPhotos: while RxUtils.isDisposed reports this
   * subscription as live, further load calls return without doing anything.
   */
  var disposable: Disposable? = null

  fun getSortTypeAndArrangement() {
    viewState.setSortAndArrangement(userSessionStorage.photoSort)
  }

  fun getDetails(
    id: Long,
    sortType: Int,
    page: Int,
    size: Int,
    type: Int,
    status: Int?
  ) {
    if (RxUtils.isDisposed(disposable)) {
      viewState.setSwipeProgressVisible(true)
      val sort = SortType.getSortById(sortType)
      val order = SortType.getOrderById(sortType)
      // 11 selects hidden items, 12 selects trashed items
      val mediaStatus = when (status) {
        11 -> "HIDDEN"
        12 -> "TRASHED"
        else -> null
      }

      // Only the first album of the type is used, because of take(1). On an empty list the empty
      // view is shown, nothing reaches flatMapSingle, updateAdapter is never called, and
      // doOnTerminate still hides the progress indicator.
      disposable = getAlbums(id, type, mediaStatus)
          .doOnSuccess {
            if (it.isEmpty()) {
              viewState.showEmptyView()
            }
          }
          .flatMapObservable { Observable.fromIterable(it) }
          .take(1)
          .doOnNext {
            viewState.setAlbum(TypeMapper.convert(it, AlbumInfoVo::class.java))
          }
          .flatMapSingle {
            // Status is passed on so the photo page matches the hidden or trashed filter used for
            // the album list.
            albumModel.getListPhoto(it.uuid, page, size, sort, order, mediaStatus)
                .doOnSuccess {
                  if (it.coverPhoto != null) {
                    val cover = TypeMapper.convert(it.coverPhoto!!, MediaItemVo::class.java)
                    viewState.setCoverPhoto(cover)
                  }
                }
                .flatMapObservable { Observable.fromIterable(it.fileList) }
                .map {
                  TypeMapper.convert(it, MediaItemVo::class.java)
                }
                .toList()
          }
          .doOnTerminate {
            viewState.setSwipeProgressVisible(false)
          }
          .subscribe(
              {
                // The third argument reports a full page. For example, size 20 with 20 items gives
                // true, and 13 items gives false.
                viewState.updateAdapter(it, true, it.size == size)
              },
              {
                viewState.showError(it)
              }
          )
    }
  }

  fun updateCoverPhoto(uuid: String, sortType: Int) {
    val sort = SortType.getSortById(sortType)
    val order = SortType.getOrderById(sortType)

    // Requests page 0 with size 1 only to read the album's coverPhoto. When there is none, filter
    // drops the result and setCoverPhoto is not called. The subscription is not kept in
    // disposable, so it is not blocked by the load guard.
    albumModel.getListPhoto(uuid, 0, 1, sort, order)
        .filter { albumEntity -> albumEntity.coverPhoto != null }
        .map { albumEntity ->
          albumEntity.coverPhoto!!
        }
        .map { fileInfoEntity ->
          TypeMapper.convert(fileInfoEntity, MediaItemVo::class.java)
        }
        .subscribe(
            {
              viewState.setCoverPhoto(it)
            },
            {
              viewState.showError(it)
            }
        )
  }

  fun getAlbumPhotos(id: String, sortType: Int, page: Int, size: Int, status: Int?) {
    // Unlike getDetails, this path never shows the swipe progress. It only hides it, in doOnEvent,
    // on both success and error.
    if (RxUtils.isDisposed(disposable)) {
      val sort = SortType.getSortById(sortType)
      val order = SortType.getOrderById(sortType)
      // 11 selects hidden items, 12 selects trashed items
      val mediaStatus = when (status) {
        11 -> "HIDDEN"
        12 -> "TRASHED"
        else -> null
      }
      disposable = albumModel.getListPhoto(id, page, size, sort, order, mediaStatus)
          .flatMapObservable {
            Observable.fromIterable(it.fileList)
          }
          .map {
            TypeMapper.convert(it, MediaItemVo::class.java)
          }
          .toList()
          .doOnEvent { _, _ ->
            viewState.setSwipeProgressVisible(false)
          }
          .subscribe(
              {
                // Page 0 replaces the adapter contents, and later pages are passed with false. The
                // last flag works as in getDetails.
                viewState.updateAdapter(it, page == 0, it.size == size)
              },
              {
                viewState.showError(it)
              }
          )
    }
  }

  fun trashRecognitionAlbums(
    type: Int,
    listUuid: List<String>,
    itemIds: List<Long>,
    listItems: List<BaseFileItemVo>
  ) {
    // Uses the same type mapping as getAlbums, so trashing hits the model that listed the albums.
    when (type) {
      12 ->
        facesModel.trashAlbums(itemIds)
      14 ->
        placesModel.trashAlbums(itemIds)
      else -> thingsModel.trashAlbums(itemIds)
    }.compose(PreloadDialogVisibilityTransformer(viewState))
        .flatMap {
          // Cached entries are removed after the server trash succeeds. toSingleDefault then
          // forwards the trash result, so its size reaches the success handler.
          temporaryCacheRepository.deleteItemsByUuid(listUuid, 0)
              .toSingleDefault(it)
        }
        .subscribe(
            {
              viewState.trashAlbumActionFinished(it.size, true)
              viewState.sendTrashActionSuccessAnalytics(listItems)
            },
            {
              onTrashActionFailure(it, listItems)
            }
        )
  }

  private fun getAlbums(id: Long, type: Int, status: String?): Single<List<AlbumEntity>> {
    return when (type) {
      12 ->
        facesModel.getAlbums(id, status)
      14 ->
        placesModel.getAlbums(id, status)
      else -> thingsModel.getAlbums(id, status)
    }
  }

  fun saveSortType(sortItem: Int) {
    userSessionStorage.photoSort = sortItem
  }

  internal fun uploadFilesForCreateStory(mediaItemVos: List<MediaItemVo>) {
    blockingUpload(mediaItemVos, null, R.id.menu_action_create_story)
  }

  /**
   * Runs the base handling before passing the files to the view.
   */
  override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
    super.onFilesReadyForCreateStory(mediaItems)
    viewState.onFilesReadyForCreateStory(mediaItems)
  }
}
