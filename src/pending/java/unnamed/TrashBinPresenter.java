/*
 * Runs the trash screen for a FileView: it loads trashed files page by page from the file
 * repository, deletes chosen files and albums for good, empties the whole trash, and stores or
 * reports sort settings. Each delete entry point builds one Completable chain, files first and
 * then person, object, location and photo albums, in which every step turns its own error into
 * completion so later steps still run. An AtomicBoolean shared by the steps of one chain records
 * whether any step processed items, and the chain's doFinally sends onItemsProcessed only when it
 * is set. The loadSubscription field holds the live page load and is cleared when that load ends.
 * Small static helpers adapt lambdas to Rx callbacks.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

import tr.com.sysabex.util.rx.RxUtils;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FolderCollectionEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Action;
import io.reactivex.ObservableSource;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

/**
 * Presenter for the trash bin: pages trashed files, deletes selected files and albums for good,
 * and empties the whole trash.
 */
@PresenterViewState
@SourceDebugExtension({"SMAP\nTrashBinPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrashBinPresenter.kt\ntr/com/sysabex/ui/trash/TrashBinPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,309:1\n1557#2:310\n1628#2,3:311\n1557#2:314\n1628#2,3:315\n1557#2:318\n1628#2,3:319\n1557#2:322\n1628#2,3:323\n1557#2:326\n1628#2,3:327\n774#2:330\n865#2,2:331\n1557#2:333\n1628#2,3:334\n*S KotlinDebug\n*F\n+ 1 TrashBinPresenter.kt\ntr/com/sysabex/ui/trash/TrashBinPresenter\n*L\n105#1:310\n105#1:311,3\n136#1:314\n136#1:315,3\n167#1:318\n167#1:319,3\n233#1:322\n233#1:323,3\n261#1:326\n261#1:327,3\n273#1:330\n273#1:331,2\n283#1:333\n283#1:334,3\n*E\n"})
public final class TrashBinPresenter extends ActionsMvpPresenter<FileView> {

    // Handle of the page load in flight; while it is live, further loadTrashPage calls are
    // ignored.
    @Nullable

    private Disposable loadSubscription;


    // Deletes albums by numeric id through the given repository; the first batch to succeed
    // announces removal start, then the view drops the items. Errors are left to the caller.
    private final Completable deleteFilesByIds(RecognitionService repository, List<? extends BaseFileItemVo> items, AtomicBoolean deleteStarted) {
        // For a List, collectionSizeOrDefault gives its size, so the list is presized exactly; 10
        // is only the fallback for iterables that have no size.
        List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator<? extends BaseFileItemVo> it = items.iterator();
        while (it.hasNext()) {
            ids.add(it.next().getId());
        }
        // findByIds is invoked while the chain is being built, before anything subscribes; the two
        // callbacks below run only on its success, and neither reads the returned list.
        Single fS = repository.findByIds(ids);
        Function1<List, Unit> function1 = result -> notifyDeleteStarted(deleteStarted, this, items, result);
        // Both callbacks run on the same success in this order. onAlbumsRemovalStarted, sent only
        // if no earlier step set the flag, therefore always comes before onItemsRemoved(items,
        // true) for these items.
        final var single1 = fS.doOnSuccess(p0 -> invokeDeleteRequest(function1, p0));
        Function1<List, Unit> function12 = result -> refreshAfterDelete(this, items, result);
        // ignoreElement drops the returned list and keeps only completion or error.
        Completable p02 = single1.doOnSuccess(p0 -> invokeDeleteResult(function12, p0)).ignoreElement();
        Intrinsics.o(p02, "ignoreElement(...)");
        return p02;
    }

