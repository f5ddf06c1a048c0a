/*
 * Presenter for the album list and for adding files to an album. It reads and writes sort choices
 * through the sort preferences, pages album items from the repository, and posts the results to
 * the view on the main scheduler. Adding files first calls the repository, then builds
 * file-to-album rows from the map keys. It keeps only the rows the local DAO reports as server
 * items and syncs them on the I/O scheduler.
 */
package unnamed;

import tr.com.sysabex.util.rx.RxUtils;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import tr.com.sysabex.data.database.FileToAlbumJointDbo;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

@ViewStatePresenter
public final class AlbumPresenter extends ActionsMvpPresenter<AlbumView> {
   /**
    * Holds the running page load, so a new request can detect it and cancel or skip.
    */
   @Nullable
   private Disposable itemsSubscription;

   public final void onSortTypeChanged(int type) {
      getSortPreferences().setSortType(type);
   }

   public final void loadAlbumItems(int page, int limit, int sort) {
      // a page request is still running
      if (!RxUtils.isDisposed(itemsSubscription)) {
         // Later pages are dropped while a load runs, but a request for page 0 cancels the running
         // load and starts over.
         if (page != 0) {
            return;
         }
         itemsSubscription.dispose();
      }

      // Splits the single sort code into the field name and direction that the repository expects.
      String sortField = DateFormatter2.sortField(sort);
      String sortDirection = DateFormatter2.sortDirection(sort);
      itemsSubscription = getAlbumRepository().loadAlbums(page, limit, sortField, sortDirection)
         .flatMapObservable(list -> Observable.fromIterable(list))
         .map((AlbumEntity suggestSearchEntity) -> TypeMapper.convert2(suggestSearchEntity, MyStreamItemVo.class))
         .toList()
         .observeOn(getMainScheduler())
         .subscribe(albumItems -> {
            boolean hasItems = !albumItems.isEmpty();
            // Passes a copy of the items, whether this is the first page, and whether any items
            // came back.
            getView().showItems(CollectionsKt.toList(albumItems), page == 0, hasItems);
         }, e -> getView().showError(e));
   }

   /**
    * Reuses the stored sort type and order, so a reload keeps the user's last choice.
    */
   public final void reloadPage() {
      int sortType = getSortPreferences().getSortType();
      int sortOrder = getSortPreferences().getSortOrder();
      getView().loadItems(sortType, sortOrder);
   }

   public final void onSortOrderChanged(int order) {
      getSortPreferences().setSortOrder(order);
   }

   public final void addFilesToAlbum(@NotNull String albumUuid, @NotNull Map<Long, String> fileIds) {
      // Sends the map values to the repository, then, on success, emits the map keys. For example,
      // {5:"a", 7:"b"} sends ["a","b"] and then builds the rows (5, albumUuid) and (7, albumUuid).
      getAlbumRepository().addFiles(albumUuid, CollectionsKt.toMutableList(fileIds.values()))
         .toSingleDefault(fileIds.keySet())
         .flatMapObservable(ids -> Observable.fromIterable(ids))
         .map(fileId -> new FileToAlbumJointDbo(fileId, albumUuid))
         .toList()
         .flatMapCompletable(this::syncAddedFiles)
         .observeOn(getMainScheduler())
         .doFinally(() -> getView().setProgressVisible(false))
         .subscribe(() -> getView().onComplete(), e -> {
            // An HTTP 500 gets its own server-error message; every other failure goes to the
            // generic error display.
            if (e instanceof HttpException && ((HttpException) e).code() == 500) {
               getView().showServerError();
            } else {
               getView().showError(e);
            }
         });
   }

   private CompletableSource syncAddedFiles(List<FileToAlbumJointDbo> fileToAlbumJointDbos) {
      // Sizes the list from the collection's size, or 10 if the size can't be read.
      List<Long> fileIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileToAlbumJointDbos, 10));
      for (FileToAlbumJointDbo fileToAlbumJointDbo : fileToAlbumJointDbos) {
         fileIds.add(fileToAlbumJointDbo.getFileId());
      }
      // Looks up which of these file ids are server items, keeps only the matching rows, and syncs
      // them on the I/O scheduler.
      return getFileAlbumDao().getServerItemIds(fileIds)
         .map(serverItemIds -> filterServerItems(fileToAlbumJointDbos, serverItemIds))
         .flatMapCompletable(items -> getFileAlbumDao().syncServerItems(items))
         .subscribeOn(getIoScheduler());
   }

   // keeps only the entries whose file id the server returned
   private static List<FileToAlbumJointDbo> filterServerItems(List<FileToAlbumJointDbo> fileToAlbumJointDbos, List<?> serverItemIds) {
      List<FileToAlbumJointDbo> result = new ArrayList<>();
      for (FileToAlbumJointDbo fileToAlbumJointDbo : fileToAlbumJointDbos) {
         // Matching uses equals against the boxed file id, so only Long entries in serverItemIds
         // can match. For example, rows 5 and 7 with server ids [7] keep only row 7.
         if (serverItemIds.contains(fileToAlbumJointDbo.getFileId())) {
            result.add(fileToAlbumJointDbo);
         }
      }
      return result;
   }
}
