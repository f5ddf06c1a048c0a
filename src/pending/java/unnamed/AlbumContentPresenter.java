/*
 * Loads album content for a file list view in pages, walking through an ordered list of
 * content-type ids and fetching either recognition results or plain albums for the current one.
 * loadPages builds one reactive chain that reads and mutates a shared RequestInfo, a hasMore flag
 * and a continue flag. Each pass loads one page on the io scheduler, then advancePage, on the main
 * scheduler, posts items to the view and decides whether to go on. A new load starts only when the
 * stored disposable allows it, and finishLoading reports the final type and page position back to
 * the view.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.Completable;
import tr.com.sysabex.util.rx.RxUtils;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.network.RecognitionPagingEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

@MetadataAnnotation
public final class AlbumContentPresenter extends ActionsMvpPresenter<FileListView3> {

    /**
     * Subscription of the load in flight; loadPages will not start while it is not disposed, and
     * finishLoading sets it back to null.
     */
    @Nullable
    private Disposable disposable;

    /**
     * Maps a recognition content type string to the AlbumType stamped on each recognition item;
     * any other string falls back to PHOTO_TYPE.
     */
    private final AlbumType resolveItemType(String contentType) {
        switch (contentType) {
            case "album/person":
                return AlbumType.FACE_TYPE;
            case "album/location":
                return AlbumType.PLACE_TYPE;
            case "album/object":
                return AlbumType.THING_TYPE;
            default:
                return AlbumType.PHOTO_TYPE;
        }
    }

    /**
     * Builds the load of one page for the type id at the current type position. The three listed
     * ids go to recognition repositories with their matching content-type string, and any other id
     * loads albums. The returned Single emits one list of items carrying the envelope status, and
     * sets hasMore as a side effect.
     */
    private final Single<List<? extends BaseFileItemVo>> loadSection(
            List<Integer> listType,
            RequestInfo requestInfo,
            int limit,
            AtomicBoolean hasMore,
            String envelopeStatus) {
        switch (getIntAt(listType, requestInfo.getTypePositionIndex())) {
            case 2131363866:
                return loadRecognitionPage(getAlbumItemRepository(), requestInfo, limit, envelopeStatus, "album/person", hasMore);
            case 2131363864:
                return loadRecognitionPage(getAlbumLocationRepository(), requestInfo, limit, envelopeStatus, "album/location", hasMore);
            case 2131363865:
                return loadRecognitionPage(getUploadRepository(), requestInfo, limit, envelopeStatus, "album/object", hasMore);
            default: {
                Single category;
                // Albums are fetched by page index, sorted on label in descending order and
                // filtered by the envelope status, which is null for normal content.
                category = getAlbumRepository().getAlbums(
                        requestInfo.getPageIndex(),
                        limit,
                        "label",
                        "DESC",
                        envelopeStatus
                );
                category = category
                        .doOnSuccess((Consumer<List<AlbumEntity>>) (llista) -> {
                                    updateHasMore(hasMore, limit, llista);
                                }
                        )
                        .flatMapObservable((Function<List<AlbumEntity>, ObservableSource<AlbumEntity>>) (llista -> {
                                    return toObservable(llista);
                                }
                        ))
                        .map((Function<AlbumEntity, MyStreamItemVo>) (audio -> {
                                    return toStreamItem(audio);
                                }
                        ))
                        .map((Function<MyStreamItemVo, BaseFileItemVo>) (item -> {
                                    return asBaseFileItem(item);
                                }
                        ))
                        .doOnNext((Consumer<BaseFileItemVo>) (item -> {
                                    setItemStatus(envelopeStatus, item);
                                }
                        ))
                        .toList();
                Intrinsics.checkNotNullExpressionValue(category, "toList(...)");
                return category;
            }
        }
    }

    private static final ObservableSource toObservable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Observable result = Observable.fromIterable(it);
        return result;
    }

    private static final MyStreamItemVo toStreamItem(AlbumEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MyStreamItemVo result = (MyStreamItemVo)TypeMapper.convert2(it, MyStreamItemVo.class);
        return result;
    }

    private static final BaseFileItemVo asBaseFileItem(MyStreamItemVo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BaseFileItemVo result = (BaseFileItemVo)it;
        return result;
    }

    private static final Unit setItemStatus(String status, BaseFileItemVo item) {
        item.setStatus(status);
        return Unit.INSTANCE;
    }

    private static final Unit updateHasMore(AtomicBoolean hasMore, int limit, List it) {
        // A full page means more may follow: with limit 20, a page of 20 sets true and a page of
        // 19 sets false, so a total that is an exact multiple of limit costs one extra empty
        // request.
        hasMore.set(it.size() >= limit);
        return Unit.INSTANCE;
    }

    /**
     * Runs one page load off the main thread and delivers its result on the main thread, where
     * advancePage mutates requestInfo and the flags. The emitted type id only gets a null check,
     * since loadSection reads the type position from requestInfo itself.
     */
    private static final Single loadNextPage(AlbumContentPresenter presenter, List listType, RequestInfo requestInfo,
                                                int limit, AtomicBoolean hasMore, String envelopeStatus,
                                                Ref.BooleanRef finished, Integer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Single)presenter.loadSection(listType, requestInfo, limit, hasMore, envelopeStatus)
                .subscribeOn(presenter.getIoScheduler())
                .observeOn(presenter.getMainScheduler())
                .doOnSuccess(
                (Consumer)(
                        (Consumer<List<BaseFileItemVo>>)
                                (page ->
                                        advancePage(presenter, requestInfo, listType, hasMore, limit, finished,
                                                page)
                                )
                )
        );
    }

    // Moves to the next page, or to the next content type once the current one returns a short page.
    private static final Unit advancePage(AlbumContentPresenter presenter, RequestInfo requestInfo, List listType,
                                           AtomicBoolean hasMore, int limit, Ref.BooleanRef finished,
                                          List pageItems) {

        // An empty page is posted only for the last type, so the view hears nothing about empty
        // intermediate types. clearItems stays true until a batch is actually posted, so the first
        // posted batch of a fresh load still replaces the list.
        boolean shouldPostResults = !pageItems.isEmpty()
                || requestInfo.getTypePositionIndex() == listType.size() - 1;
        if (shouldPostResults) {
            presenter.getViewState()
                    .showItems(
                            ListExtensions.toMutableList((Iterable)pageItems),
                            requestInfo.isClearItems(),
                            hasMore.get()
                    );
            requestInfo.setClearItems(false);
        }
        boolean exhausted = true;
        // Short page: advance the type position. With three types at position 0, position becomes
        // 1, page resets to 0, and finished.element = true makes repeatUntil run another pass in
        // the same load. Past the last type, page becomes -1 and the load stops.
        if (!hasMore.get()) {
            requestInfo.setTypePosition(requestInfo.getTypePositionIndex() + 1);
            if (requestInfo.getTypePositionIndex() < listType.size()) {
                exhausted = false;
            }

            if (exhausted) {
                finished.element = false;
                requestInfo.setPage(-1);
            } else {
                finished.element = true;
                requestInfo.setPage(0);
            }
        } else {
            // A full page ends this load with the page advanced by one; finishLoading then reports
            // that position to the view.
            finished.element = false;
            requestInfo.setPage(requestInfo.getPageIndex() + 1);
        }

        return Unit.INSTANCE;
    }

    /**
     * repeatUntil stops when this returns true, so the chain repeats only while finished.element
     * is true, which advancePage sets only when moving on to another type.
     */
    private static final boolean isNotDone(Ref.BooleanRef finished) {
        boolean done = !finished.element;
        return done;
    }

    /**
     * Runs through doFinally on completion, error or disposal: reports where loading stopped,
     * clears the stored subscription so a new load can start, and hides the progress indicator.
     */
    private static final void finishLoading(AlbumContentPresenter presenter, RequestInfo requestInfo) {
        presenter.getViewState().onPageLoaded(requestInfo.getTypePositionIndex(), requestInfo.getPageIndex());
        presenter.disposable = null;
        presenter.getViewState().showProgress(false);
    }

    /**
     * Completion needs no action here; the cleanup happens in finishLoading.
     */
    private static final void onLoadFinished() {
    }

    /**
     * Loads one page of recognitions from the given service and converts each non-demo entry into
     * a RecognitionItemVo carrying the envelope status, the content type and the matching
     * AlbumType.
     */
    private final Single<List<? extends BaseFileItemVo>> loadRecognitionPage(RecognitionService service,
                                                                               RequestInfo requestInfo,
                                                                               int limit, String envelopeStatus,
                                                                               String contentType, AtomicBoolean hasMore) {
        Single itemsTypeImage = service
                .searchRecognitions(
                        requestInfo.getPageIndex(),
                        limit,
                        envelopeStatus)
                .map((Function<RecognitionPagingEntity, List<RecognitionEntity>>) (recognitionPaging -> {
                            return getPageItems(recognitionPaging);
                        }
                ))
        .doOnSuccess((Consumer<List<RecognitionEntity>>) (page -> {
                    // hasMore is judged on the page before demo entries are filtered out, so a
                    // full page still reports more even if filtering shrinks the posted list.
                    updateHasMoreRecognition(hasMore, limit, page);
                }
                ))
                .flatMapObservable((Function<List<RecognitionEntity>, ObservableSource<RecognitionEntity>>) (recognitionItem ->
                        filterRecognitions(recognitionItem))
        )
                .map((Function<RecognitionEntity, RecognitionItemVo>) (recognition -> toRecognitionItem(recognition)))
                .doOnNext((Consumer<RecognitionItemVo>) (recognitionItem -> {
                            applyItemMetadata(envelopeStatus, contentType, this, recognitionItem);
                        }
                ))
                .map((Function<RecognitionItemVo, BaseFileItemVo>) (item -> toBaseItem(item)))
                .toList();
        Intrinsics.checkNotNullExpressionValue(itemsTypeImage, "toList(...)");
        return (Single)itemsTypeImage;
    }

    private static final List getPageItems(RecognitionPagingEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEntitiesValue();
    }

    private static final Unit updateHasMoreRecognition(AtomicBoolean hasMore, int limit, List it) {
        hasMore.set(it.size() >= limit);
        return Unit.INSTANCE;
    }

    /**
     * Keeps only entries whose demo flag is false.
     */
    private static final boolean isNotProcessed(RecognitionEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return !item.isDemoValue();
    }

    private static final ObservableSource filterRecognitions(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Observable items = Observable.fromIterable(it);
        return items.filter((Predicate<RecognitionEntity>) (item -> isNotProcessed(item)));
    }

    private static final RecognitionItemVo toRecognitionItem(RecognitionEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RecognitionItemVo result = (RecognitionItemVo)TypeMapper.convert2(it, RecognitionItemVo.class);
        return result;
    }

    private static final Unit applyItemMetadata(String envelopeStatus, String contentType,
                                                 AlbumContentPresenter presenter, RecognitionItemVo item) {
        item.setStatus(envelopeStatus);
        item.setContentType(contentType);
        item.setType(presenter.resolveItemType(contentType));
        return Unit.INSTANCE;
    }

    private static final BaseFileItemVo toBaseItem(RecognitionItemVo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside the list, so the type
     * position must stay within listType here.
     */
    private final int getIntAt(List<Integer> list, int index) {
        return ((Number)list.get(index)).intValue();
    }

    /**
     * Starts loading from the given page and type position with the given page size; listType
     * holds the content-type ids in the order they are walked.
     */
    public final void loadPages(int page,
                                int limit,
                                @NonNull final List<Integer> listType,
                                int typePosition,
                                final int envelopeType) {
        Intrinsics.checkNotNullParameter(listType, "listType");
        // Returns early while a previous load is still subscribed, so overlapping loads are not
        // started.
        if (!RxUtils.isDisposed(this.disposable)) {
            return;
        }

        final AtomicBoolean hasMore = new AtomicBoolean();
        final Ref.BooleanRef finished = new Ref.BooleanRef();
        // Only the first page of the first type counts as a fresh load: it shows progress and sets
        // clearItems so the first posted batch replaces the existing items.
        boolean firstLoad = page == 0 && typePosition == 0;
        final RequestInfo requestInfo = new RequestInfo(page, typePosition, firstLoad);
        if (firstLoad) {
            this.getViewState().showProgress(true);
        }

        final String envelopeStatus;
        // Envelope types 11 and 12 select hidden and trashed content; any other value passes a
        // null status to the repositories and onto each item.
        switch (envelopeType) {
            case 11:
                envelopeStatus = "HIDDEN";
                break;
            case 12:
                envelopeStatus = "TRASHED";
                break;
            default:
                envelopeStatus = null;
        }

        // The type id is read eagerly, so typePosition must index into listType before anything
        // subscribes. Each repeat resubscribes to the same source, and loadSection re-reads
        // requestInfo, so the next pass picks up the type and page that advancePage stored.
        // ignoreElements discards the lists because the items already reached the view in
        // advancePage.
        final Completable completable = Observable.just(getIntAt(listType, requestInfo.getTypePositionIndex()))
                .flatMapSingle(
                        (Function)(
                                (Function<Integer, SingleSource<List<BaseFileItemVo>>>)
                                        (it ->
                                                loadNextPage(this, listType, requestInfo, limit, hasMore, envelopeStatus, finished, it))))
                .repeatUntil(
                        (BooleanSupplier)(
                                (BooleanSupplier)
                                        (() ->
                                                isNotDone(finished) )))
                .ignoreElements()
                .doFinally((Action)(
                        (Action)
                                (() ->
                                        finishLoading(this, requestInfo)
                                )));
        // Errors go to the view's showError through ShowErrorFunction, and doFinally still runs
        // finishLoading afterwards.
        this.disposable = completable.subscribe((ThrowingRunnable<?>)(
                (ThrowingRunnable)
                        (() ->
                                onLoadFinished())),
                        (Consumer<Throwable>)(
                                (Consumer<Throwable>)
                        (new ShowErrorFunction(this.getViewState()))));
    }

    /**
     * Mutable cursor shared across the passes of one load: the page index, the type position, and
     * whether the next posted batch should clear the view's list.
     */
    private static final class RequestInfo {
        private int page;
        private int typePosition;
        private boolean clearItems;

        public RequestInfo(int page, int typePosition, boolean clearItems) {
            this.page = page;
            this.typePosition = typePosition;
            this.clearItems = clearItems;
        }

        public final int getPage() {
            return this.page;
        }

        public final int getTypePosition() {
            return this.typePosition;
        }

        public final boolean getClearItems() {
            return this.clearItems;
        }

        /**
         * Returns a new instance with the given values and leaves the receiver unchanged.
         */
        @NonNull
        public final RequestInfo copy2(int page, int typePosition, boolean clearItems) {
            return new RequestInfo(page, typePosition, clearItems);
        }


        @Override
        @NonNull
        public String toString() {
            return "RequestInfo(page=" + this.page + ", typePosition=" + this.typePosition + ", clearItems=" + this.clearItems + ")";
        }

        /**
         * Hashes all three fields, matching the fields that equals compares.
         */
        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.page);
            result = result * 31 + Integer.hashCode(this.typePosition);
            result = result * 31 + Boolean.hashCode(this.clearItems);
            return result;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof RequestInfo) {
                    RequestInfo other = (RequestInfo)o;
                    if (this.page != other.page) {
                        return false;
                    }

                    if (this.typePosition != other.typePosition) {
                        return false;
                    }

                    if (this.clearItems != other.clearItems) {
                        return false;
                    }

                    return true;
                }

                return false;
            } else {
                return true;
            }
        }

        public final boolean isClearItems() {
            return this.clearItems;
        }

        public final int getPageIndex() {
            return this.page;
        }

        public final int getTypePositionIndex() {
            return this.typePosition;
        }

        public final void setPage(int page) {
            this.page = page;
        }

        public final void setClearItems(boolean clearItems) {
            this.clearItems = clearItems;
        }

        public final void setTypePosition(int typePosition) {
            this.typePosition = typePosition;
        }
    }
}
