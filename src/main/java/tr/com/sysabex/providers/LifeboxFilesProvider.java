package tr.com.sysabex.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.room.Room;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.util.FileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nLifeboxFilesProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LifeboxFilesProvider.kt\ntr/com/sysabex/providers/LifeboxFilesProvider\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,163:1\n12364#2,2:164\n1863#3,2:166\n*S KotlinDebug\n*F\n+ 1 LifeboxFilesProvider.kt\ntr/com/sysabex/providers/LifeboxFilesProvider\n*L\n48#1:164,2\n68#1:166,2\n*E\n"})
public final class LifeboxFilesProvider extends ContentProvider {
    // Matches only the id-based file path, and is built once per provider instance when it is
    // constructed.
    @NotNull
    private final UriMatcher uriMatcher = buildUriMatcher();

    // Shared by every provider instance and helper call; null until openFileDao first runs or
    // setDatabase assigns it.
    @Nullable
    private static FilesProviderDatabase database;

    // Static entry point other code uses to register files and to resolve URIs back to files.
    @NotNull
    public static final ProviderHelper helper = new ProviderHelper((DefaultConstructorMarker) null);

    // Base for every id-based URI, assigned once in the static block at the end of the class.
    @NotNull
    private static final Uri fileUri;

    public static final class ProviderHelper {
        private ProviderHelper() {
        }

        public ProviderHelper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static bridge the provider methods use to reach the private openFileDao.
         */
        public static final FileProviderDao getFileDao(ProviderHelper providerHelper, Context context) {
            return providerHelper.openFileDao(context);
        }

        /**
         * Creates the database named files_provider on the first call and reuses it on every later
         * call. The build allows main-thread queries, so callers on the UI thread don't throw.
         */
        private final FileProviderDao openFileDao(Context context) {
            if (database == null) {
                database = Room.databaseBuilder(context, FilesProviderDatabase.class, "files_provider").allowMainThreadQueries().build();
            }

            FilesProviderDatabase providerDatabase = database;
            Intrinsics.checkNotNull(providerDatabase);
            return providerDatabase.getFileDao();
        }

        @NotNull
        public final File getFile(@NotNull Context context, @NotNull Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            FileProviderDao fileDao = this.openFileDao(context);
            // Expects a URI shaped like getUri's output, where segment 0 is lifebox_file_provider
            // and segment 1 is the numeric id; a non-numeric id throws NumberFormatException.
            Object segment = uri.getPathSegments().get(1);
            Intrinsics.checkNotNullExpressionValue(segment, "get(...)");
            // The File only wraps the stored path; whether that file still exists is not checked
            // here.
            String filePath = fileDao.getFilePathById(Long.parseLong((String) segment));
            return new File(filePath);
        }

        @NotNull
        public final Uri getUri(@NotNull Context context, @NotNull File file) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(file, "file");
            String filePath = file.getAbsolutePath();
            String fileName = file.getName();
            long fileSize = file.length();
            long fileDate = file.lastModified();
            String mimeType = FileUtils.getMimeType(file);
            if (StringsKt.equals(mimeType, "video/quicktime", true)) {
                mimeType = "file/*";
            }

