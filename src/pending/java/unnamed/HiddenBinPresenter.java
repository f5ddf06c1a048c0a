/*
 * Drives a MediaListView3 for hidden items: it pages files in, processes chosen files and albums
 * section by section, and deletes selections. loadHiddenBin chains the file stage and then the
 * person, object, location and photo album stages. Each stage swallows its own error, so later
 * stages still run. A shared AtomicBoolean lets only the first successful stage send its one-time
 * callback, and it decides at the end whether the empty state is shown. loadPage uses the
 * currentFolder subscription to avoid overlapping page loads.
 */
package unnamed;

import com.arellomobile.mvp.InjectViewState;

import tr.com.sysabex.util.rx.RxUtils;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FolderCollectionEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

@InjectViewState
@SourceDebugExtension("SMAP\nHiddenBinPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HiddenBinPresenter.kt\ntr/com/sysabex/ui/hidden/HiddenBinPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,238:1\n1557#2:239\n1628#2,3:240\n1557#2:243\n1628#2,3:244\n1557#2:247\n1628#2,3:248\n774#2:251\n865#2,2:252\n*S KotlinDebug\n*F\n+ 1 HiddenBinPresenter.kt\ntr/com/sysabex/ui/hidden/HiddenBinPresenter\n*L\n166#1:239\n166#1:240,3\n192#1:243\n192#1:244,3\n212#1:247\n212#1:248,3\n231#1:251\n231#1:252,2\n*E\n")
public final class HiddenBinPresenter extends ActionsMvpPresenter<MediaListView3> {
   /**
    * Subscription of the page load in flight. It is set when loadPage subscribes and reset to null
    * once that load emits its list or error, which lets the next loadPage through.
    */
   @Nullable
   private Disposable currentFolder;

   /**
    * Keeps, in input order, the items whose content type passes the Intrinsics.g check against
    * contentType. An empty input gives an empty list, and the input list is not modified.
    */
   private final List<BaseFileItemVo> filterByContentType(List<? extends BaseFileItemVo> items, String contentType) {
      List<BaseFileItemVo> filtered = new ArrayList<>();
      Iterator<? extends BaseFileItemVo> iterator = items.iterator();

      while(iterator.hasNext()) {
         BaseFileItemVo item = iterator.next();
         if (Intrinsics.g(item.getContentType(), contentType)) {
            filtered.add(item);
         }
      }

      return filtered;
   }

   /**
    * Sends the ids of all items to service.findByAlbums. On success, the first successful stage
    * overall flips stateLoader and reports the albums, and every success marks its items
    * processed. Failures pass through to the onErrorResumeNext in loadAlbumSection.
    */
   private final Completable processFileIds(RecognitionService service, List<? extends BaseFileItemVo> items, AtomicBoolean stateLoader) {
      ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator<? extends BaseFileItemVo> iterator = items.iterator();

      while(iterator.hasNext()) {
         ids.add(iterator.next().getId());
      }

      Completable completable = service.findByAlbums(ids).doOnSuccess(result -> {
         // only the first section that succeeds notifies the view
         if (!stateLoader.get()) {
            stateLoader.set(true);
            getViewState().onAlbumsProcessed(items);
         }
      }).doOnSuccess(result -> getViewState().onItemsProcessed(items, true)).ignoreElement();
      Intrinsics.o(completable, "ignoreElement(...)");
      return completable;
   }

   public final void bindData() {
      getViewState().showItemCount(this.getSettings().getSortMode());
   }

   public final void setSortMode(int sortMode) {
      this.getSettings().saveSortMode(sortMode);
   }

   // Resolves the uuid of a hidden album from its id.
   private final Single<String> fetchAlbumUuid(long id, AlbumType type) {
      // Faces and places use their own repositories, and every other AlbumType falls to the album
      // item repository; all are queried with the HIDDEN filter.
      Single albums;
      switch (type) {
         case FACE_TYPE:
            albums = this.getUploadRepository().getPeopleAlbums(id, "HIDDEN");
            break;
         case PLACE_TYPE:
            albums = this.getAlbumLocationRepository().getAlbums(id, "HIDDEN");
            break;
         default:
            albums = this.getAlbumItemRepository().getAlbums(id, "HIDDEN");
            break;
      }

      // An empty album list makes CollectionsKt.first throw NoSuchElementException, which fails
      // the Single.
      Single<String> uuid = albums.map(list -> ((AlbumEntity) CollectionsKt.first((List) list)).getUuid());
      Intrinsics.o(uuid, "map(...)");
      return uuid;
   }

