/*
 * Drives a preview screen by loading pages of files from several repositories and handing them to
 * the view as view objects. Most load methods follow one path: show progress, fetch a page, often
 * write it to the local file-info table through cacheFileInfos, convert entities with TypeMapper,
 * then call showItems with a first-page flag and a has-more flag, hiding progress in doOnEvent on
 * success or error. loadMediaPage is the elaborate path: it picks a server or local source, saves
 * the rows, and buildMediaPage merges the fresh page into the items already on screen by date.
 * Dependencies sit in Lazy delegates built in the constructor, and the OCR flag and three
 * disposables are the state kept between calls.
 */
package unnamed;

import com.arellomobile.mvp.InjectViewState;

import tr.com.sysabex.util.rx.RxUtils;

import androidx.annotation.IntRange;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent;
import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FolderCollectionEntity;
import tr.com.sysabex.data.network.SharedFileInfoEntity;
import tr.com.sysabex.data.network.SharedFolderCollectionEntity;
import tr.com.sysabex.data.network.forYou.forYouCollage.ForYouListEntity;
import tr.com.sysabex.data.network.ocrProcess.OcrProcessEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.synchronization.SyncManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import tr.com.sysabex.analytics.Analytics;
import tr.com.sysabex.api.model.ShareModel;
import kotlin.Pair;

@InjectViewState
@SourceDebugExtension("SMAP\nPreviewPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PreviewPresenter.kt\ntr/com/sysabex/ui/preview/PreviewPresenter\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,531:1\n58#2,6:532\n58#2,6:538\n58#2,6:544\n58#2,6:550\n58#2,6:556\n58#2,6:562\n58#2,6:568\n774#3:574\n865#3,2:575\n774#3:577\n865#3,2:578\n774#3:580\n865#3,2:581\n*S KotlinDebug\n*F\n+ 1 PreviewPresenter.kt\ntr/com/sysabex/ui/preview/PreviewPresenter\n*L\n47#1:532,6\n48#1:538,6\n49#1:544,6\n50#1:550,6\n51#1:556,6\n52#1:562,6\n53#1:568,6\n489#1:574\n489#1:575,2\n492#1:577\n492#1:578,2\n495#1:580\n495#1:581,2\n*E\n")
public class PreviewPresenter extends ActionsMvpPresenter<PreviewView> {
   // true while OCR results are shown; the next OCR request hides them instead of loading
   private boolean pendingResultsCleared;
   /**
    * Holds the running loadMediaPage subscription; it is disposed before each new media load so
    * only the latest request can deliver a page.
    */
   @Nullable
   private Disposable loadDisposable;
   /**
    * loadMediaPage starts only when RxUtils.isDisposed reports this as disposed, so while it is
    * live, paging requests are skipped.
    */
   @Nullable
   private Disposable refreshDisposable;
   /**
    * Checked the same way as refreshDisposable: a live search subscription blocks loadMediaPage.
    */
   @Nullable
   private Disposable searchDisposable;
   /**
    * Each Lazy below is created in the constructor and resolves its dependency on the first
    * getValue(); the private getters cast that value to the repository type.
    */
   @NotNull
   private final Lazy analytics$delegate;
   @NotNull
   private final Lazy forYouRepository$delegate;
   @NotNull
   private final Lazy downloadStatusRepository$delegate;
   @NotNull
   private final Lazy storyRepository$delegate;
   @NotNull
   private final Lazy syncManager$delegate;
   @NotNull
   private final Lazy projectRepository$delegate;
   @NotNull
   private final Lazy ocrRepository$delegate;

