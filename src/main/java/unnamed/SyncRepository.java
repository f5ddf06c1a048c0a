/*
 * Keeps a Realm table of SyncDbo upload records in step with the device media store, and answers
 * queries about which files still wait for upload. Public methods return RxJava Single,
 * Completable or Maybe values, and most are moved onto the injected scheduler. Realm access goes
 * through the inherited repository helpers, or through direct getRealm calls that close their
 * realm once they have read it. Media types are passed as ints: 1 selects the "image/" prefix, any
 * other value the "video/" prefix, and 0 means any type in the folder-filtered queries. Device
 * data arrives through the content resolver helper, folder ids from the media folder dao are
 * excluded from the pending queries, and upload state is written back by hash through the two
 * nested transaction classes.
 */
package unnamed;

import tr.com.sysabex.filepicker.FilesStorage;

import android.content.ContentUris;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import android.net.Uri;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.LocalFile;
import tr.com.sysabex.data.database.MediaFolderDbo;
import tr.com.sysabex.data.database.SyncDbo;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.LocalFileShortEntity;
import tr.com.sysabex.exceptions.RealmPermissionDeniedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function3;
import io.realm.Sort;
import timber.log.Timber;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.CompletableSource;
import kotlin.Pair;

/**
 * Repository over SyncDbo rows. It relies on the inherited queryAll, queryFirst, count, deleteAll,
 * createOrUpdate, executeTransaction and getRealm helpers, each of which takes a Specification
 * that builds a RealmQuery from a Realm.
 */
@SourceDebugExtension("SMAP\nSyncRepository.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SyncRepository.kt\ntr/com/sysabex/repository/SyncRepository\n+ 2 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 3 Uri.kt\nandroidx/core/net/UriKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,650:1\n37#2:651\n36#2,3:652\n37#2:655\n36#2,3:656\n37#2:667\n36#2,3:668\n37#2:671\n36#2,3:672\n37#2:723\n36#2,3:724\n37#2:727\n36#2,3:728\n29#3:659\n1557#4:660\n1628#4,3:661\n774#4:664\n865#4,2:665\n1202#4,2:675\n1230#4,4:677\n1202#4,2:681\n1230#4,4:683\n1863#4,2:687\n1863#4,2:689\n1557#4:691\n1628#4,3:692\n1557#4:695\n1628#4,3:696\n1557#4:699\n1628#4,3:700\n1557#4:703\n1628#4,3:704\n1557#4:707\n1628#4,3:708\n1557#4:711\n1628#4,3:712\n1557#4:715\n1628#4,3:716\n1557#4:719\n1628#4,3:720\n*S KotlinDebug\n*F\n+ 1 SyncRepository.kt\ntr/com/sysabex/repository/SyncRepository\n*L\n246#1:651\n246#1:652,3\n121#1:655\n121#1:656,3\n300#1:667\n300#1:668,3\n318#1:671\n318#1:672,3\n573#1:723\n573#1:724,3\n580#1:727\n580#1:728,3\n154#1:659\n167#1:660\n167#1:661,3\n265#1:664\n265#1:665,2\n328#1:675,2\n328#1:677,4\n329#1:681,2\n329#1:683,4\n331#1:687,2\n377#1:689,2\n403#1:691\n403#1:692,3\n432#1:695\n432#1:696,3\n452#1:699\n452#1:700,3\n524#1:703\n524#1:704,3\n529#1:707\n529#1:708,3\n519#1:711\n519#1:712,3\n553#1:715\n553#1:716,3\n555#1:719\n555#1:720,3\n*E\n")
public final class SyncRepository extends tr.com.sysabex.repository.SimpleRealmRepository<SyncDbo> {

    /**
     * Source of device-side data: file infos by media store id, all ids of a media type, short
     * entities, existing-id filtering and single local files by uri.
     */
    @NotNull
    private final ContentResolverHelper contentResolverHelper;

    /**
     * Used only to resolve MIME types from a stored path, for pending files that are neither
     * images nor videos.
     */
    @NotNull
    private final FilesStorage filesStorage;

    /**
     * Scheduler that most public chains subscribe on. Private helpers built with
     * Single.fromCallable run on whatever thread their outer chain subscribes on.
     */
    @NotNull
    private final Scheduler subscribeOn;

    /**
     * Supplies the folder list whose ids are excluded by the pending-item queries. Unlike the
     * other fields, it is not final.
     */
    @NotNull
    private MediaFolderDao mediaFoldersDao;

    /**
     * Each argument is null-checked before it is stored, so a null dependency throws at
     * construction rather than later inside a stream. The Realm configuration goes only to the
     * superclass.
     */
    public SyncRepository(@NotNull ContentResolverHelper contentResolverHelper, @NotNull FilesStorage filesStorage, @NotNull RealmConfiguration realmConfiguration, @NotNull Scheduler subscribeOn, @NotNull MediaFolderDao mediaFoldersDao) {
        super(realmConfiguration);
        Intrinsics.checkNotNullParameter(contentResolverHelper, "contentResolverHelper");
        Intrinsics.checkNotNullParameter(filesStorage, "filesStorage");
        Intrinsics.checkNotNullParameter(realmConfiguration, "realmConfiguration");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(mediaFoldersDao, "mediaFoldersDao");
        this.contentResolverHelper = contentResolverHelper;
        this.filesStorage = filesStorage;
        this.subscribeOn = subscribeOn;
        this.mediaFoldersDao = mediaFoldersDao;
    }

    // Queries the rows (copied out of the realm) and maps each one.
    private <R> Single<List<R>> findAllMapped(Specification<SyncDbo> specification, Function1<? super SyncDbo, ? extends R> transform) {
        // The mapped list is presized to the row count and keeps the query's row order, so any
        // sort applied in queryAll carries through to the result.
        return queryAll(specification).map(rows -> {
            ArrayList<R> mapped = new ArrayList<>(rows.size());
            for (SyncDbo row : rows) {
                mapped.add(transform.invoke(row));
            }
            return mapped;
        });
    }

    // field IN values; an empty list matches nothing.
    private static <T> RealmQuery<T> whereIn(RealmQuery<T> query, String field, Long[] values) {
        return values.length == 0 ? query.alwaysFalse() : query.in(field, values);
    }

    /**
     * String-array version of the same guard. The folder-id filters use it after a not(), which
     * makes them exclude the listed folders.
     */
    private static <T> RealmQuery<T> whereIn(RealmQuery<T> query, String field, String[] values) {
        return values.length == 0 ? query.alwaysFalse() : query.in(field, values);
    }

