/*
 * Loads an album's files page by page, turns each file into a MediaItemVo and hands the list to
 * the GalleryView, while also passing media items, the stored option and default actions to the
 * view. loadFiles builds one RxJava chain that fetches a page from the album repository, splits it
 * into single files, maps them and gathers them back into a list. That chain then clears the load
 * handle, hides the loading state and shows the items or the error. loadDisposable is the only
 * state the methods share, and it lets at most one page load run at a time.
 */
package unnamed;

import tr.com.sysabex.util.rx.RxUtils;

import java.util.List;
import java.util.Objects;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Single;
import io.reactivex.Observable;
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter;

@PresenterMarker
public final class AlbumPresenter2 extends ActionsMvpPresenter<GalleryView> {
    /**
     * Handle of the page load now running. It is null or disposed when no load is running, and it
     * is reset to null when a load ends either way.
     */
    @Nullable
    private DisposableResource loadDisposable;

    @Override
    protected void onMediaItemsLoaded(@NotNull2 List<? extends MediaItemVo> mediaItems) {
        Intrinsics.checkNotNullParameter(mediaItems, "mediaItems");
        super.onMediaItemsLoaded(mediaItems);
        ((GalleryView) getView()).setMediaItems(mediaItems);
    }

    /**
     * sortOrder is turned into a column and a direction, filter may pick a storage type, and the
     * page fetched at offset with at most limit files is shown through showItems.
     */
    public final void loadFiles(@NotNull2 String uuid, final int offset, final int limit, int sortOrder, @ResId int filter) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // Offset 0 starts a new listing and cancels any load in flight. A later page is ignored
        // while a load is still running.
        if (offset == 0) {
            RxUtils.dispose(loadDisposable);
        } else if (!RxUtils.isDisposed(loadDisposable)) {
            return;
        }

        String column = DateFormatter2.getSortColumn(sortOrder);
        Intrinsics.checkNotNull(column);
        String order = DateFormatter2.getSortDirection(sortOrder);
        Intrinsics.checkNotNull(order);

        String storageType = null;
        // Filter 11 selects hidden files and 12 selects trashed files; any other filter passes no
        // storage type.
        if (filter == 11) {
            storageType = "HIDDEN";
        } else if (filter == 12) {
            storageType = "TRASHED";
        }

        Single photosSingle = getAlbumRepository().getAlbumPhotos(uuid, offset, limit, column, order, storageType);
        SingleArgFunction<AlbumEntity, ObservableSource2> toObservable = new SingleArgFunction<AlbumEntity, ObservableSource2>() {
            @NotNull2
            public final ObservableSource2 invoke(@NotNull2 AlbumEntity albumCollection) {
                Intrinsics.checkNotNullParameter(albumCollection, "albumCollection");
                List<FileInfoEntity> files = albumCollection.getFileList();
                Objects.requireNonNull(files);
                return Observable.fromIterable((Iterable) files);
            }
        };

        // Each file in the album is emitted separately, mapped to a MediaItemVo, then collected
        // back into one list.
        Observable filesObservable = photosSingle.flatMapObservable(o -> {
            Intrinsics.checkNotNullParameter(o, "p0");
            return toObservable.invoke((AlbumEntity) o);
        });

        SingleArgFunction<FileInfoEntity, MediaItemVo> toMediaItem = new SingleArgFunction<FileInfoEntity, MediaItemVo>() {
            public final MediaItemVo invoke(FileInfoEntity entity) {
                Intrinsics.checkNotNull(entity);
                return TypeMapper.convert2(entity, MediaItemVo.class);
            }
        };

        Single mapped = filesObservable.map(p0 -> {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return toMediaItem.invoke((FileInfoEntity) p0);
        }).toList();

        TwoArgFunction<List, Throwable, UnitResult> clearDisposable = new TwoArgFunction<List, Throwable, UnitResult>() {
            public final UnitResult invoke(List list, Throwable e) {
                // Runs on both success and error, so the next page request is no longer blocked by
                // a finished load.
                loadDisposable = null;
                return UnitResult.INSTANCE;
            }
        };

        // doOnEvent runs its callback before the result reaches the subscriber. So the handle is
        // cleared, then loading is hidden, and only after that are the items shown or the error
        // handled.
        Single singleWithCleanup = mapped.doOnEvent((p0, p1) -> clearDisposable.invoke((List) p0, (Throwable) p1));

        TwoArgFunction<List, Throwable, UnitResult> hideLoading = new TwoArgFunction<List, Throwable, UnitResult>() {
            public final UnitResult invoke(List items, Throwable e) {
                ((GalleryView) getView()).setLoading(false);
                return UnitResult.INSTANCE;
            }
        };

        Single singleWithLoading = singleWithCleanup.doOnEvent((p0, p1) -> hideLoading.invoke((List) p0, (Throwable) p1));

        SingleArgFunction<List, UnitResult> onSuccess = new SingleArgFunction<List, UnitResult>() {
            public final UnitResult invoke(List list) {
                ((GalleryView) getView()).showItems(ListExtensions.toMutableList((List) list), offset == 0, list.size() == limit);
                return UnitResult.INSTANCE;
            }
        };

        ThrowingConsumer2 successConsumer = p0 -> onSuccess.invoke((List) p0);

        SingleArgFunction<Throwable, UnitResult> onError = new SingleArgFunction<Throwable, UnitResult>() {
            public final UnitResult invoke(Throwable error) {
                // Loading was already turned off by the doOnEvent step, so this path only reports
                // the error.
                BaseFragmentView view = (GalleryView) getView();
                Intrinsics.checkNotNull(view);
                view.handleError(error);
                return UnitResult.INSTANCE;
            }
        };

        // The subscription is kept so a restart at offset 0 can cancel it and later pages can
        // check whether it is still running.
        loadDisposable = singleWithLoading.subscribe(successConsumer, p0 -> onError.invoke((Throwable) p0));
    }

    public final void updateSharing() {
        // Sends the option held in settings to the view, and fails if no view is attached.
        PresenterView view = getView();
        Intrinsics.checkNotNull(view);
        ((GalleryView) view).showOption(getSettings().getOption());
    }

    /**
     * Only stores the option. The view is not refreshed until updateSharing is called.
     */
    public final void applyOption(final int option) {
        getSettings().setOption(option);
    }

    public final void showMediaItems(@NotNull2 List<? extends BaseFileItemVo> mediaItemVos) {
        Intrinsics.checkNotNullParameter(mediaItemVos, "mediaItemVos");
        // Shows the default actions for the given items through the parent's static helper,
        // passing fixed arguments and no string.
        ActionsMvpPresenter.showActionsDefault((ActionsMvpPresenter) this, (List) mediaItemVos, (String) null, (int) 2131362952, (boolean) false, (int) 8, (Object) null);
    }
}