   public final void loadHiddenBin(@NotNull List<? extends BaseFileItemVo> listAlbums, @NotNull List<? extends BaseFileItemVo> listFiles) {
      Intrinsics.p(listAlbums, "listAlbums");
      Intrinsics.p(listFiles, "listFiles");
      // Shared by all five stages: the first stage to succeed sets it, and it decides whether the
      // empty state appears at the end.
      AtomicBoolean stateLoader = new AtomicBoolean(false);
      // Runs strictly in order. Each stage turns its own failure into completion. For example, if
      // the person section fails, the view gets showError and onItemsProcessed(items, false), and
      // the object section starts next.
      Completable sections = this.deleteItems(listFiles, stateLoader).andThen(this.loadAlbumSection(listAlbums, "album/person", stateLoader)).andThen(this.loadAlbumSection(listAlbums, "album/object", stateLoader)).andThen(this.loadAlbumSection(listAlbums, "album/location", stateLoader)).andThen(this.loadAlbumSection(listAlbums, "album/photo", stateLoader));
      // The empty state is shown only if at least one stage succeeded. If every stage failed or
      // had no items, it is not shown.
      Completable observed = sections.compose(new ViewStateCompletableObserver((BaseView) getViewState())).doFinally(() -> {
         if (stateLoader.get()) {
            getViewState().showEmptyState();
         }
      });
      Function1 errorReporter = new ErrorReporterFunction(getViewState());
      observed.subscribe(() -> {
      }, error -> errorReporter.invoke(error));
   }

   public final void deleteSelected(@NotNull List<? extends BaseFileItemVo> listAlbums, @NotNull List<? extends BaseFileItemVo> listFiles) {
      Intrinsics.p(listAlbums, "listAlbums");
      Intrinsics.p(listFiles, "listFiles");
      // Progress is shown before any work starts; the error paths below hide it again.
      getViewState().setProgressVisible(true);
      // Deferred until subscription, so deleteFiles runs only when the chain starts, and any
      // exception it throws becomes an error of the chain.
      Completable filesCompletable = Completable.fromAction(() -> {
         if (!listFiles.isEmpty()) {
            this.deleteFiles(listFiles);
         }
      });
      Completable albumsCompletable;
      if (listAlbums.isEmpty()) {
         albumsCompletable = Completable.complete();
      } else {
         // albums without a uuid get it resolved before the albums are deleted
         albumsCompletable = Observable.fromIterable(listAlbums)
               .filter(album -> album.getUuid() == null)
               .flatMap(album -> this.fetchAlbumUuid(album.getId(), album.getType())
                     .doOnSuccess(uuid -> album.setUuid(uuid))
                     .map(uuid -> album)
                     .toObservable())
               .toList()
               .flatMapCompletable(albums -> Completable.fromAction(() -> {
                  // Runs once, after every missing uuid has been fetched and set, and deletes the
                  // full listAlbums rather than only the albums that needed a uuid. If any fetch
                  // fails, this step is never reached. If no album lacked a uuid, the empty list
                  // still leads here.
                  this.deleteAlbums(listAlbums);
               }));
      }

      // Files are handled before albums, so a file failure skips the album step. The doOnError
      // runs before observeOn, on the thread where the error arose, while the subscriber runs on
      // the main scheduler.
      filesCompletable.andThen(albumsCompletable).doOnError(error -> {
         // The subscriber below hides the progress indicator on every error.
         if (!listFiles.isEmpty() && listAlbums.isEmpty()) {
            getViewState().setProgressVisible(false);
         }
      }).observeOn(this.getMainScheduler()).subscribe(() -> {
      }, error -> {
         // The success callback leaves the progress indicator unchanged.
         getViewState().setProgressVisible(false);
         getViewState().showError(error);
      });
   }

   @Override
   protected void onDeleteCompletedWith(@NotNull List<String> fileIds, @NotNull List<? extends BaseFileItemVo> fileItems) {
      Intrinsics.p(fileIds, "fileIds");
      Intrinsics.p(fileItems, "fileItems");
      // The empty state is shown before the base class handles the completed deletion.
      getViewState().showEmptyState();
      super.onDeleteCompletedWith(fileIds, fileItems);
   }