   /**
    * Nothing is resolved here; each dependency is looked up on first use, in the lazy mode
    * returned by KoinPlatformTools.defaultLazyMode().
    */
   public PreviewPresenter() {
      KoinPlatformTools platformTools = KoinPlatformTools.INSTANCE;
      this.analytics$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PreviewPresenter$AnalyticsProvider(this, null, null));
      this.forYouRepository$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PreviewPresenter$ForYouRepositoryProvider(this, null, null));
      this.downloadStatusRepository$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PreviewPresenter$DownloadStatusRepositoryProvider(this, null, null));
      this.storyRepository$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PreviewPresenter$StoryRepositoryProvider(this, null, null));
      this.syncManager$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PreviewPresenter$SyncManagerProvider(this, null, null));
      this.projectRepository$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PreviewPresenter$ProjectRepositoryProvider(this, null, null));
      this.ocrRepository$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PreviewPresenter$OcrRepositoryProvider(this, null, null));
   }

   private final Analytics getAnalytics() {
      return (Analytics)this.analytics$delegate.getValue();
   }

   /**
    * Returns a new empty list when the entity has no file list, so Observable.fromIterable in
    * loadFolderPage emits nothing instead of failing on null.
    */
   private final List<FileInfoEntity> getFolderFiles(FolderCollectionEntity entity) {
      List<FileInfoEntity> list = entity.getFileList();
      return list == null ? new ArrayList<>() : list;
   }

   // Keeps the already loaded items outside the requested date range around the freshly loaded page.
   private final Single<Pair<List<MediaItemVo>, Boolean>> buildMediaPage(List<? extends MediaItemVo> listAll, List<FileInfoDbo> fileInfos,
         int mediaType, int sourceType, boolean ascending, Long newestDate, Long oldestDate, int pageSize, String filter) {
      // With fewer than pageSize rows the page reached the end in that direction, so a missing
      // bound becomes unbounded; with a full page a missing bound comes from the page's own first
      // or last row. Example: pageSize 50, 20 rows, newestDate null, oldestDate 1000 gives from
      // Long.MAX_VALUE and to 1000.
      long from;
      long to;
      if (fileInfos.size() < pageSize) {
         from = newestDate != null ? newestDate.longValue() : Long.MAX_VALUE;
         to = oldestDate != null ? oldestDate.longValue() : Long.MIN_VALUE;
      } else {
         // Index 0 is taken as the newest end and the last index as the oldest, which matches the
         // > rangeStart and < rangeEnd tests in the merge below.
         from = newestDate != null ? newestDate.longValue() : fileInfos.get(0).getImageDateTime();
         to = oldestDate != null ? oldestDate.longValue() : fileInfos.get(fileInfos.size() - 1).getImageDateTime();
      }
      long rangeStart = from;
      long rangeEnd = to;
      // The fresh page is queried for the computed date window with the same type, source, sort
      // order and filter; the merge runs in map on that result.
      return this.getMediaRepository().getMediaItems(mediaType, rangeStart, rangeEnd, sourceType, ascending, filter)
         .map(mediaItemVos -> {
            // Only entries whose type reports isDataItem are carried over from the items on
            // screen; every other entry is dropped from the merged list.
            ArrayList<MediaItemVo> dataItems = new ArrayList<>();
            for (MediaItemVo item : listAll) {
               if (item.getType().isDataItem()) {
                  dataItems.add(item);
               }
            }
            // Old items strictly newer than the window stay in front of the fresh page. Example:
            // old dates 900, 700, 500, 300 and window 800 to 400 keep 900 here and 300 below,
            // while 700 and 500 are replaced by the fresh results.
            List<MediaItemVo> newerItems = new ArrayList<>();
            for (MediaItemVo item : dataItems) {
               if (item.getImageDateTime() > rangeStart) {
                  newerItems.add(item);
               }
            }
            // Old items strictly older than the window follow the fresh page; an item dated
            // exactly on a bound is in neither list, so only the fresh query can bring it back.
            List<MediaItemVo> olderItems = new ArrayList<>();
            for (MediaItemVo item : dataItems) {
               if (item.getImageDateTime() < rangeEnd) {
                  olderItems.add(item);
               }
            }
            ArrayList<MediaItemVo> result = new ArrayList<>(newerItems);
            result.addAll(mediaItemVos);
            result.addAll(olderItems);
            // The flag is true when the fresh query alone returned at least pageSize items.
            return new Pair<List<MediaItemVo>, Boolean>(result, mediaItemVos.size() >= pageSize);
         });
   }

   private final StoryRepository getStoryRepository() {
      return (StoryRepository)this.storyRepository$delegate.getValue();
   }

   private final ShareModel getProjectRepository() {
      return (ShareModel)this.projectRepository$delegate.getValue();
   }

   /**
    * Shared entities are converted to FileInfoEntity, cached, run through the content-type filter
    * and mapped to PreviewItemVo. has-more compares the unfiltered count to pageSize, so with
    * pageSize 20, 20 entities and 15 kept, the view gets 15 items and has-more true. Progress is
    * hidden on the main thread before the result or error reaches the view.
    */
   private final void handleSharedFiles(Single<List<SharedFileInfoEntity>> single, boolean isFirstPage, int pageSize) {
      single.flatMapObservable(list -> Observable.fromIterable(list))
         .map(entity -> TypeMapper.convert(entity, FileInfoEntity.class))
         .toList()
         .flatMap(items -> this.cacheFileInfos(items).toSingle(() -> items)
            .flatMapObservable(list -> Observable.fromIterable(list))
            .filter(entity -> StringsKt.f3(entity.getContentType(), "image", false, 2, null)
               || StringsKt.f3(entity.getContentType(), "video", false, 2, null))
            .map(entity -> TypeMapper.convert(entity, PreviewItemVo.class))
            .toList()
            .map(previewItems -> new Pair<List<PreviewItemVo>, Boolean>(previewItems, items.size() == pageSize)))
         .observeOn(this.getMainScheduler())
         .doOnEvent((pair, error) -> this.getViewState().showProgress(false))
         .subscribe(pair -> this.getViewState().showItems(pair.getFirst(), isFirstPage, pair.getSecond()),
            error -> this.getViewState().showError(error));
   }

   /**
    * Converts every entity to FileInfoDbo and writes them with one insertAll call when the
    * Completable is subscribed, on the thread the chain runs on. An insert error ends the chain,
    * so callers that follow with toSingle(() -> items) show nothing and go to their error branch.
    */
   private final Completable cacheFileInfos(List<FileInfoEntity> items) {
      return Observable.fromIterable(items)
         .map(item -> TypeMapper.convert(item, FileInfoDbo.class))
         .toList()
         .flatMapCompletable(list -> {
            this.getFileInfoDao().insertAll(list);
            return Completable.complete();
         });
   }

   private final SyncManager getSynchronizationService() {
      return (SyncManager)this.syncManager$delegate.getValue();
   }

   private final ForYouRepository getForYouRepository() {
      return (ForYouRepository)this.forYouRepository$delegate.getValue();
   }

   private final GroupsRepository getOcrRepository() {
      return (GroupsRepository)this.ocrRepository$delegate.getValue();
   }

   private final DownloadStatusRepository getDownloadStatusRepository() {
      return (DownloadStatusRepository)this.downloadStatusRepository$delegate.getValue();
   }

   /**
    * Wraps the single item in a list and delegates to the inherited showActions with fixed
    * arguments.
    */
   public final void showItemMenu(@NotNull BaseFileItemVo baseFileItemVo) {
      this.showActions(ListUtils.of(baseFileItemVo), null, 2131362996, false);
   }

   /**
    * Single.just takes the value already computed, so getAll() reads the table on the calling
    * thread when this method runs, not on subscription. The account name is set on the view before
    * the cached items are shown.
    */
   public final void loadPreviewItems() {
      Single.just(this.getFileInfoDao().getAll())
         .flatMapObservable(list -> Observable.fromIterable(list))
         .map(dbo -> TypeMapper.convert(dbo, PreviewItemVo.class))
         .toList()
         .doOnSuccess(list -> this.getViewState().setAccountName(this.getAccountSettings().getCurrentAccountName()))
         .subscribe(list -> this.getViewState().showCachedItems(list), error -> this.getViewState().showError(error));
   }

   /**
    * Progress is shown only for page 0; later pages call showProgress(false). has-more uses the
    * unfiltered page size, as in handleSharedFiles, with the exact test size == pageSize.
    */
   public final void loadAlbumPage(@Nullable String albumUuid, int dateRange, int page, int pageSize, boolean withPermission) {
      boolean isFirstPage = page == 0;
      this.getViewState().showProgress(isFirstPage);
      String startDate = DateFormatter2.startDate(dateRange);
      String endDate = DateFormatter2.endDate(dateRange);
      this.getFileRepository().getFiles(albumUuid, startDate, endDate, page, pageSize, withPermission)
         .map(response -> (List<FileInfoEntity>)PreviewPresenter$FilesMapper.INSTANCE.invoke(response))
         .flatMap(items -> this.cacheFileInfos(items).toSingle(() -> items)
            .flatMapObservable(list -> Observable.fromIterable(list))
            .filter(entity -> StringsKt.f3(entity.getContentType(), "image", false, 2, null)
               || StringsKt.f3(entity.getContentType(), "video", false, 2, null))
            .map(entity -> TypeMapper.convert(entity, PreviewItemVo.class))
            .toList()
            .map(previewItems -> new Pair<List<PreviewItemVo>, Boolean>(previewItems, items.size() == pageSize)))
         .observeOn(this.getMainScheduler())
         .doOnEvent((pair, error) -> this.getViewState().showProgress(false))
         .subscribe(pair -> this.getViewState().showItems(pair.getFirst(), isFirstPage, pair.getSecond()),
            error -> this.getViewState().showError(error));
   }

   /**
    * Does nothing unless the sync-info setting is enabled; the status is read synchronously and
    * passed straight to the view.
    */
   public final void loadSyncStatus(@NotNull String hash) {
      if (this.getAccountSettings().isSyncInfoEnabled()) {
         this.getViewState().showSyncStatus(this.getSynchronizationService().getSyncStatus(hash));
      }
   }

   /**
    * Forwards the current user-setting flag to the view.
    */
   public final void applyUserSettings() {
      this.getViewState().applyUserSetting(this.getAccountSettings().isUserSettingEnabled());
   }

   /**
    * Forwards the account-setting flag with the fixed second argument true.
    */
   public final void refreshAccountSettings() {
      this.getViewState().applyAccountSetting(this.getAccountSettings().isAccountSettingEnabled(), true);
   }

   /**
    * Works as a toggle on pendingResultsCleared: after results were shown, the next call clears
    * them with showOcrResult(null) and resets the flag without any request.
    */
   public final void loadOcrText(@NotNull String uuid) {
      if (pendingResultsCleared) {
         this.getViewState().showOcrResult(null);
         pendingResultsCleared = false;
         return;
      }
      // The repository takes a list of ids, so the single uuid is wrapped in a one-element list.
      ArrayList<String> uuids = new ArrayList<>();
      uuids.add(uuid);
      this.getViewState().showOcrProgress(true);
      // Only an entity whose status equals "SUCCESS" yields results; on error only the progress is
      // hidden and no error reaches the view.
      this.getOcrRepository().getOcrProcesses(uuids)
         .map((OcrProcessEntity entity) -> Intrinsics.areEqual(entity.getStatus(), "SUCCESS") ? entity.getResults() : null)
         .subscribe(list -> {
            // The flag is set only when a non-empty list was shown, so an empty result leaves the
            // next call to fetch again rather than clear.
            if (list != null && !list.isEmpty()) {
               this.getViewState().showOcrResult(list);
               pendingResultsCleared = true;
            }
            this.getViewState().showOcrProgress(false);
         }, error -> this.getViewState().showOcrProgress(false));
   }

   /**
    * Unlike the other loaders, progress is shown for every page and there is no observeOn, so view
    * calls run on the thread the repository emits on. A missing file list becomes an empty list,
    * and no content-type filter is applied.
    */
   public final void loadForYou(int page, int pageSize) {
      boolean isFirstPage = page == 0;
      this.getViewState().showProgress(true);
      this.getForYouRepository().getForYouFiles(page, pageSize)
         .map((ForYouListEntity entity) -> {
            List<FileInfoEntity> files = entity.getFileList();
            return files == null ? CollectionsKt.<FileInfoEntity>emptyList() : files;
         })
         .flatMap(items -> this.cacheFileInfos(items).toSingle(() -> items))
         .flatMapObservable(items -> Observable.fromIterable(items))
         .map(entity -> TypeMapper.convert(entity, PreviewItemVo.class))
         .toList()
         .doOnEvent((items, error) -> this.getViewState().showProgress(false))
         .subscribe(items -> this.getViewState().showItems(items, isFirstPage, items.size() == pageSize),
            error -> this.getViewState().showError(error));
   }

   /**
    * The analytics event is named for the action about to happen, then setFavorite applies the
    * inverted flag to a one-item list.
    */
   public final void toggleFavorite(@NotNull BaseFileItemVo item) {
      boolean favorite = item.isFavorite();
      if (!favorite) {
         this.getAnalytics().getObsalioTracker().sendEvent(new ButonClickObsalioEvent("AddToFavorites"));
      } else {
         this.getAnalytics().getObsalioTracker().sendEvent(new ButonClickObsalioEvent("RemoveFromFavorites"));
      }
      this.setFavorite(CollectionsKt.listOf(item), !favorite);
   }

   /**
    * Success and failure are reported through separate view callbacks; the error itself is not
    * passed on.
    */
   public final void removeFileFromAlbum(@NotNull String albumUuid, @NotNull String fileUuid) {
      this.getAlbumRepository().removeFileFromAlbum(albumUuid, fileUuid)
         .subscribe(() -> this.getViewState().onFileRemovedFromAlbum(),
            error -> this.getViewState().onRemoveFromAlbumFailed());
   }

   /**
    * Folder pages are neither cached nor filtered by content type; page 0 marks the first page and
    * a page of exactly pageSize items means more may follow.
    */
   public final void loadFolderPage(int page, int pageSize, int dateRange) {
      String startDate = DateFormatter2.startDate(dateRange);
      String endDate = DateFormatter2.endDate(dateRange);
      this.getViewState().showProgress(true);
      this.getFileRepository().getFolder(startDate, endDate, page, pageSize)
         .flatMapObservable(entity -> Observable.fromIterable(this.getFolderFiles(entity)))
         .map(entity -> TypeMapper.convert(entity, PreviewItemVo.class))
         .toList()
         .doOnEvent((items, error) -> this.getViewState().showProgress(false))
         .subscribe(items -> this.getViewState().showItems(items, page == 0, items.size() == pageSize),
            error -> this.getViewState().showError(error));
   }

   /**
    * Removal is keyed by both the numeric id and the uuid; the view hears only success or failure.
    */
   public final void removeFile(long id, @NotNull String fileUuid) {
      this.getAlbumRepository().removeFileById(id, fileUuid)
         .subscribe(() -> this.getViewState().onFileRemoved(),
            error -> this.getViewState().onRemoveFileFailed());
   }

   /**
    * Fetches one file, maps it to PreviewItemVo and hides progress on the main thread before
    * showing details or the error.
    */
   public final void loadFileDetails(@NotNull String uuid) {
      this.getViewState().showProgress(true);
      this.getFileRepository().getFileInfo(uuid)
         .map(entity -> TypeMapper.convert(entity, PreviewItemVo.class))
         .observeOn(this.getMainScheduler())
         .doOnEvent((previewItem, error) -> this.getViewState().showProgress(false))
         .subscribe(previewItem -> this.getViewState().showFileDetails(previewItem),
            error -> this.getViewState().showError(error));
   }

   /**
    * Converts synchronously on the calling thread; no repository call or caching happens.
    */
   public final void previewFileInfo(@NotNull FileInfoEntity fileInfoEntity) {
      PreviewItemVo previewItem = TypeMapper.convert(fileInfoEntity, PreviewItemVo.class);
      this.getViewState().showPreviewItem(previewItem);
   }

   // Loads the page from the server (falling back to the local cache), caches it and merges it into the loaded items.
   public final void loadMediaPage(int pageSize, @NotNull List<? extends MediaItemVo> listAll, @Nullable Long newestDate, @Nullable Long newestId,
         @Nullable Long oldestDate, @Nullable Long oldestId, int mediaType, int sourceType, boolean ascending, @Nullable String filter) {
      // When paging is disabled or a refresh or search subscription is live, the call returns
      // without touching progress or the view.
      if (this.getAccountSettings().isMediaPagingEnabled() && RxUtils.isDisposed(refreshDisposable) && RxUtils.isDisposed(searchDisposable)) {
         // Disposing the previous load first stops a slower, older response from overwriting the
         // page requested now.
         RxUtils.dispose(loadDisposable);
         // Set inside the chain from the raw row count; an AtomicBoolean is used because a lambda
         // cannot assign a local variable.
         AtomicBoolean hasMore = new AtomicBoolean(true);
         Single<List<FileInfoDbo>> fileInfos;
         // sourceType 2 reads only the local store; any other value asks the file repository and,
         // on any error, falls back to the local store with the same bounds and filter.
         if (sourceType == 2) {
            fileInfos = MediaRepository.getFileInfos$default(this.getMediaRepository(), mediaType, newestDate, newestId, oldestDate, oldestId, pageSize, null, 64, null);
         } else {
            fileInfos = this.getFileRepository().getMediaFiles(newestDate, oldestDate, newestId, oldestId, mediaType, pageSize, filter)
               .flatMapObservable(list -> Observable.fromIterable(list))
               .map(new FileInfoEntityToFileInfoDboTypeMapper())
               .toList()
               .onErrorResumeNext(error -> this.getMediaRepository().getFileInfos(mediaType, newestDate, newestId, oldestDate, oldestId, pageSize, filter));
         }
         // Errors on this path are only logged through ErrorLogger; the view gets no error
         // callback.
         PreviewPresenter$LogError logError = new PreviewPresenter$LogError(ErrorLogger.INSTANCE);
         loadDisposable = fileInfos
            .flatMap(items -> {
               // A short page from either source means no further rows in that direction.
               hasMore.set(items.size() >= pageSize);
               // The rows are saved under the same bounds, type and filter before the merge; the
               // save completes before the original list moves on.
               return this.getMediaRepository().saveFileInfos(newestDate, newestId, oldestDate, oldestId, items, pageSize, mediaType, filter).toSingle(() -> items);
            })
            .flatMap(items -> this.buildMediaPage(listAll, items, mediaType, sourceType, ascending, newestDate, oldestDate, pageSize, filter))
            .subscribeOn(this.getIoScheduler())
            .observeOn(this.getMainScheduler())
            .doOnEvent((pair, error) -> this.getViewState().showProgress(false))
            .subscribe(pair -> {
               // The fresh-page flag goes to only one direction: with oldestDate null it becomes
               // hasMoreBelow, otherwise hasMoreAbove, and the other stays null. Example:
               // oldestDate null and 50 fresh items with pageSize 50 give showMediaPage(list,
               // null, true).
               Boolean hasMoreAbove = null;
               Boolean hasMoreBelow;
               if (oldestDate == null) {
                  hasMoreBelow = pair.getSecond();
               } else {
                  hasMoreAbove = pair.getSecond();
                  hasMoreBelow = null;
               }
               this.getViewState().showMediaPage(pair.getFirst(), hasMoreAbove, hasMoreBelow);
            }, error -> logError.invoke(error));
      }
   }

   /**
    * Album files are cached and mapped without a content-type filter; without observeOn, view
    * calls run on the repository's emitting thread.
    */
   public final void loadAlbumFiles(int dateRange, @NotNull String albumId, int page, int pageSize, @Nullable String filter) {
      boolean isFirstPage = page == 0;
      this.getViewState().showProgress(isFirstPage);
      String startDate = DateFormatter2.startDate(dateRange);
      String endDate = DateFormatter2.endDate(dateRange);
      this.getAlbumRepository().getAlbumFiles(albumId, page, pageSize, startDate, endDate, filter)
         .map(response -> (List<FileInfoEntity>)PreviewPresenter$AlbumFilesMapper.INSTANCE.invoke(response))
         .flatMap(items -> this.cacheFileInfos(items).toSingle(() -> items))
         .flatMapObservable(items -> Observable.fromIterable(items))
         .map(entity -> TypeMapper.convert(entity, PreviewItemVo.class))
         .toList()
         .doOnEvent((items, error) -> this.getViewState().showProgress(false))
         .subscribe(items -> this.getViewState().showItems(items, isFirstPage, items.size() == pageSize),
            error -> this.getViewState().showError(error));
   }

   /**
    * Here the filter runs before toList, so has-more is tested on the kept items: with pageSize
    * 20, 20 fetched and 15 kept, the view gets has-more false, unlike handleSharedFiles.
    */
   public final void loadSharedFiles(int dateRange, @IntRange(from = 0L) int page, int pageSize) {
      boolean isFirstPage = page == 0;
      this.getViewState().showProgress(isFirstPage);
      String startDate = DateFormatter2.startDate(dateRange);
      String endDate = DateFormatter2.endDate(dateRange);
      this.getDownloadStatusRepository().getFiles(true, startDate, endDate, page, pageSize, true)
         .flatMap(items -> this.cacheFileInfos(items).toSingle(() -> items))
         .flatMapObservable(items -> Observable.fromIterable(items))
         .filter(entity -> StringsKt.f3(entity.getContentType(), "image", false, 2, null)
            || StringsKt.f3(entity.getContentType(), "video", false, 2, null))
         .map(entity -> TypeMapper.convert(entity, PreviewItemVo.class))
         .toList()
         .doOnEvent((items, error) -> this.getViewState().showProgress(false))
         .subscribe(items -> this.getViewState().showItems(items, isFirstPage, items.size() == pageSize),
            error -> this.getViewState().showError(error));
   }

   /**
    * Builds the date bounds and passes the shared-folders request to handleSharedFiles for
    * caching, filtering and display.
    */
   public final void loadSharedFolders(int dateRange, int page, int pageSize) {
      boolean isFirstPage = page == 0;
      this.getViewState().showProgress(isFirstPage);
      String startDate = DateFormatter2.startDate(dateRange);
      String endDate = DateFormatter2.endDate(dateRange);
      ShareModel projectRepository = this.getProjectRepository();
      this.handleSharedFiles(ShareModel.getSharedFolders$default(projectRepository, page, pageSize, startDate, endDate, null, 16, null), isFirstPage, pageSize);
   }

   /**
    * When rootFolderUuid is null the current account name is passed in its place; the file list of
    * the folder collection then goes through handleSharedFiles.
    */
   public final void loadSharedFolderFiles(@Nullable String rootFolderUuid, @NotNull String folderId, int dateRange, @IntRange(from = 0L) int page, int pageSize) {
      boolean isFirstPage = page == 0;
      this.getViewState().showProgress(isFirstPage);
      String startDate = DateFormatter2.startDate(dateRange);
      String endDate = DateFormatter2.endDate(dateRange);
      ShareModel projectRepository = this.getProjectRepository();
      String owner;
      if (rootFolderUuid == null) {
         owner = this.getAccountSettings().getCurrentAccountName();
      } else {
         owner = rootFolderUuid;
      }
      Single<List<SharedFileInfoEntity>> sharedFiles = ShareModel.getSharedFolderFiles$default(projectRepository, owner, folderId, startDate, endDate, page, pageSize, null, 64, null)
         .map((SharedFolderCollectionEntity entity) -> entity.getFileList());
      this.handleSharedFiles(sharedFiles, isFirstPage, pageSize);
   }

   /**
    * Same flow as loadSharedFolders with the shared-page request.
    */
   public final void loadSharedPage(int dateRange, int page, int pageSize) {
      boolean isFirstPage = page == 0;
      this.getViewState().showProgress(isFirstPage);
      String startDate = DateFormatter2.startDate(dateRange);
      String endDate = DateFormatter2.endDate(dateRange);
      ShareModel projectRepository = this.getProjectRepository();
      this.handleSharedFiles(ShareModel.getSharedPage$default(projectRepository, page, pageSize, startDate, endDate, null, 16, null), isFirstPage, pageSize);
   }

   /**
    * Stories are cached and mapped to MediaItemVo with no content-type filter; results reach the
    * view on the main thread.
    */
   public final void loadMediaItems(int dateRange, @IntRange(from = 0L) int page, int pageSize) {
      boolean isFirstPage = page == 0;
      this.getViewState().showProgress(isFirstPage);
      String startDate = DateFormatter2.startDate(dateRange);
      String endDate = DateFormatter2.endDate(dateRange);
      this.getStoryRepository().getStories(startDate, endDate, page, pageSize, false)
         .flatMap(items -> this.cacheFileInfos(items).toSingle(() -> items))
         .flatMapObservable(items -> Observable.fromIterable(items))
         .map(entity -> TypeMapper.convert(entity, MediaItemVo.class))
         .toList()
         .observeOn(this.getMainScheduler())
         .doOnEvent((items, error) -> this.getViewState().showProgress(false))
         .subscribe(items -> this.getViewState().showItems(items, isFirstPage, items.size() == pageSize),
            error -> this.getViewState().showError(error));
   }
}