    /**
     * Deletes every row whose id equals the argument, on the repository scheduler. A missing id
     * deletes nothing.
     */
    @NotNull
    public final Completable deleteById(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Completable completable = deleteAll(realm -> deleteById$lambda$0(id, realm)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(...)");
        return completable;
    }

    /**
     * Delete specification. Id is matched by exact equality.
     */
    private static final RealmQuery deleteById$lambda$0(String id, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        return realm.where(SyncDbo.class).equalTo("id", id);
    }

    /**
     * Wraps the row building in fromCallable, so the content resolver lookup waits for
     * subscription and runs on the thread of the enclosing chain.
     */
    private final Single<List<SyncDbo>> buildSyncDbosDeferred(HashSet<LocalFileShortEntity> cloudFileInfosToSave, HashSet<LocalFileShortEntity> cloudFileInfosUploaded, int mediaType) {
        SyncRepository syncRepository = this;
        Single fromCallable = Single.fromCallable(() -> buildSyncDbosDeferred$lambda$0(cloudFileInfosToSave, cloudFileInfosUploaded, syncRepository, mediaType));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * Builds fresh auto-sync rows for the entries of the first set that are not in the second,
     * reading their current file info from the content resolver.
     */
    private static final List buildSyncDbosDeferred$lambda$0(HashSet hashSet, HashSet hashSet2, SyncRepository syncRepository, int i) {
        // This changes the caller's set in place. The earlier folder-deletion step in
        // updateMediaFolderDataForType works on a new set from SetsKt.minus, so it still sees the
        // original contents.
        hashSet.removeAll(hashSet2);
        // When every old entry still exists unchanged, no content resolver query is made and an
        // empty list is emitted.
        if (hashSet.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        ContentResolverHelper callback = syncRepository.contentResolverHelper;

        // collectionSizeOrDefault returns the set's size here, since a HashSet is a Collection; 10
        // is only the fallback for non-collections.
        ArrayList<Long> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hashSet, 10));

        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            arrayList.add(((LocalFileShortEntity) it.next()).getIdValue());
        }

        // Only the media store ids go to the resolver. The folder id carried by
        // LocalFileShortEntity is not sent.
        Iterable fileInfosByIds = callback.getFileInfosByIds(arrayList, i);
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileInfosByIds, 10));
        for (FileInfoEntity entity : (Iterable<FileInfoEntity>) fileInfosByIds) {
            SyncDbo syncDbo = TypeMapper.convert(entity, SyncDbo.class);
            // Rows built here are auto-sync rows, the kind picked up by the isAutoSyncUpload ==
            // true queries further down.
            syncDbo.setAutoSyncUpload(true);
            // Priority 0 for media MIME types and -1 for anything else. For example, a row whose
            // MIME type MediaFileUtils accepts as media gets 0.
            syncDbo.setPriority(MediaFileUtils.isMediaMime(syncDbo.getMimeType()) ? 0 : -1);
            arrayList2.add(syncDbo);
        }
        return arrayList2;
    }

    /**
     * An empty list completes at once on the calling thread, with no delete run and no scheduler
     * hop.
     */
    @NotNull
    public final Completable deleteByIds(@NotNull List<String> syncDboItems) {
        Intrinsics.checkNotNullParameter(syncDboItems, "syncDboItems");
        if (!syncDboItems.isEmpty()) {
            Completable subscribeOn = deleteAll(realm -> deleteByIds$lambda$0(syncDboItems, realm)).subscribeOn(this.subscribeOn);
            Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
            return subscribeOn;
        }
        Completable complete = Completable.complete();
        Intrinsics.checkNotNullExpressionValue(complete, "complete(...)");
        return complete;
    }

    /**
     * The ids are copied into a String array for Realm's in() filter. The emptiness check in
     * deleteByIds keeps this from being reached with an empty array.
     */
    private static final RealmQuery deleteByIds$lambda$0(List list, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        return realm.where(SyncDbo.class).in("id", (String[]) list.toArray(new String[0]));
    }

    /**
     * Returns the given rows whose hash matches no uploaded row. Two log lines mark the start and
     * the successful end.
     */
    @NotNull
    public final Single<List<SyncDbo>> filterNotUploaded(@NotNull List<? extends SyncDbo> syncDbos) {
        Intrinsics.checkNotNullParameter(syncDbos, "syncDbos");
        Timber.i("filterNotUploaded syncDbos.size=" + syncDbos.size() + "  start");
        SyncRepository syncRepository = this;
        // The Realm read and the filtering run on the repository scheduler; the end log in
        // doOnSuccess runs after the filtered list is produced.
        Single subscribeOn = Single.fromCallable(() -> filterNotUploaded$lambda$0(syncRepository, syncDbos)).subscribeOn(this.subscribeOn);
        Function1 function1 = (Function1<List, Unit>) list -> filterNotUploaded$lambda$1(syncDbos, list);
        Single single = subscribeOn.doOnSuccess(o -> filterNotUploaded$lambda$2(function1, o));
        Intrinsics.checkNotNullExpressionValue(single, "doOnSuccess(...)");
        return single;
    }

    /**
     * Reads the set of uploaded hashes straight from a Realm instance, then filters the input list
     * in memory.
     */
    private static final List filterNotUploaded$lambda$0(SyncRepository syncRepository, List list) throws RealmPermissionDeniedException {
        Realm realm = syncRepository.getRealm();
        Timber.i("filterNotUploaded realm.where start");
        // distinct("hash") keeps one row per hash, so the set below is sized to the number of
        // distinct uploaded hashes, not to the number of uploaded rows.
        RealmResults findAll = realm.where(SyncDbo.class).equalTo("isUploaded", Boolean.TRUE).distinct("hash").findAll();
        Timber.i("filterNotUploaded realm.where results.size=" + findAll.size() + " end ");
        HashSet hashSet = new HashSet<>(findAll.size());
        Iterator it = findAll.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            String hash = ((SyncDbo) it.next()).getHash();
            // An uploaded row with a null hash makes this check throw, and the Single then fails
            // with that error.
            Intrinsics.checkNotNull(hash);
            hashSet.add(hash);
        }
        // The realm is closed only after every hash has been copied into plain Strings, so the
        // filtering below does not touch Realm objects.
        realm.close();

        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            // Kept when its hash is absent. For example, input hashes [a, b, c] against uploaded
            // {b} yield the rows with a and c, in input order. A null input hash is not in the
            // set, so that row is kept.
            if (!CollectionsKt.contains(hashSet, ((SyncDbo) obj).getHash())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * End-of-call log. The size printed is the input size, not the size of the filtered list.
     */
    private static final Unit filterNotUploaded$lambda$1(List list, List list2) {
        Timber.i("filterNotUploaded syncDbos.size=" + list.size() + " end");
        return Unit.INSTANCE;
    }

    /**
     * Forwards the success value to the logging function.
     */
    private static final void filterNotUploaded$lambda$2(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Builds an unsaved SyncDbo for a single uri. Priority is 1, above the 0 and -1 used for
     * auto-sync rows.
     */
    @NotNull
    public final Single<SyncDbo> createSyncDboFromUri(@NotNull Uri uri, @Nullable String hash, @Nullable String albumId, boolean addToFavourite) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        // The content resolver lookup and the conversion run on the calling thread when this
        // method is called, before any subscription. A null local file throws here rather than
        // through the Single.
        LocalFile localFile = this.contentResolverHelper.getLocalFile(uri);
        Intrinsics.checkNotNull(localFile);

        Object converted = TypeMapper.convert(localFile, SyncDbo.class);
        Intrinsics.checkNotNullExpressionValue(converted, "convert(...)");
        SyncDbo item = (SyncDbo) converted;
        // A null hash keeps the one built from the file's name and size.
        if (hash != null) {
            item.setHash(hash);
        }
        // Favourite flag and album id are copied as given; a null album id is stored as null.
        item.setPriority(1);
        item.setAddToFavourite(addToFavourite);
        item.setAlbumId(albumId);
        // Single.just wraps an already built value, so subscribeOn moves only the delivery onto
        // the scheduler.
        Single single = Single.just(item).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    /**
     * Emits the media store ids of uploaded rows that have a positive media store id and whose id
     * is in the given list.
     */
    @NotNull
    public final Single<List<Long>> getUnlinkedUploadedIds(@NotNull List<String> localFileUuids) {
        Intrinsics.checkNotNullParameter(localFileUuids, "localFileUuids");
        Single subscribeOn = findAllMapped(realm -> getUnlinkedUploadedIds$lambda$0(localFileUuids, realm), syncDbo -> getUnlinkedUploadedIds$lambda$1(syncDbo)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    private static final RealmQuery getUnlinkedUploadedIds$lambda$0(List list, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        // Three filters combined with AND: uploaded, media store id above 0, and id among the
        // supplied values.
        return realm.where(SyncDbo.class).equalTo("isUploaded", Boolean.TRUE).greaterThan("mediaStoreId", 0L)
                .in("id", (String[]) list.toArray(new String[0]));
    }

    /**
     * Maps each matching row to its media store id, with the primitive long boxed into the list.
     */
    private static final long getUnlinkedUploadedIds$lambda$1(SyncDbo syncDbo) {
        return syncDbo.getMediaStoreId();
    }

    /**
     * Rows that are neither auto-sync nor uploaded, i.e. the manually queued ones still waiting.
     */
    @NotNull
    public final Single<List<SyncDbo>> getPendingSyncDbos() {
        Single<List<SyncDbo>> subscribeOn = queryAll(realm -> getPendingSyncDbos$lambda$0(realm)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Both flags must be false; the same Boolean constant is reused for the two equality checks.
     */
    private static final RealmQuery getPendingSyncDbos$lambda$0(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        RealmQuery query = realm.where(SyncDbo.class);
        Boolean notSet = Boolean.FALSE;
        return query.equalTo("isAutoSyncUpload", notSet).equalTo("isUploaded", notSet);
    }

    /**
     * Counts pending auto-sync rows of any type outside every folder known to the media folder
     * dao.
     */
    @NotNull
    public final Single<Long> countPendingInFolders() {
        Single<List<String>> mediaFolderIds = getMediaFolderIds();
        SyncRepository syncRepository = this;
        Function1 function1 = (Function1<List, SingleSource>) list -> countPendingInFolders$lambda$0(syncRepository, list);
        // The folder ids are read first, then flatMap runs the count with them, so the count query
        // always sees the current folder list.
        Single subscribeOn = mediaFolderIds.flatMap(o -> countPendingInFolders$lambda$2(function1, o)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Passes the folder list into the inherited count helper as a specification.
     */
    private static final SingleSource countPendingInFolders$lambda$0(SyncRepository syncRepository, List disabledMediaFolders) {
        Intrinsics.checkNotNullParameter(disabledMediaFolders, "disabledMediaFolders");
        return syncRepository.count(realm -> countPendingInFolders$lambda$1(syncRepository, disabledMediaFolders, realm));
    }

    private static final RealmQuery countPendingInFolders$lambda$1(SyncRepository syncRepository, List list, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNull(list);
        // Media type 0 skips the MIME prefix filter, so images, videos and other files are all
        // counted.
        return syncRepository.queryPendingByMediaTypeAndFolders(realm, 0, list);
    }

    /**
     * Unwraps the Function1 for flatMap; a null emission fails the check.
     */
    private static final SingleSource countPendingInFolders$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Emits (hasPhotos, hasVideos). Each flag is true when at least one pending id of that type
     * still exists on the device.
     */
    @NotNull
    public final Single<Pair<Boolean, Boolean>> getPhotoVideoWaitingState() {
        Single<Boolean> hasPhotoFiles = hasFilesWaitingForSync(1);
        Single<Boolean> hasVideoFiles = hasFilesWaitingForSync(2);
        Function2 function2 = (Function2<Boolean, Boolean, Pair>) (photos, videos) -> getPhotoVideoWaitingState$lambda$0(photos, videos);
        // zip subscribes to both checks and pairs their results. If either fails, the pair is
        // never emitted and the error is passed on.
        Single subscribeOn = Single.zip(hasPhotoFiles, hasVideoFiles, (o, o1) -> getPhotoVideoWaitingState$lambda$1(function2, o, o1)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Puts the photo flag first and the video flag second.
     */
    private static final Pair getPhotoVideoWaitingState$lambda$0(Boolean hasPhotoFilesWaitingForSync, Boolean hasVideoFilesWaitingForSync) {
        Intrinsics.checkNotNullParameter(hasPhotoFilesWaitingForSync, "hasPhotoFilesWaitingForSync");
        Intrinsics.checkNotNullParameter(hasVideoFilesWaitingForSync, "hasVideoFilesWaitingForSync");
        return new Pair<>(hasPhotoFilesWaitingForSync, hasVideoFilesWaitingForSync);
    }

    /**
     * Adapts the Function2 to zip's combiner; the null checks reject a null result from either
     * side.
     */
    private static final Pair getPhotoVideoWaitingState$lambda$1(Function2 function2, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (Pair) function2.invoke(p0, p1);
    }

    /**
     * Deletes rows that are not uploaded and whose media store id is in the list. Uploaded rows
     * with those ids stay.
     */
    private final Completable deleteNotUploadedByMediaStoreIds(List<Long> mediaStoreIds) {
        Completable subscribeOn = deleteAll(realm -> deleteNotUploadedByMediaStoreIds$lambda$0(mediaStoreIds, realm)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    private static final RealmQuery deleteNotUploadedByMediaStoreIds$lambda$0(List list, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");

        // Uploaded rows are left out of the delete.
        RealmQuery where = realm.where(SyncDbo.class).equalTo("isUploaded", Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(where, "equalTo(...)");

        // An empty id list becomes alwaysFalse, so nothing is deleted rather than every
        // non-uploaded row.
        return whereIn(where, "mediaStoreId", (Long[]) list.toArray(new Long[0]));
    }

    /**
     * Same as above but ignores upload state, removing every row with one of the given media store
     * ids.
     */
    private final Completable deleteByMediaStoreIds(List<Long> mediaStoreIds) {
        Completable subscribeOn = deleteAll(realm -> deleteByMediaStoreIds$lambda$0(mediaStoreIds, realm)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    private static final RealmQuery deleteByMediaStoreIds$lambda$0(List list, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        RealmQuery where = realm.where(SyncDbo.class);
        Intrinsics.checkNotNullExpressionValue(where, "where(...)");
        // An empty list also deletes nothing here, through whereIn's alwaysFalse branch.
        return whereIn(where, "mediaStoreId", (Long[]) list.toArray(new Long[0]));
    }

    /**
     * Lists pending auto-sync rows outside the dao's folders in upload order: images, then videos,
     * then other files.
     */
    @NotNull
    public final Single<List<SyncDbo>> getSyncDbosForEnabledFolders() {
        Single<List<String>> mediaFolderIds = getMediaFolderIds();
        Function1 function1 = (Function1<List, String[]>) list -> getSyncDbosForEnabledFolders$lambda$11(list);
        // The folder id list is converted to a String array before the three queries are built.
        Single mapped = mediaFolderIds.map(o -> getSyncDbosForEnabledFolders$lambda$12(function1, o));
        SyncRepository syncRepository = this;
        Function1 function12 = (Function1<String[], SingleSource>) ids -> getSyncDbosForEnabledFolders$lambda$0(syncRepository, ids);
        // flatMap waits for the folder ids before building the queries, and the whole chain
        // subscribes on the repository scheduler.
        Single subscribeOn = mapped.flatMap(o -> getSyncDbosForEnabledFolders$lambda$10(function12, o)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    // Images newest first, then videos and other files by size; other files get their MIME type resolved.
    private static final SingleSource getSyncDbosForEnabledFolders$lambda$0(SyncRepository syncRepository, String[] disabledMediaFolderIds) {
        Intrinsics.checkNotNullParameter(disabledMediaFolderIds, "disabledMediaFolderIds");
        Single images = syncRepository.queryAll(realm -> getSyncDbosForEnabledFolders$lambda$4(syncRepository, disabledMediaFolderIds, realm), "createdDated", Sort.DESCENDING);
        Specification videosSpecification = realm -> getSyncDbosForEnabledFolders$lambda$5(syncRepository, disabledMediaFolderIds, realm);
        Sort ascending = Sort.ASCENDING;
        // Videos and other files share the ascending sort on contentLength, so smaller files come
        // first. For example, 5 MB comes before 20 MB.
        Single videos = syncRepository.queryAll(videosSpecification, "contentLength", ascending);
        Single others = syncRepository.queryAll(realm -> getSyncDbosForEnabledFolders$lambda$6(syncRepository, disabledMediaFolderIds, realm), "contentLength", ascending);
        Function1 function1 = (Function1<List, ObservableSource>) list -> getSyncDbosForEnabledFolders$lambda$7(list);
        // The other-files list is flattened into single items so that each one can have its MIME
        // type set before being collected again with toList.
        Observable observable = others.flatMapObservable(o -> getSyncDbosForEnabledFolders$lambda$8(function1, o));
        Function1 function12 = (Function1<SyncDbo, Unit>) syncDbo -> getSyncDbosForEnabledFolders$lambda$9(syncRepository, syncDbo);
        Single othersWithMimeType = observable.doOnNext(o -> getSyncDbosForEnabledFolders$lambda$1(function12, o)).toList();
        Function3 function3 = (Function3<List, List, List, List>) (list, list1, list2) -> getSyncDbosForEnabledFolders$lambda$2(list, list1, list2);
        // zip emits once all three lists are ready and joins them with plus, keeping the image,
        // video, other order.
        return Single.zip(images, videos, othersWithMimeType, (o, o1, o2) -> getSyncDbosForEnabledFolders$lambda$3(function3, o, o1, o2));
    }

    /**
     * Forwards each emitted row to the MIME-setting function.
     */
    private static final void getSyncDbosForEnabledFolders$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Concatenation: for 2 images, 3 videos and 1 other file, indices 0–1 are images, 2–4 videos
     * and 5 the other file.
     */
    private static final List getSyncDbosForEnabledFolders$lambda$2(List images, List videos, List unknownFiles) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(videos, "videos");
        Intrinsics.checkNotNullParameter(unknownFiles, "unknownFiles");
        return CollectionsKt.plus(CollectionsKt.plus(images, videos), unknownFiles);
    }

    /**
     * Adapts the Function3 to zip's combiner; each of the three lists must be non-null.
     */
    private static final List getSyncDbosForEnabledFolders$lambda$3(Function3 function3, Object p0, Object p1, Object p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        return (List) function3.invoke(p0, p1, p2);
    }

    /**
     * Image query: MIME type starting with "image/".
     */
    private static final RealmQuery getSyncDbosForEnabledFolders$lambda$4(SyncRepository syncRepository, String[] ids, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        Intrinsics.checkNotNull(ids);
        return syncRepository.queryPendingByMimeType(realm, "image/", ids);
    }

    /**
     * Video query: MIME type starting with "video/".
     */
    private static final RealmQuery getSyncDbosForEnabledFolders$lambda$5(SyncRepository syncRepository, String[] ids, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        Intrinsics.checkNotNull(ids);
        return syncRepository.queryPendingByMimeType(realm, "video/", ids);
    }

    /**
     * Query for rows that are neither images nor videos.
     */
    private static final RealmQuery getSyncDbosForEnabledFolders$lambda$6(SyncRepository syncRepository, String[] ids, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        Intrinsics.checkNotNull(ids);
        return syncRepository.queryPendingWithOtherMimeType(realm, ids);
    }

    /**
     * Turns the list into an Observable of its rows, in list order.
     */
    private static final ObservableSource getSyncDbosForEnabledFolders$lambda$7(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Observable.fromIterable(list);
    }

    private static final ObservableSource getSyncDbosForEnabledFolders$lambda$8(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function1.invoke(p0);
    }

    /**
     * Sets the MIME type from the stored path parsed as a Uri. A null path throws here and fails
     * the combined Single.
     */
    private static final Unit getSyncDbosForEnabledFolders$lambda$9(SyncRepository syncRepository, SyncDbo syncDbo) {
        FilesStorage storage = syncRepository.filesStorage;
        String path = syncDbo.getPath();
        Intrinsics.checkNotNull(path);
        // The MIME type is set on the emitted object; nothing in this lambda writes it back to
        // Realm.
        syncDbo.setMimeType(storage.getMimeType(Uri.parse(path)));
        return Unit.INSTANCE;
    }

    private static final SingleSource getSyncDbosForEnabledFolders$lambda$10(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * toArray with a zero-length array lets Java allocate a String array of the right size.
     */
    private static final String[] getSyncDbosForEnabledFolders$lambda$11(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return (String[]) list.toArray(new String[0]);
    }

    private static final String[] getSyncDbosForEnabledFolders$lambda$12(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String[]) function1.invoke(p0);
    }

    // Pending auto-sync items of the given MIME type, excluding the given folders.
    private final RealmQuery<SyncDbo> queryPendingByMimeType(Realm realm, String mimeType, String[] disabledMediaFolderIds) {
        // The trailing not() applies to the next condition, which is the folder filter added by
        // whereIn.
        RealmQuery query = realm.where(SyncDbo.class).equalTo("isAutoSyncUpload", Boolean.TRUE).equalTo("isUploaded", Boolean.FALSE)
                .beginsWith("mimeType", mimeType).not();
        Intrinsics.checkNotNullExpressionValue(query, "not(...)");
        return whereIn(query, "mediaFolderId", disabledMediaFolderIds);
    }

    // Pending auto-sync items that are neither images nor videos, excluding the given folders.
    private final RealmQuery<SyncDbo> queryPendingWithOtherMimeType(Realm realm, String[] disabledMediaFolderIds) {
        // Each not() negates the condition after it: the two prefix checks and then the folder
        // filter. The upload-state check stays positive.
        RealmQuery query = realm.where(SyncDbo.class).equalTo("isAutoSyncUpload", Boolean.TRUE).equalTo("isUploaded", Boolean.FALSE).not()
                .beginsWith("mimeType", "image/").not().beginsWith("mimeType", "video/").not();
        Intrinsics.checkNotNullExpressionValue(query, "not(...)");
        return whereIn(query, "mediaFolderId", disabledMediaFolderIds);
    }

    /**
     * True when any uploaded row with a hash also has a media store id above 0. This chain has no
     * subscribeOn of its own.
     */
    @NotNull
    public final Single<Boolean> hasUnlinkedFiles() {
        Single<Long> count = count(realm -> hasUnlinkedFiles$lambda$0(realm));
        Function1 function1 = (Function1<Long, Boolean>) value -> hasUnlinkedFiles$lambda$1(value);
        Single map = count.map(o -> hasUnlinkedFiles$lambda$2(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private static final RealmQuery hasUnlinkedFiles$lambda$0(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        // Same filter as getUploadedHashes but without sort or distinct; only the count is needed.
        return realm.where(SyncDbo.class).isNotNull("hash").equalTo("isUploaded", Boolean.TRUE).greaterThan("mediaStoreId", 0L);
    }

    private static final Boolean hasUnlinkedFiles$lambda$1(Long value) {
        Intrinsics.checkNotNullParameter(value, "it");
        // Any positive count gives true; 0 gives false.
        return value > 0L;
    }

    private static final Boolean hasUnlinkedFiles$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function1.invoke(p0);
    }

    /**
     * Runs the image pass first, then the video pass, one after the other rather than at the same
     * time.
     */
    @NotNull
    public final Completable populateAllContentUris() {
        Completable concatArray = Completable.concatArray(populateContentUrisForType(1), populateContentUrisForType(2));
        Intrinsics.checkNotNullExpressionValue(concatArray, "concatArray(...)");
        return concatArray;
    }

    private final Completable populateContentUrisForType(int mediaType) {
        // Type 1 uses the images collection uri; every other value uses the videos uri.
        Uri uri = mediaType == 1 ? ContentResolverHelper.Companion.getImagesUri() : ContentResolverHelper.Companion.getVideosUri();
        return executeTransaction(realm -> populateContentUrisForType$lambda$0(mediaType, uri, realm));
    }

    // Replaces the stored items with copies whose path and id are rebuilt from the media store uri.
    private static final void populateContentUrisForType$lambda$0(int i, Uri uri, Realm realm) {
        // The MIME prefix chosen here matches the collection uri chosen by the caller.
        String str = i == 1 ? "image/" : "video/";
        RealmResults mediaStoreFile = realm.where(SyncDbo.class).greaterThan("mediaStoreId", 0L).beginsWith("mimeType", str).findAll();
        // Unmanaged copies are taken because the managed results are deleted below, and the copies
        // must still be readable after that.
        Iterable files = realm.copyFromRealm(mediaStoreFile);
        Intrinsics.checkNotNull(files);
        for (SyncDbo file : (Iterable<SyncDbo>) files) {
            // The path becomes the collection uri with the media store id appended, e.g. id 42
            // gives the base uri followed by /42.
            file.setPath(ContentUris.withAppendedId(uri, file.getMediaStoreId()).toString());
            String name = file.getName();
            Intrinsics.checkNotNull(name);
            String path = file.getPath();
            Intrinsics.checkNotNull(path);
            // The id is recomputed from name, new path and content length, so it changes whenever
            // the path does.
            file.setId(MediaFileUtils.buildCacheKeyForString(name, path, file.getContentLength()));
        }
        // The old rows are removed before the copies are inserted. Since the ids change, the rows
        // under the old ids would otherwise stay beside the new ones.
        mediaStoreFile.deleteAllFromRealm();
        // Runs inside the same transaction as the delete, so a failure leaves both the old rows
        // and the copies unwritten.
        realm.insertOrUpdate((java.util.Collection) files);
    }

    /**
     * Saves the given rows and then emits the same list back to the caller.
     */
    @NotNull
    public final Single<List<SyncDbo>> insertAndGetSyncDbos(@NotNull List<? extends SyncDbo> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Single just = Single.just(items);
        SyncRepository syncRepository = this;
        Function1 function1 = (Function1<List, SingleSource>) list -> insertAndGetSyncDbos$lambda$0(syncRepository, list);
        // flatMap over Single.just runs the save when the chain is subscribed, not when this
        // method is called.
        Single subscribeOn = just.flatMap(o -> insertAndGetSyncDbos$lambda$1(function1, o)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    private static final SingleSource insertAndGetSyncDbos$lambda$0(SyncRepository syncRepository, List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // toSingleDefault emits the input list once createOrUpdate completes; a failed save fails
        // the Single.
        return syncRepository.createOrUpdate(list).toSingleDefault(list).subscribeOn(syncRepository.subscribeOn);
    }

    private static final SingleSource insertAndGetSyncDbos$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Runs in one transaction over every stored row. This method adds no subscribeOn.
     */
    @NotNull
    public final Completable updateDbosFromLocalFiles(@NotNull List<FileInfoEntity> allLocalFiles) {
        Intrinsics.checkNotNullParameter(allLocalFiles, "allLocalFiles");
        return executeTransaction(realm -> updateDbosFromLocalFiles$lambda$0(allLocalFiles, realm));
    }

    // Copies folder data and media store id onto stored items, matched by path first, then by hash.
    private static final void updateDbosFromLocalFiles$lambda$0(List list, Realm realm) {
        // The rows are managed inside the transaction, so the setters below write to Realm
        // directly.
        Iterable findAll = realm.where(SyncDbo.class).findAll();

        // Kotlin's mapCapacity sizes the map for its load factor, with a floor of 16. For example,
        // 100 entries give 134, and 5 entries give 7, which the floor raises to 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16);
        Map byHash = new LinkedHashMap<>(capacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // This map is keyed by hash. When two entries share a key, the later one wins.
            byHash.put(((FileInfoEntity) element).getHash(), element);
        }

        // Second index over the same list, keyed by getTempDownloadURL and compared with the row
        // path. Later entries with the same key replace earlier ones.
        int capacity2 = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16);
        Map byPath = new LinkedHashMap<>(capacity2);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            byPath.put(((FileInfoEntity) element).getTempDownloadURL(), element);
        }

        Intrinsics.checkNotNull(findAll);
        for (SyncDbo syncDbo : (Iterable<SyncDbo>) findAll) {
            FileInfoEntity fileInfoEntity;
            // The path match is tried first. A row whose path and hash point to different entries
            // takes the folder data of the path entry.
            if (byPath.containsKey(syncDbo.getPath())) {
                fileInfoEntity = (FileInfoEntity) MapsKt.getValue(byPath, syncDbo.getPath());
            } else if (byHash.containsKey(syncDbo.getHash())) {
                String hash = syncDbo.getHash();
                Intrinsics.checkNotNull(hash);
                fileInfoEntity = (FileInfoEntity) MapsKt.getValue(byHash, hash);
            } else {
                fileInfoEntity = null;
            }
            // The media store id is taken from the entity's id field.
            if (fileInfoEntity != null) {
                syncDbo.setMediaFolderId(fileInfoEntity.getMediaFolderId());
                syncDbo.setMediaFolderName(fileInfoEntity.getMediaFolderName());
                syncDbo.setMediaStoreId(fileInfoEntity.getId());
            }
        }
    }

    /**
     * Looks for an upload uuid in three steps and always emits a value.
     */
    @NotNull
    public final Single<String> getUploadUuidForHash(@NotNull String hash, @NotNull String fallbackUuid) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(fallbackUuid, "fallbackUuid");
        Specification withUploadUuidSpec = realm -> getUploadUuidForHash$lambda$0(hash, realm);
        Specification uploadedSpec = realm -> getUploadUuidForHash$lambda$1(hash, realm);
        // First choice: the first row with this hash that already has an upload uuid.
        Maybe<SyncDbo> findFirst = queryFirst(withUploadUuidSpec);
        Function1 function1 = (Function1<SyncDbo, String>) syncDbo -> getUploadUuidForHash$lambda$2(syncDbo);
        Maybe uploadUuid = findFirst.map(o -> getUploadUuidForHash$lambda$3(function1, o));
        Maybe<SyncDbo> findFirst2 = queryFirst(uploadedSpec);
        Function1 function12 = (Function1<SyncDbo, String>) syncDbo -> getUploadUuidForHash$lambda$4(syncDbo);
        // switchIfEmpty subscribes to the next source only when the one before it was empty. So
        // the second query runs only when no uuid was found, and the fallback is used only when no
        // uploaded row exists either.
        Single subscribeOn = uploadUuid.switchIfEmpty(findFirst2.map(o -> getUploadUuidForHash$lambda$5(function12, o)))
                .switchIfEmpty(Single.just(fallbackUuid)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Rows with this hash and a non-null upload uuid.
     */
    private static final RealmQuery getUploadUuidForHash$lambda$0(String str, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        return realm.where(SyncDbo.class).equalTo("hash", str).isNotNull("uploadUuid");
    }

    /**
     * Rows with this hash marked as uploaded, whatever their upload uuid.
     */
    private static final RealmQuery getUploadUuidForHash$lambda$1(String str, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        return realm.where(SyncDbo.class).equalTo("hash", str).equalTo("isUploaded", Boolean.TRUE);
    }

    /**
     * The isNotNull filter above means this check should not fail for rows from the first query.
     */
    private static final String getUploadUuidForHash$lambda$2(SyncDbo syncDbo) {
        Intrinsics.checkNotNullParameter(syncDbo, "it");
        String uploadUuid = syncDbo.getUploadUuid();
        Intrinsics.checkNotNull(uploadUuid);
        return uploadUuid;
    }

    /**
     * Unwraps the Function1 for Maybe.map.
     */
    private static final String getUploadUuidForHash$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function1.invoke(p0);
    }

    /**
     * Second choice: the row's own id, returned in place of a missing upload uuid.
     */
    private static final String getUploadUuidForHash$lambda$4(SyncDbo syncDbo) {
        Intrinsics.checkNotNullParameter(syncDbo, "it");
        String id = syncDbo.getId();
        Intrinsics.checkNotNull(id);
        return id;
    }

    /**
     * Unwraps the Function1 for the fallback Maybe.map.
     */
    private static final String getUploadUuidForHash$lambda$5(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function1.invoke(p0);
    }

    /**
     * Brings both media types in line with the device and emits the media store ids that had been
     * in Realm but are no longer in the device's list.
     */
    @NotNull
    public final Single<List<Long>> compareAndSaveMissingLocalFiles() {
        Timber.i("compareAndSaveMissingLocalFiles start");
        // merge subscribes to the image and video flows together, so their ids can interleave in
        // the collected list.
        Single list = Observable.merge(buildMissingFilesFlow(1), buildMissingFilesFlow(2)).toList();
        Function1 function1 = (Function1<List, Unit>) ids -> compareAndSaveMissingLocalFiles$lambda$0(ids);
        Single single = list.doOnSuccess(o -> compareAndSaveMissingLocalFiles$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(single, "doOnSuccess(...)");
        return single;
    }

    /**
     * End-of-run log, written only on success.
     */
    private static final Unit compareAndSaveMissingLocalFiles$lambda$0(List list) {
        Timber.i("compareAndSaveMissingLocalFiles end");
        return Unit.INSTANCE;
    }

    private static final void compareAndSaveMissingLocalFiles$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * For one media type, compares the ids in Realm with the ids on the device, saves rows for new
     * files, deletes rows for vanished ones and emits the vanished ids.
     */
    private final Observable<Long> buildMissingFilesFlow(int mediaType) {
        // Images get priority 0 and every other type gets -1, matching the split used in
        // buildSyncDbosDeferred.
        int priority = mediaType == 1 ? 0 : -1;
        // The Realm side counts auto-sync rows with a positive media store id, whether or not they
        // are uploaded.
        Single<List<Long>> idsInRealm = getNotUploadedIdsForType(mediaType);
        SyncRepository syncRepository = this;
        Single idsInStorage = Single.fromCallable(() -> buildMissingFilesFlow$lambda$0(syncRepository, mediaType));
        Function2 function2 = (Function2<List, List, Pair>) (list, list1) -> buildMissingFilesFlow$lambda$1(mediaType, list, list1);
        // Both id lists must be ready before the difference is taken.
        Single zipped = Single.zip(idsInRealm, idsInStorage, (o, o1) -> buildMissingFilesFlow$lambda$2(function2, o, o1));
        Function1 function1 = (Function1<Pair, ObservableSource>) pair -> buildMissingFilesFlow$lambda$3(syncRepository, mediaType, priority, pair);
        Observable flatMapObservable = zipped.flatMapObservable(o -> buildMissingFilesFlow$lambda$17(function1, o));
        Intrinsics.checkNotNullExpressionValue(flatMapObservable, "flatMapObservable(...)");
        return flatMapObservable;
    }

    private static final List buildMissingFilesFlow$lambda$0(SyncRepository syncRepository, int mediaType) {
        return syncRepository.contentResolverHelper.getAllIds(mediaType);
    }

    /**
     * Set differences in both directions. For example, Realm [1, 2, 3] and device [2, 3, 4] give
     * itemsToAdd [4] and itemsToRemove [1]. minus keeps duplicates of the receiver that are
     * missing from the other list.
     */
    private static final Pair buildMissingFilesFlow$lambda$1(int mediaType, List oldItemIds, List newItemsIds) {
        Intrinsics.checkNotNullParameter(oldItemIds, "oldItemIds");
        Intrinsics.checkNotNullParameter(newItemsIds, "newItemsIds");
        List itemsToAdd = CollectionsKt.minus(newItemsIds, (Iterable) CollectionsKt.toSet(oldItemIds));
        List itemsToRemove = CollectionsKt.minus(oldItemIds, (Iterable) CollectionsKt.toSet(newItemsIds));
        Timber.i("compareAndSaveMissingLocalFiles(" + mediaType + ") localItemsInRealm=" + oldItemIds.size()
                + " localItemsInStorage=" + newItemsIds.size() + " start");
        return new Pair<>(itemsToAdd, itemsToRemove);
    }

    /**
     * Adapts the Function2 to zip's combiner.
     */
    private static final Pair buildMissingFilesFlow$lambda$2(Function2 function2, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (Pair) function2.invoke(p0, p1);
    }

    /**
     * Splits the pair into additions and removals, then builds rows for the additions before
     * handling deletions.
     */
    private static final ObservableSource buildMissingFilesFlow$lambda$3(SyncRepository syncRepository, int mediaType, int priority, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        List itemsToAdd = (List) pair.component1();
        List itemsToRemove = (List) pair.component2();
        // File infos are fetched only for the added ids, when the inner Single subscribes.
        Single single = Single.fromCallable(() -> buildMissingFilesFlow$lambda$4(syncRepository, itemsToAdd, mediaType));
        Function1 function1 = (Function1<List, SingleSource>) fileInfos -> buildMissingFilesFlow$lambda$5(syncRepository, mediaType, priority, fileInfos);
        Single missingLocalFiles = single.flatMap(o -> buildMissingFilesFlow$lambda$12(function1, o));
        Function1 function12 = (Function1<List, ObservableSource>) list -> buildMissingFilesFlow$lambda$13(mediaType, syncRepository, itemsToRemove, list);
        // Deletion and saving happen only after the new rows have been built.
        return missingLocalFiles.flatMapObservable(o -> buildMissingFilesFlow$lambda$16(function12, o));
    }

    /**
     * Delegates to the content resolver, which returns file infos for the given ids and type.
     */
    private static final List buildMissingFilesFlow$lambda$4(SyncRepository syncRepository, List list, int mediaType) {
        return syncRepository.contentResolverHelper.getFileInfosByIds(list, mediaType);
    }

    /**
     * Loads the uploaded hashes of this media type, so new rows for content already uploaded can
     * be flagged.
     */
    private static final SingleSource buildMissingFilesFlow$lambda$5(SyncRepository syncRepository, int mediaType, int priority, List itemsToAdd) {
        Intrinsics.checkNotNullParameter(itemsToAdd, "itemsToAdd");
        Single single = syncRepository.getUploadedHashesForType(mediaType);
        Function1 function1 = (Function1<List, SingleSource>) hashes -> buildMissingFilesFlow$lambda$6(itemsToAdd, priority, hashes);
        return single.flatMap(o -> buildMissingFilesFlow$lambda$11(function1, o));
    }

    /**
     * Converts each file info to a SyncDbo and sets its flags before collecting the rows back into
     * a list in input order.
     */
    private static final SingleSource buildMissingFilesFlow$lambda$6(List list, int priority, List hashesOfUploadedFiles) {
        Intrinsics.checkNotNullParameter(hashesOfUploadedFiles, "hashesOfUploadedFiles");
        Observable observable = Observable.fromIterable(list);
        Function1 function1 = (Function1<FileInfoEntity, SyncDbo>) entity -> buildMissingFilesFlow$lambda$7(entity);
        Observable mapped = observable.map(o -> buildMissingFilesFlow$lambda$8(function1, o));
        Function1 function12 = (Function1<SyncDbo, Unit>) syncDbo -> buildMissingFilesFlow$lambda$9(hashesOfUploadedFiles, priority, syncDbo);
        return mapped.doOnNext(o -> buildMissingFilesFlow$lambda$10(function12, o)).toList();
    }

    /**
     * Plain type conversion from file info to a row.
     */
    private static final SyncDbo buildMissingFilesFlow$lambda$7(FileInfoEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return TypeMapper.convert(entity, SyncDbo.class);
    }

    /**
     * Unwraps the Function1 for Observable.map.
     */
    private static final SyncDbo buildMissingFilesFlow$lambda$8(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SyncDbo) function1.invoke(p0);
    }

    /**
     * A new row is marked uploaded when its hash is among the uploaded hashes. For example, a file
     * whose hash matches an earlier upload is stored as uploaded and is not queued again.
     */
    private static final Unit buildMissingFilesFlow$lambda$9(List hashes, int priority, SyncDbo item) {
        Intrinsics.checkNotNull(hashes);
        item.setUploaded(CollectionsKt.contains(hashes, item.getHash()));
        item.setAutoSyncUpload(true);
        item.setPriority(priority);
        return Unit.INSTANCE;
    }

    /**
     * Forwards each row to the flag-setting function.
     */
    private static final void buildMissingFilesFlow$lambda$10(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Unwraps the Function1 for flatMap.
     */
    private static final SingleSource buildMissingFilesFlow$lambda$11(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Unwraps the Function1 for flatMap.
     */
    private static final SingleSource buildMissingFilesFlow$lambda$12(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Removes non-uploaded rows for vanished ids, then saves the new rows, then emits each removed
     * id one by one.
     */
    private static final ObservableSource buildMissingFilesFlow$lambda$13(int mediaType, SyncRepository syncRepository, List itemsToRemove, List missingLocalFiles) {
        Intrinsics.checkNotNullParameter(missingLocalFiles, "missingLocalFiles");
        Timber.i("compareAndSaveMissingLocalFiles(" + mediaType + ") createOrUpdate " + missingLocalFiles.size() + " end");
        // The delete runs before createOrUpdate, so an id present in both lists would end up
        // saved. Uploaded rows for vanished ids are not deleted.
        Single single = syncRepository.deleteNotUploadedByMediaStoreIds(itemsToRemove).andThen(syncRepository.createOrUpdate(missingLocalFiles)).toSingleDefault(itemsToRemove);
        Function1 function1 = (Function1<List, ObservableSource>) list -> buildMissingFilesFlow$lambda$14(list);
        return single.flatMapObservable(o -> buildMissingFilesFlow$lambda$15(function1, o));
    }

    /**
     * Emits each removed id on its own.
     */
    private static final ObservableSource buildMissingFilesFlow$lambda$14(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Observable.fromIterable(list);
    }

    /**
     * Unwraps the Function1 for flatMapObservable.
     */
    private static final ObservableSource buildMissingFilesFlow$lambda$15(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function1.invoke(p0);
    }

    /**
     * Unwraps the Function1 for flatMapObservable.
     */
    private static final ObservableSource buildMissingFilesFlow$lambda$16(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function1.invoke(p0);
    }

    /**
     * Unwraps the Function1 for flatMapObservable.
     */
    private static final ObservableSource buildMissingFilesFlow$lambda$17(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function1.invoke(p0);
    }

    /**
     * Reads the media store ids of this type's auto-sync rows in a fromCallable, without a
     * scheduler of its own.
     */
    private final Single<List<Long>> getNotUploadedIdsForType(int mediaType) {
        String str = mediaType == 1 ? "image/" : "video/";
        Specification specification = realm -> getNotUploadedIdsForType$lambda$0(str, realm);
        SyncRepository syncRepository = this;
        Single fromCallable = Single.fromCallable(() -> getNotUploadedIdsForType$lambda$1(syncRepository, specification));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * No upload-state filter is applied here; only the auto-sync flag, a positive media store id
     * and the MIME prefix.
     */
    private static final RealmQuery getNotUploadedIdsForType$lambda$0(String str, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        return realm.where(SyncDbo.class).equalTo("isAutoSyncUpload", Boolean.TRUE).greaterThan("mediaStoreId", 0L).beginsWith("mimeType", str);
    }

    /**
     * Opens a realm, copies each id into a list of Longs and closes the realm before returning.
     */
    private static final List getNotUploadedIdsForType$lambda$1(SyncRepository syncRepository, Specification specification) throws RealmPermissionDeniedException {
        Realm realm = syncRepository.getRealm();
        Iterable localFiles = specification.createQuery(realm).findAll();
        Intrinsics.checkNotNullExpressionValue(localFiles, "findAll(...)");
        ArrayList localFilesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localFiles, 10));
        for (SyncDbo syncDbo : (Iterable<SyncDbo>) localFiles) {
            localFilesList.add(syncDbo.getMediaStoreId());
        }
        realm.close();
        return localFilesList;
    }

    /**
     * Reads the hashes of uploaded rows of one media type.
     */
    private final Single<List<String>> getUploadedHashesForType(int mediaType) {
        String str = mediaType == 1 ? "image/" : "video/";
        Specification specification = realm -> getUploadedHashesForType$lambda$0(str, realm);
        SyncRepository syncRepository = this;
        Single fromCallable = Single.fromCallable(() -> getUploadedHashesForType$lambda$1(syncRepository, specification));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * Uploaded rows whose MIME type starts with the chosen prefix.
     */
    private static final RealmQuery getUploadedHashesForType$lambda$0(String str, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        return realm.where(SyncDbo.class).equalTo("isUploaded", Boolean.TRUE).beginsWith("mimeType", str);
    }

    /**
     * Every uploaded row of this type must have a non-null hash, or the check inside the loop
     * throws.
     */
    private static final List getUploadedHashesForType$lambda$1(SyncRepository syncRepository, Specification specification) throws RealmPermissionDeniedException {
        Realm realm = syncRepository.getRealm();
        Iterable results = specification.createQuery(realm).findAll();
        Intrinsics.checkNotNullExpressionValue(results, "findAll(...)");
        Collection hashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (SyncDbo syncDbo : (Iterable<SyncDbo>) results) {
            String hash = syncDbo.getHash();
            Intrinsics.checkNotNull(hash);
            hashes.add(hash);
        }
        // The hashes are copied into a list before the realm is closed.
        List list = CollectionsKt.toList(hashes);
        realm.close();
        return list;
    }

    /**
     * Default-argument entry point: when bit 1 of the mask is set, the media type becomes 0, which
     * counts every type.
     */
    public static Single countIdsForType$default(SyncRepository syncRepository, int i, int i2, Object obj) {
        return syncRepository.countIdsForType((i2 & 1) != 0 ? 0 : i);
    }

    /**
     * Counts pending ids outside the dao's folders that still exist on the device.
     */
    @NotNull
    public final Single<Integer> countIdsForType(int mediaType) {
        Single<List<Long>> mediaStoreIdsForType = getMediaStoreIdsForType(mediaType);
        Function1 function1 = (Function1<List, Integer>) list -> countIdsForType$lambda$0(list);
        Single subscribeOn = mediaStoreIdsForType.map(o -> countIdsForType$lambda$1(function1, o)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * The count is the size of the filtered id list.
     */
    private static final Integer countIdsForType$lambda$0(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return list.size();
    }

    /**
     * Unwraps the Function1 for map.
     */
    private static final Integer countIdsForType$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Integer) function1.invoke(p0);
    }

    /**
     * Runs the image and video passes at the same time; the Completable finishes once both are
     * done and fails if either fails.
     */
    @NotNull
    public final Completable updateMediaFolderData() {
        Completable mergeArray = Completable.mergeArray(updateMediaFolderDataForType(1), updateMediaFolderDataForType(2));
        Intrinsics.checkNotNullExpressionValue(mergeArray, "mergeArray(...)");
        return mergeArray;
    }

    /**
     * Rechecks this type's pending auto-sync rows against the device. It deletes rows for files
     * that are gone and rebuilds rows whose stored short entity no longer matches one returned by
     * the device.
     */
    private final Completable updateMediaFolderDataForType(int mediaType) {
        Timber.i("updateMediaFolderDataForNotUploadedFiles(" + mediaType + ") start");
        Single<HashSet<LocalFileShortEntity>> localFileSetForType = getLocalFileSetForType(mediaType);
        SyncRepository syncRepository = this;
        Function1 function1 = (Function1<HashSet, CompletableSource>) oldItems -> updateMediaFolderDataForType$lambda$0(syncRepository, mediaType, oldItems);
        // The end log runs only when the whole chain completes without error.
        Completable doOnComplete = localFileSetForType.flatMapCompletable(o -> updateMediaFolderDataForType$lambda$8(function1, o))
                .doOnComplete(() -> updateMediaFolderDataForType$lambda$9(mediaType));
        Intrinsics.checkNotNullExpressionValue(doOnComplete, "doOnComplete(...)");
        return doOnComplete;
    }

    /**
     * Sends the stored media store ids to the resolver, then drops vanished rows, then rebuilds
     * the remaining mismatched ones, strictly in that order.
     */
    private static final CompletableSource updateMediaFolderDataForType$lambda$0(SyncRepository syncRepository, int mediaType, HashSet oldItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        // Only the media store ids leave this method; folder ids stay inside the
        // LocalFileShortEntity objects used for comparison.
        List localFileIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldItems, 10));
        Iterator it = oldItems.iterator();
        while (it.hasNext()) {
            localFileIds.add(((LocalFileShortEntity) it.next()).getIdValue());
        }
        // The device lookup runs when the chain subscribes.
        Single single = Single.fromCallable(() -> updateMediaFolderDataForType$lambda$1(syncRepository, mediaType, localFileIds));
        Function1 function1 = (Function1<HashSet, SingleSource>) stillExisting -> updateMediaFolderDataForType$lambda$2(oldItems, syncRepository, stillExisting);
        Single single1 = single.flatMap(o -> updateMediaFolderDataForType$lambda$3(function1, o));
        Function1 function12 = (Function1<HashSet, SingleSource>) stillExisting -> updateMediaFolderDataForType$lambda$4(syncRepository, oldItems, mediaType, stillExisting);
        Single single2 = single1.flatMap(o -> updateMediaFolderDataForType$lambda$5(function12, o));
        Function1 function13 = (Function1<List, CompletableSource>) list -> updateMediaFolderDataForType$lambda$6(mediaType, syncRepository, list);
        return single2.flatMapCompletable(o -> updateMediaFolderDataForType$lambda$7(function13, o));
    }

    /**
     * The device-side short entities for the given ids, as a HashSet.
     */
    private static final HashSet updateMediaFolderDataForType$lambda$1(SyncRepository syncRepository, int mediaType, List list) {
        return syncRepository.contentResolverHelper.getShortEntitiesByIds(mediaType, list);
    }

    // Removes stored items that no longer exist in the media store.
    private static final SingleSource updateMediaFolderDataForType$lambda$2(HashSet oldItems, SyncRepository syncRepository, HashSet itemsThatStillExist) {
        Intrinsics.checkNotNullParameter(itemsThatStillExist, "itemsThatStillExist");
        Intrinsics.checkNotNull(oldItems);
        // SetsKt.minus returns a new set, so oldItems keeps its contents for the rebuild step that
        // follows.
        Iterable removedItems = (Iterable) SetsKt.minus(oldItems, itemsThatStillExist);
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedItems, 10));
        for (LocalFileShortEntity entity : (Iterable<LocalFileShortEntity>) removedItems) {
            ids.add(entity.getIdValue());
        }
        // Emits the still-existing set after the delete completes, so the next step receives it
        // unchanged.
        return syncRepository.deleteByMediaStoreIds(ids).toSingleDefault(itemsThatStillExist);
    }

    /**
     * Unwraps the Function1 for flatMap.
     */
    private static final SingleSource updateMediaFolderDataForType$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Passes oldItems and the still-existing set to buildSyncDbosDeferred, which removes the
     * second set from the first in place.
     */
    private static final SingleSource updateMediaFolderDataForType$lambda$4(SyncRepository syncRepository, HashSet oldItems, int mediaType, HashSet itemsThatStillExist) {
        Intrinsics.checkNotNullParameter(itemsThatStillExist, "it");
        Intrinsics.checkNotNull(oldItems);
        return syncRepository.buildSyncDbosDeferred(oldItems, itemsThatStillExist, mediaType);
    }

    /**
     * Unwraps the Function1 for flatMap.
     */
    private static final SingleSource updateMediaFolderDataForType$lambda$5(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Replaces the rebuilt rows: the old rows with the same media store ids are deleted first and
     * the new rows are inserted after.
     */
    private static final CompletableSource updateMediaFolderDataForType$lambda$6(int mediaType, SyncRepository syncRepository, List newLocalFilesList) {
        Intrinsics.checkNotNullParameter(newLocalFilesList, "newLocalFilesList");
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newLocalFilesList, 10));
        Iterator it = newLocalFilesList.iterator();
        while (it.hasNext()) {
            ids.add(((SyncDbo) it.next()).getMediaStoreId());
        }
        Timber.i("updateMediaFolderDataForNotUploadedFiles(" + mediaType + ") newLocalFilesList.size=" + newLocalFilesList.size());
        // With an empty list, the delete matches nothing and the insert completes at once.
        return syncRepository.deleteByMediaStoreIds(ids).andThen(syncRepository.insertOrUpdateSyncDbos(newLocalFilesList));
    }

    /**
     * Unwraps the Function1 for flatMapCompletable.
     */
    private static final CompletableSource updateMediaFolderDataForType$lambda$7(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function1.invoke(p0);
    }

    /**
     * Unwraps the Function1 for flatMapCompletable.
     */
    private static final CompletableSource updateMediaFolderDataForType$lambda$8(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function1.invoke(p0);
    }

    private static final void updateMediaFolderDataForType$lambda$9(int mediaType) {
        Timber.i("updateMediaFolderDataForNotUploadedFiles(" + mediaType + ") end");
    }

    /**
     * Reads, for one media type, the stored auto-sync rows that are not uploaded, reduced to short
     * entities.
     */
    private final Single<HashSet<LocalFileShortEntity>> getLocalFileSetForType(int mediaType) {
        String str = mediaType == 1 ? "image/" : "video/";
        Specification specification = realm -> getLocalFileSetForType$lambda$0(str, realm);
        SyncRepository syncRepository = this;
        Single fromCallable = Single.fromCallable(() -> getLocalFileSetForType$lambda$1(syncRepository, specification));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    /**
     * Same flags as the pending queries, with no folder filter.
     */
    private static final RealmQuery getLocalFileSetForType$lambda$0(String str, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        return realm.where(SyncDbo.class).equalTo("isAutoSyncUpload", Boolean.TRUE).equalTo("isUploaded", Boolean.FALSE)
                .beginsWith("mimeType", str);
    }

    /**
     * Builds the set while the realm is open and closes it once the set holds plain values.
     */
    private static final HashSet getLocalFileSetForType$lambda$1(SyncRepository syncRepository, Specification specification) throws RealmPermissionDeniedException {
        Realm realm = syncRepository.getRealm();
        Iterable results = specification.createQuery(realm).findAll();
        Intrinsics.checkNotNullExpressionValue(results, "findAll(...)");
        Collection entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (SyncDbo syncDbo : (Iterable<SyncDbo>) results) {
            // Each entity pairs the media store id with the folder id, so equal ids in different
            // folders are separate set members unless LocalFileShortEntity equality says
            // otherwise.
            entities.add(new LocalFileShortEntity(syncDbo.getMediaStoreId(), syncDbo.getMediaFolderId()));
        }
        // toHashSet collapses entities that are equal to each other.
        HashSet hashSet = CollectionsKt.toHashSet(entities);
        realm.close();
        return hashSet;
    }

    // Media store ids of pending items outside the given folders that still exist on the device.
    private final Single<List<Long>> getMediaStoreIdsForType(int mediaType) {
        // Folder ids come first, because both the query and the device check depend on them.
        Single<List<String>> mediaFolderIds = getMediaFolderIds();
        SyncRepository syncRepository = this;
        Function1 function1 = (Function1<List, SingleSource>) list -> getMediaStoreIdsForType$lambda$0(syncRepository, mediaType, list);
        // Pending ids of this type outside those folders, mapped to media store ids.
        Single pendingIds = mediaFolderIds.flatMap(o -> getMediaStoreIdsForType$lambda$3(function1, o));
        Function1 function12 = (Function1<List, SingleSource>) list -> getMediaStoreIdsForType$lambda$4(syncRepository, mediaType, list);
        // The device filter runs after the Realm read, and the whole chain runs on the repository
        // scheduler.
        Single subscribeOn = pendingIds.flatMap(o -> getMediaStoreIdsForType$lambda$6(function12, o)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Runs the folder-filtered query through findAllMapped and keeps only media store ids.
     */
    private static final SingleSource getMediaStoreIdsForType$lambda$0(SyncRepository syncRepository, int mediaType, List disabledMediaFolders) {
        Intrinsics.checkNotNullParameter(disabledMediaFolders, "disabledMediaFolders");
        return syncRepository.findAllMapped(realm -> getMediaStoreIdsForType$lambda$1(syncRepository, mediaType, disabledMediaFolders, realm), syncDbo -> getMediaStoreIdsForType$lambda$2(syncDbo));
    }

    /**
     * Builds the pending query for this media type with the folders excluded.
     */
    private static final RealmQuery getMediaStoreIdsForType$lambda$1(SyncRepository syncRepository, int mediaType, List list, Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        Intrinsics.checkNotNull(list);
        return syncRepository.queryPendingByMediaTypeAndFolders(realm, mediaType, list);
    }

    /**
     * Maps each row to its media store id.
     */
    private static final long getMediaStoreIdsForType$lambda$2(SyncDbo syncDbo) {
        return syncDbo.getMediaStoreId();
    }

    /**
     * Unwraps the Function1 for flatMap.
     */
    private static final SingleSource getMediaStoreIdsForType$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Defers the device check to subscription time.
     */
    private static final SingleSource getMediaStoreIdsForType$lambda$4(SyncRepository syncRepository, int mediaType, List listOfAutoSyncItemsIds) {
        Intrinsics.checkNotNullParameter(listOfAutoSyncItemsIds, "listOfAutoSyncItemsIds");
        return Single.fromCallable(() -> getMediaStoreIdsForType$lambda$5(syncRepository, mediaType, listOfAutoSyncItemsIds));
    }

    /**
     * Asks the content resolver which of the pending ids still exist for this media type.
     */
    private static final List getMediaStoreIdsForType$lambda$5(SyncRepository syncRepository, int mediaType, List listOfAutoSyncItemsIds) {
        ContentResolverHelper callback = syncRepository.contentResolverHelper;
        Intrinsics.checkNotNull(listOfAutoSyncItemsIds);
        return callback.filterExistingIds(mediaType, listOfAutoSyncItemsIds);
    }

    /**
     * Unwraps the Function1 for flatMap.
     */
    private static final SingleSource getMediaStoreIdsForType$lambda$6(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    // Pending auto-sync items outside the given folders; mediaType 0 means any type.
    private final RealmQuery<SyncDbo> queryPendingByMediaTypeAndFolders(Realm realm, int mediaType, List<String> disabledMediaFolders) {
        // The base filter is the auto-sync flag; the other conditions are ANDed onto it.
        RealmQuery query = realm.where(SyncDbo.class).equalTo("isAutoSyncUpload", Boolean.TRUE);
        if (mediaType != 0) {
            // The prefix has no slash here, unlike the "image/" and "video/" prefixes used
            // elsewhere. Type 1 selects "image", and any other nonzero type selects "video".
            query.beginsWith("mimeType", mediaType == 1 ? "image" : "video");
        }
        // not() applies to the folder filter that whereIn adds next, not to the upload check.
        RealmQuery not = query.equalTo("isUploaded", Boolean.FALSE).not();
        Intrinsics.checkNotNullExpressionValue(not, "not(...)");
        // The folder list is turned into a String array for whereIn.
        return whereIn(not, "mediaFolderId", disabledMediaFolders.toArray(new String[0]));
    }

    /**
     * Reads every folder from the dao and emits their ids, on the repository scheduler.
     */
    private final Single<List<String>> getMediaFolderIds() {
        SyncRepository syncRepository = this;
        Single subscribeOn = Single.fromCallable(() -> getMediaFolderIds$lambda$0(syncRepository)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    private static final List getMediaFolderIds$lambda$0(SyncRepository syncRepository) {
        // The dao is called inside the callable, so each subscription reads the current folder
        // list.
        Iterable folders = syncRepository.mediaFoldersDao.getAll();
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folders, 10));
        for (MediaFolderDbo folder : (Iterable<MediaFolderDbo>) folders) {
            ids.add(folder.getId());
        }
        return ids;
    }

    /**
     * True when the pending, still-existing id list for this type is not empty.
     */
    private final Single<Boolean> hasFilesWaitingForSync(int mediaType) {
        Single<List<Long>> mediaStoreIds = getMediaStoreIdsForType(mediaType);
        Function1 function1 = (Function1<List, Boolean>) list -> hasFilesWaitingForSync$lambda$0(list);
        Single subscribeOn = mediaStoreIds.map(o -> hasFilesWaitingForSync$lambda$1(function1, o)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * An empty list gives false, and any id gives true.
     */
    private static final Boolean hasFilesWaitingForSync$lambda$0(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return !list.isEmpty();
    }

    /**
     * Unwraps the Function1 for map.
     */
    private static final Boolean hasFilesWaitingForSync$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function1.invoke(p0);
    }

    /**
     * Saves rows through the inherited createOrUpdate. An empty list completes at once without
     * touching Realm.
     */
    @NotNull
    public final Completable insertOrUpdateSyncDbos(@NotNull List<? extends SyncDbo> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        if (items.isEmpty()) {
            Completable complete = Completable.complete();
            Intrinsics.checkNotNull(complete);
            return complete;
        }
        Completable subscribeOn = createOrUpdate(items).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Distinct hashes of uploaded rows that have a hash and a positive media store id, newest
     * first.
     */
    @NotNull
    public final Single<List<String>> getUploadedHashes() {
        Single subscribeOn = findAllMapped(realm -> getUploadedHashes$lambda$0(realm), syncDbo -> getUploadedHashes$lambda$1(syncDbo)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    private static final RealmQuery getUploadedHashes$lambda$0(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "it");
        // Sorting comes before distinct, so the ordering is by creation date, newest first, and
        // each hash appears once.
        return realm.where(SyncDbo.class).isNotNull("hash").equalTo("isUploaded", Boolean.TRUE).greaterThan("mediaStoreId", 0L)
                .sort("createdDated", Sort.DESCENDING).distinct("hash");
    }

    /**
     * The isNotNull("hash") filter means this check should not fail.
     */
    private static final String getUploadedHashes$lambda$1(SyncDbo syncDbo) {
        String hash = syncDbo.getHash();
        Intrinsics.checkNotNull(hash);
        return hash;
    }

    /**
     * Marks every row with the hash as uploaded, in one transaction on the repository scheduler.
     */
    @NotNull
    public final Completable markFileUploaded(@NotNull String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Completable subscribeOn = executeTransaction(new SetFileUploadedTransaction(hash)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Stores the upload uuid on every row with the hash, in one transaction on the repository
     * scheduler.
     */
    @NotNull
    public final Completable setUploadUuid(@NotNull String hash, @NotNull String uploadUuid) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(uploadUuid, "uploadUuid");
        Completable subscribeOn = executeTransaction(new SetUploadUuidTransaction(hash, uploadUuid)).subscribeOn(this.subscribeOn);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Realm transaction that sets the uploaded flag on all rows sharing one hash.
     */
    @SourceDebugExtension("SMAP\nSyncRepository.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SyncRepository.kt\ntr/com/sysabex/repository/SyncRepository$SetFileUploadedTransaction\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,650:1\n1863#2,2:651\n*S KotlinDebug\n*F\n+ 1 SyncRepository.kt\ntr/com/sysabex/repository/SyncRepository$SetFileUploadedTransaction\n*L\n596#1:651,2\n*E\n")
    private static final class SetFileUploadedTransaction implements Realm.Transaction {
        @NotNull
        private final String hash;

        public SetFileUploadedTransaction(@NotNull String hash) {
            Intrinsics.checkNotNullParameter(hash, "hash");
            this.hash = hash;
        }

        @Override
        public void execute(@NotNull Realm realm) {
            Intrinsics.checkNotNullParameter(realm, "realm");
            // Several rows can share a hash, and every one of them is changed.
            RealmResults results = realm.where(SyncDbo.class).equalTo("hash", hash).findAll();
            // With no match, an error is logged and the transaction returns without changes; the
            // Completable still completes.
            if (results.isEmpty()) {
                // The message labels the value as an id, but it is the hash that was searched for.
                ErrorLogger.INSTANCE.log(new IllegalArgumentException(), "File with id='" + hash + "' not found.");
                return;
            }
            Intrinsics.checkNotNull(results);
            Iterator it = results.iterator();
            while (it.hasNext()) {
                ((SyncDbo) it.next()).setUploaded(true);
            }
        }
    }

    /**
     * Realm transaction that writes one upload uuid onto all rows sharing one hash.
     */
    @SourceDebugExtension("SMAP\nSyncRepository.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SyncRepository.kt\ntr/com/sysabex/repository/SyncRepository$SetUploadUuidTransaction\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,650:1\n1863#2,2:651\n*S KotlinDebug\n*F\n+ 1 SyncRepository.kt\ntr/com/sysabex/repository/SyncRepository$SetUploadUuidTransaction\n*L\n616#1:651,2\n*E\n")
    private static final class SetUploadUuidTransaction implements Realm.Transaction {
        @NotNull
        private final String hash;
        @NotNull
        private final String uploadUuid;

        public SetUploadUuidTransaction(@NotNull String hash, @NotNull String uploadUuid) {
            Intrinsics.checkNotNullParameter(hash, "hash");
            Intrinsics.checkNotNullParameter(uploadUuid, "uploadUuid");
            this.hash = hash;
            this.uploadUuid = uploadUuid;
        }

        @Override
        public void execute(@NotNull Realm realm) {
            Intrinsics.checkNotNullParameter(realm, "realm");
            // Matches on hash like the uploaded-flag transaction, so every row with that hash gets
            // the same uuid.
            RealmResults results = realm.where(SyncDbo.class).equalTo("hash", hash).findAll();
            // A hash with no rows logs an error and leaves Realm unchanged, without failing the
            // transaction.
            if (results.isEmpty()) {
                ErrorLogger.INSTANCE.log(new IllegalArgumentException(), "File with id='" + hash + "' not found.");
                return;
            }
            Intrinsics.checkNotNull(results);
            Iterator it = results.iterator();
            while (it.hasNext()) {
                ((SyncDbo) it.next()).setUploadUuid(uploadUuid);
            }
        }
    }
}