    // Deletes files by uuid; any error is reported for these items and turned into completion so
    // later steps in the chain still run.
    private final Completable deleteFilesByUuids(List<? extends BaseFileItemVo> items, AtomicBoolean deleteStarted) {
        List<String> strArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator<? extends BaseFileItemVo> it = items.iterator();
        while (it.hasNext()) {
            String uuid = it.next().getUuid();
            // A null uuid throws here, failing this step, which is then handled by the error
            // resume below.
            Intrinsics.m(uuid);
            strArr.add(uuid);
        }
        // The lookup runs on the collected uuids, and its result list is later passed to
        // handleFilesResult together with the original items.
        Single fS = loadItemsByUuid(strArr);
        Function1<List, Unit> function1 = result -> markFilesStarted(items, deleteStarted, result);
        // markFilesStarted runs before finishFilesDelete on the same success, so the shared flag
        // is already set when the result is handled.
        final var single1 = fS.doOnSuccess(p0 -> invokeFilesDelete(function1, p0));
        Function1<List, Unit> function12 = result -> finishFilesDelete(this, items, result);
        Completable p02 = single1.doOnSuccess(p0 -> invokeFilesFinish(function12, p0)).ignoreElement();
        final Function1<Throwable, CompletableSource> function13 = error -> handleFileError(this, items, error);
        // This covers failures from the uuid collection, the lookup and both success callbacks.
        // handleFileError passes the error and these items to handleDownloadFailure, then
        // completes.
        Completable q02 = p02.onErrorResumeNext(p0 -> invokeErrorMapper(function13, p0));
        Intrinsics.o(q02, "onErrorResumeNext(...)");
        return q02;
    }

    // Like deleteFilesByIds but looks items up by faces and only sets the flag, with no start
    // notification to the view.
    private final Completable deleteItemsOfKind(RecognitionService repository, List<? extends BaseFileItemVo> items, AtomicBoolean deleteStarted) {
        List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator<? extends BaseFileItemVo> it = items.iterator();
        while (it.hasNext()) {
            ids.add(it.next().getId());
        }
        Single fS = repository.findByFaces(ids);
        // markStartedOnly sets the flag without looking at the list. deleteAlbumsOfType has
        // already ruled out an empty group before calling here.
        final Function1<List, Unit> function1 = result -> markStartedOnly(deleteStarted, result);
        final var single1 = fS.doOnSuccess(p0 -> {
            invokeItemDelete(function1, p0);
        });
        // On success the album list is refreshed for these items: removeAlbums first, then
        // updateAlbums.
        Function1<List, Unit> function12 = result -> finishItemDelete(this, items, result);
        Completable p02 = single1.doOnSuccess(p0 -> {
            invokeDeleteStep(function12, p0);
        }).ignoreElement();
        Intrinsics.o(p02, "ignoreElement(...)");
        return p02;
    }

