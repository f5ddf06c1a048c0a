/*
 * Reads Android's MediaStore image, video and files collections through the ContentResolver and
 * turns their rows into app entities: FileInfoEntity lists for date, recency and id queries,
 * MediaFolderEntity folders, migration and short id/bucket records, and LocalFile details for a
 * single URI. FileInfoEntity rows are built by readEntities and buildEntity, which share
 * entityCache keyed by media store id, so an id read again in the same bucket is served from the
 * cache. Id-list queries are split into chunks of 500 bound arguments. Picked URIs are turned into
 * collection item URIs where possible. Deletion returns IntentSender requests, keyed by the
 * caller's own local ids, that the caller must launch on API 29 and above.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import kotlin.io.CloseableKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.collections.CollectionsKt;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import tr.com.sysabex.data.LocalFile;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.LocalItemMigrationEntity;
import tr.com.sysabex.data.network.MediaFolderEntity;
import tr.com.sysabex.data.ui.LocalFileShortEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class ContentResolverHelper {
    private static final int BATCH_SIZE = 4000;
    /**
     * Boundary used by toMillisIfSeconds: a timestamp below 10,000,000,000 is read as seconds,
     * anything at or above it as milliseconds. Ten billion milliseconds is under four months past
     * the epoch, while ten billion seconds is centuries ahead, so real values in either unit fall
     * on the expected side.
     */
    private static final long SECONDS_TIMESTAMP_LIMIT = 10_000_000_000L;
    @NotNull
    private final Context context;
    /**
     * Image list filled by getCachedImages on its first non-empty query and then handed out as
     * this same list object, so later media changes are not seen while it is non-empty, and
     * callers that change the returned list change this cache.
     */
    @NotNull
    private final ArrayList<FileInfoEntity> cachedFiles;
    /**
     * Entities keyed by media store _id, written by readEntities and getFileInfoByUri and read by
     * buildEntity's fast path; entries leave only through removeFromCache and clearCache. A
     * ConcurrentHashMap lets queries on different threads share it, and it rejects null keys and
     * values.
     */
    @NotNull
    private final ConcurrentHashMap<Long, FileInfoEntity> entityCache;

    /**
     * Folder id stored when a row's bucket_id is null or the column is missing, so all rows
     * without a bucket land in one folder; queryFolders and queryBucketIds write the same text as
     * a literal.
     */
    @NotNull
    private static final String DEFAULT_BUCKET_ID = "EMPTY_BUCKET_ID";

    /**
     * Must stay above the projections below: static fields initialise in source order, and
     * FOLDER_PROJECTION and MIGRATION_PROJECTION call Companion.getPathColumn during that
     * initialisation.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Files table of the external volume; its rows carry media_type, which buildEntity uses to
     * route each item to the images or videos collection.
     */
    @NotNull
    private static final Uri EXTERNAL_FILES_URI =
            MediaStore.Files.getContentUri("external");

    @NotNull
    private static final Uri IMAGES_URI =
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    @NotNull
    private static final Uri VIDEOS_URI =
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    /**
     * Image columns only; there is no duration or media_type, so readEntities gets -1 for those
     * and buildEntity builds item URIs from the queried collection.
     */
    @NotNull
    private static final String[] IMAGE_PROJECTION =
            new String[]{"_id", "_size", "date_added", "_display_name", "mime_type", "datetaken", "bucket_id", "bucket_display_name", "_data"};


    /**
     * The image columns plus duration, which buildEntity reads for video mime types.
     */
    @NotNull
    private static final String[] VIDEO_PROJECTION =
            new String[]{"_id", "_size", "date_added", "_display_name", "mime_type", "datetaken", "bucket_id", "bucket_display_name", "duration", "_data"};


    /**
     * The video columns plus media_type, so rows read from the files table can be sent to the
     * images or videos collection by type.
     */
    @NotNull
    private static final String[] FILES_PROJECTION =
            new String[]{"_id", "_size", "date_added", "_display_name", "mime_type", "datetaken", "bucket_id", "bucket_display_name", "duration", "_data", "media_type"};


    /**
     * Only id and bucket, enough for queryBucketIds to pick one row id per folder.
     */
    @NotNull
    private static final String[] ID_BUCKET_PROJECTION =
            new String[]{"_id", "bucket_id"};


    /**
     * The last column is relative_path on Q and later and _data before it, matching what
     * readRelativeDirectory reads.
     */
    @NotNull
    private static final String[] FOLDER_PROJECTION =
            new String[]{"bucket_id", "bucket_display_name", Companion.getPathColumn(Companion)};


    /**
     * Read by getMigrationEntities, which uses the id, size and both bucket columns.
     */
    @NotNull
    private static final String[] MIGRATION_PROJECTION =
            new String[]{"_id", "bucket_display_name", "bucket_id", "_size", Companion.getPathColumn(Companion)};


    /**
     * Id and bucket only, for the LocalFileShortEntity queries.
     */
    @NotNull
    private static final String[] SHORT_PROJECTION =
            new String[]{"_id", "bucket_id"};

    /**
     * Both caches start empty; nothing is queried until a public method is called.
     */
    public ContentResolverHelper(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");


        this.context = context;
        this.cachedFiles = new ArrayList<>();
        this.entityCache = new ConcurrentHashMap<>();
    }

    /**
     * Static accessors for the three collection URIs, also reached through the Companion getters.
     */
    public static final Uri filesUri() {
        return EXTERNAL_FILES_URI;
    }

    public static final Uri imagesUri() {
        return IMAGES_URI;
    }

    public static final Uri videosUri() {
        return VIDEOS_URI;
    }

    /**
     * A null selection and null arguments return every row of the collection, which then passes
     * through readEntities and its size filter.
     */
    private final List<FileInfoEntity> queryAllFiles(Uri uri) {
        return queryFileInfos(uri, null, null);
    }

    /**
     * Builds one MediaFolderEntity per distinct bucket: queryBucketIds supplies one representative
     * row id per bucket, and those rows are read back in chunks of 500 through an _id IN list of
     * bound placeholders. Folders keep cursor order and are not deduplicated across collections;
     * getMediaFolders does that.
     */
    private final List<MediaFolderEntity> queryFolders(Uri uri) {
        List<Long> bucketIds = queryBucketIds(uri);
        List<MediaFolderEntity> folders = new ArrayList<>();

        // IN sorgusuna chunking uygula
        for (List<Long> chunk : CollectionsKt.chunked(bucketIds, 500)) {
            // joinToString maps each id to a ? through folderIdPlaceholder, so a chunk of three
            // ids gives _id IN (?,?,?); the ids themselves travel as selectionArgs, in the same
            // order.
            String selection = "_id IN (" + CollectionsKt.joinToString(chunk, ",", "", "", -1, "...", (Function1) (obj) -> folderIdPlaceholder((long) obj)) + ")";
            int size = CollectionsKt.collectionSizeOrDefault(chunk, 10);
            Collection args = new ArrayList(size);

            // Each id becomes its decimal text because selectionArgs must be strings.
            for (Object item : chunk) {
                Number it = (Number) item;
                args.add(String.valueOf(it.longValue()));
            }

            String[] selectionArgs = (String[]) ((List) args).toArray(new String[0]);

            // try-with-resources closes each chunk's cursor even when a column lookup throws; a
            // null cursor adds nothing for that chunk.
            try (Cursor cursor = context.getContentResolver().query(uri, FOLDER_PROJECTION, selection, selectionArgs, (String) null)) {
                if (cursor != null) {
                    int displayNameCol = cursor.getColumnIndexOrThrow("bucket_display_name");
                    int bucketIdCol = cursor.getColumnIndexOrThrow("bucket_id");

                    while (cursor.moveToNext()) {
                        String displayName = cursor.getString(displayNameCol);
                        // A missing bucket name falls back to the device model name, the same
                        // fallback buildEntity and getMigrationEntities use.
                        if (displayName == null) {
                            displayName = Build.MODEL;
                        }

                        String bucketId = cursor.getString(bucketIdCol);
                        if (bucketId == null) {
                            bucketId = "EMPTY_BUCKET_ID";
                        }

                        // The directory comes from the Companion's version-dependent path column;
                        // readRelativeDirectory gives its form on each Android version.
                        String relativeDir = readRelativeDirectory(cursor);
                        Intrinsics.checkNotNull(displayName);
                        folders.add(new MediaFolderEntity(bucketId, displayName, relativeDir));
                    }

                    Unit unit = Unit.INSTANCE;
                }
            }
        }

        return folders;
    }

    /**
     * Returns a bound-parameter marker for any id; the value is ignored because ids go into
     * selectionArgs.
     */
    private static final CharSequence folderIdPlaceholder(long id) {
        return "?";
    }

    /**
     * Reads id and bucket for every row, then keeps only the first id seen for each bucket in
     * cursor order. Null buckets all map to EMPTY_BUCKET_ID and so share one entry. Example: rows
     * (5,A), (7,A), (9,B) give [5, 9].
     */
    private final List<Long> queryBucketIds(Uri uri) {
        List pairs = new ArrayList();
        Cursor cursor = context.getContentResolver().query(uri, ID_BUCKET_PROJECTION, (String) null, (String[]) null, (String) null);
        // failure is passed to closeFinally so an exception thrown while closing does not replace
        // the one thrown in the loop.
        Throwable failure = null;

        try {
            if (cursor != null) {
                int idIdx = cursor.getColumnIndex("_id");
                int bucketIdx = cursor.getColumnIndex("bucket_id");

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIdx);
                    String bucketId = cursor.getString(bucketIdx);
                    if (bucketId == null) {
                        bucketId = "EMPTY_BUCKET_ID";
                    }

                    pairs.add(new Pair(id, bucketId));
                }

                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            CloseableKt.closeFinally(cursor, failure);
        }

        // HashSet.add returns false for a bucket already seen, which drops the later rows of that
        // bucket.
        HashSet seen = new HashSet();
        List unique = new ArrayList();

        for (Object pair : pairs) {
            String folderId = (String) ((Pair) pair).getSecond();
            if (seen.add(folderId)) {
                unique.add(pair);
            }
        }

        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unique, 10));

        for (Object pair : unique) {
            ids.add(((Number) ((Pair) pair).getFirst()).longValue());
        }

        return ids;
    }

    /**
     * Looks a file up by its absolute _data path in the images, video, audio and files collections
     * in that order and returns the first match as that collection's item URI, or null when no
     * collection has the path. A file found in images is returned as an images URI even though the
     * files table also holds it.
     */
    private final Uri findMediaUriByPath(Context context, String filePath) {
        Uri[] uris = new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, EXTERNAL_FILES_URI};
        Iterator iterator = CollectionsKt.listOf(uris).iterator();

        while (iterator.hasNext()) {
            Uri uri = (Uri) iterator.next();
            String[] projection = new String[]{"_id"};
            String[] selectionArgs = new String[]{filePath};
            Cursor cursor = context.getContentResolver().query(uri, projection, "_data=?", selectionArgs, (String) null);
            Throwable failure = null;

            try {
                if (cursor != null) {
                    // Only the first matching row is used; returning inside try still runs
                    // finally, so the cursor is closed.
                    if (cursor.moveToFirst()) {
                        Uri found = ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                        return found;
                    }

                    Unit unit = Unit.INSTANCE;
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }
        }

        return null;
    }

    /**
     * Compares by Uri equality: the files URI gets FILES_PROJECTION, the videos URI
     * VIDEO_PROJECTION, and every other URI, including any unexpected one, IMAGE_PROJECTION.
     */
    private final String[] projectionFor(Uri uri) {
        return Intrinsics.areEqual(uri, EXTERNAL_FILES_URI) ? FILES_PROJECTION : (Intrinsics.areEqual(uri, VIDEOS_URI) ? VIDEO_PROJECTION : IMAGE_PROJECTION);
    }

    /**
     * fromMs is the upper bound and toMs the lower one, so callers pass the later instant first.
     * datetaken is compared in milliseconds; rows without datetaken compare date_added in seconds
     * after TimeUnit truncation. Example: fromMs 2,000,000,999 and toMs 1,000,000,000 give
     * date_added between 1,000,000 and 2,000,000. trimMargin strips the indentation up to the bar,
     * leaving a two-line clause.
     */
    private final String dateRangeSelection(long fromMs, long toMs) {
        TimeUnit tu = TimeUnit.MILLISECONDS;
        //tarihe göre filtreleme yaparken iki farklı alan hesaba katılmalı; datetaken, yoksa date_added
        return StringsKt.trimMargin(
                "(datetaken <= " + fromMs + " AND datetaken >= " + toMs + ") OR \n            | " +
                       "(datetaken IS NULL AND " +
                        "date_added <= " + tu.toSeconds(fromMs) + " AND " +
                        "date_added >= " + tu.toSeconds(toMs) + ")", "|");
    }

    /**
     * On Q and later the column holds a relative path such as DCIM/Camera/, returned with a single
     * leading separator as /DCIM/Camera/. Earlier versions hold the full _data path: its parent is
     * taken and the external storage root text removed, so /storage/emulated/0/DCIM/a.jpg under
     * root /storage/emulated/0 gives /DCIM. A null value, or a path with no parent, gives an empty
     * string.
     */
    private final String readRelativeDirectory(Cursor cursor) {
        String raw = cursor.getString(cursor.getColumnIndexOrThrow(Companion.getPathColumn(Companion)));
        if (raw == null) return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String sep = File.separator;
            Intrinsics.checkNotNullExpressionValue(sep, "separator");
            return sep + StringsKt.removePrefix(raw, sep);
        } else {
            File baseFile = Environment.getExternalStorageDirectory();
            String removeString = new File(raw).getParent();
            String relative = removeString != null ? StringsKt.replace(removeString, String.valueOf(baseFile), "", false) : null;
            return relative != null ? relative : "";
        }
    }

    /**
     * Queries images only while the cached list is empty, so an empty result, including one caused
     * by missing permission, is retried on the next call, while a non-empty one is kept for the
     * life of the helper.
     */
    @NotNull
    public final List<FileInfoEntity> getCachedImages() {
        if (cachedFiles.isEmpty()) {
            cachedFiles.addAll(queryImages());
        }
        return cachedFiles;
    }

    /**
     * Returns those ids that still have a row in the type's collection, in cursor order per chunk
     * rather than input order; ids without a row are dropped. Chunks of 500 keep each query's
     * bound-argument count below SQLite's parameter limit.
     */
    @NotNull
    public final List<Long> filterExistingIds(int type, @NotNull List<Long> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        Uri uri = uriForType(type);
        ArrayList<Long> existing = new ArrayList<>();
        final String[] PROJ = new String[]{"_id"};

        // An empty id list yields no chunks, so no query runs and the result is empty.
        for (List<Long> chunk : CollectionsKt.chunked(ids, 500)) {
            // placeholder'lar
            String placeholders = TextUtils.join(",", new ArrayList<String>() {{
                for (int i = 0; i < chunk.size(); i++) add("?");
            }}.toArray(new String[0]));

            // With three ids in the chunk the selection becomes _id IN (?,?,?).
            String selection = "_id" +
                    String.format(" IN (%s)", (Object[])new String[]{placeholders});


            // selectionArgs string'e çevrildi
            String[] args = CollectionsKt.map(chunk, (Function1<Long, String>) (obj) -> String.valueOf(obj.longValue())).toArray(new String[0]);

            // A null cursor contributes nothing; try-with-resources accepts a null resource and
            // closes only a real cursor.
            try (Cursor c = context.getContentResolver().query(uri, PROJ, selection, args, null)) {
                if (c != null) {
                    int idx = c.getColumnIndex("_id");
                    while (c.moveToNext()) existing.add(c.getLong(idx));
                }
            }
        }
        return existing;
    }

    /**
     * Fetches full entities for the given ids in chunks of 500, using the projection that matches
     * the type's collection. Rows pass through readEntities, so invalid sizes are dropped,
     * entityCache is updated, and a cached entity in the same bucket is returned in place of a
     * fresh read.
     */
    @NotNull
    public final List<FileInfoEntity> getFileInfosByIds(@NotNull List<Long> ids, int type) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        ArrayList<FileInfoEntity> results = new ArrayList<>();

        for (List<Long> chunk : CollectionsKt.chunked(ids, 500)) {
            // placeholder'lar
            String placeholders = TextUtils.join(",", new ArrayList<String>() {{
                for (int i = 0; i < chunk.size(); i++) add("?");
            }}.toArray(new String[0]));

            String selection = "_id" +
                    String.format(" IN (%s)", (Object[])new String[]{placeholders});


            // selectionArgs string'e çevrildi
            String[] args = CollectionsKt.map(chunk, (Function1<Long, String>) (obj) -> String.valueOf(obj.longValue())).toArray(new String[0]);


            Uri uri = uriForType(type);

            try (Cursor cursor = context.getContentResolver().query(uri, projectionFor(uri), selection, args, null)) {
                if (cursor != null) {
                    results.addAll(readEntities(uri, cursor));
                }
            }
        }
        return results;
    }

    /**
     * Without storage permission returns an empty list without querying. Otherwise collects image
     * folders, then video folders, keeps the first folder for each readId value, so an image
     * folder wins over a video folder with the same id, and sorts by display name ignoring case
     * through FolderComparator.
     */
    @NotNull
    public final List<MediaFolderEntity> getMediaFolders() {
        if (PermissionUtils.hasStoragePermissions(context)) {
            // Fotoğraflar
            List images = new ArrayList();
            images.addAll(this.queryFolders(IMAGES_URI));

            // Videolar
            images.addAll(this.queryFolders(VIDEOS_URI));

            List unique = new ArrayList();
            HashSet seen = new HashSet();

            for (Object folder : images) {
                String folderId = ((MediaFolderEntity) folder).readId();
                if (seen.add(folderId)) {
                    unique.add(folder);
                }
            }

            return CollectionsKt.sortedWith(unique, new FolderComparator(String.CASE_INSENSITIVE_ORDER));
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Queries the files table for image and video rows in the dateRangeSelection window, with
     * startMs as the later bound. Because rows come from the files table, buildEntity gives each
     * item an images or videos URI by its media_type.
     */
    @NotNull
    public final List<FileInfoEntity> getMediaTakenBetween(long startMs, long endMs) {
        if (PermissionUtils.hasStoragePermissions(context)) {
            String dateSel = this.dateRangeSelection(startMs, endMs);
            // The date clause gets its own parentheses because it contains an OR; without them the
            // media_type test would bind only to its first half.
            String selection = "(media_type=\n" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR \nmedia_type=\n" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND (" + dateSel + ")";
            return this.queryFileInfos(EXTERNAL_FILES_URI, selection, (String[]) null);
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * Empty without storage permission; otherwise every image row that passes the size filter.
     */
    private final List<FileInfoEntity> queryImages() {
        return PermissionUtils.hasStoragePermissions(context) ? this.queryAllFiles(IMAGES_URI) : new ArrayList();
    }

    /**
     * Shared query path: picks the projection for the URI, hands the cursor to readEntities and
     * closes it in finally, where closeFinally keeps the original exception if closing also fails.
     * A null resolver or null cursor gives an empty list rather than an error.
     */
    private final ArrayList<FileInfoEntity> queryFileInfos(Uri uri, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) return new ArrayList<>();

        Cursor cursor = contentResolver.query(uri, this.projectionFor(uri), selection, selectionArgs, null);
        if (cursor != null) {
            Throwable failure = null;
            try {
                return this.readEntities(uri, cursor);
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Type codes: 0 selects the files table, 1 images, 2 videos; any other value falls back to
     * images.
     */
    private final Uri uriForType(int type) {
        switch (type) {
            case 0:
                return EXTERNAL_FILES_URI;

            case 1:
                return IMAGES_URI;

            case 2:
                return VIDEOS_URI;

            default:
                return IMAGES_URI;
        }
    }

    /**
     * Column indexes are resolved once before the loop. _id, _size and the mapped date, bucket,
     * name and mime columns must exist or getColumnIndexOrThrow throws, while duration and
     * media_type may be -1, which buildEntity handles. An empty cursor fails moveToFirst and
     * yields an empty list.
     */
    private final ArrayList<FileInfoEntity> readEntities(Uri baseUri, Cursor cursor) {
        ArrayList<FileInfoEntity> list = new ArrayList<>();

        if (cursor.moveToFirst()) {

            final int iIdCol = cursor.getColumnIndexOrThrow("_id");
            final int iSizeCol = cursor.getColumnIndexOrThrow("_size");

            final int iDurationCol = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
            final int iMediaTypeCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);

            // buildEntity reads these by name with MapsKt.getValue, which throws for a missing
            // key, so every key it reads that way must be put here.
            final Map<String, Integer> colMap = new HashMap<>();
            colMap.put("date_added", cursor.getColumnIndexOrThrow("date_added"));
            colMap.put("datetaken", cursor.getColumnIndexOrThrow("datetaken"));
            colMap.put("bucket_id", cursor.getColumnIndexOrThrow("bucket_id"));
            colMap.put("bucket_display_name", cursor.getColumnIndexOrThrow("bucket_display_name"));
            colMap.put("_id", iIdCol);
            colMap.put("mime_type", cursor.getColumnIndexOrThrow("mime_type"));
            colMap.put("_display_name", cursor.getColumnIndexOrThrow("_display_name"));
            colMap.put(MediaStore.MediaColumns.DURATION, iDurationCol);
            colMap.put(MediaStore.Files.FileColumns.MEDIA_TYPE, iMediaTypeCol);

            do {
                long id = cursor.getLong(iIdCol);
                long size = cursor.getLong(iSizeCol);

                // continue in a do-while jumps to the moveToNext condition, so a row with an
                // invalid size is skipped without ending the loop.
                if (!isValidSize(size)) continue;

                final FileInfoEntity entity = buildEntity(id, cursor, size, colMap, baseUri);

                // The result goes into entityCache and into the returned list through separate
                // copyOf calls, and the cache entry replaces any earlier one for that id.
                entityCache.put(id, FileInfoEntity.Companion.copyOf(entity));
                list.add(FileInfoEntity.Companion.copyOf(entity));

            } while (cursor.moveToNext());
        }

        return list;
    }

    /**
     * Maps the current cursor row to a FileInfoEntity. The bucket id is read first because the
     * cache check needs it: a cached entity with the same id and bucket is returned at once, so
     * changes to name, dates or size in the media store are not seen until the entry is removed or
     * the bucket changes.
     */
    private final FileInfoEntity buildEntity(long id, Cursor cursor, long sizeBytes, Map<String, Integer> cols, Uri baseUri) {
        // bucket_id erken al; null olabiliyor
        final int bucketIdColumnOrThrow = MapsKt.getValue(cols, MediaStore.Images.ImageColumns.BUCKET_ID);
        // A -1 index and a null value both give DEFAULT_BUCKET_ID, the same value stored for such
        // rows before, so the cache comparison still matches for them.
        final String mediaFolderId = (bucketIdColumnOrThrow == -1)
                ? DEFAULT_BUCKET_ID
                : Objects.toString(cursor.getString(bucketIdColumnOrThrow), DEFAULT_BUCKET_ID);

        // Fast path: cache'de varsa ve aynı bucket ise erken dön
        final FileInfoEntity cached = entityCache.get(id);
        if (cached != null && Intrinsics.areEqual(cached.getMediaFolderId(), mediaFolderId)) {
            return FileInfoEntity.Companion.copyOf(cached);
        }

        // Column index'lerini tek sefer çek
        final int dateAddedIdx = MapsKt.getValue(cols, MediaStore.MediaColumns.DATE_ADDED);
        final int dateTakenIdx = MapsKt.getValue(cols, MediaStore.Images.ImageColumns.DATE_TAKEN);
        final int nameIdx = MapsKt.getValue(cols, MediaStore.MediaColumns.DISPLAY_NAME);
        final int mimeIdx = MapsKt.getValue(cols, MediaStore.MediaColumns.MIME_TYPE);
        final int bucketNameIdx = MapsKt.getValue(cols, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
        final int durationIdx = MapsKt.getValue(cols, MediaStore.MediaColumns.DURATION);

        final FileInfoEntity e = new FileInfoEntity();
        e.setId(id);

        // isim
        if (nameIdx != -1 && !cursor.isNull(nameIdx)) {
            String name = cursor.getString(nameIdx);
            Intrinsics.checkNotNull(name);
            // An empty display name is replaced by the file name taken from the _data path when
            // that column is present and not null; otherwise the empty name is kept.
            if (name.length() == 0) {
                final int dataIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIdx != -1 && !cursor.isNull(dataIdx)) {
                    MediaFileUtils fileUtils = MediaFileUtils.INSTANCE;
                    String dataPath = cursor.getString(dataIdx);
                    Intrinsics.checkNotNullExpressionValue(dataPath, "getString(...)");
                    name = fileUtils.getFileNameFromPath(dataPath);
                }
            }
            e.setName(name);
        } else {
            // A null or absent display name gets fixed text followed by the current time in
            // milliseconds, so two such rows differ only by the clock.
            e.setName("img_lifebox " + System.currentTimeMillis());
        }

        e.setBytes(sizeBytes);

        // tarihler
        final long dateAdded = TimeUnit.SECONDS.toMillis(cursor.getLong(dateAddedIdx));
        // date_added is stored in seconds and converted above; datetaken is already in
        // milliseconds. A zero datetaken falls back to date_added, e.g. date_added 1,600,000,000
        // gives 1,600,000,000,000 for both dates.
        long dateTaken = cursor.getLong(dateTakenIdx);
        if (dateTaken == 0L) dateTaken = dateAdded;

        e.setLastModifiedDate(dateAdded);
        e.setCreatedDate(dateTaken);
        e.getOrCreateMetadata().setImageDateTime(dateTaken);


        // cols.get rather than getValue, because getFileInfoByUri puts no media_type key; a
        // missing key, a -1 column or a null value all use baseUri.
        final Integer mediaTypeValue = cols.get(MediaStore.Files.FileColumns.MEDIA_TYPE);
        final int mediaTypeIdx = mediaTypeValue == null ? -1 : mediaTypeValue;
        final String itemUriStr;
        if ((mediaTypeIdx == -1) || cursor.isNull(mediaTypeIdx)) {
            itemUriStr = ContentUris.withAppendedId(baseUri, id).toString();
        } else {
            // Files-table rows get an images or videos item URI by media_type, so an id yields the
            // same URI whichever collection it was read from; any other type keeps baseUri.
            switch (cursor.getInt(mediaTypeIdx)) {
                case MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE:
                    itemUriStr = ContentUris.withAppendedId(IMAGES_URI, id).toString();
                    break;
                case MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO:
                    itemUriStr = ContentUris.withAppendedId(VIDEOS_URI, id).toString();
                    break;

                default:
                    itemUriStr = ContentUris.withAppendedId(baseUri, id).toString();
            }
        }


        // The one item URI serves as all three thumbnail sizes and as the temporary download URL.
        e.getMetadata().setThumbnailLarge(itemUriStr);
        e.getMetadata().setThumbnailMedium(itemUriStr);
        e.getMetadata().setThumbnailSmall(itemUriStr);

        e.setTempDownloadURL(itemUriStr);
        e.setMediaFolderId(mediaFolderId);

        // Bucket name falls back to the device model name when the column is absent or its value
        // is null.
        final String folderName = bucketNameIdx == -1
                ? Build.MODEL
                : Objects.toString(cursor.getString(bucketNameIdx), Build.MODEL);
        e.setMediaFolderName(folderName);

        final String mime = cursor.getString(mimeIdx);

        e.setContentType(mime);

        final String displayName = e.getName();
        Intrinsics.checkNotNull(displayName);

        // The uuid is derived from display name, item URI and size, so a renamed or resized item
        // gets a different key.
        e.setUuid(MediaFileUtils.buildCacheKeyForString(displayName, itemUriStr, sizeBytes));

        // Duration is read only for video mime types; every other type is given 0.
        if (MediaFileUtils.isVideoMime(mime)) {

            e.updateMetadata(itemUriStr, cursor.getInt(durationIdx), e.getMetadata().getDescription());
        } else {
            e.updateMetadata(itemUriStr, 0L, e.getMetadata().getDescription());
        }

        e.setLocal(true);
        return e;
    }

    /**
     * Accepts 1 up to 4,294,967,295 bytes; zero, negative sizes and anything from 4,294,967,296
     * (two to the 32nd) upward are rejected, and each caller skips rejected rows.
     */
    private final boolean isValidSize(long size) {
        return size > 0L && size < 4294967296L;
    }

    /**
     * For a document id such as primary:DCIM/a.jpg returns the external storage root joined with
     * DCIM/a.jpg. Ids without exactly one colon, or whose first part does not start with primary
     * in any letter case, give null.
     */
    private final String getPrimaryStoragePath(Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        Intrinsics.checkNotNull(docId);
        List<String> split = StringsKt.split(docId, new String[]{":"}, false, 0);

        return split.size() == 2 && StringsKt.startsWith(split.get(0), "primary", true) ? "" + Environment.getExternalStorageDirectory() + "/" + split.get(1) : null;
    }

    /**
     * Empty without storage permission; otherwise images whose date_added is at or after the given
     * millisecond timestamp.
     */
    @NotNull
    public final List<FileInfoEntity> getImagesAddedSince(long processedImagesTimestamp) {
        if (PermissionUtils.hasStoragePermissions(context)) {
            return queryRecentFiles(IMAGES_URI, processedImagesTimestamp);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Same rule as getImagesAddedSince, on the videos collection.
     */
    @NotNull
    public final ArrayList<FileInfoEntity> getVideosAddedSince(long processedVideosTimestamp) {
        if (PermissionUtils.hasStoragePermissions(context)) {
            return queryRecentFiles(VIDEOS_URI, processedVideosTimestamp);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * date_added is kept in seconds, so the millisecond timestamp is truncated first and compared
     * inclusively: 1,700,000,000,999 becomes 1,700,000,000, and a file added during that same
     * second is returned again.
     */
    private final ArrayList<FileInfoEntity> queryRecentFiles(Uri uri, long timestamp) {
        long processedImagesTimestampInSeconds = TimeUnit.MILLISECONDS.toSeconds(timestamp);
        String selection = "date_added" +
                " >= " +
                String.valueOf(processedImagesTimestampInSeconds);
        return queryFileInfos(uri, selection, null);
    }


// --- Range / queries for FileInfoEntity ---

    @NotNull
    public final List<FileInfoEntity> getImagesTakenBetween(long fromMs, long toMs) {
        if (PermissionUtils.hasStoragePermissions(context)) {
            // fromMs is the later bound and toMs the earlier, as dateRangeSelection expects; with
            // the order swapped no row matches unless the two are equal.
            final String selection = dateRangeSelection(fromMs, toMs);
            return queryFileInfos(IMAGES_URI, selection, null);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Same window rule as getImagesTakenBetween, on the videos collection.
     */
    @NotNull
    public final List<FileInfoEntity> getVideosTakenBetween(long fromMs, long toMs) {
        if (PermissionUtils.hasStoragePermissions(context)) {
            final String selection = dateRangeSelection(fromMs, toMs);
            return queryFileInfos(VIDEOS_URI, selection, null);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Images first, then videos, each checked for permission on its own; both pass through
     * readEntities, so entityCache is refreshed for all of them.
     */
    @NotNull
    public final List<FileInfoEntity> getAllMediaFiles() {
        return CollectionsKt.plus(queryImages(), queryVideos());
    }


    private final List<FileInfoEntity> queryVideos() {
        return PermissionUtils.hasStoragePermissions(context) ? this.queryAllFiles(VIDEOS_URI) : new ArrayList();
    }

    /**
     * Queries the URI at once on the calling thread and wraps the outcome: empty for a null
     * cursor, no row or an invalid size, otherwise one entity that is also stored in entityCache.
     * The projection is picked from the URI's mime type, so a video query includes the duration
     * column.
     */
    @NotNull
    public final Observable<FileInfoEntity> getFileInfoByUri(@NotNull final Uri fileUri) {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        final String mimeType = MediaFileUtils.getMimeType(context, fileUri);
        final String[] projection = MediaFileUtils.isVideoMime(mimeType) ? VIDEO_PROJECTION : IMAGE_PROJECTION;
        final Cursor cursor = context.getContentResolver().query(fileUri, projection, null, null, null);

        if (cursor == null) {
            final Observable<FileInfoEntity> emptyResult = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(emptyResult, "empty(...)");
            return emptyResult;
        }
        else {
            final Cursor cur = cursor;
            Throwable pendingThrowable = null;
            try
            {
                if (!cur.moveToFirst())
                {
                    final Observable<FileInfoEntity> emptyResult = Observable.empty();
                    Intrinsics.checkNotNullExpressionValue(emptyResult, "empty(...)");
                    return emptyResult;
                }
                else {
                    // The map gets no media_type key, so buildEntity builds the item URI from
                    // baseUri and the row id.
                    final int iDateAdded = cur.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED);
                    final int iDateTaken = cur.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN);
                    final int iBucketId = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                    final int iBucketDisplayName = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                    final int iId = cur.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                    final int iSize = cur.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                    final Map<String, Integer> colMap = new HashMap();
                    colMap.put(MediaStore.MediaColumns.DATE_ADDED, iDateAdded);
                    colMap.put(MediaStore.Images.ImageColumns.DATE_TAKEN, iDateTaken);
                    colMap.put(MediaStore.Images.ImageColumns.BUCKET_ID, iBucketId);
                    colMap.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, iBucketDisplayName);
                    colMap.put(MediaStore.MediaColumns.DURATION, cur.getColumnIndex(MediaStore.MediaColumns.DURATION));
                    colMap.put(MediaStore.MediaColumns._ID, iId);
                    colMap.put(MediaStore.MediaColumns.MIME_TYPE, cur.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                    colMap.put(MediaStore.MediaColumns.DISPLAY_NAME, cur.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    final long id = cur.getLong(iId);
                    final long size = cur.getLong(iSize);
                    if (!this.isValidSize(size)) {
                        final Observable<FileInfoEntity> emptyResult = Observable.empty();
                        Intrinsics.checkNotNullExpressionValue(emptyResult, "empty(...)");
                        return emptyResult;
                    } else {
                        final Uri baseUri;
                        final String lastPathSegment = fileUri.getLastPathSegment();
                        // A numeric last segment means the URI ends in an item id. The base then
                        // drops the last path segment and is used only when the row has no
                        // media_type.
                        if ((lastPathSegment != null ? StringsKt.toLongOrNull(lastPathSegment) : null) != null) {
                            final Uri.Builder builder = fileUri.buildUpon();
                            final List<String> segs = fileUri.getPathSegments();
                            Intrinsics.checkNotNullExpressionValue(segs, "getPathSegments(...)");
                            baseUri = builder.path(CollectionsKt.joinToString(CollectionsKt.dropLast(segs, 1), "/", "", "", -1, "...", null)).build();
                        } else {
                            baseUri = fileUri;
                        }

                        Intrinsics.checkNotNull(baseUri);
                        final FileInfoEntity item = this.buildEntity(id, cur, size, colMap, baseUri);
                        // The entity is emitted and a copyOf result cached, after which
                        // buildEntity's fast path can serve this id.
                        entityCache.put(id, FileInfoEntity.Companion.copyOf(item));
                        final Observable<FileInfoEntity> result = Observable.just(item);
                        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
                        return result;
                    }
                }
            }
            catch (Throwable t) {
                pendingThrowable = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(cur, pendingThrowable);
            }
        }
    }

    /**
     * Turns a picked URI into a media store collection item URI when it can and otherwise returns
     * it unchanged; a null result comes only from findMediaUriByPath when an external-storage path
     * has no media row. External media URIs pass through, photo picker URIs go to the numeric-leaf
     * lookup at the end, and document URIs are resolved from their document id.
     */
    @Nullable
    public final Uri resolvePickedUri(@NotNull final Uri pickedFileUri) {
        Intrinsics.checkNotNullParameter(pickedFileUri, "pickedFileUri");

        if (MediaFileUtils.isExternalMediaUri(pickedFileUri)) {
            return pickedFileUri;
        } else {
            // The photo picker authority and both media/picker prefixes skip the document branch
            // and reach the leaf-id lookup below the nested ifs.
            if (!Intrinsics.areEqual(pickedFileUri.getAuthority(), "com.android.providers.media.photopicker")) {
                String uriString = pickedFileUri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                Uri collection = null;
                if (!StringsKt.startsWith(uriString, "content://media/picker", false)) {
                    uriString = pickedFileUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                    if (!StringsKt.startsWith(uriString, "content://media/picker_get_content", false)) {
                        if (DocumentsContract.isDocumentUri(context, pickedFileUri)) {

                            // The picked file must be readable as a LocalFile; without it nothing
                            // can be compared, so the URI is returned.
                            LocalFile pickedFile = this.getLocalFile(pickedFileUri);
                            if (pickedFile == null) return pickedFileUri;

                            String docId = DocumentsContract.getDocumentId(pickedFileUri);
                            Intrinsics.checkNotNull(docId);
                            List split = StringsKt.split(docId, new String[]{":"}, false, 0);
                            // The id is the part after the colon, or the whole document id when
                            // there is none; e.g. image:42 gives 42, and the prefix image picks
                            // the collection.
                            String ms = split.size() == 2 ? (String) split.get(1) : (String) split.get(0);

                            Long id = StringsKt.toLongOrNull(ms);

                            if (id != null) {
                                String docType = (String) CollectionsKt.getOrNull(split, 0);
                                if (docType == null) return pickedFileUri;
                                // String switch on hashCode; each case rechecks equals because
                                // different strings can share a hash.
                                switch (docType.hashCode()) {
                                    case 108416: {
                                        if (!docType.equals("msf")) {
                                            return pickedFileUri;
                                        }
                                        // Handled only for image or video mime types; the media
                                        // row is accepted only when its name and length equal the
                                        // picked file's. On a mismatch the switch breaks with no
                                        // collection set and control moves to the external-storage
                                        // check.
                                        String mimeType = pickedFile.getMimeTypeValue();

                                        if (mimeType == null || !MediaFileUtils.isImageMime(mimeType) && !MediaFileUtils.isVideoMime(mimeType)) {
                                            return pickedFileUri;
                                        }

                                        Uri uri = buildMediaUri(id, mimeType);
                                        LocalFile localFile = getLocalFile(uri);

                                        if (localFile == null) {
                                            return pickedFileUri;
                                        }

                                        if (
                                                Intrinsics.areEqual(pickedFile.getNameValue(), localFile.getNameValue()) &&
                                                        pickedFile.getLengthValue() == localFile.getLengthValue()
                                        ) {
                                            return uri;
                                        }
                                        break;
                                    }
                                    case 93166550:
                                        return pickedFileUri;
                                    case 100313435:
                                        if (!docType.equals("image")) {
                                            return pickedFileUri;
                                        }
                                        collection = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                        break;
                                    case 112202875:
                                        if (!docType.equals("video")) {
                                            return pickedFileUri;
                                        }
                                        collection = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                        break;
                                    default:
                                        return pickedFileUri;
                                }
                                if (collection != null) {
                                    return ContentUris.withAppendedId(collection, id);
                                }
                            }

                            // Reached when the id is not numeric or the msf comparison failed:
                            // primary-volume documents are looked up by absolute path, and that
                            // result may be null.
                            if (Intrinsics.areEqual(pickedFileUri.getAuthority(), "com.android.externalstorage.documents")) {
                                String path = getPrimaryStoragePath(pickedFileUri);
                                if (path != null) {
                                    return findMediaUriByPath(context, path);
                                }
                                return pickedFileUri;
                            }
                        }
                        return pickedFileUri;
                    }
                }
            }

            // A numeric last segment plus a known mime type gives a videos or images item URI
            // through buildMediaUri; otherwise the URI is returned as it is.
            String leaf = pickedFileUri.getLastPathSegment();
            if (leaf != null) {
                Long id = StringsKt.toLongOrNull(leaf);
                if (id != null) {
                    long fileID = id;
                    String mimetype = MediaFileUtils.getMimeType(context, pickedFileUri);
                    if (mimetype != null) {
                        return buildMediaUri(fileID, mimetype);
                    }
                }
            }

            return pickedFileUri;
        }
    }

    /**
     * Searches only the images collection for an exact display name and returns the first matching
     * row's item URI, or null; with several files of that name, the provider's default order
     * decides which wins.
     */
    @Nullable
    public final Uri findUriByFilename(@NotNull String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        String selection = "_display_name" + " = ?";
        String[] selectionArgs = new String[]{filename};
        Uri collection = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = new String[]{"_id"};

        Cursor cursor = context.getContentResolver().query(collection, projection, selection, selectionArgs, null);

        Uri found = null;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(0);
                    found = ContentUris.withAppendedId(collection, id);

                }
            } finally {
                CloseableKt.closeFinally(cursor, null);
            }
        }

        return found;
    }

    /**
     * Video mime types go to the videos collection; every other mime type, including audio or
     * unknown ones, becomes an images item URI.
     */
    @NotNull
    public final Uri buildMediaUri(long fileID, @NotNull String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Uri imageUri = IMAGES_URI;
        Uri videoUri = VIDEOS_URI;

        if (MediaFileUtils.isVideoMime(mimeType)) {
            Uri uri = ContentUris.withAppendedId(videoUri, fileID);
            Intrinsics.checkNotNull(uri);
            return uri;
        } else {
            Uri uri = ContentUris.withAppendedId(imageUri, fileID);
            Intrinsics.checkNotNull(uri);
            return uri;
        }
    }

    /**
     * Drops the cached entity so the next buildEntity for this id reads every column again.
     */
    public final void removeFromCache(long mediaId) {

        entityCache.remove(mediaId);
    }

    /**
     * Writes datetaken in milliseconds on the given item and logs how many rows changed.
     * entityCache is not touched, so a cached entity keeps its old created date until
     * removeFromCache or clearCache.
     */
    public final void updateTakenDate(@NotNull Uri fileUri, long dateTakenMs) {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");

        ContentResolver contentResolver = context.getContentResolver();

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTakenMs);

        int count = contentResolver.update(fileUri, values, null, null);

        Timber.d("updateTakenDate filePath=%s date=%d count=%d", fileUri.toString(), dateTakenMs, count);
    }

    /**
     * content URIs are queried and the first row converted by buildLocalFile, null when there is
     * no cursor or row. Any other scheme is treated as a file path: created date is
     * File.lastModified, length and name come from the file, mime type from getMimeTypeFromName on
     * the path, and path is the full file path; a missing file reads as date 0 and length 0.
     */
    @Nullable
    public final LocalFile getLocalFile(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (Intrinsics.areEqual("content", uri.getScheme())) {

            final String[] projection = new String[]{
                    MediaStore.MediaColumns.DATE_TAKEN,
                    MediaStore.MediaColumns.DATE_ADDED,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.MediaColumns._ID,
                    Companion.getPathColumn(Companion),
            };

            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

            LocalFile result;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = buildLocalFile(cursor, uri);

                    } else {
                        result = null;
                    }
                } finally {
                    CloseableKt.closeFinally(cursor, null);
                }

            } else {
                result = null;
            }

            return result;
        } else {

            String path = uri.getPath();
            // A URI without a path fails this check with an exception.
            Intrinsics.checkNotNull(path);
            File f = new File(path);
            LocalFile localFile = new LocalFile((Uri) null, (String) null, (String) null, 0L, 0L, (String) null, (Long) null, 127, (DefaultConstructorMarker) null);
            localFile.setUri(uri);
            localFile.setCreatedDate(f.lastModified());
            localFile.setLength(f.length());
            localFile.setMimeType(MediaFileUtils.getMimeTypeFromName(path));
            localFile.setName(f.getName());
            File baseFile = Environment.getExternalStorageDirectory();
            String removeString = f.getParent();
            if (removeString != null) {
                StringsKt.replace(removeString, String.valueOf(baseFile), "", false);
            }

            localFile.setPath(f.getPath());
            return localFile;
        }
    }

    /**
     * Every column is looked up with getColumnIndex, so a missing column leaves that field at its
     * default instead of throwing. The created date prefers datetaken, falls back to date_added
     * when it is zero, then goes through toMillisIfSeconds because the two columns use different
     * units.
     */
    private final LocalFile buildLocalFile(Cursor cursor, Uri relationTo) {
        LocalFile localFile = new LocalFile((Uri) null, (String) null, (String) null, 0L, 0L, (String) null, (Long) null, 127, (DefaultConstructorMarker) null);

        final int iDateAdded = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
        final int iDateTaken = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN);
        final int iSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
        final int iName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
        final int iMime = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
        final int iId = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
        final int iPath = cursor.getColumnIndex(Companion.getPathColumn(Companion));

        localFile.setUri(relationTo);
        if (iId != -1) localFile.setMediaStoreId(cursor.getLong(iId));


        //datetaken 0 ise date_added kullanılır
        long dateTaken = (iDateTaken != -1) ? cursor.getLong(iDateTaken) : 0L;
        // Example: datetaken 0 and date_added 1,600,000,000 give 1,600,000,000, which
        // toMillisIfSeconds turns into 1,600,000,000,000.
        dateTaken = (dateTaken == 0L && iDateAdded != -1) ? cursor.getLong(iDateAdded) : dateTaken;
        localFile.setCreatedDate(toMillisIfSeconds(dateTaken));

        if (iSize != -1) {
            localFile.setLength(cursor.getLong(iSize));
        }
        if (iName != -1) {
            localFile.setName(cursor.getString(iName));
        }
        String mime = (iMime != -1) ? cursor.getString(iMime) : null;
        // A missing or null mime column falls back to a guess from the URI's encoded path.
        localFile.setMimeType(mime != null ? mime : MediaFileUtils.getMimeTypeFromName(relationTo.getEncodedPath()));

        if (iPath > 0) {
            localFile.setPath(readRelativeDirectory(cursor));
        }

        return localFile;
    }

    /**
     * Example: 1,600,000,000 is below the limit and becomes 1,600,000,000,000; 1,600,000,000,000
     * is already milliseconds and comes back unchanged.
     */
    private final long toMillisIfSeconds(long ts) {
        return (ts < SECONDS_TIMESTAMP_LIMIT) ? TimeUnit.SECONDS.toMillis(ts) : ts;
    }

    /**
     * Empties entityCache so each id is read fresh; cachedFiles is a separate list and is not
     * cleared.
     */
    public final void clearCache() {
        entityCache.clear();
    }

    /** Uygun URI'leri mime tipine göre Images veya Video MediaStore URI'sine çevirir */
    private final Uri toMediaStoreUri(Uri content, String displayNameHint) {
        Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri videos = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        // Only URIs that MediaFileUtils reports as app-cache URIs are rewritten. The second
        // argument is used as the mime type and is looked up from the URI when null.
        // ContentUris.parseId reads the numeric last segment and throws NumberFormatException for
        // a non-numeric one.
        if (!MediaFileUtils.INSTANCE.isAppCacheUri(content)) return content;
        String mime = displayNameHint;

        if (displayNameHint == null) {

            mime = MediaFileUtils.getMimeType(context, content);
        }

        long id = ContentUris.parseId(content);

        if (MediaFileUtils.isVideoMime(mime)) {
            Uri videoUri = ContentUris.withAppendedId(videos, id);
            Intrinsics.checkNotNull(videoUri);
            return videoUri;

        } else {
            Uri imageUri = ContentUris.withAppendedId(images, id);

            Intrinsics.checkNotNull(imageUri);
            return imageUri;
        }
    }

    /**
     * Default-argument entry point: when the mask has bit value 2 set, deleteCloudPhotos is
     * replaced by false before delegating.
     */
    public static DeleteFilesResult deleteUris$default(ContentResolverHelper helper, List uriPairs, boolean deleteCloudPhotos, int mask, Object marker) {
        return helper.deleteUris(uriPairs, (mask & 2) != 0 ? false : deleteCloudPhotos);
    }

    /**
     * Deletes media store items paired with the caller's ids. On API 30 and above nothing is
     * deleted here; each chunk of up to 4000 becomes one request. On API 29 each URI is deleted
     * directly and only items needing consent come back as requests. Below 29 every URI is deleted
     * directly and any exception propagates. succeeded is false only when building API 30 requests
     * throws IllegalArgumentException.
     */
    @NotNull
    public final <T> DeleteFilesResult<T> deleteUris(@NotNull List<? extends Pair<? extends T, ? extends Uri>> uriPairs, boolean deleteCloudPhotos) {
        Intrinsics.checkNotNullParameter(uriPairs, "uriPairs");
        ContentResolver cr = context.getContentResolver();
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 30) {
            try {
                // Each chunk keeps its local ids next to its IntentSender, so the caller knows
                // which items a granted request covers. The senders are built here, so a URI the
                // media store rejects lands in the catch below.
                List requests = CollectionsKt.chunked(uriPairs, 4000, (Function1) (chunk) -> createDeleteRequest(deleteCloudPhotos, cr, (List) chunk));
                return new DeleteFilesResult<>(true, requests);
            } catch (IllegalArgumentException e) {
                Timber.e((Throwable) e);
                return new DeleteFilesResult<>(false, null);
            }
        }

        if (sdkInt == 29) {
            List requests = new ArrayList();

            for (Pair<? extends T, ? extends Uri> pair : uriPairs) {
                T localId = pair.component1();
                Uri uri = pair.component2();

                try {
                    cr.delete(uri, (String) null, (String[]) null);
                } catch (SecurityException e) {
                    // A RecoverableSecurityException means the user can grant access to this one
                    // item; any other SecurityException is rethrown wrapped in a RuntimeException,
                    // which ends the loop with earlier deletions already done.
                    RecoverableSecurityException ex = e instanceof RecoverableSecurityException ? (RecoverableSecurityException) e : null;

                    if (ex == null) throw new RuntimeException(e.getMessage(), (Throwable) e);

                    // The IntentSender is read lazily from the exception's user action, and each
                    // such request covers exactly one local id.
                    requests.add(new Pair(LazyKt.lazy(() -> recoverableIntentSender(ex)), CollectionsKt.listOf(localId)));
                }
            }

            // An empty request list is returned as null, so callers test for null rather than for
            // emptiness.
            return requests.isEmpty() ? new DeleteFilesResult<>(true, null) : new DeleteFilesResult<>(true, requests);
        }

        // Below API 29 only the URIs are needed; the local ids are not returned.
        ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(uriPairs, 10));

        for (Pair<? extends T, ? extends Uri> pair : uriPairs) {
            uris.add((Uri) pair.getSecond());
        }

        for (Object item : uris) {
            Uri u = (Uri) item;
            cr.delete(u, (String) null, (String[]) null);
        }

        return new DeleteFilesResult<>(true, null);
    }

    /**
     * Splits a chunk of (local id, URI) pairs into two lists in the same order, builds the
     * IntentSender at once and wraps it in an already-initialised Lazy, so a rejected URI throws
     * here inside the chunked call.
     */
    private static final Pair createDeleteRequest(boolean deleteCloudPhotos, ContentResolver cr, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));

        for (Object item : it) {
            uris.add((Uri) ((Pair) item).getSecond());
        }

        List localIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));

        for (Object item : it) {
            localIds.add(((Pair) item).getFirst());
        }

        Lazy intentSenderLazy = LazyKt.lazyOf(
                buildDeleteIntent(deleteCloudPhotos, cr, uris)
        );

        return new Pair<>(intentSenderLazy, localIds);
    }

    /**
     * With deleteCloudPhotos set, createTrashRequest with true asks to move the items to the
     * trash; otherwise createDeleteRequest asks to delete them. Both MediaStore calls need API 30.
     */
    private static final IntentSender buildDeleteIntent(boolean deleteCloudPhotos, ContentResolver cr, List uris) {
        return deleteCloudPhotos
                ? MediaStore.createTrashRequest(cr, uris, true).getIntentSender()
                : MediaStore.createDeleteRequest(cr, uris).getIntentSender();
    }

    /**
     * Takes the IntentSender from the PendingIntent of the user action that the platform attached
     * to the exception.
     */
    private static final IntentSender recoverableIntentSender(RecoverableSecurityException ex) {
        IntentSender intentSender = ex.getUserAction().getActionIntent().getIntentSender();
        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
        return intentSender;
    }

    /**
     * Same default rule as deleteUris$default: mask bit value 2 replaces deleteCloudPhotos with
     * false.
     */
    public static DeleteFilesResult trashUris$default(ContentResolverHelper helper, List uriPairs, boolean deleteCloudPhotos, int mask, Object marker) {
        return helper.trashUris(uriPairs, (mask & 2) != 0 ? false : deleteCloudPhotos);
    }

    /**
     * Rewrites each app-cache URI into its images or videos item URI through toMediaStoreUri,
     * keeps the local id beside it, and hands the list to deleteUris; whether items are trashed or
     * deleted depends only on deleteCloudPhotos.
     */
    @NotNull
    public final <T> DeleteFilesResult<T> trashUris(@NotNull List<? extends Pair<? extends T, ? extends Uri>> uriPairs, boolean deleteCloudPhotos) {
        Intrinsics.checkNotNullParameter(uriPairs, "uriPairs");
        List converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(uriPairs, 10));

        for (Pair pair : uriPairs) {
            Uri mediaStoreUri = this.toMediaStoreUri((Uri) pair.getSecond(), (String) null);
            converted.add(new Pair<>(pair.getFirst(), mediaStoreUri));
        }

        return this.deleteUris(converted, deleteCloudPhotos);
    }

    /**
     * Reads every row of the type's collection into records of id, bucket name and bucket id. Null
     * bucket names become the device model and null bucket ids DEFAULT_BUCKET_ID, the same
     * fallbacks as buildEntity, so folder ids agree with entities built elsewhere.
     */
    @NotNull
    public final List<LocalItemMigrationEntity> getMigrationEntities(int type) {
        final Uri uri = uriForType(type);
        List<LocalItemMigrationEntity> list = (List<LocalItemMigrationEntity>) new ArrayList<LocalItemMigrationEntity>();

        try (Cursor cursor = context.getContentResolver().query(uri, MIGRATION_PROJECTION, null, null, null)) {
            if (cursor != null) {
                int idxSize = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                int idxId = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                int idxBucket = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
                int idxBucketId = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID);

                while (cursor.moveToNext()) {
                    long size = cursor.getLong(idxSize);
                    // Rows are filtered by the same size bounds as readEntities, before the id is
                    // read.
                    if (!isValidSize(size)) continue;

                    long id = cursor.getLong(idxId);
                    String bucket = Objects.toString(cursor.getString(idxBucket), Build.MODEL);
                    String folderId = Objects.toString(cursor.getString(idxBucketId), DEFAULT_BUCKET_ID);

                    list.add(new LocalItemMigrationEntity(id, bucket, folderId));
                }
            }
        }
        return list;
    }

    /**
     * Returns every _id in the type's collection in cursor order; for type 0 that is the
     * unfiltered files table, so non-media files are included. A null resolver or cursor gives an
     * empty list.
     */
    @NotNull
    public final List<Long> getAllIds(int type) {
        Uri uri = uriForType(type);
        List<Long> list = new ArrayList<>();

        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver != null) {

            Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns._ID}, null, null, null);

            if (cursor != null) {
                try {
                    int idxId = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);

                    while (cursor.moveToNext()) {
                        list.add(cursor.getLong(idxId));
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        return list;
    }

    /**
     * Lists id and bucket for every row of the type's collection, narrowed to images and videos
     * when type 0 selects the files table. The bucket id is stored as read, so here it can be null
     * rather than DEFAULT_BUCKET_ID.
     */
    @NotNull
    public final List<LocalFileShortEntity> getFileShortEntities(int type) {
        final Uri uri = uriForType(type);
        final List<LocalFileShortEntity> list = new ArrayList<>();

        // FILE_URI durumunda sadece foto/video çek
        String selection = Intrinsics.areEqual(uri.toString(), "content://media/external/file")
                ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : null;

        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver != null) {

            Cursor cursor = contentResolver.query(uri, SHORT_PROJECTION, selection, null, null);

            if (cursor != null) {
                try {
                    int idxId = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                    int idxBucketId = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID);
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idxId);
                        String folderId = cursor.getString(idxBucketId);
                        list.add(new LocalFileShortEntity(id, folderId));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Same role as folderIdPlaceholder: one ? per id, with the id bound through selectionArgs.
     */
    private static final CharSequence idPlaceholder(long id) {
        return "?";
    }

    /**
     * Looks up id and bucket for the given ids in chunks of 500 bound arguments and collects them
     * in a HashSet; ids with no row are absent, and bucket ids may be null as in
     * getFileShortEntities.
     */
    @NotNull
    public final HashSet<LocalFileShortEntity> getShortEntitiesByIds(int type, @NotNull List<Long> mediaStoreIds) {
        Intrinsics.checkNotNullParameter(mediaStoreIds, "mediaStoreIds");
        Uri uri = uriForType(type);

        HashSet<LocalFileShortEntity> set = new HashSet<>();

        // IN sorgusuna chunking uygula
        for (List<Long> chunk : CollectionsKt.chunked(mediaStoreIds, 500)) {
            String selection = "_id" + " IN (" + CollectionsKt.joinToString(
                    chunk, ",", "", "", -1, "...", (Function1<Long, CharSequence>) x -> idPlaceholder(x)) + ")";

            // Object::toString on a Long gives its decimal text, in the same order as the
            // placeholders.
            String[] selectionArgs = CollectionsKt.map(chunk, Object::toString)
                    .toArray(new String[0]);

            try (Cursor cursor = context.getContentResolver().query(
                    uri, SHORT_PROJECTION, selection, selectionArgs, null)) {

                if (cursor != null) {

                    int idxId = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                    int idxBucketId = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID);

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idxId);
                        String folderId = cursor.getString(idxBucketId);
                        set.add(new LocalFileShortEntity(id, folderId));
                    }
                }
            }
        }
        return set;
    }

    /**
     * Holds the version-dependent path column and getters for the three collection URIs; its
     * instance exists before the projections that read the path column.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final String getPathColumn(ContentResolverHelper.Companion companion) {
            return companion.pathColumnName();
        }

        /**
         * Q (API 29) and later expose relative_path; older versions have only the absolute _data
         * path, which readRelativeDirectory trims.
         */
        private final String pathColumnName() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.MediaColumns.RELATIVE_PATH : MediaStore.MediaColumns.DATA;
        }

        @NotNull
        public final Uri getFilesUri() {
            return ContentResolverHelper.filesUri();
        }

        @NotNull
        public final Uri getImagesUri() {
            return ContentResolverHelper.imagesUri();
        }

        @NotNull
        public final Uri getVideosUri() {
            return ContentResolverHelper.videosUri();
        }
    }

    /**
     * Result of deleteUris: the request list pairs each lazy IntentSender with the local ids it
     * covers, or is null when nothing is left for the user to approve. getRequests and
     * getIntentSenderRequests return the same list.
     */
    public static final class DeleteFilesResult<T> {
        private final boolean succeeded;
        @Nullable
        private final List<Pair<Lazy<IntentSender>, List<T>>> intentSenderRequests;

        public DeleteFilesResult(boolean succeeded, @Nullable List<? extends Pair<? extends Lazy<? extends IntentSender>, ? extends List<? extends T>>> intentSenderRequests) {
            this.succeeded = succeeded;
            this.intentSenderRequests = (List<Pair<Lazy<IntentSender>, List<T>>>) (List) intentSenderRequests;
        }

        /**
         * Default-argument copy: mask bit value 1 keeps the current succeeded, bit value 2 the
         * current request list.
         */
        public static DeleteFilesResult copyDefault(DeleteFilesResult result, boolean succeeded, List intentSenderRequests, int mask, Object marker) {
            return result.copy((mask & 1) != 0 ? result.succeeded : succeeded, (mask & 2) != 0 ? result.intentSenderRequests : intentSenderRequests);
        }

        public final boolean getSucceeded() {
            return succeeded;
        }

        @Nullable
        public final List<Pair<Lazy<IntentSender>, List<T>>> getIntentSenderRequests() {
            return intentSenderRequests;
        }

        @NotNull
        public final DeleteFilesResult<T> copy(boolean succeeded, @Nullable List<? extends Pair<? extends Lazy<? extends IntentSender>, ? extends List<? extends T>>> intentSenderRequests) {
            return new DeleteFilesResult<>(succeeded, intentSenderRequests);
        }

        @Nullable
        public final List<Pair<Lazy<IntentSender>, List<T>>> getRequests() {
            return intentSenderRequests;
        }

        /**
         * Two results are equal when succeeded matches and the request lists are equal or both
         * null.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof DeleteFilesResult)) {
                return false;
            } else {
                ContentResolverHelper.DeleteFilesResult other = (ContentResolverHelper.DeleteFilesResult)o;
                if (this.succeeded != other.succeeded) {
                    return false;
                } else if (!Intrinsics.areEqual(this.intentSenderRequests, other.intentSenderRequests)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public final boolean isSucceeded() {
            return this.succeeded;
        }

        @Override
        public int hashCode() {
            // 31 times the flag's hash plus the list's hash, with 0 for a null list, consistent
            // with equals.
            int result = Boolean.hashCode(this.succeeded) * 31;
            List<Pair<Lazy<IntentSender>, List<T>>> requests = this.intentSenderRequests;
            return result + (requests == null ? 0 : requests.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteFilesResult(isSucceeded=" + this.succeeded + ", intentSenderRequests=" + this.intentSenderRequests + ")";
        }
    }
}
