/*
 * Drives an album detail screen: loads album pages, a cover image and item counts from services
 * and repositories, deletes items, and pushes the results to the view state. Each operation builds
 * an RxJava chain that maps network entities to view objects through TypeMapper and reports
 * failures to the view. The disposable field gates paging: loadAlbumItems and loadAlbumPage return
 * early unless RxUtils reports the stored subscription disposed, then store their own new
 * subscription there. Because RxJava lambda observers mark themselves disposed once they
 * terminate, a new page load starts only after the previous one has finished or been disposed. The
 * other loaders subscribe without storing anything, so they neither block nor are blocked.
 */
package unnamed;

import com.arellomobile.mvp.InjectViewState;

import tr.com.sysabex.util.rx.RxUtils;

import java.util.List;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AlbumCountEntity;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

@InjectViewState
public final class PersonalPresenter extends ActionsMvpPresenter<AlbumDetailView> {
    /**
     * In-flight page-load subscription shared by loadAlbumItems and loadAlbumPage as their overlap
     * gate; the setter can replace or clear it from outside.
     */
    @Nullable
    private Disposable disposable;

    /**
     * The superclass runs first, then the same items are appended to the view.
     */
    @Override
    protected void onMediaItemsLoaded(@NotNull List<? extends MediaItemVo> mediaItems) {
        Intrinsics.checkNotNullParameter(mediaItems, "mediaItems");
        super.onMediaItemsLoaded(mediaItems);
        getViewState().addMediaItems(mediaItems);
    }

    @Nullable
    public final Disposable getDisposable() {
        return this.disposable;
    }

    /**
     * Re-selects on the view the page index kept in preferences.
     */
    public final void refreshAlbums() {
        getViewState().onPageSelected(getPreferences().getSelectedPage());
    }

    public final void setSortType(int sortType) {
        getPreferences().setSortType(sortType);
    }

    public final void setDisposable(@Nullable Disposable disposable) {
        this.disposable = disposable;
    }


