/*
 * Fetches audio file listings either from a search endpoint or from a trashed-files folder, adding
 * auth headers to each call, and can page through results automatically. fetchMusicList builds one
 * page as a Single and applies ApiCallTransformer and the two schedulers. fetchSortedMusic turns
 * that page into an Observable and, whenever a page comes back full, appends the next page by
 * calling itself recursively. Subscribers therefore receive one list per page until a short or
 * empty page ends the stream. The static Defaults helpers fill default argument values chosen by a
 * bit mask before delegating.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.api.interfaces.MusicApi;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.FolderCollectionEntity;
import tr.com.sysabex.data.network.SlideshowMusicEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.Observable;

public final class MusicRepository {

    @NotNull
    private final MusicApi musicApi;
    @NotNull
    private final HeaderHelper headerHelper;
    @NotNull
    private final RxScheduler subscribeScheduler;
    @NotNull
    private final RxScheduler observeScheduler;

    public MusicRepository(@NotNull MusicApi musicApi, @NotNull HeaderHelper headerHelper, @NotNull RxScheduler subscribeOn, @NotNull RxScheduler observeOn) {
        KotlinChecks.checkNotNullParameter(musicApi, "musicApi");
        KotlinChecks.checkNotNullParameter(headerHelper, "headerHelper");
        KotlinChecks.checkNotNullParameter(subscribeOn, "subscribeOn");
        KotlinChecks.checkNotNullParameter(observeOn, "observeOn");
        this.musicApi = musicApi;
        this.headerHelper = headerHelper;
        this.subscribeScheduler = subscribeOn;
        this.observeScheduler = observeOn;
    }


    /**
     * Searches by the content_type field for audio, passing sort, paging and hardSort straight
     * through.
     */
    private Single<List<FileInfoEntity>> requestMusic(String sortBy, String sortOrder, int page, int size, boolean hardSort) {

        return musicApi.getMusic(ApiEndpoints.Companion.getSearchByFieldUrl(), headerHelper.authHeaders(), "content_type", "audio", sortBy, sortOrder, page, size, hardSort);
    }

    private Single<List<FileInfoEntity>> requestTrashedFolder(String sortBy, String sortOrder, String trashId, int page, int size) {
        // A null trashId is sent as an empty string, and the folder type is fixed to musics.
        Single<FolderCollectionEntity> trashedMusicListFolder = musicApi.getTrashedMusicListFolder(ApiEndpoints.Companion.getTrashedFilesUrl(), headerHelper.authHeaders(), trashId != null ? trashId : "", false, sortBy, sortOrder, page, size, "musics");
        Function1<FolderCollectionEntity, List<FileInfoEntity>> function = (folderCollectionEntity) -> {
            KotlinChecks.checkNotNullParameter(folderCollectionEntity, "it");
            List<FileInfoEntity> fileInfoEntityList = folderCollectionEntity.getFileListValue();
            // A folder with no file list maps to an empty list instead of null, so downstream code
            // always gets a list.
            return fileInfoEntityList != null ? fileInfoEntityList : CollectionHelpers.emptyList();
        };
        Single mapped = trashedMusicListFolder.map(p0 -> mapFolderList(function, p0));
        KotlinChecks.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public static Observable fetchSortedMusicDefaults(MusicRepository repository,  String sortBy, String sortOrder, int page, int size, boolean hardSort, boolean isTrashFolder, String trashId, int mask, Object obj) {
        // Bit 32 selects the isTrashFolder default (false) and bit 64 the trashId default (empty
        // string); sortBy through hardSort are always taken as passed, and obj is ignored.
        if ((mask & 32) != 0) {
            isTrashFolder = false;
        }

        if ((mask & 64) != 0) {
            trashId = "";
        }

        return repository.fetchSortedMusic(sortBy, sortOrder, page, size, hardSort, isTrashFolder, trashId);
    }

    @NotNull
    public final Observable<List<FileInfoEntity>> fetchSortedMusic(@NotNull String sortBy, @NotNull String sortOrder,
                                                                    int page, int size, boolean hardSort, boolean isTrashFolder, @Nullable String trashId) {
        KotlinChecks.checkNotNullParameter(sortBy, "sortBy");
        KotlinChecks.checkNotNullParameter(sortOrder, "sortOrder");
        // The page Single is passed through ApiCallTransformer and turned into an Observable, so
        // later pages can be concatenated after it.
        Observable<List<FileInfoEntity>> fetchMusicFlow = this.fetchMusicList(sortBy, sortOrder, page, size, hardSort, isTrashFolder, trashId).compose(new ApiCallTransformer()).toObservable();
        Function1<List<FileInfoEntity>, ObservableSource<List<FileInfoEntity>>> function = (list) -> {
            KotlinChecks.checkNotNullParameter(list, "p0");
            return loadNextPageIfFull(size, this, sortBy, sortOrder, page, hardSort, isTrashFolder, trashId, list);
        };
        // concatMap keeps pages in order: each page's follow-up stream finishes before the next
        // emission is handled.
        Observable<List<FileInfoEntity>> result = fetchMusicFlow.concatMap((entities) -> {
            return flatMapEntities(function, entities);
        });
        KotlinChecks.checkNotNullExpressionValue(result, "concatMap(...)");
        return result;
    }

    public static Single fetchMusicListWithDefaults(MusicRepository repository, String sortBy, String sortOrder, int page, int size, boolean hardSort, boolean isTrashFolder, String trashId, int mask, Object obj) {
        if ((mask & 32) != 0) {
            isTrashFolder = false;
        }

        if ((mask & 64) != 0) {
            trashId = "";
        }

        return repository.fetchMusicList(sortBy, sortOrder, page, size, hardSort, isTrashFolder, trashId);
    }


    private static final ObservableSource loadNextPageIfFull(int size, MusicRepository repository, String sortBy, String sortOrder, int page, boolean hardSort, boolean isTrashFolder, String trashId, List entities) {
        KotlinChecks.checkNotNullParameter(entities, "entities");
        // A full page suggests more data. For example, size 20 with 20 items emits them and then
        // requests page + 1 with the same arguments, 13 items emit once and stop, and zero items
        // emit nothing.
        if (entities.size() == size) {
            return Observable.just(entities).concatWith(repository.fetchSortedMusic(sortBy, sortOrder, page + 1, size, hardSort, isTrashFolder, trashId));
        } else {
            return entities.isEmpty() ? Observable.empty() : Observable.just(entities);
        }
    }

    @NotNull
    public final Single<List<FileInfoEntity>> fetchMusicList(@NotNull String sortBy, @NotNull String sortOrder, int page, int size, boolean hardSort, boolean isTrashFolder, @Nullable String trashId) {
        KotlinChecks.checkNotNullParameter(sortBy, "sortBy");
        KotlinChecks.checkNotNullParameter(sortOrder, "sortOrder");
        // The trash branch ignores hardSort, and the music branch ignores trashId.
        Single<List<FileInfoEntity>> entities = isTrashFolder ? requestTrashedFolder(sortBy, sortOrder, trashId, page, size) : requestMusic(sortBy, sortOrder, page, size, hardSort);
        // subscribeOn chooses where the request runs, and observeOn chooses where results are
        // delivered.
        Single<List<FileInfoEntity>> result = entities.compose(new ApiCallTransformer()).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        KotlinChecks.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }


    @NotNull
    public final Single<List<SlideshowMusicEntity>> fetchSlideshowMusic(@NotNull String language) {
        KotlinChecks.checkNotNullParameter(language, "language");
        // Unlike the listings, this call skips ApiCallTransformer and applies only the schedulers.
        Single<List<SlideshowMusicEntity>> result = musicApi.getSlideshowMusic(ApiEndpoints.Companion.getAudioListUrl(), headerHelper.authHeaders(), language).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        KotlinChecks.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }


    /**
     * Adapts the Kotlin function type to the RxJava callback by invoking it and casting the
     * result.
     */
    private static final ObservableSource flatMapEntities(Function1 tmp0, Object p0) {
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final List mapFolderList(Function1 tmp0, Object p0) {
        KotlinChecks.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }
}
