/*
 * Drives the file-list screens. It fetches regular folders, shared listings and date-based shared
 * lists, maps network entities into view items, and reports results, loading state and errors to
 * the view. loadFiles is the entry point: it picks loadFolders, loadSharedFilesPage or
 * loadSharedFolder from type and parent, and each of these disposes the listing held in
 * loadDisposable before starting its own. Folder responses pass through setFolderFiles or
 * setSharedFolderFiles, which push files to the view first and folders second. Downloads run on
 * the I/O scheduler and deliver URIs on the main scheduler. The static WithDefaults methods turn a
 * bit mask into default arguments before delegating.
 */
package unnamed;

import com.arellomobile.mvp.InjectViewState;

import tr.com.sysabex.util.rx.RxUtils;

import android.net.Uri;
import kotlin.collections.CollectionsKt;

import androidx.annotation.IntRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.data.error.UnauthorizedException;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FolderCollectionEntity;
import tr.com.sysabex.data.network.SharedFileInfoEntity;
import tr.com.sysabex.data.network.SharedFolderCollectionEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.SelectableItemVo;
import tr.com.sysabex.data.ui.SharedFileItemVo;
import tr.com.sysabex.downloader.InnerFileDownloader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.load.data.mediastore.FileService;

/**
 * Each load, download and session method reports back only through the view; a new listing load
 * disposes the previous one, so only the latest listing request is ever delivered.
 */
@InjectViewState
public final class FileActionPresenter extends BasePresenter<FilesMvpView> {

    /**
     * Holds the subscription of the listing request in progress. Every listing method disposes it
     * first. The folder and shared-page paths set it back to null once their request ends, on
     * success or on error.
     */
    @Nullable
    private Disposable loadDisposable;

