/*
 * Drives a "For You" screen by starting independent RxJava requests against lazily resolved
 * repositories and pushing each result into the FileListView view state. Most loaders increment
 * the shared LoadingCounter before subscribing, and a doFinally callback decrements it, so the
 * counter tracks requests still in flight. Progress indicators are hidden either in doOnEvent,
 * which runs on success and failure alike, or in the same doFinally callback. Entities are
 * converted with TypeMapper into UI value objects and are sometimes reshaped into (title, items)
 * or (hasMore, items) pairs before the matching view method is called. Small static helpers adapt
 * Kotlin function objects to RxJava callbacks. Failures either reach the view's showError or
 * showCardUpdateError, or are only logged through Timber, depending on the loader.
 */
package unnamed;

import com.arellomobile.mvp.InjectViewState;

import tr.com.sysabex.util.rx.RxUtils;

import tr.com.sysabex.util.LocaleUtils;

import androidx.annotation.IntRange;
import kotlin.collections.CollectionsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FolderCollectionEntity;
import tr.com.sysabex.data.network.RecognitionEntity;
import tr.com.sysabex.data.network.WinterThemedTimelineCardEntity;
import tr.com.sysabex.data.network.YearEndTimelineCardEntity;
import tr.com.sysabex.data.network.forYou.TbtEntity;
import tr.com.sysabex.data.network.forYou.TbtListEntity;
import tr.com.sysabex.data.network.forYou.forYouCollage.ForYouListEntity;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Album;
import tr.com.sysabex.data.network.forYou.forYouGenerated.AlbumItem;
import tr.com.sysabex.data.network.forYou.forYouGenerated.Details;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.data.ui.forYou.ForYouAiCardVo;
import tr.com.sysabex.data.ui.forYou.ForYouGenerateItemVo;
import tr.com.sysabex.data.ui.forYou.ForYouType;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import timber.log.Timber;

@InjectViewState
@SourceDebugExtension("SMAP\nForYouPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ForYouPresenter.kt\ntr/com/sysabex/ui/main/forYou/ForYouPresenter\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,559:1\n58#2,6:560\n58#2,6:566\n58#2,6:572\n58#2,6:578\n58#2,6:584\n58#2,6:590\n58#2,6:596\n58#2,6:602\n1#3:608\n1557#4:609\n1628#4,3:610\n1863#4,2:613\n1863#4,2:615\n1557#4:617\n1628#4,3:618\n1557#4:621\n1628#4,3:622\n*S KotlinDebug\n*F\n+ 1 ForYouPresenter.kt\ntr/com/sysabex/ui/main/forYou/ForYouPresenter\n*L\n55#1:560,6\n56#1:566,6\n57#1:572,6\n58#1:578,6\n59#1:584,6\n60#1:590,6\n61#1:596,6\n62#1:602,6\n355#1:609\n355#1:610,3\n167#1:613,2\n249#1:615,2\n315#1:617\n315#1:618,3\n337#1:621\n337#1:622,3\n*E\n")
public final class ForYouPresenter extends BasePresenter<FileListView> implements KoinComponent {
    /**
     * Written only by updateTimelineCard and read only there, to skip a card update while the
     * previous one is still running. It stays null until the first update is subscribed.
     */
    @Nullable
    private Disposable disposable;
    /**
     * Starts false and stays false until observeAiEnabled succeeds. onAiEnabledLoaded overwrites
     * it with the loaded value, onAiEnabledError resets it to false, and getAiEnabled reads it.
     */
    private boolean aiEnabled;
    /**
     * Read only through getRemoteConfig, which loadYearEndTimeline uses to gate the year-end card
     * request.
     */
    @NotNull
    private final Lazy remoteConfigLazy;
    /**
     * Read only through getRecognitionRepository, which loadRecognitionItems uses.
     */
    @NotNull
    private final Lazy recognitionRepositoryLazy;
    /**
     * Read only through getPhotoPickRepository, which loadPhotoPick uses after the user setting
     * allows it.
     */
    @NotNull
    private final Lazy photoPickRepositoryLazy;
    /**
     * Shared by openMedia, loadForYouPage, loadAlbumPage, loadTbtList, loadTbt and
     * getAlbumsByType, so the first of these calls triggers the lookup.
     */
    @NotNull
    private final Lazy forYouRepositoryLazy;
    /**
     * Used for card reads (loadTimeline, loadYearEndTimeline) and card writes (removeMedia,
     * removeYearEndMedia, selectForYouType, updateTimelineCard).
     */
    @NotNull
    private final Lazy timelineRepositoryLazy;
    /**
     * Despite the field name, it is read back through getDownloadStatusRepository and cast to
     * DownloadStatusRepository, which loadFileList uses.
     */
    @NotNull
    private final Lazy fileListRepositoryLazy;
    /**
     * Read only through getStoriesRepository by loadStories.
     */
    @NotNull
    private final Lazy storiesRepositoryLazy;
    /**
     * Read through getAiPhotosRepository and cast to AiPhotoModel. Only the AI_PHOTOS branch of
     * getAlbumsByType uses it.
     */
    @NotNull
    private final Lazy aiPhotosRepositoryLazy;
    /**
     * Holds the shared LoadingCounter.INSTANCE, not a per-presenter counter. Each increment here
     * must be balanced by exactly one decrement, which the finish helpers run from doFinally.
     * Skipping one would leave the shared count permanently raised.
     */
    @NotNull
    private final LoadingCounter loadingCounter;
    /**
     * Passed, after a non-null check, to the folder, recognition, file and album requests. It
     * stays the same for the presenter's whole life.
     */
    private final String sortType;
    private final String sortOrder;

    /**
     * Koin dependencies are resolved lazily, each on first access through its getter.
     */
    public ForYouPresenter() {
        KoinPlatformTools platformTools = KoinPlatformTools.a;
        // Each Lazy runs its factory on the first getValue call from the matching getter. A
        // repository that a session never touches is therefore never looked up.
        remoteConfigLazy = LazyKt.lazy(platformTools.b(), new ForYouPresenter$b(this, null, null));
        recognitionRepositoryLazy = LazyKt.lazy(platformTools.b(), new ForYouPresenter$c(this, null, null));
        photoPickRepositoryLazy = LazyKt.lazy(platformTools.b(), new ForYouPresenter$d(this, null, null));
        forYouRepositoryLazy = LazyKt.lazy(platformTools.b(), new ForYouPresenter$e(this, null, null));
        timelineRepositoryLazy = LazyKt.lazy(platformTools.b(), new ForYouPresenter$f(this, null, null));
        fileListRepositoryLazy = LazyKt.lazy(platformTools.b(), new ForYouPresenter$g(this, null, null));
        storiesRepositoryLazy = LazyKt.lazy(platformTools.b(), new ForYouPresenter$h(this, null, null));
        aiPhotosRepositoryLazy = LazyKt.lazy(platformTools.b(), new ForYouPresenter$i(this, null, null));
        loadingCounter = LoadingCounter.INSTANCE;
        // Sort type and order are read once at construction. A later change to the sort setting
        // does not affect this presenter.
        this.sortType = SortSettings.getSortType(2131363012);
        // Read with the same resource id as sortType, so the type and the order come from one
        // settings entry.
        sortOrder = SortSettings.getSortOrder(2131363012);
    }

    /**
     * Unpacks the (title, items) pair built by toForYouPageSection. The view takes the list first
     * and the title second, the reverse of the pair's order.
     */
    private static final Unit showForYouPageSection(ForYouPresenter presenter, Pair pair) {
        String title = (String) pair.getFirst();
        List list = (List) pair.getSecond();
        ((FileListView) presenter.getViewState()).showForYouPage(list, title);
        return Unit.INSTANCE;
    }