   private final Completable deleteItems(List<? extends BaseFileItemVo> items, AtomicBoolean stateLoader) {
      if (items.isEmpty()) {
         Completable complete = Completable.complete();
         Intrinsics.o(complete, "complete(...)");
         return complete;
      }

      FolderApi folderApi = this.getFileRepository();
      ArrayList<String> uuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator<? extends BaseFileItemVo> iterator = items.iterator();

      while(iterator.hasNext()) {
         // Each uuid goes through Intrinsics.m before it joins the list sent to restoreFiles.
         String uuid = iterator.next().getUuid();
         Intrinsics.m(uuid);
         uuids.add(uuid);
      }

      // If this stage is the first to succeed, it hands the result to onPathsSelected; on any
      // success the files are marked processed.
      Completable completable = folderApi.restoreFiles(uuids).doOnSuccess(result -> {
         if (!stateLoader.get()) {
            stateLoader.set(true);
            Intrinsics.m(result);
            getViewState().onPathsSelected(result);
         }
      }).doOnSuccess(result -> getViewState().onItemsProcessed(items, true)).ignoreElement();
      // Turns failure into completion after showing the error and marking the files unprocessed,
      // so the album stages chained after this one still run.
      Completable resumed = completable.onErrorResumeNext(error -> {
         getViewState().showError(error);
         getViewState().onItemsProcessed(items, false);
         return Completable.complete();
      });
      Intrinsics.o(resumed, "onErrorResumeNext(...)");
      return resumed;
   }

   private final Completable loadAlbumSection(List<? extends BaseFileItemVo> albums, final String section, final AtomicBoolean stateLoader) {
      // Only albums whose content type matches this section name are handled. If none match, the
      // stage completes at once without touching any repository.
      List<BaseFileItemVo> items = this.filterByContentType(albums, section);
      Completable completable;
      if (items.isEmpty()) {
         completable = Completable.complete();
      } else {
         // The photo section restores albums by uuid. The object, person and location sections
         // send ids through processFileIds to their own repositories. An unknown section name
         // completes without doing any work.
         switch (section) {
            case "album/photo": {
               AlbumApi albumApi = this.getAlbumRepository();
               ArrayList<String> uuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
               Iterator<BaseFileItemVo> iterator = items.iterator();

               while(iterator.hasNext()) {
                  String uuid = iterator.next().getUuid();
                  Intrinsics.m(uuid);
                  uuids.add(uuid);
               }

               completable = albumApi.restoreAlbums(uuids).doOnSuccess(result -> {
                  if (!stateLoader.get()) {
                     stateLoader.set(true);
                     getViewState().onAlbumsProcessed(items);
                  }
               }).doOnSuccess(result -> getViewState().onItemsProcessed(items, true)).ignoreElement();
               break;
            }
            case "album/object":
               completable = this.processFileIds(this.getAlbumItemRepository(), items, stateLoader);
               break;
            case "album/person":
               completable = this.processFileIds(this.getUploadRepository(), items, stateLoader);
               break;
            case "album/location":
               completable = this.processFileIds(this.getAlbumLocationRepository(), items, stateLoader);
               break;
            default:
               completable = Completable.complete();
               break;
         }
      }

      // Applied to every branch, so a failing call shows the error, marks this section's items
      // unprocessed and lets loadHiddenBin continue.
      Completable resumed = completable.onErrorResumeNext(error -> {
         getViewState().showError(error);
         getViewState().onItemsProcessed(items, false);
         return Completable.complete();
      });
      Intrinsics.o(resumed, "onErrorResumeNext(...)");
      return resumed;
   }

   public final void loadPage(final int offset, final int limit, int sort) {
      String sortField = DateFormatter2.getSortField(sort);
      String sortOrder = DateFormatter2.getSortOrder(sort);
      // a page that is still loading blocks the next request
      if (RxUtils.isDisposed(this.currentFolder)) {
         getViewState().setLoading(true);
         FolderApi folderApi = this.getFileRepository();
         Intrinsics.m(sortField);
         Intrinsics.m(sortOrder);
         // Flattens the folder's file list, maps each file to a MediaItemVo and collects the
         // results in order. currentFolder is recorded on subscribe and cleared on the terminal
         // event.
         folderApi.loadFiles(sortField, sortOrder, offset, limit)
               .flatMapObservable((FolderCollectionEntity folder) -> Observable.fromIterable(folder.getFileList()))
               .doOnSubscribe(disposable -> this.currentFolder = disposable)
               .map((FileInfoEntity file) -> TypeMapper.convert(file, MediaItemVo.class))
               .toList()
               .doOnEvent((result, error) -> this.currentFolder = null)
               .doFinally(() -> getViewState().setLoading(false))
               .subscribe(result -> {
                  Intrinsics.m(result);
                  // A full page suggests more may follow. With limit 20, a page of 20 results
                  // gives true and a page of 7 gives false. With exactly 40 items, the second page
                  // still gives true and a third request returns an empty list.
                  boolean hasMore = result.size() == limit;
                  // An offset of 0 marks the first page for the view.
                  getViewState().showItems(result, offset == 0, hasMore);
               }, error -> getViewState().showError(error));
      }

   }
}