    /**
     * Deletes itemIds through the repository chosen by type, then runs a file-info query over
     * listUuid, and on success makes listItems visible and removes them from the view. A failure
     * at either stage reaches handleUploadError together with listItems.
     */
    public final void loadItemsByType(@NotNull AlbumType type, @NotNull List<String> listUuid, @NotNull List<Long> itemIds, @NotNull List<? extends BaseFileItemVo> listItems) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listUuid, "listUuid");
        Intrinsics.checkNotNullParameter(itemIds, "itemIds");
        Intrinsics.checkNotNullParameter(listItems, "listItems");

        // The null start value never survives, because the if/else chain below assigns a source
        // for every type; anything other than face or place uses the album repository.
        Single<List<AlbumEntity>> collectionsObservable = null;
        if (type == AlbumType.FACE_TYPE) {
            collectionsObservable = getFaceRepository().deleteItems(itemIds);
        } else if (type == AlbumType.PLACE_TYPE) {
            collectionsObservable = getPlaceRepository().deleteItems(itemIds);
        } else {
            collectionsObservable = getAlbumRepository().deleteItems(itemIds);
        }

        AlbumDetailView viewState = getViewState();
        Intrinsics.checkNotNullExpressionValue(viewState, "getViewState(...)");
        ViewStateConsumer<List<AlbumEntity>> viewStateConsumer = new ViewStateConsumer<>(viewState);
        // The file-info query's result is discarded by ignoreElement; toSingle then re-emits the
        // deleted-album list once the query completes, so the view is only updated after both
        // calls succeed and a query error becomes the chain's error.
        Function1 collectionsStartupSingle = new Function1<List<? extends AlbumEntity>, SingleSource<?>>() {
            @Override
            public SingleSource<?> invoke(List<? extends AlbumEntity> albumEntities) {
                Intrinsics.checkNotNullParameter(albumEntities, "it");
                return Single.just(listUuid)
                        .compose(new FileInfoQuery(getFileRepository(), getMediaRepository(), false))
                        .ignoreElement()
                        .toSingle(() -> albumEntities);
            }
        };


        Consumer<List<AlbumEntity>> consumer = new Consumer<List<AlbumEntity>>() {
            @Override
            public void accept(List<AlbumEntity> collectionsList) {
                // The consumer ignores the returned list and acts only on the listItems captured
                // from the caller.
                getViewState().setItemsVisible(listItems, true);
                getViewState().removeItems(listItems);
            }
        };

        // The ViewStateConsumer transformer is composed before the flatMap, so it wraps only the
        // delete call and not the follow-up query.
        collectionsObservable.compose(viewStateConsumer)
                .flatMap(o -> (SingleSource<List<AlbumEntity>>) collectionsStartupSingle.invoke(o))
                .subscribe(consumer, throwable -> {
                    Intrinsics.checkNotNull(throwable);
                    handleUploadError(throwable, listItems);
                });
    }

    /**
     * Fetches count information for one album and hands it to the view as an
     * AlbumDetailCountInfoVo.
     */
    public final void loadAlbumCount(@Nullable String uuid) {
        Function1 map = (Function1<AlbumCountEntity, AlbumDetailCountInfoVo>) new Function1<AlbumCountEntity, AlbumDetailCountInfoVo>() {
            @Override
            public AlbumDetailCountInfoVo invoke(AlbumCountEntity albumCountEntity) {
                Intrinsics.checkNotNullParameter(albumCountEntity, "albumCountEntity");
                return TypeMapper.convert(albumCountEntity, AlbumDetailCountInfoVo.class);
            }
        };

        AlbumDetailView viewState = getViewState();
        Intrinsics.checkNotNullExpressionValue(viewState, "getViewState(...)");
        ViewStateConsumer<AlbumDetailCountInfoVo> viewStateConsumer = new ViewStateConsumer<>(viewState);
        // Although the parameter is nullable, a null uuid throws here before any request is made.
        Intrinsics.checkNotNull(uuid);
        Single<AlbumDetailCountInfoVo> countSingle = getAlbumService().getAlbumCount(uuid).map(o -> (AlbumDetailCountInfoVo) map.invoke(o));

        countSingle.compose(viewStateConsumer).subscribe(new Consumer<AlbumDetailCountInfoVo>() {
            @Override
            public void accept(AlbumDetailCountInfoVo albumDetailCountInfo) {
                getViewState().setAlbumDetailCount(albumDetailCountInfo);
            }
        }, throwable -> {
            Intrinsics.checkNotNull(throwable);
            getViewState().handleError(throwable);
        });
    }

    /**
     * Requests page 0 with a page size of 1 in the chosen sort, takes that response's cover photo
     * and adds it to the view as one media item.
     */
    public final void loadAlbumCover(@NotNull final String uuid, final int sortType) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        String sortOrder = DateFormatter2.getSortOrder(sortType);
        String sortField = DateFormatter2.getSortField(sortType);

        AlbumService albumService = getAlbumService();
        Intrinsics.checkNotNull(sortOrder);
        Intrinsics.checkNotNull(sortField);
        // In the $default call the mask 32 marks the sixth argument, the filter, to take its
        // declared default, so the null passed in that slot is not used.
        Single<AlbumEntity> mediaListSingle = AlbumService.getAlbumDetails$default(albumService, uuid, 0, 1, sortOrder, sortField, null, 32, null);

        Function1 fileList = (Function1<AlbumEntity, FileInfoEntity>) new Function1<AlbumEntity, FileInfoEntity>() {
            @Override
            public FileInfoEntity invoke(AlbumEntity albumEntity) {
                Intrinsics.checkNotNullParameter(albumEntity, "albumEntity");
                // If the album has no cover this returns null, which RxJava's map rejects, so the
                // error handler runs instead of addMediaItem.
                return albumEntity.getCoverPhoto2();
            }
        };

        Function1 map = (Function1<FileInfoEntity, MediaItemVo>) new Function1<FileInfoEntity, MediaItemVo>() {
            @Override
            public MediaItemVo invoke(FileInfoEntity fileInfoEntity) {
                Intrinsics.checkNotNullParameter(fileInfoEntity, "fileInfoEntity");
                return TypeMapper.convert(fileInfoEntity, MediaItemVo.class);
            }
        };
        Single mediaListObservable = mediaListSingle.map(o -> (FileInfoEntity) fileList.invoke(o)).map(o -> (MediaItemVo) map.invoke(o));
        Consumer<MediaItemVo> onSuccess = new Consumer<MediaItemVo>() {
            @Override
            public void accept(MediaItemVo mediaItemVo) {
                getViewState().addMediaItem(mediaItemVo);
            }
        };
        Function1 onError = (Function1<Throwable, Unit>) new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                Intrinsics.checkNotNull(throwable);
                getViewState().handleError(throwable);
                return Unit.INSTANCE;
            }
        };


        // The subscription is not stored, so this load does not take part in the paging gate.
        mediaListObservable.subscribe(onSuccess, throwable -> onError.invoke(throwable));
    }

    /**
     * Loads one page of an album's files as media items, filtered by the three-button state, and
     * replaces or extends the view's list depending on the page index.
     */
    public final void loadAlbumItems(@NotNull final String id, final int sortType, final int page, final int pageSize, @Nullable Integer threeButtonState) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns at once while a previous page load is still running.
        if (!RxUtils.isDisposed(this.disposable)) {
            return;
        }
        String sortOrder = DateFormatter2.getSortOrder(sortType);
        String sortField = DateFormatter2.getSortField(sortType);
        String filter = null;
        // State 11 filters for HIDDEN items and 12 for TRASHED ones; null or any other value
        // leaves the filter null.
        if (threeButtonState != null && threeButtonState.intValue() == 11) {
            filter = "HIDDEN";
        } else if (threeButtonState != null && threeButtonState.intValue() == 12) {
            filter = "TRASHED";
        }

        AlbumService albumService = getAlbumService();
        Intrinsics.checkNotNull(sortOrder);
        Intrinsics.checkNotNull(sortField);
        Single<AlbumEntity> mediaListSingle = albumService.getAlbumDetails(id, page, pageSize, sortOrder, sortField, filter);
        Function1 fileList = (Function1<AlbumEntity, ObservableSource<FileInfoEntity>>) new Function1<AlbumEntity, ObservableSource<FileInfoEntity>>() {
            @Override
            public ObservableSource<FileInfoEntity> invoke(AlbumEntity collectionEntity) {
                Intrinsics.checkNotNullParameter(collectionEntity, "collection");
                return Observable.fromIterable(collectionEntity.getFileList());
            }
        };
        Function1 map = (Function1<FileInfoEntity, MediaItemVo>) new Function1<FileInfoEntity, MediaItemVo>() {
            @Override
            public MediaItemVo invoke(FileInfoEntity fileInfoEntity) {
                Intrinsics.checkNotNullParameter(fileInfoEntity, "item");
                return TypeMapper.convert(fileInfoEntity, MediaItemVo.class);
            }
        };
        // Flattens the page's file list into single items, maps each to a MediaItemVo and collects
        // them back into one list; an empty file list yields an empty list rather than an error.
        Single mediaListObservable = mediaListSingle
                .flatMapObservable(o -> (ObservableSource<FileInfoEntity>) fileList.invoke(o))
                .map(o -> (MediaItemVo) map.invoke(o))
                .toList();

        // Runs through doOnEvent on both success and error, so the loading indicator is turned off
        // before either subscriber callback runs.
        Function2 callback = (Function2<List<MediaItemVo>, Throwable, Unit>) new Function2<List<MediaItemVo>, Throwable, Unit>() {
            @Override
            public Unit invoke(List<MediaItemVo> mediaItemVos, Throwable throwable) {
                getViewState().setLoading(false);
                return Unit.INSTANCE;
            }
        };

        Consumer<List<MediaItemVo>> onSuccess = new Consumer<List<MediaItemVo>>() {
            @Override
            public void accept(List<MediaItemVo> list) {
                Intrinsics.checkNotNull(list);
                // The second flag is true only for page 0; the third is true only for a full page,
                // e.g. pageSize 20 with 20 items gives true while 13 items gives false.
                getViewState().updateMediaItems(list, page == 0, list.size() == pageSize);
            }
        };

        Function1 onError = (Function1<Throwable, Unit>) new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                Intrinsics.checkNotNull(throwable);
                getViewState().handleError(throwable);
                return Unit.INSTANCE;
            }
        };

        Disposable disposable = mediaListObservable.doOnEvent(new BiConsumer<List<MediaItemVo>, Throwable>() {
            @Override
            public void accept(List<MediaItemVo> mediaItemVos, Throwable throwable) {
                callback.invoke(mediaItemVos, throwable);
            }
        }).subscribe(new Consumer<List<MediaItemVo>>() {
            @Override
            public void accept(List<MediaItemVo> list) throws Exception {
                onSuccess.accept(list);
            }
        }, throwable -> onError.invoke(throwable));

        // Storing the subscription lets the check at the top reject overlapping calls until this
        // one terminates.
        this.disposable = disposable;

    }

    public final void addMediaItems(@NotNull List<? extends MediaItemVo> mediaItemVos) {
        Intrinsics.checkNotNullParameter(mediaItemVos, "mediaItemVos");
        // The mask 8 marks the fourth argument to take its declared default, so the false passed
        // in that slot is not used.
        startAction$default(this, mediaItemVos, null, 2131362952, false, 8, null);
    }

    /**
     * Fetches the albums matching id, type and status, then works only on the first one: shows its
     * info, adds its cover if any, and loads one page of its files into the view as the first
     * page. An empty album list clears the view's media items and emits nothing further.
     */
    public final void loadAlbumPage(long id, int sortType, final int page, final int pageSize, @NotNull AlbumType type, @Nullable Integer threeButtonState) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!RxUtils.isDisposed(this.disposable)) {
            return;
        }
        // Loading is switched on here and switched off both after a page arrives and on
        // termination, which covers the empty, success and error paths.
        getViewState().setLoading(true);
        String sortOrder = DateFormatter2.getSortOrder(sortType);
        String sortField = DateFormatter2.getSortField(sortType);
        String status = null;
        if (threeButtonState != null && threeButtonState.intValue() == 11) {
            status = "HIDDEN";
        } else if (threeButtonState != null && threeButtonState.intValue() == 12) {
            status = "TRASHED";
        }
        Single<List<AlbumEntity>> album = fetchAlbumsByType(id, type, status);
        Function1 mediaListSingle = (Function1<List<? extends AlbumEntity>, Unit>) new Function1<List<? extends AlbumEntity>, Unit>() {
            @Override
            public Unit invoke(List<? extends AlbumEntity> list) {
                // With an empty list fromIterable emits nothing, so neither the album info nor any
                // page reaches the view; only doOnTerminate runs.
                if (list.isEmpty()) {
                    getViewState().clearMediaItems();
                }
                return Unit.INSTANCE;
            }
        };


        Function1 fileList = (Function1<List<? extends AlbumEntity>, ObservableSource<? extends AlbumEntity>>) new Function1<List<? extends AlbumEntity>, ObservableSource<? extends AlbumEntity>>() {
            @Override
            public ObservableSource<? extends AlbumEntity> invoke(List<? extends AlbumEntity> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Observable.fromIterable(it);
            }
        };


        Function1 onSuccessListener = (Function1<AlbumEntity, Unit>) new Function1<AlbumEntity, Unit>() {
            @Override
            public Unit invoke(AlbumEntity collectionEntity) {
                Object obj = TypeMapper.convert(collectionEntity, AlbumInfoVo.class);
                Intrinsics.checkNotNullExpressionValue(obj, "convert(...)");
                getViewState().showAlbumInfo((AlbumInfoVo) obj);
                return Unit.INSTANCE;
            }
        };

        Function1 callback = (Function1<List<MediaItemVo>, Unit>) new Function1<List<MediaItemVo>, Unit>() {
            @Override
            public Unit invoke(List<MediaItemVo> mediaItemVos) {
                getViewState().setLoading(false);
                return Unit.INSTANCE;
            }
        };


        Function1 onSuccess = (Function1<MediaItemVo, Unit>) new Function1<MediaItemVo, Unit>() {
            @Override
            public Unit invoke(MediaItemVo mediaItemVo) {
                getViewState().addMediaItem(mediaItemVo);
                return Unit.INSTANCE;
            }
        };


        // The status local is assigned more than once and so cannot be captured by the inner
        // class; this single-assignment copy can.
        String filter = status;

        // Loads the first page of the album and shows its cover photo if present.
        Function1 loadPage = (Function1<AlbumEntity, SingleSource<List<MediaItemVo>>>) new Function1<AlbumEntity, SingleSource<List<MediaItemVo>>>() {
            @Override
            public SingleSource<List<MediaItemVo>> invoke(AlbumEntity response) {
                Intrinsics.checkNotNullParameter(response, "response");
                AlbumService albumService = getAlbumService();
                String albumUuid = response.getUuid();
                // These checks run only when an album arrives, so a null sort value fails inside
                // the chain and reaches handleError.
                Intrinsics.checkNotNull(sortOrder);
                Intrinsics.checkNotNull(sortField);
                Single<AlbumEntity> albumSingle = albumService.getAlbumDetails(albumUuid, page, pageSize, sortOrder, sortField, filter);
                return albumSingle.doOnSuccess(entity -> {
                    // The cover, when present, is added to the view as its own item before the
                    // page's file list is mapped.
                    if (entity.getCoverPhoto2() != null) {
                        FileInfoEntity coverPhoto = entity.getCoverPhoto2();
                        Intrinsics.checkNotNull(coverPhoto);
                        Object obj = TypeMapper.convert(coverPhoto, MediaItemVo.class);
                        Intrinsics.checkNotNullExpressionValue(obj, "convert(...)");
                        onSuccess.invoke((MediaItemVo) obj);
                    }
                }).flatMapObservable(entity -> {
                    Intrinsics.checkNotNullParameter(entity, "collection");
                    return Observable.fromIterable(entity.getFileList());
                }).map(item -> {
                    Intrinsics.checkNotNullParameter(item, "item");
                    return (MediaItemVo) TypeMapper.convert(item, MediaItemVo.class);
                }).toList();
            }
        };

        // take(1) limits the chain to the first album returned, so any further albums are never
        // shown or loaded.
        this.disposable = album.doOnSuccess(list -> mediaListSingle.invoke(list))
                .flatMapObservable(list -> (ObservableSource<AlbumEntity>) fileList.invoke(list))
                .take(1L)
                .doOnNext(entity -> onSuccessListener.invoke(entity))
                .flatMapSingle(entity -> (SingleSource<List<MediaItemVo>>) loadPage.invoke(entity))
                .doOnNext(mediaItemVos -> callback.invoke(mediaItemVos))
                .doOnTerminate(() -> getViewState().setLoading(false))
                .subscribe(mediaItemVos -> {
                    Intrinsics.checkNotNull(mediaItemVos);
                    // The page is always reported as the first one here, whatever page number was
                    // requested.
                    getViewState().updateMediaItems(mediaItemVos, true, mediaItemVos.size() == pageSize);
                }, throwable -> {
                    Intrinsics.checkNotNull(throwable);
                    getViewState().handleError(throwable);
                });
    }

    /**
     * Picks the album source by type: face and place use their own repositories, every other type
     * uses the album repository.
     */
    private final Single<List<AlbumEntity>> fetchAlbumsByType(long id, AlbumType type, String status) {
        switch (type) {
            case FACE_TYPE:
                return getFaceRepository().getAlbums(id, status);
            case PLACE_TYPE:
                return getPlaceRepository().getAlbums(id, status);
            default:
                return getAlbumRepository().getAlbums(id, status);
        }
    }


}