    /**
     * Passes p0 to the Kotlin function and casts the result so flatMapObservable accepts it. The
     * other flatMap, map and test adapters in this class have the same shape and differ only in
     * the cast.
     */
    private static final ObservableSource flatMapFolder(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    /**
     * Bridges a Kotlin Function1 to an RxJava Consumer and drops the returned Unit. Every accept
     * helper below works the same way.
     */
    private static final void acceptMedia(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Runs from doFinally in removeMedia. It balances that method's increment and turns off both
     * indicators, even though removeMedia itself only turned on the blocking one.
     */
    private static final void finishRemoveMedia(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
        presenter.getViewState().showProgress(false);
        presenter.getViewState().showBlockingProgress(false);
    }

    /**
     * Consumer bridge for the success path of loadForYouPage.
     */
    private static final void acceptForYouPageSection(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Maps one file of the folder collection to a PreviewItemVo for loadFolderList.
     */
    private static final PreviewItemVo toFolderPreviewItem(FileInfoEntity it) {
        Intrinsics.p(it, "it");
        return TypeMapper.convert(it, PreviewItemVo.class);
    }

    // Errors are shown only when the caller asked for them.
    private static final Unit onMediaError(boolean showError, ForYouPresenter presenter, Throwable error) {
        // openMedia passes newUI here. When it is false, the error is dropped, and the user sees
        // only that the progress was hidden by hideMediaLoading.
        if (showError) {
            BaseListener listener = (FileListView) presenter.getViewState();
            Intrinsics.m(error);
            listener.showError(error);
        }
        return Unit.INSTANCE;
    }

    /**
     * The completion path of removeMedia. It reloads the winter card through loadTimeline, which
     * starts its own increment and blocking progress.
     */
    private static final void onMediaRemoved(ForYouPresenter presenter) {
        presenter.loadTimeline();
    }

    /**
     * Gets failures of the list request and also failures thrown while toForYouPageSection builds
     * the pair, because map sits upstream of the subscriber.
     */
    private static final Unit onForYouPageError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * Map adapter used by loadFolderList to turn each FileInfoEntity into a PreviewItemVo.
     */
    private static final PreviewItemVo mapFolderPreviewItem(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (PreviewItemVo) function.invoke(p0);
    }

    private static final void acceptMediaError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * The failure path of removeMedia. The timeline is not reloaded; only the error reaches the
     * view.
     */
    private static final Unit onRemoveMediaError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptForYouPageError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * doOnEvent passes either the list or the error, with the other null. Both are ignored because
     * the progress must be hidden in either case.
     */
    private static final Unit hideFolderLoading(ForYouPresenter presenter, List list, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    /**
     * Consumer bridge for the error path of removeMedia.
     */
    private static final void acceptRemoveMediaError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Hides the progress on either outcome. loadForYouPage never shows it, so this only clears a
     * progress started elsewhere.
     */
    private static final Unit hideForYouPageLoading(ForYouPresenter presenter, ForYouListEntity entity, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Kotlin Function2 to the two-argument callback that doOnEvent expects. The other
     * event helpers have the same shape.
     */
    private static final void folderEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    /**
     * The first call triggers the Koin lookup through remoteConfigLazy; later calls return the
     * same instance.
     */
    private final FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfigLazy.getValue();
    }

    private static final void forYouPageEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    /**
     * Only balances the counter, because hideFolderLoading has already handled the progress.
     */
    private static final void finishFolders(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    /**
     * Splits the recognition repository's list into single emissions so each can be mapped. An
     * empty list gives an empty stream, and toList then yields an empty list rather than an error.
     */
    private static final ObservableSource storiesToObservable(List it) {
        Intrinsics.p(it, "it");
        return Observable.fromIterable(it);
    }

    /**
     * Runs from doFinally in removeYearEndMedia. It balances the increment and clears both
     * progress indicators.
     */
    private static final void finishRemoveYearEnd(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
        presenter.getViewState().showProgress(false);
        presenter.getViewState().showBlockingProgress(false);
    }

    /**
     * Counter release for loadForYouPage, run from doFinally after success or failure.
     */
    private static final void finishForYouPage(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    /**
     * Success path of loadFolderList, which gets the full list of preview items collected by
     * toList.
     */
    private static final Unit showFolderItems(ForYouPresenter presenter, List list) {
        FileListView view = presenter.getViewState();
        Intrinsics.m(list);
        view.showFolderItems(list);
        return Unit.INSTANCE;
    }

    /**
     * FlatMap adapter for loadRecognitionItems.
     */
    private static final ObservableSource flatMapStories(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    /**
     * Success path of removeYearEndMedia. loadYearEndTimeline checks the remote config flag again,
     * so with the flag off the card is simply hidden.
     */
    private static final void onYearEndMediaRemoved(ForYouPresenter presenter) {
        presenter.loadYearEndTimeline();
    }

    /**
     * Consumer bridge for the success path of loadFolderList.
     */
    private static final void acceptFolderItems(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Converts each file into a RecognitionItemVo. Its type is set afterwards by markStoryType in
     * doOnNext.
     */
    private static final RecognitionItemVo toStoryItem(FileInfoEntity it) {
        Intrinsics.p(it, "it");
        return TypeMapper.convert(it, RecognitionItemVo.class);
    }

    /**
     * Failure path of removeYearEndMedia. The year-end card is not reloaded.
     */
    private static final Unit onRemoveYearEndError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * The first call resolves the timeline repository; every card read and card write in this
     * class goes through it.
     */
    private final TimelineRepository getTimelineRepository() {
        return (TimelineRepository) timelineRepositoryLazy.getValue();
    }

    /**
     * Failure path of loadFolderList. The progress has already been cleared by hideFolderLoading.
     */
    private static final Unit onFolderError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * Map adapter for loadRecognitionItems.
     */
    private static final RecognitionItemVo mapStoryItem(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (RecognitionItemVo) function.invoke(p0);
    }

    private static final void acceptRemoveYearEndError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Hides the progress for loadAlbumPage on either outcome of the request.
     */
    private static final Unit hideAlbumPageLoading(ForYouPresenter presenter, ForYouListEntity entity, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    /**
     * Consumer bridge for the error path of loadFolderList.
     */
    private static final void acceptFolderError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Mutates the item in place inside doOnNext, so the list that toList collects already holds
     * items marked STORY_TYPE.
     */
    private static final Unit markStoryType(RecognitionItemVo vo) {
        vo.setType(RecognitionType.STORY_TYPE);
        return Unit.INSTANCE;
    }

    /**
     * Event adapter for the doOnEvent step of loadAlbumPage.
     */
    private static final void albumPageEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    private static final void acceptStoryType(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Counter release for loadAlbumPage.
     */
    private static final void finishAlbumPage(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    private final PhotoPickRepository getPhotoPickRepository() {
        return (PhotoPickRepository) photoPickRepositoryLazy.getValue();
    }

    /**
     * Counter release for loadRecognitionItems, run from doFinally.
     */
    private static final void finishStoryItems(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    /**
     * A null title becomes "" and null files become an empty list, so showAlbumPageSection never
     * gets nulls. Logic matches toForYouPageSection.
     */
    private static final Pair toAlbumPageSection(ForYouListEntity it) {
        Intrinsics.p(it, "it");
        String title = it.getTitle();
        if (title == null) {
            title = "";
        }
        Iterable files = it.getFiles();
        Collection collection;
        if (files != null) {
            // The list is presized to the source size, or to 10 when files is not a Collection.
            // For example, 3 files give capacity 3.
            collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            for (FileInfoEntity entity : (Iterable<FileInfoEntity>) files) {
                collection.add((ForYouFileItemVo) TypeMapper.convert(entity, ForYouFileItemVo.class));
            }
        } else {
            // The empty list is never written to, because showAlbumPageSection copies it with
            // toMutableList before adding anything.
            collection = CollectionsKt.emptyList();
        }
        return new Pair<>(title, collection);
    }

    /**
     * Counter release for loadStories.
     */
    private static final void finishStories(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    /**
     * The type is passed again although markStoryType has already set it on every item.
     */
    private static final Unit showStoryItems(ForYouPresenter presenter, List list) {
        FileListView view = presenter.getViewState();
        Intrinsics.m(list);
        view.showStoryItems(list, RecognitionType.STORY_TYPE);
        return Unit.INSTANCE;
    }

    /**
     * Map adapter that produces the (title, items) pair for loadAlbumPage.
     */
    private static final Pair mapAlbumPageSection(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    /**
     * Receives the stories as an ArrayList, exactly as getStories emits them, with no conversion.
     */
    private static final Unit showStories(ForYouPresenter presenter, ArrayList list) {
        FileListView view = presenter.getViewState();
        Intrinsics.m(list);
        view.showStories(list);
        return Unit.INSTANCE;
    }

    private static final void acceptStoryItems(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Shows a section with an extra trailing cell when the list is not empty. With 3 files the
     * view gets 4 entries, and the 4th copies the 3rd with showAll set.
     */
    private static final Unit showAlbumPageSection(ForYouPresenter presenter, Pair pair) {
        String title = (String) pair.getFirst();
        // Copies into a mutable list so the extra entry can be added without touching the list
        // held in the pair.
        List list = CollectionsKt.toMutableList((Collection) pair.getSecond());
        if (!list.isEmpty()) {
            // Repeats the last item as an extra trailing entry flagged for the "show all" cell.
            ForYouFileItemVo vo = ForYouFileItemVo.copy$default((ForYouFileItemVo) CollectionsKt.last(list), null, null, 0L, null, null, null,
                    null, null, null, null, null, null, null, null, false, 32767, null);
            // The flag is set only on the copy, so the original last item still shows as a normal
            // cell and the extra cell can be recognised by it.
            vo.setShowAll(true);
            list.add(vo);
        }
        ((FileListView) presenter.getViewState()).showAlbumPage(list, title);
        return Unit.INSTANCE;
    }

    /**
     * Consumer bridge for the success path of loadStories.
     */
    private static final void acceptStories(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Only logs, so nothing reaches the view from this callback.
     */
    private static final Unit onStoryItemsError(Throwable error) {
        Timber.e(error, "Failed to get stories");
        return Unit.INSTANCE;
    }

    /**
     * Consumer bridge for the success path of loadAlbumPage.
     */
    private static final void acceptAlbumPageSection(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Failure path of loadStories. Unlike loadRecognitionItems, it forwards the error to the view.
     */
    private static final Unit onStoriesError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptStoryItemsError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Gets failures of the album list request and of toAlbumPageSection, because map sits upstream
     * of the subscriber.
     */
    private static final Unit onAlbumPageError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptStoriesError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void acceptAlbumPageError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * The first call resolves the recognition repository used by loadRecognitionItems.
     */
    private final RecognitionRepository getRecognitionRepository() {
        return (RecognitionRepository) recognitionRepositoryLazy.getValue();
    }

    /**
     * Wraps each thumbnail string in an INSTAPICK_TYPE item appended to the caller's list. An
     * empty thumbnail list adds nothing.
     */
    private static final Unit addPhotoPickItems(List list, List thumbnails) {
        Intrinsics.m(thumbnails);
        // Order is kept: the nth thumbnail becomes the nth item appended after whatever the list
        // already holds.
        for (String thumbnail : (List<String>) thumbnails) {
            RecognitionItemVo vo = new RecognitionItemVo();
            vo.setType(RecognitionType.INSTAPICK_TYPE);
            vo.setThumbnail(thumbnail);
            list.add(vo);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the progress for loadTbtList on either outcome.
     */
    private static final Unit hideTbtListLoading(ForYouPresenter presenter, TbtListEntity entity, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    /**
     * Consumer bridge used by doOnSuccess in loadPhotoPick.
     */
    private static final void acceptPhotoPickThumbnails(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void tbtListEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    /**
     * Splits the file list from loadFileList into single items. An empty list gives an empty
     * result list.
     */
    private static final ObservableSource filesToObservable(List it) {
        Intrinsics.p(it, "it");
        return Observable.fromIterable(it);
    }

    /**
     * Ignores the emitted thumbnails and returns the list filled in doOnSuccess, which has already
     * run by this point.
     */
    private static final List returnPhotoPickItems(List list, List it) {
        // The emitted thumbnails are not used here; only the list built in addPhotoPickItems
        // continues downstream.
        Intrinsics.p(it, "it");
        return list;
    }

    /**
     * Counter release for loadTbtList.
     */
    private static final void finishTbtList(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    private static final ObservableSource flatMapFiles(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    /**
     * Map adapter that swaps the thumbnails for the prepared item list in loadPhotoPick.
     */
    private static final List mapPhotoPickItems(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Appends a rebuilt TbtEntity for each item. Mask 8 leaves the fourth constructor argument at
     * its default, so only id, title and thumbnail carry over.
     */
    private static final Unit showTbtList(ForYouPresenter presenter, List list, TbtListEntity entity) {
        Intrinsics.m(entity);
        // Iterates the TbtListEntity directly, so its elements are read as TbtEntity. The rebuilt
        // entries are appended to the list that loadTbtList created for this call.
        for (TbtEntity item : entity) {
            list.add(new TbtEntity(item.getId(), item.getTitle(), item.getThumbnail(), null, 8, null));
        }
        ((FileListView) presenter.getViewState()).showTbtList(list);
        return Unit.INSTANCE;
    }

    /**
     * Maps one file to a PreviewItemVo for loadFileList.
     */
    private static final PreviewItemVo toFilePreviewItem(FileInfoEntity it) {
        Intrinsics.p(it, "it");
        return TypeMapper.convert(it, PreviewItemVo.class);
    }

    /**
     * Counter release for loadPhotoPick. It is reached only when the setting allowed the request
     * and the increment happened.
     */
    private static final void finishPhotoPick(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    private static final void acceptTbtList(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Hides the progress on either outcome, although observeAiEnabled never shows it.
     */
    private static final Unit hideAiLoading(ForYouPresenter presenter, Boolean enabled, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    private static final PreviewItemVo mapFilePreviewItem(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (PreviewItemVo) function.invoke(p0);
    }

    /**
     * Success path of loadPhotoPick, which receives the RecognitionItemVo list.
     */
    private static final Unit showPhotoPickItems(ForYouPresenter presenter, List list) {
        FileListView view = presenter.getViewState();
        Intrinsics.m(list);
        view.showPhotoPickItems(list);
        return Unit.INSTANCE;
    }

    /**
     * Failure path of loadTbtList.
     */
    private static final Unit onTbtListError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * Event adapter for the doOnEvent step of observeAiEnabled.
     */
    private static final void aiEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    /**
     * Hides the progress that loadFileList showed, on success and on failure.
     */
    private static final Unit hideFileLoading(ForYouPresenter presenter, List list, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    private static final void acceptPhotoPickItems(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void acceptTbtListError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Counter release for observeAiEnabled.
     */
    private static final void finishAi(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    private static final void fileEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    /**
     * Only logs, so the view gets no photo pick call on failure.
     */
    private static final Unit onPhotoPickError(Throwable error) {
        Timber.e(error, "Failed to get photopick items");
        return Unit.INSTANCE;
    }

    /**
     * The field is written before the null check below, so a null Boolean would be stored and then
     * rejected by the check.
     */
    private static final Unit onAiEnabledLoaded(ForYouPresenter presenter, Boolean enabled) {
        presenter.aiEnabled = enabled;
        FileListView view = presenter.getViewState();
        Intrinsics.m(enabled);
        view.setAiEnabled(enabled);
        return Unit.INSTANCE;
    }

    /**
     * Counter release for loadFileList.
     */
    private static final void finishFiles(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    private static final void acceptPhotoPickError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Hides the progress for loadTbt on either outcome.
     */
    private static final Unit hideTbtLoading(ForYouPresenter presenter, TbtEntity entity, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    private static final void acceptAiEnabled(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Success path of loadFileList.
     */
    private static final Unit showFileItems(ForYouPresenter presenter, List list) {
        FileListView view = presenter.getViewState();
        Intrinsics.m(list);
        view.showFileItems(list);
        return Unit.INSTANCE;
    }

    private static final void tbtEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    /**
     * The flag is reset before the error is shown, so getAiEnabled returns false after a failure
     * even if an earlier call had loaded true.
     */
    private static final Unit onAiEnabledError(ForYouPresenter presenter, Throwable error) {
        presenter.aiEnabled = false;
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    private static final void acceptFileItems(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * FACE_TYPE and PLACE_TYPE have their own sources. Every other RecognitionType reads the album
     * item repository.
     */
    private final Single<List<RecognitionEntity>> createRecognitionSource(RecognitionType type, @IntRange(from = 0L) int page, int size) {
        // The RecognitionType decides which source is paged. page and size are forwarded unchanged
        // to each source.
        switch (type) {
            case FACE_TYPE:
                return getUploadRepository().getFaces(page, size);
            case PLACE_TYPE:
                // The getPlaces$default bridge is called with mask 4, so its third argument takes
                // its default value and only page and size come from here.
                return PlaceAlbumSource.getPlaces$default(getPlaceAlbumSource(), page, size, null, 4, null);
            default:
                return getAlbumItemRepository().getItems(page, size);
        }
    }

    /**
     * Counter release for loadTbt.
     */
    private static final void finishTbt(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    private static final void acceptAiError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Failure path of loadFileList. The progress has already been hidden by hideFileLoading.
     */
    private static final Unit onFileError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * Counter release for loadRecognitionPage.
     */
    private static final void finishRecognition(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    /**
     * Success path of loadTbt; the single TbtEntity goes to the view unchanged.
     */
    private static final Unit showTbt(ForYouPresenter presenter, TbtEntity entity) {
        FileListView view = presenter.getViewState();
        Intrinsics.m(entity);
        view.showTbt(entity);
        return Unit.INSTANCE;
    }

    private static final void acceptFileError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Only the item list, the second element of the pair, reaches the view, together with the type
     * that was requested.
     */
    private static final Unit showRecognitionPage(ForYouPresenter presenter, RecognitionType type, Pair pair) {
        Object items = pair.component2();
        Intrinsics.o(items, "component2(...)");
        List list = (List) items;
        ((FileListView) presenter.getViewState()).showRecognitionItems(list, type);
        return Unit.INSTANCE;
    }

    private static final void acceptTbt(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Completion of hideCard in selectForYouType. The view's onCardUpdated receives the selected
     * type.
     */
    private static final void onForYouTypeSelected(ForYouPresenter presenter, ForYouType type) {
        presenter.getViewState().onCardUpdated(type);
    }

    private static final void acceptRecognitionPage(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Failure path of loadTbt.
     */
    private static final Unit onTbtError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * Failure path of selectForYouType; there is no progress or counter to reset.
     */
    private static final Unit onSelectTypeError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * A null file list is replaced by an empty one, so fromIterable in folderToObservable never
     * gets null.
     */
    private final List<FileInfoEntity> folderItems(FolderCollectionEntity entity) {
        List<FileInfoEntity> list = entity.getFiles();
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Only logs, so a failed recognition page leaves the view without a call from this loader.
     */
    private static final Unit onRecognitionError(Throwable error) {
        Timber.e(error, "Failed to get recognition items");
        return Unit.INSTANCE;
    }

    private static final void acceptTbtError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void acceptSelectTypeError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * The first call resolves the ForYou repository; six callers share the instance.
     */
    private final ForYouRepository getForYouRepository() {
        return (ForYouRepository) forYouRepositoryLazy.getValue();
    }

    private static final void acceptRecognitionError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Runs after the delay in loadForYouType. doFinally (P) calls finishGenerated, which takes
     * back the increment from loadForYouType and hides the blocking progress on success and on
     * failure alike.
     */
    private static final void loadGeneratedItems(ForYouPresenter presenter, ForYouType type) {
        // getAlbumsByType chooses the request by type. Each branch emits an Album, which
        // toGeneratedItems iterates as AlbumItem entries.
        Single source = presenter.getAlbumsByType(type);
        Function1 mapper = (Function1<Album, SingleSource>) album -> toGeneratedItems(album);
        Single mapped = source.flatMap(value -> flatMapGeneratedItems(mapper, value));
        // Hides the non-blocking progress on either outcome. The blocking progress from
        // loadForYouType is cleared separately in finishGenerated.
        Function2 onEvent = (Function2<List, Throwable, Unit>) (list, error) -> hideGeneratedLoading(presenter, list, error);
        Single observed = mapped.doOnEvent((value, second) -> generatedEvent(onEvent, value, second)).doFinally(() -> finishGenerated(presenter));
        Function1 onSuccess = (Function1<List, Unit>) list -> showGeneratedItems(presenter, type, list);
        Consumer successConsumer = value -> acceptGeneratedItems(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onGeneratedError(presenter, error);
        observed.subscribe(successConsumer, value -> acceptGeneratedError(onError, value));
    }

    // Emits whether the page came back full, together with the mapped items.
    private static final SingleSource toRecognitionPage(int size, RecognitionType type, List items) {
        Intrinsics.p(items, "items");
        // Compares with >= so that a server returning more than asked still counts as a full page.
        boolean fullPage = items.size() >= size;
        // The full-page test uses the raw count before filtering. With size 10 and ten entities of
        // which two have neither thumbnail nor name, the page reports hasMore true with eight
        // items.
        Observable observable = Observable.fromIterable(items);
        Function1 filter = (Function1<RecognitionEntity, Boolean>) entity -> hasThumbnailOrName(entity);
        Observable filtered = observable.filter(value -> testRecognition(filter, value));
        Function1 mapper = (Function1<RecognitionEntity, RecognitionItemVo>) entity -> toRecognitionItem(entity);
        Observable mapped = filtered.map(value -> mapRecognitionItem(mapper, value));
        // Each surviving item takes the requested type in doOnNext, before toList collects it.
        Function1 typeSetter = (Function1<RecognitionItemVo, Unit>) vo -> setRecognitionType(type, vo);
        Single list = mapped.doOnNext(value -> acceptRecognitionType(typeSetter, value)).toList();
        boolean hasMore = fullPage;
        Function1 pairMapper = (Function1<List, Pair>) mappedList -> toRecognitionPair(hasMore, mappedList);
        return list.map(value -> mapRecognitionPair(pairMapper, value));
    }

    /**
     * Clears only the blocking progress, the one loadTimeline turned on, and balances its
     * increment.
     */
    private static final void finishWinterTimeline(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
        presenter.getViewState().showBlockingProgress(false);
    }

    /**
     * Maps each AlbumItem of the album into a ForYouGenerateItemVo. An empty album yields an empty
     * list.
     */
    private static final SingleSource toGeneratedItems(Album items) {
        Intrinsics.p(items, "items");
        Observable observable = Observable.fromIterable(items);
        Function1 mapper = (Function1<AlbumItem, ForYouGenerateItemVo>) item -> toGenerateItem(item);
        Single list = observable.map(value -> mapGenerateItem(mapper, value)).toList();
        // The identity step returns the collected list unchanged.
        Function1 identity = (Function1<List, List>) mappedList -> identityList(mappedList);
        return list.map(value -> mapIdentityList(identity, value));
    }

    // Keeps only entities that have a thumbnail or a name.
    private static final boolean hasThumbnailOrName(RecognitionEntity it) {
        Intrinsics.p(it, "it");
        CharSequence thumbnail = it.getThumbnail();
        // The thumbnail is checked first, and the name only when the thumbnail is null or empty.
        // An entity with a thumbnail passes whatever its name is.
        if (thumbnail == null || thumbnail.length() == 0) {
            CharSequence name = it.getName();
            if (name == null || name.length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any failure shows the winter card as hidden (null, false): an unsuccessful status, a missing
     * body, or an empty body. Only a non-empty body is parsed.
     */
    private static final Unit handleWinterResponse(ForYouPresenter presenter, Response response) {
        try {
            // isSuccessful is Retrofit's 2xx test. Any other status hides the winter card without
            // reading the body.
            if (response.isSuccessful()) {
                ResponseBody body = (ResponseBody) response.body();
                String text;
                if (body != null) {
                    // string() reads the body and may throw IOException; the catch below passes it
                    // on through rethrow so the subscriber's error path gets it.
                    text = body.string();
                } else {
                    text = null;
                }
                // A 2xx response with no body, or with a body of zero length, is treated as "no
                // card" rather than as an error.
                if (text == null || text.length() == 0) {
                    presenter.getViewState().showWinterCard(null, false);
                    return Unit.INSTANCE;
                }
                // getJsonConverter parses the text. A parse failure leaves through the catch and
                // reaches onWinterError, because the subscriber turns a throwing onNext callback
                // into its error path.
                WinterThemedTimelineCardEntity entity = presenter.getJsonConverter().fromJson(text, WinterThemedTimelineCardEntity.class);
                presenter.getViewState().showWinterCard(entity, true);
            } else {
                presenter.getViewState().showWinterCard(null, false);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The first call resolves the stories repository for loadStories.
     */
    private final StoriesRepository getStoriesRepository() {
        return (StoriesRepository) storiesRepositoryLazy.getValue();
    }

    /**
     * Converts one generated AlbumItem into its UI form for toGeneratedItems.
     */
    private static final ForYouGenerateItemVo toGenerateItem(AlbumItem entity) {
        Intrinsics.p(entity, "entity");
        return TypeMapper.convert(entity, ForYouGenerateItemVo.class);
    }

    /**
     * Adapts the Kotlin filter to the boolean test that Observable.filter calls for each entity.
     */
    private static final boolean testRecognition(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (Boolean) function.invoke(p0);
    }

    private static final void acceptWinterResponse(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Cast to AiPhotoModel; it supplies the AI_PHOTOS branch of getAlbumsByType.
     */
    private final AiPhotoModel getAiPhotosRepository() {
        return (AiPhotoModel) aiPhotosRepositoryLazy.getValue();
    }

    private static final ForYouGenerateItemVo mapGenerateItem(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (ForYouGenerateItemVo) function.invoke(p0);
    }

    /**
     * Converts a RecognitionEntity that passed the filter. Its type is set right after, in
     * setRecognitionType.
     */
    private static final RecognitionItemVo toRecognitionItem(RecognitionEntity entity) {
        Intrinsics.p(entity, "entity");
        return TypeMapper.convert(entity, RecognitionItemVo.class);
    }

    /**
     * Gets request failures and also exceptions thrown from handleWinterResponse, including body
     * read and parse errors.
     */
    private static final Unit onWinterError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * Splits the album list from loadAlbumEntities into single emissions.
     */
    private static final ObservableSource albumsToObservable(List it) {
        Intrinsics.p(it, "it");
        return Observable.fromIterable(it);
    }

    /**
     * Returns its input unchanged; toGeneratedItems uses it as a no-op map step.
     */
    private static final List identityList(List it) {
        Intrinsics.p(it, "it");
        return it;
    }

    private static final RecognitionItemVo mapRecognitionItem(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (RecognitionItemVo) function.invoke(p0);
    }

    private static final void acceptWinterError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final ObservableSource flatMapAlbums(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    private static final List mapIdentityList(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (List) function.invoke(p0);
    }

    /**
     * Mutates the item in place in doOnNext, giving every item on a recognition page the type that
     * was requested.
     */
    private static final Unit setRecognitionType(RecognitionType type, RecognitionItemVo vo) {
        vo.setType(type);
        return Unit.INSTANCE;
    }

    /**
     * Converts an AlbumEntity into the same RecognitionItemVo used for recognition rows.
     * markAlbumType sets its type afterwards.
     */
    private static final RecognitionItemVo toAlbumRecognitionItem(AlbumEntity suggestSearchEntity) {
        Intrinsics.p(suggestSearchEntity, "suggestSearchEntity");
        return TypeMapper.convert(suggestSearchEntity, RecognitionItemVo.class);
    }

    private static final SingleSource flatMapGeneratedItems(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final void acceptRecognitionType(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Turns off both indicators and balances loadYearEndTimeline's increment, even though that
     * method only turned on the blocking progress.
     */
    private static final void finishYearEnd(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
        presenter.getViewState().showProgress(false);
        presenter.getViewState().showBlockingProgress(false);
    }

    private static final RecognitionItemVo mapAlbumRecognitionItem(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (RecognitionItemVo) function.invoke(p0);
    }

    /**
     * Hides the non-blocking progress for the generated items request on either outcome.
     */
    private static final Unit hideGeneratedLoading(ForYouPresenter presenter, List list, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    /**
     * Builds the (hasMore, items) pair that showRecognitionPage unpacks.
     */
    private static final Pair toRecognitionPair(boolean hasMore, List it) {
        Intrinsics.p(it, "it");
        return new Pair<>(hasMore, it);
    }

    /**
     * Same rules as handleWinterResponse: a non-successful or empty response hides the year-end
     * card, and a non-empty body is parsed and shown.
     */
    private static final Unit handleYearEndResponse(ForYouPresenter presenter, Response response) {
        try {
            if (response.isSuccessful()) {
                ResponseBody body = (ResponseBody) response.body();
                String text;
                if (body != null) {
                    text = body.string();
                } else {
                    text = null;
                }
                if (text == null || text.length() == 0) {
                    presenter.getViewState().showYearEndCard(null, false);
                    return Unit.INSTANCE;
                }
                // The same parse path as the winter card, so a parse failure reaches
                // onYearEndError through the subscriber.
                YearEndTimelineCardEntity entity = presenter.getJsonConverter().fromJson(text, YearEndTimelineCardEntity.class);
                presenter.getViewState().showYearEndCard(entity, true);
            } else {
                presenter.getViewState().showYearEndCard(null, false);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets ALBUM_TYPE on each item in place inside doOnNext in loadAlbumEntities.
     */
    private static final Unit markAlbumType(RecognitionItemVo vo) {
        vo.setType(RecognitionType.ALBUM_TYPE);
        return Unit.INSTANCE;
    }

    private static final void generatedEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    private static final Pair mapRecognitionPair(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    private static final void acceptYearEndResponse(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void acceptMarkAlbumType(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Balances the increment from loadForYouType and clears the blocking progress that method
     * turned on.
     */
    private static final void finishGenerated(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
        presenter.getViewState().showBlockingProgress(false);
    }

    private static final SingleSource flatMapRecognitionPage(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Gets request failures and exceptions thrown from handleYearEndResponse.
     */
    private static final Unit onYearEndError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * Resolves fileListRepositoryLazy and casts it to DownloadStatusRepository for loadFileList.
     */
    private final DownloadStatusRepository getDownloadStatusRepository() {
        return (DownloadStatusRepository) fileListRepositoryLazy.getValue();
    }

    /**
     * Counter release for loadAlbumEntities.
     */
    private static final void finishAlbums(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    /**
     * The view receives the generated list together with the ForYouType that loadForYouType was
     * given.
     */
    private static final Unit showGeneratedItems(ForYouPresenter presenter, ForYouType type, List list) {
        FileListView view = presenter.getViewState();
        Intrinsics.m(list);
        view.showGeneratedItems(list, type);
        return Unit.INSTANCE;
    }

    private static final void acceptYearEndError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Passes a mutable copy of the collected list, so the view can change it without affecting the
     * emitted one.
     */
    private static final Unit showAlbums(ForYouPresenter presenter, List albumItems) {
        Intrinsics.p(albumItems, "albumItems");
        ((FileListView) presenter.getViewState()).showAlbums(CollectionsKt.toMutableList(albumItems), RecognitionType.ALBUM_TYPE);
        return Unit.INSTANCE;
    }

    private static final void acceptGeneratedItems(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Default-argument bridge. Bit 2 replaces page with 0, bit 4 replaces size with 10; bit 1
     * (type) has no default.
     */
    public static void loadRecognitionPage$default(ForYouPresenter presenter, RecognitionType type, int page, int size, int mask, Object marker) {
        // For example, mask 6 gives loadRecognitionPage(type, 0, 10), while mask 4 keeps the
        // caller's page and forces size 10.
        presenter.loadRecognitionPage(type, (mask & 2) != 0 ? 0 : page, (mask & 4) != 0 ? 10 : size);
    }

    private static final void acceptAlbums(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Failure path of the generated items chain. Both progress indicators are still cleared by
     * hideGeneratedLoading and finishGenerated.
     */
    private static final Unit onGeneratedError(ForYouPresenter presenter, Throwable error) {
        BaseListener listener = (FileListView) presenter.getViewState();
        Intrinsics.m(error);
        listener.showError(error);
        return Unit.INSTANCE;
    }

    /**
     * Converts the Details from getDetails into the BaseFileItemVo that openMedia passes to the
     * view.
     */
    private static final BaseFileItemVo toBaseFileItem(Details entity) {
        Intrinsics.p(entity, "entity");
        return TypeMapper.convert(entity, BaseFileItemVo.class);
    }

    /**
     * Only logs, so a failed album load makes no view call.
     */
    private static final Unit onAlbumsError(Throwable error) {
        Timber.e(error, "Failed to get album list");
        return Unit.INSTANCE;
    }

    private static final void acceptGeneratedError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final BaseFileItemVo mapBaseFileItem(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (BaseFileItemVo) function.invoke(p0);
    }

    private static final void acceptAlbumsError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Hides the progress for openMedia on either outcome, before the success or error callback
     * decides what else to do.
     */
    private static final Unit hideMediaLoading(ForYouPresenter presenter, BaseFileItemVo vo, Throwable error) {
        presenter.getViewState().showProgress(false);
        return Unit.INSTANCE;
    }

    /**
     * Completion of updateCard in updateTimelineCard; the view is told which ForYouType changed.
     */
    private static final void onTimelineCardUpdated(ForYouPresenter presenter, ForYouType type) {
        presenter.getViewState().onCardUpdated(type);
    }

    /**
     * Default-argument bridge. Bit 2 replaces addPause with false, so the load starts without the
     * 2000 ms pause.
     */
    public static void loadForYouType$default(ForYouPresenter presenter, ForYouType type, boolean addPause, int mask, Object marker) {
        // With mask 0 the caller's addPause is kept, so true still delays the load by 2000 ms.
        presenter.loadForYouType(type, (mask & 2) != 0 ? false : addPause);
    }

    private static final void mediaEvent(Function2 function, Object value, Object second) {
        function.invoke(value, second);
    }

    /**
     * Failure path of updateTimelineCard. Unlike most handlers here, it reports through
     * showCardUpdateError instead of showError.
     */
    private static final Unit onTimelineCardError(ForYouPresenter presenter, Throwable error) {
        // HTTP 413 and every other failure both end in showCardUpdateError with the same error.
        // The 413 branch returns early and skips only the non-null check.
        if (error instanceof HttpException && ((HttpException) error).code() == 413) {
            presenter.getViewState().showCardUpdateError(error);
            return Unit.INSTANCE;
        }
        FileListView view = presenter.getViewState();
        Intrinsics.m(error);
        view.showCardUpdateError(error);
        return Unit.INSTANCE;
    }

    /**
     * A null title becomes "" and null files become an empty list. The result is a (title, items)
     * pair for showForYouPageSection.
     */
    private static final Pair toForYouPageSection(ForYouListEntity it) {
        Intrinsics.p(it, "it");
        String title = it.getTitle();
        if (title == null) {
            title = "";
        }
        Iterable files = it.getFiles();
        Collection collection;
        if (files != null) {
            // The list is presized to the file count, or to 10 when files is not a Collection.
            collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            for (FileInfoEntity entity : (Iterable<FileInfoEntity>) files) {
                collection.add((ForYouFileItemVo) TypeMapper.convert(entity, ForYouFileItemVo.class));
            }
        } else {
            collection = CollectionsKt.emptyList();
        }
        return new Pair<>(title, collection);
    }

    /**
     * Every type except ANIMATION_GENERATED, AI_PHOTOS and COLLAGE_GENERATED, ALBUM_GENERATED
     * included, falls back to generated albums.
     */
    private final Single<Album> getAlbumsByType(ForYouType type) {
        // The switch maps a ForYouType to the request that produces its Album.
        switch (type) {
            case ALBUM_GENERATED:
                return getForYouRepository().getGeneratedAlbums();
            case ANIMATION_GENERATED:
                return getForYouRepository().getGeneratedAnimations();
            case AI_PHOTOS:
                return getAiPhotosRepository().getAiPhotos();
            case COLLAGE_GENERATED:
                return getForYouRepository().getGeneratedCollages();
            default:
                return getForYouRepository().getGeneratedAlbums();
        }
    }

    private static final void finishMedia(ForYouPresenter presenter) {
        presenter.loadingCounter.decrement();
    }

    private static final void acceptTimelineCardError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final Pair mapForYouPageSection(Function1 function, Object p0) {
        Intrinsics.p(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    /**
     * The Single from getFolders emits one FolderCollectionEntity, and its file list becomes the
     * stream of items that loadFolderList maps.
     */
    private static final ObservableSource folderToObservable(ForYouPresenter presenter, FolderCollectionEntity it) {
        Intrinsics.p(it, "it");
        return Observable.fromIterable(presenter.folderItems(it));
    }

    /**
     * Success path of openMedia; the navigateAction from the caller is passed to the view
     * unchanged.
     */
    private static final Unit navigateToMedia(ForYouPresenter presenter, String navigateAction, BaseFileItemVo vo) {
        presenter.getViewState().openMedia(vo, navigateAction);
        return Unit.INSTANCE;
    }

    /**
     * Loads details for a media URI and tells the view to open it. With newUI false, errors are
     * swallowed and only the progress is hidden.
     */
    public final void openMedia(@NotNull String mediaUri, @NotNull String navigateAction, boolean newUI) {
        Intrinsics.p(mediaUri, "mediaUri");
        Intrinsics.p(navigateAction, "navigateAction");
        // No progress is shown here, but hideMediaLoading still hides it when the request ends.
        loadingCounter.increment();
        Single source = getForYouRepository().getDetails(mediaUri);
        Function1 mapper = (Function1<Details, BaseFileItemVo>) details -> toBaseFileItem(details);
        Single mapped = source.map(value -> mapBaseFileItem(mapper, value));
        ForYouPresenter presenter = this;
        // doOnEvent runs before the subscriber on both outcomes, so the progress is hidden before
        // navigation or error handling.
        Function2 onEvent = (Function2<BaseFileItemVo, Throwable, Unit>) (vo, error) -> hideMediaLoading(presenter, vo, error);
        Single observed = mapped.doOnEvent((value, second) -> mediaEvent(onEvent, value, second)).doFinally(() -> finishMedia(presenter));
        Function1 onSuccess = (Function1<BaseFileItemVo, Unit>) vo -> navigateToMedia(presenter, navigateAction, vo);
        Consumer successConsumer = value -> acceptMedia(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onMediaError(newUI, presenter, error);
        observed.subscribe(successConsumer, value -> acceptMediaError(onError, value));
    }

    /**
     * Deletes one media item, then reloads the winter timeline on success. H (doFinally) releases
     * the counter and both progress indicators before onComplete or onError runs.
     */
    public final void removeMedia(@NotNull String id) {
        Intrinsics.p(id, "id");
        loadingCounter.increment();
        // The blocking progress is turned on before the delete starts and turned off by
        // finishRemoveMedia.
        getViewState().showBlockingProgress(true);
        ForYouPresenter presenter = this;
        Completable completable = getTimelineRepository().removeMedia(id).doFinally(() -> finishRemoveMedia(presenter));
        Action onComplete = () -> onMediaRemoved(presenter);
        Function1 onError = (Function1<Throwable, Unit>) error -> onRemoveMediaError(presenter, error);
        completable.subscribe(onComplete, value -> acceptRemoveMediaError(onError, value));
    }

    /**
     * Loads the first ForYou page of 10. Progress and counter are released before mapping, so a
     * failure in toForYouPageSection still reaches onForYouPageError.
     */
    public final void loadForYouPage() {
        loadingCounter.increment();
        // Always page 0 with size 10; this presenter never asks for later ForYou pages.
        Single source = getForYouRepository().getForYouList(0, 10);
        ForYouPresenter presenter = this;
        Function2 onEvent = (Function2<ForYouListEntity, Throwable, Unit>) (entity, error) -> hideForYouPageLoading(presenter, entity, error);
        Single observed = source.doOnEvent((value, second) -> forYouPageEvent(onEvent, value, second)).doFinally(() -> finishForYouPage(presenter));
        Function1 mapper = (Function1<ForYouListEntity, Pair>) entity -> toForYouPageSection(entity);
        // map is attached after doOnEvent and doFinally, so a failure while building the section
        // still reaches onForYouPageError.
        Single mapped = observed.map(value -> mapForYouPageSection(mapper, value));
        Function1 onSuccess = (Function1<Pair, Unit>) pair -> showForYouPageSection(presenter, pair);
        Consumer successConsumer = value -> acceptForYouPageSection(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onForYouPageError(presenter, error);
        mapped.subscribe(successConsumer, value -> acceptForYouPageError(onError, value));
    }

    /**
     * Same as removeMedia, except success reloads the year-end timeline instead.
     */
    public final void removeYearEndMedia(@NotNull String id) {
        Intrinsics.p(id, "id");
        loadingCounter.increment();
        getViewState().showBlockingProgress(true);
        ForYouPresenter presenter = this;
        // Uses the same removeMedia call as removeMedia. Only the completion and cleanup callbacks
        // differ.
        Completable completable = getTimelineRepository().removeMedia(id).doFinally(() -> finishRemoveYearEnd(presenter));
        Action onComplete = () -> onYearEndMediaRemoved(presenter);
        Function1 onError = (Function1<Throwable, Unit>) error -> onRemoveYearEndError(presenter, error);
        completable.subscribe(onComplete, value -> acceptRemoveYearEndError(onError, value));
    }

    /**
     * Loads the first 10 folders in the saved sort order and flattens their files into preview
     * items. A folder with null files adds nothing.
     */
    public final void loadFolderList() {
        loadingCounter.increment();
        // Shown here and hidden in hideFolderLoading on either outcome; the counter is released
        // separately by finishFolders.
        getViewState().showProgress(true);
        FolderRepository folderRepository = getFolderRepository();
        String sortType = this.sortType;
        Intrinsics.o(sortType, "sortType");
        String sortOrder = this.sortOrder;
        Intrinsics.o(sortOrder, "sortOrder");
        // Page 0 and size 10, with the sort values captured at construction.
        Single source = folderRepository.getFolders(sortType, sortOrder, 0, 10);
        ForYouPresenter presenter = this;
        Function1 flatMapper = (Function1<FolderCollectionEntity, ObservableSource>) entity -> folderToObservable(presenter, entity);
        Observable observable = source.flatMapObservable(value -> flatMapFolder(flatMapper, value));
        Function1 mapper = (Function1<FileInfoEntity, PreviewItemVo>) entity -> toFolderPreviewItem(entity);
        Single list = observable.map(value -> mapFolderPreviewItem(mapper, value)).toList();
        Function2 onEvent = (Function2<List, Throwable, Unit>) (items, error) -> hideFolderLoading(presenter, items, error);
        Single observed = list.doOnEvent((value, second) -> folderEvent(onEvent, value, second)).doFinally(() -> finishFolders(presenter));
        Function1 onSuccess = (Function1<List, Unit>) items -> showFolderItems(presenter, items);
        Consumer successConsumer = value -> acceptFolderItems(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onFolderError(presenter, error);
        observed.subscribe(successConsumer, value -> acceptFolderError(onError, value));
    }

    /**
     * Loads the first 10 recognition items and marks each as STORY_TYPE before handing them to the
     * view. Errors are only logged.
     */
    public final void loadRecognitionItems() {
        loadingCounter.increment();
        RecognitionRepository recognitionRepository = getRecognitionRepository();
        String sortType = this.sortType;
        Intrinsics.o(sortType, "sortType");
        String sortOrder = this.sortOrder;
        Intrinsics.o(sortOrder, "sortOrder");
        // Page 0 and size 10 in the stored sort order; the final false flag is passed to getItems
        // as is.
        Single source = recognitionRepository.getItems(sortType, sortOrder, 0, 10, false);
        Function1 flatMapper = (Function1<List, ObservableSource>) list -> storiesToObservable(list);
        Observable observable = source.flatMapObservable(value -> flatMapStories(flatMapper, value));
        Function1 mapper = (Function1<FileInfoEntity, RecognitionItemVo>) entity -> toStoryItem(entity);
        Observable mapped = observable.map(value -> mapStoryItem(mapper, value));
        Function1 typeSetter = (Function1<RecognitionItemVo, Unit>) vo -> markStoryType(vo);
        // observeOn moves the collected list onto the scheduler from getScheduler() before it
        // reaches the view.
        Single list = mapped.doOnNext(value -> acceptStoryType(typeSetter, value)).toList().observeOn(getScheduler());
        MvpView view = getViewState();
        Intrinsics.o(view, "getViewState(...)");
        BaseListener listener = (BaseListener) view;
        ForYouPresenter presenter = this;
        // The view is handed to ViewStateConsumer as a BaseListener, and compose applies that
        // transformer to the Single before the counter release is attached.
        Single observed = list.compose(new ViewStateConsumer<>(listener)).doFinally(() -> finishStoryItems(presenter));
        Function1 onSuccess = (Function1<List, Unit>) items -> showStoryItems(presenter, items);
        Consumer successConsumer = value -> acceptStoryItems(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onStoryItemsError(error);
        observed.subscribe(successConsumer, value -> acceptStoryItemsError(onError, value));
    }

    /**
     * Loads the story list in one request and hands it to showStories. Unlike
     * loadRecognitionItems, failures are shown to the user through onStoriesError.
     */
    public final void loadStories() {
        loadingCounter.increment();
        Single source = getStoriesRepository().getStories();
        MvpView view = getViewState();
        Intrinsics.o(view, "getViewState(...)");
        BaseListener listener = (BaseListener) view;
        ForYouPresenter presenter = this;
        Single observed = source.compose(new ViewStateConsumer<>(listener)).doFinally(() -> finishStories(presenter));
        Function1 onSuccess = (Function1<ArrayList, Unit>) list -> showStories(presenter, list);
        Consumer successConsumer = value -> acceptStories(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onStoriesError(presenter, error);
        observed.subscribe(successConsumer, value -> acceptStoriesError(onError, value));
    }

    /**
     * Same ordering as loadForYouPage: the loading state is cleared before the section is built.
     */
    public final void loadAlbumPage() {
        loadingCounter.increment();
        // Page 0 and size 10; only the first album page is ever requested here.
        Single source = getForYouRepository().getAlbumList(0, 10);
        ForYouPresenter presenter = this;
        Function2 onEvent = (Function2<ForYouListEntity, Throwable, Unit>) (entity, error) -> hideAlbumPageLoading(presenter, entity, error);
        Single observed = source.doOnEvent((value, second) -> albumPageEvent(onEvent, value, second)).doFinally(() -> finishAlbumPage(presenter));
        Function1 mapper = (Function1<ForYouListEntity, Pair>) entity -> toAlbumPageSection(entity);
        Single mapped = observed.map(value -> mapAlbumPageSection(mapper, value));
        Function1 onSuccess = (Function1<Pair, Unit>) pair -> showAlbumPageSection(presenter, pair);
        Consumer successConsumer = value -> acceptAlbumPageSection(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onAlbumPageError(presenter, error);
        mapped.subscribe(successConsumer, value -> acceptAlbumPageError(onError, value));
    }

    /**
     * Returns the cached flag, which is false before observeAiEnabled succeeds and after any
     * failure.
     */
    public final boolean getAiEnabled() {
        return aiEnabled;
    }

    /**
     * Fetches the TbtListEntity and shows a rebuilt copy of each entry. The progress is hidden by
     * hideTbtListLoading and the counter released by finishTbtList on either outcome.
     */
    public final void loadTbtList() {
        loadingCounter.increment();
        // A new list on each call, so entries from an earlier load are not shown again.
        List list = new ArrayList<>();
        Single source = getForYouRepository().getTbtList();
        ForYouPresenter presenter = this;
        Function2 onEvent = (Function2<TbtListEntity, Throwable, Unit>) (entity, error) -> hideTbtListLoading(presenter, entity, error);
        Single observed = source.doOnEvent((value, second) -> tbtListEvent(onEvent, value, second)).doFinally(() -> finishTbtList(presenter));
        Function1 onSuccess = (Function1<TbtListEntity, Unit>) entity -> showTbtList(presenter, list, entity);
        Consumer successConsumer = value -> acceptTbtList(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onTbtListError(presenter, error);
        observed.subscribe(successConsumer, value -> acceptTbtListError(onError, value));
    }

    /**
     * With photo pick turned off, the view gets an empty list and the counter is never
     * incremented, so no decrement is expected either.
     */
    public final void loadPhotoPick() {
        // The setting is checked on every call, so turning photo pick off takes effect on the next
        // load.
        if (!getUserSettings().isPhotoPickEnabled()) {
            ((FileListView) getViewState()).showPhotoPickItems(new ArrayList<>());
            return;
        }
        loadingCounter.increment();
        // Shared list that addPhotoPickItems fills as a side effect. returnPhotoPickItems then
        // emits this list instead of the raw thumbnails. The list is new on each call, so repeated
        // loads do not pile up items.
        List list = new ArrayList<>();
        // observeOn places doOnSuccess, map and the subscriber on the getScheduler() scheduler, so
        // the list is filled and read there.
        Single source = getPhotoPickRepository().getThumbnails().observeOn(getScheduler());
        Function1 collector = (Function1<List, Unit>) thumbnails -> addPhotoPickItems(list, thumbnails);
        // doOnSuccess runs before map, so the list is full by the time returnPhotoPickItems
        // returns it.
        Single collected = source.doOnSuccess(value -> acceptPhotoPickThumbnails(collector, value));
        Function1 mapper = (Function1<List, List>) thumbnails -> returnPhotoPickItems(list, thumbnails);
        ForYouPresenter presenter = this;
        Single observed = collected.map(value -> mapPhotoPickItems(mapper, value)).doFinally(() -> finishPhotoPick(presenter));
        Function1 onSuccess = (Function1<List, Unit>) items -> showPhotoPickItems(presenter, items);
        Consumer successConsumer = value -> acceptPhotoPickItems(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onPhotoPickError(error);
        observed.subscribe(successConsumer, value -> acceptPhotoPickError(onError, value));
    }

    /**
     * Caches the AI flag in aiEnabled for getAiEnabled. On error the flag is reset to false and
     * the error is shown.
     */
    public final void observeAiEnabled() {
        loadingCounter.increment();
        // getUploadRepository answers whether AI is enabled; the answer is cached in aiEnabled by
        // onAiEnabledLoaded.
        Single source = getUploadRepository().isAiEnabled();
        ForYouPresenter presenter = this;
        Function2 onEvent = (Function2<Boolean, Throwable, Unit>) (enabled, error) -> hideAiLoading(presenter, enabled, error);
        Single observed = source.doOnEvent((value, second) -> aiEvent(onEvent, value, second)).doFinally(() -> finishAi(presenter));
        Function1 onSuccess = (Function1<Boolean, Unit>) enabled -> onAiEnabledLoaded(presenter, enabled);
        Consumer successConsumer = value -> acceptAiEnabled(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onAiEnabledError(presenter, error);
        observed.subscribe(successConsumer, value -> acceptAiError(onError, value));
    }

    /**
     * Loads the first 10 files in the saved sort order as preview items. Progress is shown here
     * and hidden in hideFileLoading on either outcome.
     */
    public final void loadFileList() {
        loadingCounter.increment();
        // Shown here and hidden in hideFileLoading on either outcome, while finishFiles releases
        // the counter.
        getViewState().showProgress(true);
        DownloadStatusRepository repository = getDownloadStatusRepository();
        String sortType = this.sortType;
        Intrinsics.o(sortType, "sortType");
        String sortOrder = this.sortOrder;
        Intrinsics.o(sortOrder, "sortOrder");
        // Page 0 and size 10; the leading true and trailing false flags are passed to getFiles
        // unchanged.
        Single source = repository.getFiles(true, sortType, sortOrder, 0, 10, false);
        Function1 flatMapper = (Function1<List, ObservableSource>) list -> filesToObservable(list);
        Observable observable = source.flatMapObservable(value -> flatMapFiles(flatMapper, value));
        Function1 mapper = (Function1<FileInfoEntity, PreviewItemVo>) entity -> toFilePreviewItem(entity);
        Single list = observable.map(value -> mapFilePreviewItem(mapper, value)).toList();
        ForYouPresenter presenter = this;
        Function2 onEvent = (Function2<List, Throwable, Unit>) (items, error) -> hideFileLoading(presenter, items, error);
        Single observed = list.doOnEvent((value, second) -> fileEvent(onEvent, value, second)).doFinally(() -> finishFiles(presenter));
        Function1 onSuccess = (Function1<List, Unit>) items -> showFileItems(presenter, items);
        Consumer successConsumer = value -> acceptFileItems(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onFileError(presenter, error);
        observed.subscribe(successConsumer, value -> acceptFileError(onError, value));
    }

    /**
     * Loads one Tbt by id and hands it to showTbt. hideTbtLoading hides the progress on either
     * outcome, and finishTbt releases the counter.
     */
    public final void loadTbt(long id) {
        loadingCounter.increment();
        Single source = getForYouRepository().getTbt(id);
        ForYouPresenter presenter = this;
        Function2 onEvent = (Function2<TbtEntity, Throwable, Unit>) (entity, error) -> hideTbtLoading(presenter, entity, error);
        Single observed = source.doOnEvent((value, second) -> tbtEvent(onEvent, value, second)).doFinally(() -> finishTbt(presenter));
        Function1 onSuccess = (Function1<TbtEntity, Unit>) entity -> showTbt(presenter, entity);
        Consumer successConsumer = value -> acceptTbt(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onTbtError(presenter, error);
        observed.subscribe(successConsumer, value -> acceptTbtError(onError, value));
    }

    /**
     * Hides the card on the server, then tells the view which type to update. There is no counter
     * or progress here, unlike updateTimelineCard's sibling loaders.
     */
    public final void selectForYouType(long timelineId, @NotNull ForYouType type) {
        Intrinsics.p(type, "type");
        // hideCard acts on the given timeline id, and on completion onCardUpdated receives the
        // selected type.
        Completable completable = getTimelineRepository().hideCard(timelineId);
        ForYouPresenter presenter = this;
        Action onComplete = () -> onForYouTypeSelected(presenter, type);
        Function1 onError = (Function1<Throwable, Unit>) error -> onSelectTypeError(presenter, error);
        // The Disposable is not stored, so this request does not consult the disposable field used
        // by updateTimelineCard.
        completable.subscribe(onComplete, value -> acceptSelectTypeError(onError, value));
    }

    /**
     * Starts the AI_PHOTOS generated load only when the AI settings enable it; otherwise it does
     * nothing and no counter or progress changes.
     */
    public final void loadAiPhotosIfEnabled() {
        if (getAiSettings().isAiPhotosEnabled()) {
            // Mask 2 selects the default addPause, false, so AI photos load with no delay.
            loadForYouType$default(this, ForYouType.AI_PHOTOS, false, 2, null);
        }
    }

    /**
     * Loads the winter card. The blocking progress is shown before the request and cleared in
     * finishWinterTimeline through doFinally.
     */
    public final void loadTimeline() {
        getViewState().showBlockingProgress(true);
        loadingCounter.increment();
        ForYouPresenter presenter = this;
        // getWinterCard returns an Observable of Response, and each emitted Response goes through
        // handleWinterResponse.
        Observable observable = getTimelineRepository().getWinterCard().doFinally(() -> finishWinterTimeline(presenter));
        Function1 onSuccess = (Function1<Response, Unit>) response -> handleWinterResponse(presenter, response);
        Consumer successConsumer = value -> acceptWinterResponse(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onWinterError(presenter, error);
        observable.subscribe(successConsumer, value -> acceptWinterError(onError, value));
    }

    /**
     * Pages start at 0. size is both the request limit and the threshold for the hasMore flag in
     * toRecognitionPage.
     */
    public final void loadRecognitionPage(@NotNull RecognitionType type, @IntRange(from = 0L) int page, int size) {
        Intrinsics.p(type, "type");
        loadingCounter.increment();
        // createRecognitionSource picks faces, places or album items by type, with the same page
        // and size.
        Single<List<RecognitionEntity>> source = createRecognitionSource(type, page, size);
        Function1 mapper = (Function1<List, SingleSource>) list -> toRecognitionPage(size, type, list);
        Single mapped = source.flatMap(value -> flatMapRecognitionPage(mapper, value));
        MvpView view = getViewState();
        Intrinsics.o(view, "getViewState(...)");
        BaseListener listener = (BaseListener) view;
        ForYouPresenter presenter = this;
        // ViewStateConsumer attaches the view's standard handling to this Single. The counter is
        // released in doFinally whatever the outcome.
        Single observed = mapped.compose(new ViewStateConsumer<>(listener)).doFinally(() -> finishRecognition(presenter));
        Function1 onSuccess = (Function1<Pair, Unit>) pair -> showRecognitionPage(presenter, type, pair);
        Consumer successConsumer = value -> acceptRecognitionPage(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onRecognitionError(error);
        observed.subscribe(successConsumer, value -> acceptRecognitionError(onError, value));
    }

    /**
     * The remote config flag gates the request. When it is off, the card is hidden at once, and
     * neither the counter nor the blocking progress is touched.
     */
    public final void loadYearEndTimeline() {
        if (!getRemoteConfig().getBoolean("yilsonu_timeline_enabled_client")) {
            getViewState().showYearEndCard(null, false);
            return;
        }
        // The blocking progress comes on only after the flag check passes. finishYearEnd clears it
        // once the request finishes.
        getViewState().showBlockingProgress(true);
        loadingCounter.increment();
        ForYouPresenter presenter = this;
        // doFinally on the Observable runs once on completion, error or dispose. finishYearEnd
        // balances the increment and clears both progress indicators.
        Observable observable = getTimelineRepository().getYearEndCard().doFinally(() -> finishYearEnd(presenter));
        Function1 onSuccess = (Function1<Response, Unit>) response -> handleYearEndResponse(presenter, response);
        Consumer successConsumer = value -> acceptYearEndResponse(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onYearEndError(presenter, error);
        observable.subscribe(successConsumer, value -> acceptYearEndError(onError, value));
    }

    /**
     * The card visibility setting receives whether the list is non-empty. The country flag is true
     * when either primary or secondary country matches.
     */
    public final void showAiCard(@NotNull List<ForYouGenerateItemVo> list) {
        Intrinsics.p(list, "list");
        // For example, an empty list passes false and a list of one item passes true; the settings
        // object decides the final visibility.
        boolean visible = getAiSettings().isAiCardVisible(!list.isEmpty());
        int totalCount = getUserSettings().getAiPhotoTotalCount();
        int usedCount = getUserSettings().getAiPhotoUsedCount();
        // Despite the name, supportedCountry is true when LocaleUtils reports Turkish or English
        // as the language.
        boolean supportedCountry = LocaleUtils.isTurkishLanguage() || LocaleUtils.isEnglishLanguage();
        String title = getAiSettings().getAiCardTitle();
        // A null title gives the string "null", because String.valueOf is applied to the nullable
        // result.
        String formattedTitle = String.valueOf(title != null ? TextSpanHelper.format(title) : null);
        // The arguments go in this order: visibility, total count, used count, supported flag,
        // items, formatted title.
        ForYouAiCardVo vo = new ForYouAiCardVo(visible, totalCount, usedCount, supportedCountry, list, formattedTitle);
        getViewState().showAiCard(vo);
    }

    /**
     * Converts the whole list and the selected item to MediaItemVo separately. The preview gets
     * the selected item as its own converted object.
     */
    public final void showMediaPreview(@NotNull List<ForYouFileItemVo> list, @NotNull ForYouFileItemVo vo) {
        Intrinsics.p(list, "list");
        Intrinsics.p(vo, "vo");
        // The capacity equals the list size, because a List is always a Collection.
        ArrayList mediaItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ForYouFileItemVo> iterator = list.iterator();
        while (iterator.hasNext()) {
            mediaItems.add((MediaItemVo) TypeMapper.convert(iterator.next(), MediaItemVo.class));
        }
        Object converted = TypeMapper.convert(vo, MediaItemVo.class);
        Intrinsics.o(converted, "convert(...)");
        MediaItemVo selected = (MediaItemVo) converted;
        ((FileListView) getViewState()).openMediaPreview(mediaItems, selected);
    }

    /**
     * Shows a blocking progress, optionally waits, then loads generated items of the given type.
     * The counter is incremented here but decremented in finishGenerated, inside the chain started
     * by loadGeneratedItems, so both must keep running as one unit.
     */
    public final void loadForYouType(@NotNull ForYouType type, boolean addPause) {
        Intrinsics.p(type, "type");
        // This increment is released only by finishGenerated inside loadGeneratedItems, so it
        // stays held until the timer has fired and that chain has finished.
        loadingCounter.increment();
        // With addPause the load starts 2000 ms later; without it the timer fires at once but
        // still hops onto the presenter scheduler.
        long delay = addPause ? 2000L : 0L;
        // The blocking progress stays on through the optional 2000 ms wait and until
        // finishGenerated clears it.
        getViewState().showBlockingProgress(true);
        ForYouPresenter presenter = this;
        // Only the timer is added to addDisposable. The inner Single that loadGeneratedItems
        // subscribes is not tracked here.
        addDisposable(Completable.timer(delay, TimeUnit.MILLISECONDS).observeOn(getScheduler()).subscribe(() -> loadGeneratedItems(presenter, type)));
    }

    /**
     * Loads the first 10 albums, each marked ALBUM_TYPE. Errors are only logged, so the album row
     * just stays unchanged.
     */
    public final void loadAlbumEntities() {
        loadingCounter.increment();
        AlbumRepository albumRepository = getAlbumRepository();
        String sortType = this.sortType;
        Intrinsics.o(sortType, "sortType");
        String sortOrder = this.sortOrder;
        Intrinsics.o(sortOrder, "sortOrder");
        // Here page and size come before the sort values, the opposite of the getFolders argument
        // order.
        Single source = albumRepository.getAlbums(0, 10, sortType, sortOrder);
        Function1 flatMapper = (Function1<List, ObservableSource>) list -> albumsToObservable(list);
        Observable observable = source.flatMapObservable(value -> flatMapAlbums(flatMapper, value));
        Function1 mapper = (Function1<AlbumEntity, RecognitionItemVo>) entity -> toAlbumRecognitionItem(entity);
        Observable mapped = observable.map(value -> mapAlbumRecognitionItem(mapper, value));
        Function1 typeSetter = (Function1<RecognitionItemVo, Unit>) vo -> markAlbumType(vo);
        Single list = mapped.doOnNext(value -> acceptMarkAlbumType(typeSetter, value)).toList().observeOn(getScheduler());
        MvpView view = getViewState();
        Intrinsics.o(view, "getViewState(...)");
        BaseListener listener = (BaseListener) view;
        ForYouPresenter presenter = this;
        // compose applies the ViewStateConsumer built from the view before finishAlbums is
        // attached with doFinally.
        Single observed = list.compose(new ViewStateConsumer<>(listener)).doFinally(() -> finishAlbums(presenter));
        Function1 onSuccess = (Function1<List, Unit>) items -> showAlbums(presenter, items);
        Consumer successConsumer = value -> acceptAlbums(onSuccess, value);
        Function1 onError = (Function1<Throwable, Unit>) error -> onAlbumsError(error);
        observed.subscribe(successConsumer, value -> acceptAlbumsError(onError, value));
    }

    /**
     * Refreshes one timeline card and tells the view which ForYouType changed. The Disposable kept
     * in the field is the only guard against overlapping requests, so this must stay the only
     * writer of it.
     */
    public final void updateTimelineCard(long timelineId, @NotNull ForYouType type) {
        Intrinsics.p(type, "type");
        // Skips the request while a previous update is still running.
        if (!RxUtils.isDisposed(disposable)) {
            return;
        }
        // updateCard is only built once the disposable check has passed, so a skipped call sends
        // no request at all.
        Completable completable = getTimelineRepository().updateCard(timelineId);
        ForYouPresenter presenter = this;
        Action onComplete = () -> onTimelineCardUpdated(presenter, type);
        Function1 onError = (Function1<Throwable, Unit>) error -> onTimelineCardError(presenter, error);
        // The Disposable is stored after subscribing, so a second call made before this assignment
        // is not blocked; calls come from the view, one after another.
        disposable = completable.subscribe(onComplete, value -> acceptTimelineCardError(onError, value));
    }

    /**
     * Sneaky-throw helper: the unchecked cast lets a checked exception such as the IOException
     * from ResponseBody.string() escape a lambda that cannot declare it. The method never returns;
     * the RuntimeException return type only lets callers write "throw rethrow(x)" so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The original Throwable is thrown unchanged, keeping its type and stack trace; no
        // wrapping exception is created.
        throw (T) thrown;
    }
}
