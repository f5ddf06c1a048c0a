/*
 * Wraps album, playlist, cover and thumbnail calls on AlbumApi as RxJava Completable or Single
 * streams. Each call builds its URL from an ApiEndpoints prefix, usually with an id appended, and
 * attaches HeaderHelper.authHeaders(). It then applies the injected schedulers. The repository
 * keeps only its four final collaborators, so its methods can be called in any order. Batch calls
 * on lists of album ids turn the API's completion into a Single that emits the caller's own id
 * list back.
 */
package unnamed;

import io.reactivex.Completable;
import java.util.List;

import okhttp3.ResponseBody;

import tr.com.sysabex.api.interfaces.AlbumApi;
import tr.com.sysabex.data.network.AlbumCountEntity;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.CreateAlbumEntity;
import tr.com.sysabex.data.network.ThumbnailEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class AlbumRepository {

    @NotNull
    private final AlbumApi albumApi;

    @NotNull
    private final HeaderHelper headerHelper;

    @NotNull
    private final Scheduler subscribeOn;

    /**
     * Scheduler on which results and errors are delivered to subscribers; getAlbums and
     * getAlbumsFiltered do not apply it.
     */
    @NotNull
    private final Scheduler observeOn;

    public AlbumRepository(@NotNull AlbumApi albumApi, @NotNull HeaderHelper headerHelper, @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
        Intrinsics.p(albumApi, "albumApi");
        Intrinsics.p(headerHelper, "headerHelper");
        Intrinsics.p(subscribeOn, "subscribeOn");
        Intrinsics.p(observeOn, "observeOn");
        this.albumApi = albumApi;
        this.headerHelper = headerHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    @NotNull
    public final Completable addPhotos(@NotNull String uuid, @NotNull List<String> list) {
        Intrinsics.p(uuid, "uuid");
        Intrinsics.p(list, "list");
        // The uuid is concatenated straight onto the add-files prefix, so it must be the bare
        // album id; the photo id list is passed to the API unchanged.
        Completable completable = this.albumApi.addPhotos(ApiEndpoints.instance.getAlbumAddFilesUrl() + uuid, this.headerHelper.authHeaders(), list).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(completable, "observeOn(...)");
        return completable;
    }

    @NotNull
    public final Single<ResponseBody> renameAlbum(@NotNull String uuid, @NotNull String label) {
        Intrinsics.p(uuid, "uuid");
        Intrinsics.p(label, "label");
        Single<ResponseBody> single = this.albumApi.changeName(ApiEndpoints.instance.getAlbumRenameUrl() + uuid, this.headerHelper.authHeaders(), label).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    @NotNull
    public final Single<ResponseBody> createAlbum(@NotNull String albumName) {
        Intrinsics.p(albumName, "albumName");
        // Albums and playlists go to the same collection endpoint and differ only in this type
        // string; createPlaylist sends "album/music".
        CreateAlbumEntity createAlbumEntity = new CreateAlbumEntity(albumName, "album/photo");
        Single<ResponseBody> single = this.albumApi.createNewAlbum(ApiEndpoints.instance.getAlbumCollectionUrl(), this.headerHelper.authHeaders(), createAlbumEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    @NotNull
    public final Single<ResponseBody> createPlaylist(@NotNull String playlistName) {
        Intrinsics.p(playlistName, "playlistName");
        CreateAlbumEntity createAlbumEntity = new CreateAlbumEntity(playlistName, "album/music");
        Single<ResponseBody> single = this.albumApi.createNewAlbum(ApiEndpoints.instance.getAlbumCollectionUrl(), this.headerHelper.authHeaders(), createAlbumEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    @NotNull
    public final Single<List<String>> hideAlbums(@NotNull List<String> listUUID) {
        Intrinsics.p(listUUID, "listUUID");
        // Hide is the only batch call wrapped in CompletableExtensions.withDefaults, called with
        // 0L, 0, 3 and null, before toSingle. On completion the Single emits the same listUUID
        // reference it was given, so hiding ["a","b"] yields ["a","b"]. An API error becomes the
        // Single's error.
        Single single = CompletableExtensions.withDefaults(this.albumApi.hideAlbums(ApiEndpoints.instance.getAlbumHideUrl(), this.headerHelper.authHeaders(), listUUID), 0L, 0, 3, (Object) null).toSingle(() -> identityList(listUUID)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    /**
     * Returns its argument unchanged, so the toSingle supplier emits the caller's own list;
     * identityList2 to identityList4 do the same for the other batch calls.
     */
    private static final List identityList(List list) {
        return list;
    }

    @NotNull
    public final Single<List<String>> deleteAlbums(@NotNull List<String> listUUID) {
        Intrinsics.p(listUUID, "listUUID");
        // Deletion targets the album list URL itself with no id suffix; the ids travel only as the
        // list argument.
        Single single = this.albumApi.deleteAlbums(ApiEndpoints.instance.getAlbumListUrl(), this.headerHelper.authHeaders(), listUUID).toSingle(() -> identityList2(listUUID)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    private static final List identityList2(List list) {
        return list;
    }

    @NotNull
    public final Single<List<String>> unhideAlbums(@NotNull List<String> listUUID) {
        Intrinsics.p(listUUID, "listUUID");
        // This call and restoreAlbums both use AlbumApi.unhideAlbums and differ only in endpoint:
        // getAlbumRecoverRef() here, getAlbumRecoverUrl() there.
        Single single = this.albumApi.unhideAlbums(ApiEndpoints.instance.getAlbumRecoverRef(), this.headerHelper.authHeaders(), listUUID).toSingle(() -> identityList3(listUUID)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    @NotNull
    public final Single<AlbumEntity> getAlbumPhotoPreview(@NotNull String uuid, @Nullable String filter) {
        Intrinsics.p(uuid, "uuid");
        // Requests page 0 with size 1, sorted by name descending, so it asks for a single item,
        // narrowed by filter when filter is non-null.
        Single<AlbumEntity> single = this.albumApi.getListPhoto(ApiEndpoints.instance.getAlbumItemUrl() + uuid, this.headerHelper.authHeaders(), 0, 1, "name", "DESC", filter, false).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    // Default-argument bridge: bit 2 of the mask means filter was omitted.
    public static Single getAlbumPhotoPreview$default(AlbumRepository repository, String uuid, String filter, int mask, Object marker) {
        // Example: a caller that omitted filter passes mask 2 (binary 10), so mask & 2 is non-zero
        // and whatever filter was passed becomes null; mask 0 keeps it.
        if ((mask & 2) != 0) {
            filter = null;
        }
        return repository.getAlbumPhotoPreview(uuid, filter);
    }

    @NotNull
    public final Single<List<AlbumEntity>> getAlbums(int page, int size, @NotNull String sortType, @NotNull String sortOrder) {
        Intrinsics.p(sortType, "sortType");
        Intrinsics.p(sortOrder, "sortOrder");
        // Only subscribeOn is applied, so the list is not moved to the observeOn scheduler;
        // callers that need that thread must switch to it themselves.
        Single<List<AlbumEntity>> single = this.albumApi.getListAlbum(ApiEndpoints.instance.getAlbumUrl(), this.headerHelper.authHeaders(), "album/photo", sortType, sortOrder, page, size, false).subscribeOn(this.subscribeOn);
        Intrinsics.o(single, "subscribeOn(...)");
        return single;
    }

    @NotNull
    public final Single<List<AlbumEntity>> getAlbumsFiltered(int page, int size, @NotNull String sortType, @NotNull String sortOrder, @Nullable String filter) {
        Intrinsics.p(sortType, "sortType");
        Intrinsics.p(sortOrder, "sortOrder");
        // Same request as getAlbums, but the extra filter argument selects the nine-argument
        // getListAlbum overload; observeOn is likewise not applied.
        Single<List<AlbumEntity>> single = this.albumApi.getListAlbum(ApiEndpoints.instance.getAlbumUrl(), this.headerHelper.authHeaders(), "album/photo", sortType, sortOrder, page, size, filter, false).subscribeOn(this.subscribeOn);
        Intrinsics.o(single, "subscribeOn(...)");
        return single;
    }

    @NotNull
    public final Single<AlbumEntity> getAlbumPhotos(@NotNull String uuid, int page, int size, @NotNull String sortBy, @NotNull String sortOrder, @Nullable String filter) {
        Intrinsics.p(uuid, "uuid");
        Intrinsics.p(sortBy, "sortBy");
        Intrinsics.p(sortOrder, "sortOrder");
        // Same endpoint and argument order as getAlbumPhotoPreview, with paging and sorting taken
        // from the caller instead of being fixed at page 0, size 1, name DESC.
        Single<AlbumEntity> single = this.albumApi.getListPhoto(ApiEndpoints.instance.getAlbumItemUrl() + uuid, this.headerHelper.authHeaders(), page, size, sortBy, sortOrder, filter, false).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    // Default-argument bridge: bit 32 of the mask means filter was omitted.
    public static Single getAlbumPhotos$default(AlbumRepository repository, String uuid, int page, int size, String sortBy, String sortOrder, String filter, int mask, Object marker) {
        // Bit 32 (1 << 5) stands for the sixth parameter, filter, just as bit 2 (1 << 1) stands
        // for the second in the preview bridge; mask 32 nulls filter.
        if ((mask & 32) != 0) {
            filter = null;
        }
        return repository.getAlbumPhotos(uuid, page, size, sortBy, sortOrder, filter);
    }

    @NotNull
    public final Single<AlbumCountEntity> getAlbumCount(@NotNull String uuid) {
        Intrinsics.p(uuid, "uuid");
        Single<AlbumCountEntity> single = this.albumApi.getAlbumCount(ApiEndpoints.instance.getAlbumCountUrl() + uuid, this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    @NotNull
    public final Single<ResponseBody> removePhotos(@NotNull String uuid, @NotNull List<String> list) {
        Intrinsics.p(uuid, "uuid");
        Intrinsics.p(list, "list");
        // Unlike addPhotos, which yields a Completable, removal emits the raw okhttp ResponseBody,
        // which the subscriber must consume and close.
        Single<ResponseBody> single = this.albumApi.removePhotos(ApiEndpoints.instance.getAlbumRemoveFilesUrl() + uuid, this.headerHelper.authHeaders(), list).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    private static final List identityList3(List list) {
        return list;
    }

    @NotNull
    public final Single<List<String>> restoreAlbums(@NotNull List<String> listUUID) {
        Intrinsics.p(listUUID, "listUUID");
        Single single = this.albumApi.unhideAlbums(ApiEndpoints.instance.getAlbumRecoverUrl(), this.headerHelper.authHeaders(), listUUID).toSingle(() -> identityList4(listUUID)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    private static final List identityList4(List list) {
        return list;
    }

    @NotNull
    public final Single<List<String>> trashAlbums(@NotNull List<String> listUUID) {
        Intrinsics.p(listUUID, "listUUID");
        // Uses andThen(Single.just(listUUID)) rather than toSingle, with the same outcome: the ids
        // are emitted after the trash call completes, and an error skips them.
        Single single = this.albumApi.trashAlbums(ApiEndpoints.instance.getAlbumTrashUrl(), this.headerHelper.authHeaders(), listUUID).andThen(Single.just(listUUID)).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(single, "observeOn(...)");
        return single;
    }

    @NotNull
    public final Completable setCoverPhoto(@NotNull String albumUuid, @NotNull String fileUuid) {
        Intrinsics.p(albumUuid, "albumUuid");
        Intrinsics.p(fileUuid, "fileUuid");
        // Example: album "A1" and file "F9" give getAlbumCoverPhotoUrl() + "A1?coverPhotoUuid=F9".
        // fileUuid is concatenated as is, so it must already be valid inside a query string.
        Completable completable = this.albumApi.setCoverPhoto(ApiEndpoints.instance.getAlbumCoverPhotoUrl() + albumUuid + "?coverPhotoUuid=" + fileUuid, this.headerHelper.authHeaders()).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(completable, "observeOn(...)");
        return completable;
    }

    @NotNull
    public final Completable setThumbnailPhoto(long id, @NotNull String fileUuid) {
        Intrinsics.p(fileUuid, "fileUuid");
        ThumbnailEntity thumbnailEntity = new ThumbnailEntity(fileUuid);
        // The long id is turned into text by concatenation, so 42 gives prefix + "42"; the file
        // uuid travels in a ThumbnailEntity, not in the URL.
        Completable completable = this.albumApi.setThumbnailPhoto(ApiEndpoints.instance.getPersonThumbnailIdUrl() + id, this.headerHelper.authHeaders(), thumbnailEntity).subscribeOn(this.subscribeOn).observeOn(this.observeOn);
        Intrinsics.o(completable, "observeOn(...)");
        return completable;
    }
}