    /**
     * The API is looked up through Koin on the first getFileRepository call rather than at
     * construction. After that, the same instance is reused for the rest of the presenter's life.
     */
    @NotNull
    private final Lazy<FilesApi> apiLazy =
            LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), () -> KoinJavaComponent.get(FilesApi.class));

    /**
     * Only the shared-listing paths use this API. Regular folder loads and date-based shared loads
     * go through getFileService instead.
     */
    private FilesApi getFileRepository() {
        return this.apiLazy.getValue();
    }

    /**
     * Picks the URL a single download reads from: the large thumbnail for HEIF names and the
     * download URL for all others. The chosen value must be non-null, or checkNotNull throws.
     */
    private String getPreviewSource(FileItemVo item) {
        String fileName = item.getName();
        if (StringUtils.isHeifFile(fileName)) {
            String thumbnailLarge = item.getThumbnailLarge();
            Intrinsics.checkNotNull(thumbnailLarge);
            return thumbnailLarge;
        }
        String downloadUrl = item.getDownloadUrl();
        Intrinsics.checkNotNull(downloadUrl);
        return downloadUrl;
    }

    /**
     * Public entry for every listing page. startIndex is the offset of the page and pageSize the
     * number of items requested. shareId is read only for shared subfolders, and parentItems only
     * for regular folders.
     */
    public final void loadFiles(
            @Nullable String parent,
            int sortType,
            @IntRange(from = 0) int startIndex,
            int pageSize,
            @Nullable Integer type,
            @Nullable String shareId,
            @Nullable String filter,
            @Nullable List<? extends SelectableItemVo> parentItems
    ) {
        // Types 7 and 8 are shared listings; anything else is a regular folder listing.
        if ((type == null || type.intValue() != 7) && (type == null || type.intValue() != 8)) {
            // For example, a type of null, 5 or 3 lands here, and only 5 changes the folder
            // request.
            loadFolders(parent, sortType, startIndex, pageSize, type, filter, parentItems);
            return;
        }
        // A null parent means the top level of the shared list; any deeper level needs both the
        // folder id and its shareId.
        if (parent == null) {
            // At this point type is 7 or 8, and it is unboxed to an int for the shared page load.
            loadSharedFilesPage(sortType, startIndex, pageSize, type, filter);
            return;
        }
        // shareId is required here and this throws if it is null, so shared subfolder callers must
        // always supply it.
        Intrinsics.checkNotNull(shareId);
        loadSharedFolder(shareId, parent, sortType, startIndex, pageSize, type, filter);
    }

    /**
     * Mimics Kotlin default arguments: each set bit in mask marks an omitted argument that gets
     * its default. The trailing Object is never read.
     */
    public static /* synthetic */ void loadFilesWithDefaults(
            FileActionPresenter presenter,
            String parent,
            int sortType,
            int startIndex,
            int pageSize,
            Integer type,
            String shareId,
            String filter,
            List list,
            int mask,
            Object unused) {

        // Mask bits follow parameter position: 0x10 resets type, 0x40 resets filter and 0x80
        // replaces parentItems with an empty list; shareId has no default.
        if ((mask & 0x10) != 0) type = null;
        if ((mask & 0x40) != 0) filter = null;
        if ((mask & 0x80) != 0) list = CollectionsKt.emptyList();

        // All routing happens in loadFiles once defaults are applied, so any mask that nulls type
        // always leads to a regular folder load.
        presenter.loadFiles(parent, sortType, startIndex, pageSize, type, shareId, filter, list);
    }

    /**
     * Schedules a reload two seconds later. The timer goes through addDisposable rather than
     * loadDisposable, so a listing load started in the meantime does not cancel it, and both
     * requests can then reach the view.
     */
    public final void loadFilesDelayed(
            @Nullable String parent,
            int sortType,
            @IntRange(from = 0) int startIndex,
            int pageSize,
            @Nullable String shareId,
            @Nullable List<? extends SelectableItemVo> parentItems
    ) {
        // Captured so the timer callback can hand the presenter to the static defaults helper.
        FileActionPresenter presenter = this;

        // The mask 80 is 0x50, which sets bits 0x10 and 0x40 but not 0x80, so parentItems is
        // passed through unchanged. Because type ends up null, the delayed reload always goes to
        // the regular folder listing, even when the list on screen is a shared one.
        addDisposable(
                Completable.timer(2000L, TimeUnit.MILLISECONDS)
                        .observeOn(getMainScheduler())
                        // mask 80 leaves type and filter at their defaults
                        .subscribe(() -> loadFilesWithDefaults(presenter, parent, sortType, startIndex, pageSize, null, shareId, null, parentItems, 80, null))
        );
    }

    /**
     * The bit positions differ from loadFilesWithDefaults because this signature has no type or
     * filter parameter, which puts parentItems at bit 0x20. The trailing Object is never read.
     */
    public static /* synthetic */ void loadFilesDelayedWithDefaults(
            FileActionPresenter presenter,
            String parent,
            int sortType,
            int startIndex,
            int pageSize,
            String shareId,
            List list,
            int mask,
            Object unused) {

        // Only bit 0x20 (parentItems) has a default here, so every other argument is passed
        // through as given.
        if ((mask & 0x20) != 0) list = CollectionsKt.emptyList();

        presenter.loadFilesDelayed(parent, sortType, startIndex, pageSize, shareId, list);
    }

    /**
     * Only persists the primary sort choice in settings. Nothing is reloaded here, so a new
     * loadFiles call is needed before the list reflects it.
     */
    public final void setSortType(int sortType) {
        getSettings().setSortValue(sortType);
    }

    /**
     * Persists the secondary sort choice the same way, again without reloading the list.
     */
    public final void setSecondarySort(int sortType) {
        getSettings().setSecondarySortValue(sortType);
    }

    /**
     * Requests a page of shared files for startDate from the file service and marks each one as a
     * dynamic link. The sort field and direction are fixed and ignore the sort settings.
     */
    public final void loadSharedFilesByDate(@Nullable String startDate, @IntRange(from = 0) int startIndex, int pageSize) {
        // The previous listing request is cancelled first, so a slow response from an older page
        // or query can never overwrite this one.
        RxUtils.dispose(this.loadDisposable);
        // The full loading state is shown only for the first page; later pages load without it.
        getView().setLoading(startIndex == 0 && startDate != null);

        Disposable localDisposable = null;

        // When startDate is null no request is made and loadDisposable ends up null, so the load
        // that was just disposed is not replaced.
        if (startDate != null) {
            Single<List<SharedFileInfoEntity>> singleFiles =
                    getFileService().getFilesSorted(startDate, "createdDate", "DESC", startIndex, pageSize);

            Observable<SharedFileItemVo> obs =
                    singleFiles.flatMapObservable(list -> Observable.fromIterable(list))
                            .map(entity -> TypeMapper.convert2(entity, SharedFileItemVo.class));

            // Both the public field and the setter are set, so the item reads as a dynamic link
            // whichever of the two is checked later.
            Single<List<SharedFileItemVo>> singleResult =
                    obs.doOnNext(vo -> {
                                vo.isDynamicLink = true;
                                vo.setBaseDynamicLink(true);
                            })
                            .toList()
                            .observeOn(getMainScheduler());
            FileActionPresenter presenter = this;

            // This path never sets loadDisposable back to null when the request ends; the field
            // keeps this subscription until the next listing call disposes it. For the page flag,
            // with pageSize 20, a reply of 20 items reports that more may follow, while 13 items
            // reports the last page.
            localDisposable =
                    singleResult
                            .doOnEvent((res, err) -> presenter.getView().setLoading(false))
                            .subscribe(
                                    files -> presenter.getView().onItemsLoaded(files, startIndex == 0, files.size() == pageSize),
                                    err -> presenter.getView().onError(err)
                            );
        }

        this.loadDisposable = localDisposable;
    }

    /**
     * Downloads one item and shows its URI. doFinally clears the refreshing state whether the
     * download succeeds, fails or is disposed.
     */
    public final void downloadFile(@NotNull FileItemVo item) {
        InnerFileDownloader downloader = getFileDownloader();

        // HEIF items are fetched from their large thumbnail rather than from the original file,
        // which is why withJpgExtension renames them below.
        String previewSource = getPreviewSource(item);
        String fileName = item.getName();

        FileActionPresenter presenter = this;

        // Disposing this subscription both ends the stream and calls cancel on the downloader,
        // through doOnDispose.
        Observable<Uri> downloadObservable =
                downloader.download(previewSource, withJpgExtension(fileName))
                        .subscribeOn(getIoScheduler())
                        .observeOn(getMainScheduler())
                        .doOnDispose(() -> presenter.getDownloader().cancel())
                        .doFinally(() -> presenter.getView().setRefreshing(false));

        Disposable disposableRaw =
                downloadObservable
                        .subscribe(
                                (Uri uri) -> presenter.getView().showFiles(ListUtils2.singletonList(uri)),
                                (Throwable err) -> presenter.getView().onError(err)
                        );

        // The subscription goes to setPendingDisposable rather than loadDisposable, so starting a
        // listing load never cancels a download.
        setPendingDisposable(disposableRaw);
    }

    /**
     * Downloads every item through flatMap, and toList waits for all of them. The URIs follow
     * emission order, not necessarily input order, and a single failure sends only the error to
     * the view. An empty input list completes at once and shows an empty list.
     */
    public final void downloadSelectedFiles(@NotNull List<? extends BaseFileItemVo> items) {
        Observable<BaseFileItemVo> obs = Observable.fromIterable(items);
        FileActionPresenter presenter = this;

        Observable<Uri> flatObs =
                obs.flatMap(vo -> {
                    InnerFileDownloader downloader = presenter.getFileDownloader();
                    // Unlike downloadFile there is no HEIF handling: each item is fetched from its
                    // download URL and saved under its own name.
                    String downloadUrl = vo.getDownloadUrl();
                    String name = vo.getName();
                    return downloader.download(downloadUrl, name);
                });

        Single<List<Uri>> resultSingle =
                flatObs.toList()
                        .subscribeOn(presenter.getIoScheduler())
                        .observeOn(presenter.getMainScheduler())
                        .doOnDispose(() -> presenter.getDownloader().cancel())
                        .doFinally(() -> presenter.getView().setRefreshing(false));

        Disposable disposableRaw =
                resultSingle
                        .subscribe(
                                uris -> presenter.getView().showFiles(uris),
                                (Throwable err) -> presenter.getView().onError(err)
                        );

        setPendingDisposable(disposableRaw);
    }

    /**
     * Bit 1 means showAbout was omitted, which defaults it to false.
     */
    public static /* synthetic */ void handleSessionStateWithDefaults(FileActionPresenter thisArg, boolean showAbout, int mask, Object o) {
        if ((mask & 1) != 0) {
            showAbout = false;
        }

        thisArg.handleSessionState(showAbout);
    }

    /**
     * Decides which session information the view shows: the about screen, an unauthorized error,
     * or the stored session details.
     */
    public final void handleSessionState(boolean showAbout) {
        // showAbout is checked before the login state, so that screen is shown even when the user
        // is not logged in.
        if (showAbout) {
            getView().showSessionState(2131297069, 0);
            return;
        }

        // A user who is not logged in gets an UnauthorizedException instead of session details.
        if (!getSettings().isLoggedIn()) {
            getView().onError(new UnauthorizedException(2));
            return;
        }

        // Reached only by a logged-in user when the about screen is not requested. Title and code
        // are read from settings on every call.
        getView().showSessionState(getSettings().getSessionTitle(), getSettings().getSessionCode());
    }

    // HEIF files are saved under a .jpg name
    private String withJpgExtension(String input) {
        // For example, "photo.heic" becomes "photo.jpg", while other names are kept unchanged.
        return StringUtils.isHeifFile(input)
                ? StringUtils.stripExtension(input) + ".jpg"
                : input;
    }

    /**
     * Loads one top-level page of a shared list, replacing any listing request still in flight.
     */
    private void loadSharedFilesPage(
            int sortType,
            @IntRange(from = 0) int startIndex,
            int pageSize,
            int type,
            String filter
    ) {
        RxUtils.dispose(this.loadDisposable);

        // The sort type is turned into an API field name and a direction. Both must be non-null
        // before either request is built.
        String apiSortField = SortField.getApiName(sortType);
        String sortOrder = SortField.getApiOrder(sortType);

        getView().setLoading(startIndex == 0);

        Single<List<SharedFileInfoEntity>> request;
        // Type 7 lists files shared with the user; every other shared type, in practice 8, lists
        // files shared by the user. The same rule sets sharedByMe below.
        if (type == 7) {
            FilesApi api = getFileRepository();
            // Both sort values must be non-null; these checks throw if sortType has no API name or
            // order.
            Intrinsics.checkNotNull(apiSortField);
            Intrinsics.checkNotNull(sortOrder);
            request = api.getFilesSharedWithMe(startIndex, pageSize, apiSortField, sortOrder, filter);
        } else {
            FilesApi api = getFileRepository();
            Intrinsics.checkNotNull(apiSortField);
            Intrinsics.checkNotNull(sortOrder);
            request = api.getFilesSharedByMe(startIndex, pageSize, apiSortField, sortOrder, filter);
        }

        FileActionPresenter presenter = this;

        // The first doOnEvent runs before observeOn, on the thread the response arrives on. The
        // finished request is therefore released before the view is updated on the main scheduler.
        this.loadDisposable =
                request
                        .flatMapObservable(list -> Observable.fromIterable(list))
                        .map(entity -> TypeMapper.convert2(entity, SharedFileItemVo.class))
                        .doOnNext(vo -> vo.setSharedByMe(type != 7))
                        .toList()
                        .doOnEvent((res, err) -> presenter.loadDisposable = null)
                        .observeOn(getMainScheduler())
                        .doOnEvent((res, err) -> presenter.getView().setLoading(false))
                        .subscribe(
                                files -> presenter.getView().onItemsLoaded(files, startIndex == 0, files.size() == pageSize),
                                err -> presenter.getView().onError(err)
                        );
    }

    /**
     * Loads one page inside a shared folder, where shareId and folderId together identify it. The
     * request is passed straight to the API, together with the page bounds and the filter.
     */
    private void loadSharedFolder(
            String shareId,
            String folderId,
            int sortType,
            @IntRange(from = 0) int startIndex,
            int pageSize,
            int type,
            String filter
    ) {
        RxUtils.dispose(this.loadDisposable);

        String apiSortField = SortField.getApiName(sortType);
        String sortOrder = SortField.getApiOrder(sortType);

        getView().setLoading(startIndex == 0);

        FilesApi api = getFileRepository();
        Intrinsics.checkNotNull(apiSortField);
        Intrinsics.checkNotNull(sortOrder);
        Single<SharedFolderCollectionEntity> request =
                api.getSharedFolder(shareId, folderId, apiSortField, sortOrder, startIndex, pageSize, filter);

        FileActionPresenter presenter = this;

        // A successful reply goes to setSharedFolderFiles, with folderId becoming the parent of
        // every file item.
        this.loadDisposable =
                request
                        .doOnEvent((folder, err) -> presenter.loadDisposable = null)
                        .observeOn(getMainScheduler())
                        .doOnEvent((folder, err) -> presenter.getView().setLoading(false))
                        .subscribe(
                                folder -> presenter.setSharedFolderFiles(folderId, startIndex, pageSize, folder, type),
                                err -> presenter.getView().onError(err)
                        );
    }

    /**
     * Loads one page of a regular folder. parent is passed to getFolder unchanged, even when it is
     * null, and the second argument is always false.
     */
    private void loadFolders(
            String parent,
            int sortType,
            @IntRange(from = 0) int startIndex,
            int pageSize,
            Integer type,
            String filter,
            List<? extends SelectableItemVo> parentItems
    ) {
        RxUtils.dispose(this.loadDisposable);

        String apiSortField = SortField.getApiName(sortType);
        String sortOrder = SortField.getApiOrder(sortType);

        getView().setLoading(startIndex == 0);

        // Only type 5 sets the extra boolean on the folder request; every other type, including
        // null, sends false.
        boolean typeIsFive = type != null && type.intValue() == 5;
        FileService service = getFileService();
        Intrinsics.checkNotNull(apiSortField);
        Intrinsics.checkNotNull(sortOrder);
        Single<FolderCollectionEntity> request =
                service.getFolder(parent, false, apiSortField, sortOrder, startIndex, pageSize, typeIsFive, filter);

        FileActionPresenter presenter = this;

        // parentItems is carried through untouched to setFolderFiles, where it decides whether a
        // first page replaces the list.
        this.loadDisposable =
                request
                        .doOnEvent((folder, err) -> presenter.loadDisposable = null)
                        .observeOn(getMainScheduler())
                        .doOnEvent((folder, err) -> presenter.getView().setLoading(false))
                        .subscribe(
                                folder -> presenter.setFolderFiles(parent, startIndex, pageSize, folder, parentItems),
                                err -> presenter.getView().onError(err)
                        );
    }

    /**
     * The trailing Object is never read, and any mask bit other than 0x10 and 0x40 has no effect.
     */
    static void loadFoldersWithDefaults(
            FileActionPresenter presenter,
            String parent,
            int sortType,
            int startIndex,
            int pageSize,
            Integer type,
            String filter,
            List list,
            int mask,
            Object unused) {
        // Here 0x10 resets type to null and 0x40 replaces parentItems with an empty list. filter
        // has no default.
        presenter.loadFolders(parent, sortType, startIndex, pageSize, (mask & 0x10) != 0 ? null : type, filter,
                (mask & 0x40) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * Turns a shared-folder response into view items. fileList and folderList must both be
     * non-null, or checkNotNull throws.
     */
    private void setSharedFolderFiles(
            String parent,
            @IntRange(from = 0) int startIndex,
            int pageSize,
            SharedFolderCollectionEntity folder,
            int type
    ) {
        Iterable<SharedFileInfoEntity> files = folder.getFileList();
        Intrinsics.checkNotNull(files);
        // collectionSizeOrDefault presizes the list from the source's size, falling back to 10
        // when the source is not a Collection.
        ArrayList<SharedFileItemVo> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        // Each entity is mapped on its own by TypeMapper, keeping the order the response gave.
        for (SharedFileInfoEntity file : files) {
            mapped.add(TypeMapper.convert2(file, SharedFileItemVo.class));
        }
        Collection<SharedFileItemVo> withParent = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mapped, 10));
        for (SharedFileItemVo item : mapped) {
            // Each item is tagged with the folder id it was loaded from, so later actions know
            // where it lives.
            item.setParent(parent);
            // Type 7 marks the files as not shared by the user; any other type marks them as
            // shared by the user, matching loadSharedFilesPage.
            item.setSharedByMe(type != 7);
            withParent.add(item);
        }
        List<SharedFileItemVo> items = CollectionsKt.toList(withParent);
        // Files are sent to the view before folders, as two separate calls.
        getView().onItemsLoaded(items, startIndex == 0, items.size() == pageSize);

        Iterable<SharedFileInfoEntity> folders = folder.getFolderList();
        Intrinsics.checkNotNull(folders);
        Collection<SharedFileItemVo> folderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folders, 10));
        for (SharedFileInfoEntity entry : folders) {
            folderItems.add(TypeMapper.convert2(entry, SharedFileItemVo.class));
        }
        // Folder entries are not given a parent or a sharedByMe flag; only files are.
        List<SharedFileItemVo> folderList = CollectionsKt.toMutableList(folderItems);
        getView().showFolders(folderList);
    }

    /**
     * Same mapping as for shared folders, but for regular folders, with the first-page flag taken
     * from parentItems instead of startIndex alone.
     */
    private void setFolderFiles(
            String parent,
            @IntRange(from = 0) int startIndex,
            int pageSize,
            FolderCollectionEntity folder,
            List<? extends SelectableItemVo> parentItems
    ) {
        Iterable<FileInfoEntity> files = folder.getFileList();
        Intrinsics.checkNotNull(files);
        ArrayList<FileItemVo> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (FileInfoEntity file : files) {
            mapped.add(TypeMapper.convert2(file, FileItemVo.class));
        }
        Collection<FileItemVo> withParent = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mapped, 10));
        for (FileItemVo item : mapped) {
            item.setParent(parent);
            withParent.add(item);
        }
        List<FileItemVo> items = CollectionsKt.toList(withParent);
        boolean isFirstPage;
        // A request at index 0 counts as a first page only when nothing has been shown above this
        // level yet. In that case parentItems must not be null, or this throws.
        if (startIndex == 0) {
            Intrinsics.checkNotNull(parentItems);
            isFirstPage = parentItems.isEmpty();
        } else {
            isFirstPage = false;
        }
        // The more-pages flag only compares the file count with pageSize; the folders delivered
        // afterwards are not counted.
        getView().onItemsLoaded(items, isFirstPage, items.size() == pageSize);

        Iterable<FileInfoEntity> folders = folder.getFolderList();
        Intrinsics.checkNotNull(folders);
        Collection<FileItemVo> folderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folders, 10));
        for (FileInfoEntity entry : folders) {
            folderItems.add(TypeMapper.convert2(entry, FileItemVo.class));
        }
        // Folder entries are given no parent and are sent in a separate showFolders call after the
        // files.
        List<FileItemVo> folderList = CollectionsKt.toMutableList(folderItems);
        getView().showFolders(folderList);
    }

    /**
     * The trailing Object is never read, and mask bits other than 0x10 are ignored.
     */
    static void setFolderFilesWithDefaults(
            FileActionPresenter presenter,
            String parent,
            int startIndex,
            int pageSize,
            FolderCollectionEntity folder,
            List list,
            int mask,
            Object unused) {
        // Bit 0x10 replaces parentItems with an empty list, so a request at index 0 is then
        // treated as a first page.
        presenter.setFolderFiles(parent, startIndex, pageSize, folder, (mask & 0x10) != 0 ? CollectionsKt.emptyList() : list);
    }
}