    // Deletes the albums of one content type; an empty match or an unknown type completes at once,
    // so every type can be chained unconditionally.
    private final Completable deleteAlbumsOfType(List<? extends BaseFileItemVo> items, String contentType, AtomicBoolean albumsDeleteStarted) {
        // groupItems is a new list that holds only this type's items, so the list passed in is
        // never changed.
        List<BaseFileItemVo> groupItems = filterByContentType(items, contentType);
        final Completable subscription;
        if (groupItems.isEmpty()) {
            subscription = Completable.complete();
        } else {
            // The String switch compares with equals. deleteSelectedItemsByUuid passes exactly
            // these four literals, and any other type falls to the default branch and completes.
            switch (contentType) {
                case "album/location":
                    // The three numeric-id kinds differ only in the repository they pass to
                    // deleteItemsOfKind.
                    subscription = deleteItemsOfKind(getAlbumLocationRepository(), groupItems, albumsDeleteStarted);
                    break;
                case "album/object":
                    subscription = deleteItemsOfKind(getAlbumItemRepository(), groupItems, albumsDeleteStarted);
                    break;
                case "album/person":
                    subscription = deleteItemsOfKind(getUploadRepository(), groupItems, albumsDeleteStarted);
                    break;
                case "album/photo":
                    // Photo albums are keyed by uuid, the other kinds by numeric id.
                    List<String> scope = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupItems, 10));
                    Iterator<BaseFileItemVo> it = groupItems.iterator();
                    while (it.hasNext()) {
                        String uuid = it.next().getUuid();
                        Intrinsics.m(uuid);
                        scope.add(uuid);
                    }
                    // fetchAlbumIds gets the uuids, but none of the three success callbacks reads
                    // its result; all of them work on groupItems.
                    Single fS = fetchAlbumIds(scope);
                    Function1<List, Unit> function1 = result -> markAlbumsStarted(groupItems, albumsDeleteStarted, result);
                    // On success the steps run in this order: set the flag when the group is
                    // non-empty, delete the local album items, then call removeAlbums and
                    // updateAlbums in the view.
                    final var single1 = fS.doOnSuccess(p0 -> invokeAlbumLoad(function1, p0));
                    Function1<List, Unit> function12 = result -> deleteLocalAlbums(this, groupItems, result);
                    var single2 = single1.doOnSuccess(p0 -> invokeAlbumRemoval(function12, p0));
                    Function1<List, Unit> function13 = result -> finishAlbumDelete(this, groupItems, result);
                    Completable completable5 = single2.doOnSuccess(p0 -> invokeAlbumFinish(function13, p0)).ignoreElement();
                    subscription = completable5;
                    break;
                default:
                    subscription = Completable.complete();
                    break;
            }
        }

        // Errors from one album type are shown against that group only and swallowed, so the next
        // type still runs.
        final Function1<Throwable, CompletableSource> function14 = error -> handleAlbumError(this, groupItems, error);

        // Every branch passes through this, including the Completable.complete branches, which
        // cannot fail.
        final Completable q0 = subscription.onErrorResumeNext(p0 -> invokeErrorResume(function14, p0));
        Intrinsics.o(q0, "onErrorResumeNext(...)");
        return q0;
    }

    // Variant of deleteAlbumsOfType that updates the view with removal callbacks instead of
    // removing and reloading the album list.
    private final Completable deleteAlbumsOfTypeWithRefresh(List<? extends BaseFileItemVo> items, String contentType, AtomicBoolean listDeleteStarted) {
        final Completable subscription;
        List<BaseFileItemVo> scope = filterByContentType(items, contentType);
        if (scope.isEmpty()) {
            subscription = Completable.complete();
        } else {
            switch (contentType) {
                case "album/location":
                    // Each numeric-id album kind uses its own repository with the same
                    // deleteFilesByIds steps; only the photo branch is built differently.
                    subscription = deleteFilesByIds(getAlbumLocationRepository(), scope, listDeleteStarted);
                    break;

                case "album/object":
                    subscription = deleteFilesByIds(getAlbumItemRepository(), scope, listDeleteStarted);
                    break;
                case "album/person":
                    subscription = deleteFilesByIds(getUploadRepository(), scope, listDeleteStarted);
                    break;
                case "album/photo":
                    // Photo albums go straight to deleteAlbums with their uuids. There is no
                    // separate lookup step here, unlike the photo branch of deleteAlbumsOfType.
                    AlbumRepository albumRepository = getAlbumRepository();
                    List<String> scope1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scope, 10));
                    for (BaseFileItemVo baseFileItemVo : scope) {
                        String str2 = baseFileItemVo.getUuid();
                        Intrinsics.m(str2);
                        scope1.add(str2);
                    }
                    Single deletion = albumRepository.deleteAlbums(scope1);
                    // The start notification fires only if no earlier step set the flag, and
                    // onItemsRemoved(scope, true) always follows on the same success.
                    final Function1<List, Unit> function1 = result -> markAlbumsStartedAndNotify(listDeleteStarted, this, scope, result);
                    final var single1 = deletion.doOnSuccess(p0 -> invokeAlbumDeleteStep(function1, p0));
                    Function1<List, Unit> function12 = result -> refreshAfterAlbumDelete(this, scope, result);
                    subscription = single1.doOnSuccess(p0 -> {
                        invokeRefreshResult(function12, p0);
                    }).ignoreElement();
                    break;
                default:
                    subscription = Completable.complete();
                    break;
            }
        }
        // Unlike deleteAlbumsOfType, failure marks the whole album list passed in, not only this
        // type's group, as not removed.
        Function1<Throwable, CompletableSource> function13 = error -> handleAlbumRefreshError(this, items, error);
        // handleAlbumRefreshError shows the error, reports the items as not removed and completes,
        // so the next album type in the chain still runs.
        final Completable q02 = subscription.onErrorResumeNext(p0 -> invokeErrorMapperResume(function13, p0));
        Intrinsics.o(q02, "onErrorResumeNext(...)");
        return q02;
    }

    // Deletes files by uuid; the empty check avoids a server call with no ids.
    private final Completable deleteSelectedFiles(List<? extends BaseFileItemVo> files, AtomicBoolean filesDeleteStarted) {
        if (files.isEmpty()) {
            Completable complete = Completable.complete();
            Intrinsics.o(complete, "complete(...)");
            return complete;
        }
        // Files are keyed by uuid. These collected strings, not the file objects, are what
        // onFilesRemovalStarted receives later.
        List<String> strArr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        Iterator<? extends BaseFileItemVo> it = files.iterator();
        while (it.hasNext()) {
            String uuid = it.next().getUuid();
            Intrinsics.m(uuid);
            strArr.add(uuid);
        }
        // Unlike deleteFilesByUuids there is no lookup here. deleteFiles yields only completion,
        // so the follow-up steps are completion hooks rather than success callbacks.
        Completable deletion = getFileRepository().deleteFiles(strArr);
        Function1<Throwable, Unit> action = error -> showDeleteError(this, error);

        // Shows the error as it passes, then handleFilesError below shows it again and completes,
        // so one failure can surface twice.
        final Completable suppressErrorText = deletion.doOnError(error -> invokeFileDelete(action, error));
        Action onDeleted = () -> markFilesDeleted(filesDeleteStarted, this, strArr);

        // Runs before refreshAfterDeleteAll, so the view hears removal start before removal done.
        final Completable subscription = suppressErrorText.doOnComplete(onDeleted);
        // onItemsRemoved with true reports the given file objects as removed, after
        // markFilesDeleted has run on the same completion.
        Action onAction = () -> refreshAfterDeleteAll(this, files);

        final Completable q02 = subscription.doOnComplete(onAction);
        // handleFilesError reports the files as not removed and returns completion, so the album
        // steps chained after this one still run.
        Function1<Throwable, CompletableSource> function12 = error -> handleFilesError(this, files, error);

        final Completable element = q02.onErrorResumeNext(error -> invokeFolderFlatten(function12, error));
        Intrinsics.o(element, "onErrorResumeNext(...)");
        return element;
    }

    // The value is stored in the sort settings; showPageInfo reads both sort types back for the
    // view.
    public final void setFileSort(int sort) {
        getSortSettings().setFileSortType(sort);
    }

    public final void setAlbumSort(int sort) {
        getSortSettings().setAlbumSortType(sort);
    }

    // Empties the whole trash; the view observer wraps the call with the view state, and errors
    // are shown instead of thrown.
    public final void clearTrash() {
        // A single repository call covers the whole trash, so no item list or shared flag is
        // needed.
        Completable clearing = getFileRepository().emptyTrash();

        MvpView viewState = getViewState();
        Intrinsics.o(viewState, "getViewState(...)");

        final BaseFragmentView base = (BaseFragmentView) viewState;
        // This cast needs the view state to be a BaseFragmentView, and the composed observer is
        // built around that view.
        Completable subscription = clearing.compose(new ViewStateCompletableObserver(base));

        // On success the view gets onTrashCleared; on error, showErrorOnLoad shows the error
        // instead of letting it escape the subscriber.
        Action action = () -> onDeleteFinished(this);

        final Function1<Throwable, Unit> function1 = error -> showErrorOnLoad(this, error);

        subscription.subscribe(action, p02 -> invokeHideResult(function1, p02));
    }

    // Deletes selected files, then person, object, location and photo albums in that fixed order;
    // each step swallows its own errors so all run.
    public final void deleteSelectedItemsByUuid(List<? extends BaseFileItemVo> listAlbums, List<? extends BaseFileItemVo> listFiles) {
        Intrinsics.p(listAlbums, "listAlbums");
        Intrinsics.p(listFiles, "listFiles");

        // shared by all steps: set once any of them has processed items
        AtomicBoolean started = new AtomicBoolean(false);

        // All five steps are built here, before subscription, so each step's repository lookup
        // method has already been called by now. andThen subscribes a step only after the previous
        // one completes, which keeps the order files, person, object, location, photo.
        Completable subscription = deleteFilesByUuids(listFiles, started).andThen(deleteAlbumsOfType(listAlbums, "album/person", started)).andThen(deleteAlbumsOfType(listAlbums, "album/object", started)).andThen(deleteAlbumsOfType(listAlbums, "album/location", started)).andThen(deleteAlbumsOfType(listAlbums, "album/photo", started));

        MvpView viewState = getViewState();
        Intrinsics.o(viewState, "getViewState(...)");


        final BaseFragmentView base = (BaseFragmentView) viewState;

        // doFinally runs after completion, error or disposal. For example, with no files and no
        // matching albums, markFilesStarted sees an empty list and every album type completes at
        // once, so the flag stays false and onItemsProcessed is not sent.
        Completable chain = subscription.compose(new ViewStateCompletableObserver(base)).doFinally(() -> hideLoadingAfterFiles(started, this));

        // There is nothing to do on completion, because each step has already updated the view
        // itself.
        Action onComplete = () -> doNothingOnDone();

        Function1<Throwable, Unit> function12 = error -> showRestoreError(this, error);

        chain.subscribe(onComplete, p02 -> invokeShowErrorSubscribe(function12, p02));
    }

    // Same order as deleteSelectedItemsByUuid but using the view-callback variants; errors
    // reaching the end go to FileView.showError.
    public final void deleteSelectedItems(List<? extends BaseFileItemVo> listAlbums, List<? extends BaseFileItemVo> listFiles) {
        Intrinsics.p(listAlbums, "listAlbums");
        Intrinsics.p(listFiles, "listFiles");
        // shared by all steps: set once any of them has processed items
        AtomicBoolean started = new AtomicBoolean(false);
        // For an empty file list deleteSelectedFiles completes at once, so the album steps run
        // without any file call.
        Completable filesDeletion = deleteSelectedFiles(listFiles, started);
        Completable deletion = filesDeletion.andThen(deleteAlbumsOfTypeWithRefresh(listAlbums, "album/person", started)).andThen(deleteAlbumsOfTypeWithRefresh(listAlbums, "album/object", started)).andThen(deleteAlbumsOfTypeWithRefresh(listAlbums, "album/location", started)).andThen(deleteAlbumsOfTypeWithRefresh(listAlbums, "album/photo", started));


        MvpView viewState = getViewState();
        Intrinsics.o(viewState, "getViewState(...)");


        final BaseFragmentView base = (BaseFragmentView) viewState;
        // Same final rule as the uuid variant: onItemsProcessed is sent only when some step set
        // the shared flag, for example markFilesDeleted after a file deletion completes.
        Completable subscription = deletion.compose(new ViewStateCompletableObserver(base)).doFinally(() -> hideLoadingIfAllDone(started, this));

        final MvpView cVar = getViewState();

        // getViewState is read again here to bind ShowErrorAdapter, which forwards errors to
        // FileView.showError on that view.
        final Function1<Throwable, Unit> function1 = new ShowErrorAdapter(cVar);
        subscription.subscribe(() -> doNothing(), p02 -> {
            invokeShowError(function1, p02);
        });
    }

    // Loads one page of trash; a call made while a load is live is dropped, not queued.
    public final void loadTrashPage(int page, int pageSize, int sortType) {
        // Both values are derived from sortType even when the busy check below drops the call.
        String sortField = DateFormatter2.getSortField(sortType);
        String sortOrder = DateFormatter2.getSortOrder(sortType);
        if (!RxUtils.isDisposed(this.loadSubscription)) {
            return;
        }
        // Only the first page shows the full loading indicator.
        if (page == 0) {
            getViewState().showLoading(true);
        }
        FolderApi fileRepository = getFileRepository();

        Intrinsics.m(sortField);
        Intrinsics.m(sortOrder);
        // The trash listing is the ROOT_FOLDER listing with the trash flag set; 128 is a
        // default-argument mask for the trailing nulls.
        Single request = FolderApi.loadFolder(fileRepository, "ROOT_FOLDER", false, sortField, sortOrder, page, pageSize, true, null, 128, null);
        // Each page response is flattened into its files, each file is mapped to a FileItemVo, and
        // the results are collected back into one list, so the view receives the whole page in one
        // call.
        Function1<FolderCollectionEntity, ObservableSource> function1 = entity -> toFileStream(entity);
        Observable files = request.flatMapObservable(p0 -> invokeFileMap(function1, p0));

        final TrashBinPresenter presenter = this;

        final Function1<FileInfoEntity, FileItemVo> function14 = entity -> toFileItem(entity);


        // Hides loading and clears loadSubscription after success or error, on the main scheduler,
        // so the next page may load.
        Single items = files.map(p0 -> invokeFileMapping(function14, p0)).toList().observeOn(getMainScheduler()).doFinally(() -> stopLoading(presenter)).observeOn(getMainScheduler()).doFinally(() -> clearPendingRequest(presenter));
        Function1<List, Unit> function12 = list -> showPagedFiles(presenter, page, pageSize, list);

        ThrowingConsumer2 onPage = data -> invokePageShow(function12, data);

        Function1<Throwable, Unit> function13 = error -> showErrorOnPage(presenter, error);
        // Errors go to showErrorOnPage. Both outcomes pass through the doFinally hooks above.
        Disposable disposable = items.subscribe(onPage, p02 -> invokePageError(function13, p02));

        // The handle is stored after subscribing, and clearPendingRequest sets it back to null
        // when this load ends.
        this.loadSubscription = disposable;
    }

    // Passes the items to showAlbumsError before showing the error itself.
    private final void reportAlbumError(Throwable error, List<? extends BaseFileItemVo> items) {
        ((FileView) getViewState()).showAlbumsError(items);
        getViewState().showError(error);
    }

    // Both calls get the same items, with removal first and then the album update.
    private final void refreshAlbumList(List<? extends BaseFileItemVo> items) {
        ((FileView) getViewState()).removeAlbums(items);
        ((FileView) getViewState()).updateAlbums(items);
    }

    public final void showPageInfo() {
        // Reads both stored sort types, file first and then album, for a single view call.
        getViewState().showSortTypes(getSortSettings().getFileSortType(), getSortSettings().getAlbumSortType());
    }

    // Keeps items whose content type equals contentType exactly; a null content type matches no
    // album type.
    private final List<BaseFileItemVo> filterByContentType(List<? extends BaseFileItemVo> $this$filter, String contentType) {
        // Input order is kept, and the input list is only read.
        ArrayList<BaseFileItemVo> result = new ArrayList<>();
        for (BaseFileItemVo baseFileItemVo : $this$filter) {
            if (Intrinsics.g(baseFileItemVo.getContentType(), contentType)) {
                result.add(baseFileItemVo);
            }
        }
        return result;
    }

    private static final void invokeShowErrorSubscribe(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    // Flag check then set is not atomic, but onAlbumsRemovalStarted fires at most once per chain
    // as long as steps run in sequence.
    private static final Unit markAlbumsStartedAndNotify(AtomicBoolean atomicBoolean, TrashBinPresenter trashBinPresenter, List items, List result) {
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            ((FileView) trashBinPresenter.getViewState()).onAlbumsRemovalStarted(items);
        }

        return Unit.INSTANCE;
    }

    private static final void invokeAlbumDeleteStep(Function1 function1, Object p02) {
        function1.invoke(p02);

    }

    private static final CompletableSource invokeErrorMapperResume(Function1 function1, Object p0) {
        Intrinsics.p(p0, "p0");

        return (CompletableSource) function1.invoke(p0);

    }

    // doFinally hook of deleteSelectedItemsByUuid; it does the same check as hideLoadingIfAllDone.
    private static final void hideLoadingAfterFiles(AtomicBoolean atomicBoolean, TrashBinPresenter trashBinPresenter) {
        if (atomicBoolean.get()) {
            trashBinPresenter.getViewState().onItemsProcessed();
        }
    }

    // Error handler at the subscriber of the uuid deletion chain.
    private static final Unit showRestoreError(TrashBinPresenter trashBinPresenter, Throwable th2) {
        BaseFragmentView view = (FileView) trashBinPresenter.getViewState();
        Intrinsics.m(th2);
        view.showError(th2);

        return Unit.INSTANCE;
    }

    private static final void doNothingOnDone() {
    }

    private static final void invokeRefreshResult(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    // Completion hook of deleteSelectedFiles; it runs after markFilesDeleted on the same
    // completion.
    private static final void refreshAfterDeleteAll(TrashBinPresenter trashBinPresenter, List items) {
        ((FileView) trashBinPresenter.getViewState()).onItemsRemoved(items, true);
    }

    private static final void invokeHideResult(Function1 function1, Object p02) {
        function1.invoke(p02);

    }

    // Returns a fresh completed Completable, which andThen treats the same as a success.
    private static final CompletableSource handleFilesError(TrashBinPresenter trashBinPresenter, List items, Throwable th2) {
        Intrinsics.p(th2, "it");
        trashBinPresenter.getViewState().showError(th2);
        ((FileView) trashBinPresenter.getViewState()).onItemsRemoved(items, false);

        return Completable.complete();
    }

    // The first caller to run sets the flag and sends onFilesRemovalStarted with the uuids; a
    // later call sees the flag and sends nothing.
    private static final void markFilesDeleted(AtomicBoolean atomicBoolean, TrashBinPresenter trashBinPresenter, List uuids) {
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            ((FileView) trashBinPresenter.getViewState()).onFilesRemovalStarted(uuids);
        }
    }

    private static final CompletableSource invokeErrorMapper(Function1 function1, Object p02) {
        Intrinsics.p(p02, "p0");

        return (CompletableSource) function1.invoke(p02);
    }

    private static final void invokeDeleteRequest(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    private static final void invokeDeleteResult(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    private static final void invokeFilesDelete(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    private static final void invokeFilesFinish(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    // An empty list leaves the flag unset, so no processed callback is sent for an empty deletion.
    private static final Unit markFilesStarted(List items, AtomicBoolean atomicBoolean, List result) {
        if (!items.isEmpty()) {
            atomicBoolean.set(true);
        }

        return Unit.INSTANCE;
    }

    // Passes the lookup result, the requested items and true to handleFilesResult.
    private static final Unit finishFilesDelete(TrashBinPresenter trashBinPresenter, List items, List result) {
        Intrinsics.m(result);
        trashBinPresenter.handleFilesResult(result, items, true);

        return Unit.INSTANCE;
    }

    // Errors go to handleDownloadFailure along with the items they concern, and then the step
    // completes.
    private static final CompletableSource handleFileError(TrashBinPresenter trashBinPresenter, List items, Throwable th2) {
        Intrinsics.p(th2, "it");
        trashBinPresenter.handleDownloadFailure(th2, items);

        return Completable.complete();
    }

    private static final void invokeItemDelete(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    private static final void invokeDeleteStep(Function1 function1, Object p02) {
        function1.invoke(p02);

    }

    private static final CompletableSource invokeErrorResume(Function1 function1, Object p02) {
        Intrinsics.p(p02, "p0");

        return (CompletableSource) function1.invoke(p02);

    }

    private static final void invokeAlbumLoad(Function1 function1, Object p02) {
        function1.invoke(p02);

    }

    // Unlike markAlbumsStarted, this checks no list, and the result is ignored.
    private static final Unit markStartedOnly(AtomicBoolean atomicBoolean, List result) {
        atomicBoolean.set(true);

        return Unit.INSTANCE;
    }

    private static final void invokeAlbumRemoval(Function1 function1, Object p02) {
        function1.invoke(p02);

    }

    // Runs between the flag update and the album-list refresh in the photo branch.
    private static final Unit deleteLocalAlbums(TrashBinPresenter trashBinPresenter, List items, List result) {
        trashBinPresenter.deleteAlbumItemsLocal(items);

        return Unit.INSTANCE;
    }

    private static final void invokeAlbumFinish(Function1 function1, Object p02) {
        function1.invoke(p02);

    }

    // Finish step for photo albums; finishItemDelete does the same for the numeric-id kinds.
    private static final Unit finishAlbumDelete(TrashBinPresenter trashBinPresenter, List items, List result) {
        trashBinPresenter.refreshAlbumList(items);

        return Unit.INSTANCE;
    }

    private static final Unit finishItemDelete(TrashBinPresenter trashBinPresenter, List items, List result) {
        trashBinPresenter.refreshAlbumList(items);

        return Unit.INSTANCE;
    }

    // Error for one album type: the view gets this group and the error, and then the chain
    // resumes.
    private static final CompletableSource handleAlbumError(TrashBinPresenter trashBinPresenter, List items, Throwable th2) {
        Intrinsics.p(th2, "it");

        trashBinPresenter.reportAlbumError(th2, items);

        return Completable.complete();
    }

    // Resume handler for deleteAlbumsOfTypeWithRefresh, where items is the whole album list given
    // to that method.
    private static final CompletableSource handleAlbumRefreshError(TrashBinPresenter trashBinPresenter, List items, Throwable th2) {
        Intrinsics.p(th2, "it");
        trashBinPresenter.getViewState().showError(th2);
        ((FileView) trashBinPresenter.getViewState()).onItemsRemoved(items, false);

        return Completable.complete();
    }

    private static final CompletableSource invokeFolderFlatten(Function1 function1, Object p02) {
        Intrinsics.p(p02, "p0");

        return (CompletableSource) function1.invoke(p02);
    }

    private static final ObservableSource invokeFileMap(Function1 function1, Object value) {
        Intrinsics.p(value, "p0");

        return (ObservableSource) function1.invoke(value);
    }

    // An empty file list gives an empty stream, which toList turns into an empty page.
    private static final ObservableSource toFileStream(FolderCollectionEntity folderCollectionEntity) {
        Intrinsics.p(folderCollectionEntity, "it");

        return Observable.fromIterable(folderCollectionEntity.getFileList());
    }

    // TypeMapper.convert2 builds one FileItemVo from each entity.
    private static final FileItemVo toFileItem(FileInfoEntity fileInfoEntity) {
        Intrinsics.p(fileInfoEntity, "it");
        return TypeMapper.convert2(fileInfoEntity, FileItemVo.class);
    }

    private static final FileItemVo invokeFileMapping(Function1 function1, Object p02) {
        Intrinsics.p(p02, "p0");
        return (FileItemVo) function1.invoke(p02);
    }

    // First doFinally of a page load. It hides loading for every page, although only page 0 showed
    // it.
    private static final void stopLoading(TrashBinPresenter trashBinPresenter) {
        trashBinPresenter.getViewState().showLoading(false);
    }

    private static final void clearPendingRequest(TrashBinPresenter trashBinPresenter) {
        trashBinPresenter.loadSubscription = null;
    }

    // More pages are assumed when a page comes back full; e.g. pageSize 20 and 20 items means load
    // on, 15 means last page.
    private static final Unit showPagedFiles(TrashBinPresenter trashBinPresenter, int page, int pageSize, List list) {
        FileItemProvider provider = (FileView) trashBinPresenter.getViewState();
        Intrinsics.m(list);
        // The second argument is true only for page 0.
        provider.showItems(list, page == 0, list.size() >= pageSize);

        return Unit.INSTANCE;
    }

    private static final void invokePageShow(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    private static final Unit showErrorOnPage(TrashBinPresenter trashBinPresenter, Throwable th2) {
        BaseFragmentView view = (FileView) trashBinPresenter.getViewState();
        Intrinsics.m(th2);
        view.showError(th2);

        return Unit.INSTANCE;
    }

    private static final void invokePageError(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    // Success hook of clearTrash.
    private static final void onDeleteFinished(TrashBinPresenter trashBinPresenter) {
        trashBinPresenter.getViewState().onTrashCleared();
    }

    private static final Unit showErrorOnLoad(TrashBinPresenter trashBinPresenter, Throwable th2) {
        BaseFragmentView view = (FileView) trashBinPresenter.getViewState();
        Intrinsics.m(th2);
        view.showError(th2);

        return Unit.INSTANCE;
    }

    private static final void invokeFileDelete(Function1 function1, Object p02) {
        function1.invoke(p02);
    }

    // Used through doOnError in deleteSelectedFiles, so it fires before the error reaches
    // handleFilesError.
    private static final Unit showDeleteError(TrashBinPresenter trashBinPresenter, Throwable th2) {
        BaseFragmentView view = (FileView) trashBinPresenter.getViewState();
        Intrinsics.m(th2);
        view.showError(th2);

        return Unit.INSTANCE;
    }

    // Same logic as markAlbumsStartedAndNotify; deleteFilesByIds uses it for the numeric-id album
    // kinds.
    private static final Unit notifyDeleteStarted(AtomicBoolean atomicBoolean, TrashBinPresenter trashBinPresenter, List items, List result) {
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            ((FileView) trashBinPresenter.getViewState()).onAlbumsRemovalStarted(items);
        }

        return Unit.INSTANCE;
    }

    private static final Unit refreshAfterDelete(TrashBinPresenter trashBinPresenter, List items, List result) {
        ((FileView) trashBinPresenter.getViewState()).onItemsRemoved(items, true);

        return Unit.INSTANCE;
    }

    // Photo-album counterpart of refreshAfterDelete.
    private static final Unit refreshAfterAlbumDelete(TrashBinPresenter trashBinPresenter, List items, List result) {
        ((FileView) trashBinPresenter.getViewState()).onItemsRemoved(items, true);

        return Unit.INSTANCE;
    }

    // deleteAlbumsOfType reaches this only with a non-empty group, so the check always passes
    // there.
    private static final Unit markAlbumsStarted(List items, AtomicBoolean atomicBoolean, List result) {
        if (!items.isEmpty()) {
            atomicBoolean.set(true);
        }

        return Unit.INSTANCE;
    }

    // doFinally hook of deleteSelectedItems. For example, with empty files and no matching albums
    // the flag stays false, so nothing is sent.
    private static final void hideLoadingIfAllDone(AtomicBoolean atomicBoolean, TrashBinPresenter trashBinPresenter) {
        if (atomicBoolean.get()) {
            trashBinPresenter.getViewState().onItemsProcessed();
        }
    }

    private static final void doNothing() {
    }

    private static final void invokeShowError(Function1 function1, Object p02) {
        function1.invoke(p02);
    }
}