            Intrinsics.checkNotNull(filePath);
            Intrinsics.checkNotNull(fileName);
            // Id 0 and date taken 0 are passed, and the file's last-modified time is stored as the
            // date added. The id placed in the URI is whatever insertOrUpdate returns, not this 0.
            FileProviderDbo fileEntity = new FileProviderDbo(0L, fileSize, filePath, fileDate, 0L, fileName, mimeType);
            FileProviderDao fileDao = this.openFileDao(context);
            long fileId = fileDao.insertOrUpdate(fileEntity);
            Uri uri = LifeboxFilesProvider.getFileUri().buildUpon().appendEncodedPath(String.valueOf(fileId)).build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            return uri;
        }
    }

    private final UriMatcher buildUriMatcher() {
        // match returns -1 for any URI that doesn't fit. The # wildcard accepts only a digit
        // segment, which is why the matched branches parse segment 1 with Long.parseLong.
        UriMatcher uriMatcher = new UriMatcher(-1);
        uriMatcher.addURI("tr.com.sysabex.akillidepo", "lifebox_file_provider/#", 101);
        return uriMatcher;
    }

    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Every delete is refused, whatever the caller.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    @NotNull
    public String getType(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ErrorLogger.INSTANCE.log("getType uri=%s", uri.toString());
        // The MIME type returned is the one stored at registration or by a later update; it is not
        // detected again from the file.
        int match = this.uriMatcher.match(uri);
        if (match == 101) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            FileProviderDao fileDao = ProviderHelper.getFileDao(helper, context);
            Object segment = uri.getPathSegments().get(1);
            Intrinsics.checkNotNullExpressionValue(segment, "get(...)");
            return fileDao.getMimeType(Long.parseLong((String) segment));
        } else {
            throw new IllegalArgumentException("Unknown URI : " + uri);
        }
    }

    @Override
    @NotNull
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Every insert is refused; new rows come only through ProviderHelper.getUri.
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public boolean onCreate() {
        // The database is not opened here; it is built on the first DAO access, so onCreate does
        // no database work.
        ErrorLogger.INSTANCE.log("onCreate");
        return true;
    }

    @Override
    @NotNull
    public ParcelFileDescriptor openFile(@NotNull Uri uri, @NotNull String mode) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mode, "mode");
        if (this.uriMatcher.match(uri) != 101) {
            throw new IllegalArgumentException("URI invalid. Use an id-based URI only. " + uri);
        } else {
            // openFileHelper queries this provider for the _data column of the URI and opens that
            // path, so it depends on query returning the stored path. Its projection is not the
            // orientation-only case, so query answers it.
            ParcelFileDescriptor descriptor = this.openFileHelper(uri, mode);
            Intrinsics.checkNotNullExpressionValue(descriptor, "openFileHelper(...)");
            return descriptor;
        }
    }

    @Override
    @Nullable
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ErrorLogger.INSTANCE.log("query: %s projection: %s", uri.toString(), projection);
        int match = this.uriMatcher.match(uri);
        if (match == 101) {
            // A null projection skips this check and always reaches the DAO.
            if (projection != null) {
                int length = projection.length;
                int index = 0;

                // a projection made only of "orientation" columns gets no cursor
                while (true) {
                    // Reached only when every entry was orientation, which includes an empty
                    // array. So ["orientation"] and [] both return null, while
                    // ["orientation","_size"] breaks out at index 1 and queries the DAO.
                    if (index >= length) {
                        return null;
                    }
                    if (!Intrinsics.areEqual("orientation", projection[index])) {
                        break;
                    }

                    ++index;
                }
            }

            Context context = getContext();
            Intrinsics.checkNotNull(context);
            FileProviderDao fileDao = ProviderHelper.getFileDao(helper, context);
            Object segment = uri.getPathSegments().get(1);
            Intrinsics.checkNotNullExpressionValue(segment, "get(...)");
            // The projection is not passed on; the DAO decides which columns the cursor has for
            // this id.
            return fileDao.getCursorById(Long.parseLong((String) segment));
        } else {
            throw new IllegalArgumentException("Unknown URI : " + uri);
        }
    }

    @Override
    public int update(@NotNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The calling package is compared with the same string used as the authority. Any other
        // caller, or a provider without a context, gets UnsupportedOperationException rather than
        // 0.
        if (this.getContext() != null && Intrinsics.areEqual(this.getCallingPackage(), "tr.com.sysabex.akillidepo")) {
            int match = this.uriMatcher.match(uri);
            // A non-matching URI or null values returns 0, as does an id with no stored row.
            if (match == 101 && values != null) {
                Object segment = uri.getPathSegments().get(1);
                Intrinsics.checkNotNullExpressionValue(segment, "get(...)");
                long fileId = Long.parseLong((String) segment);
                Context context = this.getContext();
                Intrinsics.checkNotNull(context);
                FileProviderDao fileDao = ProviderHelper.getFileDao(helper, context);
                FileProviderDbo fileEntity = fileDao.getFileProviderDboById(fileId);
                if (fileEntity != null) {
                    Set<String> keys = values.keySet();
                    Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");

                    // Each recognised column replaces one field; unrecognised keys are ignored.
                    for (String key : keys) {
                        // getAsLong and getAsString return null for a missing or unconvertible
                        // value, and the check that follows then throws. So a bad value for a
                        // recognised key aborts the whole update before anything is written.
                        if (Intrinsics.areEqual(key, "_size")) {
                            Number sizeValue = values.getAsLong(key);
                            Intrinsics.checkNotNullExpressionValue(sizeValue, "getAsLong(...)");
                            long updatedSize = sizeValue.longValue();
                            // Each branch rebuilds the entity with one field swapped, so later
                            // keys build on earlier replacements. Example: {_size: 10,
                            // _display_name: "a.jpg"} yields size 10 and name a.jpg, with the rest
                            // unchanged.
                            fileEntity = new FileProviderDbo(fileEntity.getId(), updatedSize, fileEntity.getData(), fileEntity.getDateAdded(), fileEntity.getDateTaken(), fileEntity.getDisplayName(), fileEntity.getMimeType());
                        }

                        if (Intrinsics.areEqual(key, "_data")) {
                            String updatedPath = values.getAsString(key);
                            Intrinsics.checkNotNullExpressionValue(updatedPath, "getAsString(...)");
                            fileEntity = new FileProviderDbo(fileEntity.getId(), fileEntity.getSize(), updatedPath, fileEntity.getDateAdded(), fileEntity.getDateTaken(), fileEntity.getDisplayName(), fileEntity.getMimeType());
                        }

                        if (Intrinsics.areEqual(key, "date_added")) {
                            Number addedDateValue = values.getAsLong(key);
                            Intrinsics.checkNotNullExpressionValue(addedDateValue, "getAsLong(...)");
                            long updatedAddedDate = addedDateValue.longValue();
                            fileEntity = new FileProviderDbo(fileEntity.getId(), fileEntity.getSize(), fileEntity.getData(), updatedAddedDate, fileEntity.getDateTaken(), fileEntity.getDisplayName(), fileEntity.getMimeType());
                        }

                        if (Intrinsics.areEqual(key, "datetaken")) {
                            Number takenDateValue = values.getAsLong(key);
                            Intrinsics.checkNotNullExpressionValue(takenDateValue, "getAsLong(...)");
                            long updatedTakenDate = takenDateValue.longValue();
                            fileEntity = new FileProviderDbo(fileEntity.getId(), fileEntity.getSize(), fileEntity.getData(), fileEntity.getDateAdded(), updatedTakenDate, fileEntity.getDisplayName(), fileEntity.getMimeType());
                        }

                        if (Intrinsics.areEqual(key, "_display_name")) {
                            String updatedName = values.getAsString(key);
                            Intrinsics.checkNotNullExpressionValue(updatedName, "getAsString(...)");
                            fileEntity = new FileProviderDbo(fileEntity.getId(), fileEntity.getSize(), fileEntity.getData(), fileEntity.getDateAdded(), fileEntity.getDateTaken(), updatedName, fileEntity.getMimeType());
                        }

                        if (Intrinsics.areEqual(key, "mime_type")) {
                            String updatedMimeType = values.getAsString(key);
                            Intrinsics.checkNotNullExpressionValue(updatedMimeType, "getAsString(...)");
                            fileEntity = new FileProviderDbo(fileEntity.getId(), fileEntity.getSize(), fileEntity.getData(), fileEntity.getDateAdded(), fileEntity.getDateTaken(), fileEntity.getDisplayName(), updatedMimeType);
                        }
                    }

                    // The rebuilt row is written back and 1 is returned even when no key was
                    // recognised.
                    fileDao.insertOrUpdate(fileEntity);
                    return 1;
                }
            }

            return 0;
        } else {
            throw new UnsupportedOperationException("No external updates");
        }
    }

    // Base URI without an id; getUri appends the id to it.
    public static final Uri getFileUri() {
        return fileUri;
    }

    @Nullable
    public static final FilesProviderDatabase getDatabase() {
        return database;
    }

    // Replaces the shared instance; openFileDao builds a new one only when this field is null.
    public static final void setDatabase(@Nullable FilesProviderDatabase providerDatabase) {
        database = providerDatabase;
    }

    static {
        Uri uri = Uri.parse("content://tr.com.sysabex.akillidepo").buildUpon().appendEncodedPath("lifebox_file_provider").build();
        Intrinsics.checkNotNull(uri);
        fileUri = uri;
    }
}
