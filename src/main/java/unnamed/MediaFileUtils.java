/*
 * Gathers the app's helpers for classifying MIME types and file names, copying bytes between files
 * and content URIs, reading MediaStore columns, building MD5 cache keys and writing EXIF dates.
 * The main write path is importFileToMedia, saveBitmapToGallery or createMediaUriForName calling
 * createUniqueMediaUri, which looks for an existing row through findMediaIdByName and queryMediaId
 * and otherwise adds one through insertMediaRecord. After bytes are written, clearPendingFlag and
 * updateMediaSize finish the row. Cache keys run from getCacheKeyForUri through getDisplayName and
 * getFileSize into buildHashKey and md5Hex, which first strips a " (n)" copy suffix from the name.
 * The class holds no fields, so every call works only from its arguments and the content resolver.
 */
package unnamed;

import android.provider.MediaStore;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tr.com.sysabex.providers.LifeboxFilesProvider;

@SourceDebugExtension({"SMAP\nFileUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileUtils.kt\ntr/com/sysabex/util/FileUtils\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,884:1\n739#2,9:885\n37#3:894\n36#3,3:895\n*S KotlinDebug\n*F\n+ 1 FileUtils.kt\ntr/com/sysabex/util/FileUtils\n*L\n304#1:885,9\n304#1:894\n304#1:895,3\n*E\n"})
public final class MediaFileUtils {
    @NotNull
    public static final String IMAGE_MIME_TYPE = "image/*";
    @NotNull
    public static final String VIDEO_MIME_TYPE = "video/*";
    // Shared instance through which static methods reach the private instance helpers such as
    // md5Hex, getDisplayName and getFileSize; with no fields, sharing it carries no state between
    // calls.
    @NotNull
    public static final MediaFileUtils INSTANCE = new MediaFileUtils();

    // Private so that INSTANCE stays the only instance.
    private MediaFileUtils() {}

    // getExternalFilesDir returns null when external storage is not available, and any exception
    // it throws is logged as a warning rather than passed on. Both cases fall through to the
    // internal cache directory, so the result is never null.
    @JvmStatic
    @NotNull
    public static final File getStorageDir(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                return externalFilesDir;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.logWarning(e);
        }
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        return cacheDir;
    }

    // Hands the whole conversion to the helper of the app's files provider; nothing beyond the
    // non-null checks happens here.
    @JvmStatic
    @NotNull
    public static final Uri getProviderUri(@NotNull Context context, @NotNull File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        return LifeboxFilesProvider.helper.getUri(context, file);
    }

    // Returns the content URI of the first row in mediaUri whose name matches, or null. With a
    // null path it matches on display name alone across the whole collection. On Android Q and
    // later it also requires relative_path LIKE path; the path is passed as the pattern with no
    // wildcards added, so it matches only that exact text unless it contains % or _.
    private final Uri findMediaIdByName(Context context, Uri mediaUri, String path, String name) {
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String[] projection = {"_id"};
        if (path == null) {
            return queryMediaId(contentResolver, mediaUri, projection, "_display_name = ?", new String[]{name});
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return queryMediaId(contentResolver, mediaUri, projection, "_display_name = ? AND relative_path LIKE ?", new String[]{name, path});
        }
        // Below Q there is no relative_path column, so the lookup rebuilds the absolute file path
        // and matches the _data column. For example, path "Pictures/Cam" and name "a.jpg" give the
        // public Pictures/Cam directory joined with "a.jpg".
        String[] selectionArgs = new String[1];
        String dirPath = Environment.getExternalStoragePublicDirectory(path).toString();
        Intrinsics.checkNotNullExpressionValue(dirPath, "toString(...)");
        selectionArgs[0] = new File(dirPath, name).getAbsolutePath();
        return queryMediaId(contentResolver, mediaUri, projection, "_data = ?", selectionArgs);
    }

    // Name and URI text are joined before hashing, so this gives the same key as
    // buildCacheKeyForString(name, uri.toString(), sourceLength) for the same inputs.
    @JvmStatic
    @NotNull
    public static final String buildCacheKeyForUri(@NotNull String name, @NotNull Uri uri, long sourceLength) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uri, "uri");
        return buildHashKey(name + uri, sourceLength);
    }

    // Joins name and uriString directly with no separator, so ("ab", "c") and ("a", "bc") hash the
    // same text when the lengths match.
    @JvmStatic
    @NotNull
    public static final String buildCacheKeyForString(@NotNull String name, @NotNull String uriString, long sourceLength) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        return buildHashKey(name + uriString, sourceLength);
    }

    // Reads the duration column of the first row as an int and widens it to long. It returns 0
    // when the query gives no cursor, no rows or no duration column.
    @JvmStatic
    public static final long getMediaDuration(@NotNull Context context, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"duration"}, null, null, null);
        if (cursor != null) {
            // th records any failure so closeFinally can close the cursor and attach a close error
            // to the original exception instead of hiding it; the same pattern guards every cursor
            // and stream in this class.
            Throwable th = null;
            try {
                if (cursor.moveToFirst()) {
                    int durationColumnIndex = cursor.getColumnIndex("duration");
                    if (durationColumnIndex != -1) {
                        return cursor.getInt(durationColumnIndex);
                    }
                }
            } catch (Throwable e) {
                th = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        return 0L;
    }

    // Case-sensitive prefix check, so "Album/x" does not match.
    @JvmStatic
    public static final boolean isAlbumType(@Nullable String mimeType) {
        return mimeType != null && StringsKt.startsWith(mimeType, "album", false);
    }

    @JvmStatic
    /** The file's category word for analytics: image, video, audio, folder, archive, document or other. */
    @NotNull
    public static final String getCategoryName(@Nullable String mimeType) {
        // The order decides overlapping types. Image, video and audio win first.
        // "application/directory" is caught as folder before the document check.
        // "application/octet-stream" becomes archive, and "text/plain" falls through to document,
        // because isDocumentMime accepts text types.
        if (isImageMime(mimeType)) {
            return "image";
        } else if (isVideoMime(mimeType)) {
            return "video";
        } else if (isAudioType(mimeType)) {
            return "audio";
        } else if (isDirectoryMime(mimeType)) {
            return "folder";
        } else if (isArchiveMime(mimeType)) {
            return "archive";
        } else if (isDocumentMime(mimeType)) {
            return "document";
        }
        return "other";
    }

    // Lowercasing with Locale.ROOT keeps locale-specific case rules out of the comparison, so
    // "AUDIO/MPEG" matches on every device.
    public static final boolean isAudioType(@Nullable String mimeType) {
        if (mimeType != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerType = mimeType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
            if (StringsKt.startsWith(lowerType, "audio", false)) {
                return true;
            }
        }
        return false;
    }

    @JvmStatic
    public static final boolean isMp3File(@Nullable String fileName) {
        // getExtension never returns null for a non-null name, so the check below always holds.
        // "Song.MP3" gives true. A bare "mp3" has no dot, so its extension is "" and the result is
        // false.
        if (fileName != null) {
            if (fileName.length() != 0) {
                String extension = getExtension(fileName);
                Intrinsics.checkNotNull(extension);
                return StringsKt.equals("mp3", extension, true);
            }
        }
        return false;
    }

    // Case-sensitive prefix check; only the exact lowercase "application/directory" start
    // qualifies.
    @JvmStatic
    public static final boolean isDirectoryMime(@Nullable String mimeType) {
        return mimeType != null && StringsKt.startsWith(mimeType, "application/directory", false);
    }

    // Uses substring checks. Because the third check covers any type containing the OOXML prefix,
    // OOXML spreadsheet and presentation types also return true here.
    @JvmStatic
    public static final boolean isWordDocument(@Nullable String mimeType) {
        return mimeType != null && (StringsKt.contains(mimeType, "application/msword", false) || StringsKt.contains(mimeType, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false) || StringsKt.contains(mimeType, "application/vnd.openxmlformats-officedocument", false));
    }

    // && binds tighter than ||, so this reads as (non-null and not a directory and one of the
    // listed prefixes) or isTextMime. "application/pdf" and "text/plain" both give true, and
    // "application/directory" gives false.
    @JvmStatic
    public static final boolean isDocumentMime(@Nullable String mimeType) {
        return mimeType != null && !isDirectoryMime(mimeType) && (StringsKt.startsWith(mimeType, "application/vnd.openxmlformats-officedocument", false) || StringsKt.startsWith(mimeType, "application/pdf", false) || StringsKt.startsWith(mimeType, "application/msword", false) || StringsKt.startsWith(mimeType, "application/vnd.ms-excel", false) || StringsKt.startsWith(mimeType, "application/vnd.ms-powerpoint", false)) || isTextMime(mimeType);
    }

    // Exact match ignoring case, so "IMAGE/GIF" matches but "image/gif; x=1" does not.
    @JvmStatic
    public static final boolean isGifMime(@Nullable String mimeType) {
        return mimeType != null && StringsKt.equals(mimeType, "image/gif", true);
    }

    // Either test is enough: a null MIME type with the name "ANIM.GIF" still gives true because
    // the suffix check ignores case.
    @JvmStatic
    public static final boolean isGifFile(@Nullable String mimeType, @Nullable String fileName) {
        return isGifMime(mimeType) || (fileName != null && StringsKt.endsWith(fileName, ".gif", true));
    }

    // The extension is everything after the last dot, so "a.heic" and "a.b.heic" both match.
    @JvmStatic
    public static final boolean isHeifFile(@NotNull String fileName) {
        // Both comparisons ignore case, so "IMG.HEIC" and "x.Heif" give true. A name with no dot
        // has the extension "" and gives false.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String extension = getExtension(fileName);
        Intrinsics.checkNotNull(extension);
        if (!StringsKt.equals("heic", extension, true)) {
            String extension2 = getExtension(fileName);
            Intrinsics.checkNotNull(extension2);
            if (!StringsKt.equals("heif", extension2, true)) {
                return false;
            }
        }
        return true;
    }

    // Case-insensitive prefix without the slash, so any type beginning with "image" in any case
    // qualifies.
    @JvmStatic
    public static final boolean isImageMime(@Nullable String mimeType) {
        return mimeType != null && StringsKt.startsWith(mimeType, "image", true);
    }

    @JvmStatic
    public static final boolean isLocalPath(@Nullable String path) {
        return path != null && !StringsKt.startsWith(path, "http://", false) && !StringsKt.startsWith(path, "https://", false);
    }

    // True when any of the image, video or audio checks passes; null fails all three.
    @JvmStatic
    public static final boolean isMediaMime(@Nullable String mimeType) {
        return isImageMime(mimeType) || isVideoMime(mimeType) || isAudioType(mimeType);
    }

    @JvmStatic
    public static final boolean isExternalMediaUri(@NotNull Uri uri) {
        List<String> pathSegments;
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (!Intrinsics.areEqual(uri.getScheme(), "content") || !Intrinsics.areEqual(uri.getAuthority(), "media") || (pathSegments = uri.getPathSegments()) == null) {
            return false;
        }
        if (pathSegments.isEmpty()) {
            return false;
        }
        return Intrinsics.areEqual(pathSegments.get(0), "external");
    }

    // Substring match rather than equality, so a type with parameters after "application/pdf"
    // still matches.
    @JvmStatic
    public static final boolean isPdfMime(@Nullable String mimeType) {
        return mimeType != null && StringsKt.contains(mimeType, "application/pdf", false);
    }

    // Covers both the legacy PowerPoint type and the OOXML presentation type, matched as
    // substrings.
    @JvmStatic
    public static final boolean isPresentationMime(@Nullable String mimeType) {
        return mimeType != null && (StringsKt.contains(mimeType, "application/vnd.ms-powerpoint", false) || StringsKt.contains(mimeType, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false));
    }

    // Any type containing "octet-stream" counts as an archive, so generic binary streams land
    // here; zip is checked separately by isZipMime.
    @JvmStatic
    public static final boolean isArchiveMime(@Nullable String mimeType) {
        return mimeType != null && (StringsKt.contains(mimeType, "octet-stream", false) || StringsKt.contains(mimeType, "application/x-rar-compressed", false) || StringsKt.contains(mimeType, "application/rar", false));
    }

    // File.canWrite is false when the path does not exist, as well as when it is not writable.
    @JvmStatic
    public static final boolean canWriteFile(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return new File(path).canWrite();
    }

    // Same Locale.ROOT lowercasing as isAudioType, so "Text/Plain" matches.
    @JvmStatic
    public static final boolean isTextMime(@Nullable String mimeType) {
        if (mimeType != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerType = mimeType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
            if (StringsKt.startsWith(lowerType, "text", false)) {
                return true;
            }
        }
        return false;
    }

    @JvmStatic
    public static final boolean isRichTextMime(@Nullable String mimeType) {
        // Called on the constant, so a null argument gives false instead of throwing; the
        // comparison ignores case.
        return MimeTypes.RTF.equalsIgnoreCase(mimeType);
    }

    // The first substring check already covers the second, so any type containing "text", such as
    // "text/plain" or "text/html", gives true.
    @JvmStatic
    public static final boolean isCsvMime(@Nullable String mimeType) {
        return mimeType != null && (StringsKt.contains(mimeType, "text", false) || StringsKt.contains(mimeType, "text/comma-separated-values", false));
    }

    // The destination is created before the source is opened, so when the URI cannot be opened an
    // empty destination file stays behind. FileOutputStream truncates existing content, and the
    // loop copies in 4096-byte chunks until read returns -1. Both streams are closed in the
    // finally block even if a write fails.
    @JvmStatic
    public static final void copyUriToFile(@NotNull Context context, @NotNull Uri uri, @NotNull File destFile) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(destFile, "destFile");
        if (!destFile.exists()) {
            if (!destFile.createNewFile()) {
                throw new FileNotFoundException("Can't create destination file.");
            }
        }
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new FileNotFoundException("Can't open input stream from uri " + uri);
        }
        FileOutputStream outputStream = new FileOutputStream(destFile);
        try {
            byte[] buffer = new byte[4096];
            for (int len = inputStream.read(buffer); len != -1; len = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    // Same Locale.ROOT lowercasing as the audio and text checks, so "VIDEO/MP4" matches.
    @JvmStatic
    public static final boolean isVideoMime(@Nullable String mimeType) {
        if (mimeType != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerType = mimeType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
            if (StringsKt.startsWith(lowerType, "video", false)) {
                return true;
            }
        }
        return false;
    }

    // Both channels start at position 0, and the output stream truncates any existing destination
    // first. Errors from transferFrom propagate to the caller, but errors while closing are only
    // logged.
    @JvmStatic
    public static final void copyFile(@NotNull File sourceFile, @NotNull File destFile) throws IOException {
        Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
        Intrinsics.checkNotNullParameter(destFile, "destFile");
        if (!destFile.exists()) {
            if (!destFile.createNewFile()) {
                throw new FileNotFoundException("Can't create destination file.");
            }
        }
        FileChannel inputChannel = new FileInputStream(sourceFile).getChannel();
        FileChannel outputChannel = new FileOutputStream(destFile).getChannel();
        outputChannel.transferFrom(inputChannel, 0L, inputChannel.size());
        try {
            inputChannel.close();
            outputChannel.close();
        } catch (IOException e) {
            ErrorLogger.INSTANCE.logError(e);
        }
    }

    // Matches both the legacy Excel type and the OOXML spreadsheet type as substrings.
    @JvmStatic
    public static final boolean isSpreadsheetMime(@Nullable String mimeType) {
        return mimeType != null && (StringsKt.contains(mimeType, "application/vnd.ms-excel", false) || StringsKt.contains(mimeType, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false));
    }

    // Substring match on "application/zip"; zip types are kept apart from isArchiveMime.
    @JvmStatic
    public static final boolean isZipMime(@Nullable String mimeType) {
        return mimeType != null && StringsKt.contains(mimeType, "application/zip", false);
    }

    // Returns null only when the directory is missing and mkdirs fails. If a regular file already
    // exists under that name it is returned unchanged, because only exists() is tested.
    @JvmStatic
    @Nullable
    public static final File getOrCreateDir(@NotNull File filesDir, @NotNull String dirName) {
        Intrinsics.checkNotNullParameter(filesDir, "filesDir");
        Intrinsics.checkNotNullParameter(dirName, "dirName");
        File file = new File(filesDir, dirName);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }
        }
        return file;
    }

    // Adds one MediaStore row, taking one of three paths by path and API level. IOException from
    // createNewFile is thrown on unchanged through rethrow without being declared.
    private final Uri insertMediaRecord(Context context, Uri contentUri, String path, String displayName, String mimeType) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // With no path, only the name and type are stored, and the resolver's result is
            // required to be non-null.
            if (path == null) {
                ContentValues values = new ContentValues();
                values.put("_display_name", displayName);
                values.put("mime_type", mimeType);
                Uri insert = contentResolver.insert(contentUri, values);
                Intrinsics.checkNotNull(insert);
                return insert;
            }
            // On Q and later the row gets relative_path and is_pending=1, which keeps it hidden
            // from other apps until clearPendingFlag sets it back to 0 after writing. This branch
            // may return null, which createUniqueMediaUri checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put("_display_name", displayName);
                values.put("mime_type", mimeType);
                values.put("relative_path", path);
                values.put("is_pending", Integer.valueOf(1));
                return contentResolver.insert(contentUri, values);
            }
            // Below Q the real file is created first under the public directory, and the row then
            // points at it through _data. The title is the name without its extension, so "a.jpg"
            // gets the title "a".
            File dir = Environment.getExternalStoragePublicDirectory(path);
            dir.mkdirs();
            File output = new File(dir.toString(), displayName);
            output.createNewFile();
            ContentValues values = new ContentValues();
            values.put("title", kotlin.io.FilesKt.getNameWithoutExtension(output));
            values.put("_display_name", output.getName());
            values.put("mime_type", mimeType);
            values.put("date_added", Long.valueOf(System.currentTimeMillis()));
            values.put("_data", output.getAbsolutePath());
            Uri insert2 = contentResolver.insert(contentUri, values);
            Intrinsics.checkNotNull(insert2);
            return insert2;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // On a hit, the first row's _id is appended to the collection URI, so collection
    // ".../images/media" with id 42 gives ".../images/media/42". It returns null when there is no
    // cursor or no rows.
    private final Uri queryMediaId(ContentResolver resolver, Uri uris, String[] projection, String selection, String[] selectionArgs) {
        Cursor cursor = resolver.query(uris, projection, selection, selectionArgs, null);
        if (cursor != null) {
            Throwable th = null;
            try {
                if (cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(uris, cursor.getLong(cursor.getColumnIndex("_id")));
                }
            } catch (Throwable e) {
                th = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        return null;
    }

    // The name is the current time in milliseconds plus the extension for the MIME type. The type
    // is looked up through the resolver when it is not given. With no known extension the bare
    // number is returned, so "image/jpeg" might give "12345.jpg". Two calls in the same
    // millisecond produce the same name.
    @JvmStatic
    @NotNull
    public static final String buildFileName(@NotNull Context context, @NotNull Uri uri, @Nullable String mimeType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (mimeType == null) {
            mimeType = context.getContentResolver().getType(uri);
        }
        String extensionFromMimeType = MimeUtils.extensionOf(mimeType);
        String uriTimestamp = String.valueOf(System.currentTimeMillis());
        return extensionFromMimeType == null ? uriTimestamp : uriTimestamp + "." + extensionFromMimeType;
    }

    // Walks the tree and deletes the non-directory entries at every depth. Directories are entered
    // but not deleted, so the emptied folder structure, including the given directory, remains.
    // listFiles returning null, as on an I/O error, skips that level.
    @JvmStatic
    public static final void deleteRecursively(@NotNull File directory) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        if (directory.exists() && directory.isDirectory()) {
            File[] children = directory.listFiles();
            if (children != null) {
                for (File it : children) {
                    if (it.isDirectory()) {
                        Intrinsics.checkNotNull(it);
                        deleteRecursively(it);
                    } else {
                        it.delete();
                    }
                }
            }
        }
    }

    @JvmStatic
    @Nullable
    public static final String stripExtension(@Nullable String str) {
        // A null name is passed through as null.
        if (str == null) {
            return null;
        }
        // The cut is at the last dot, so "archive.tar.gz" becomes "archive.tar". A name with no
        // dot is returned whole.
        int extPos = str.lastIndexOf('.');
        if (extPos == -1) {
            return str;
        }
        // A leading dot also counts, so ".nomedia" becomes the empty string.
        String substring = str.substring(0, extPos);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    @JvmStatic
    @Nullable
    public static final String getExtension(@Nullable String str) {
        if (str == null) {
            return null;
        }
        // The last dot is used, so "archive.tar.gz" gives "gz". A name without a dot gives
        // "", not null; only a null input returns null.
        int extPos = str.lastIndexOf('.') + 1;
        // lastIndexOf gives -1 when there is no dot, so extPos is 0 then. A trailing dot, as in
        // "file.", gives extPos equal to the length and an empty result.
        if (extPos > 0) {
            String substring = str.substring(extPos);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
        return "";
    }

    // Turns a duplicate name like "photo (1).jpg" back into "photo.jpg".
    private final String stripParenthesisSuffix(String dirAppId) {
        // Traced: "photo (1).jpg" takes the extension "jpg" and splits on " (" into ["photo",
        // "1).jpg"], giving "photo.jpg". "a (1) (2).jpg" also gives "a.jpg". "a(b).png" has no
        // space before the parenthesis, so the split yields one part and the name is unchanged.
        String name = dirAppId;
        if (name.length() == 0) {
            return name;
        }
        if (StringsKt.contains(name, "(", false)) {
            String extension = getExtension(name);
            List<String> split = new Regex(" \\(").split(name, 0);
            Collection<String> parts = null;
            if (!split.isEmpty()) {
                // drop trailing empty parts
                ListIterator<String> iterator = split.listIterator(split.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        // Keeps parts up to and including the last non-empty one, matching how
                        // String.split drops trailing empty strings. Only the first part is used,
                        // together with the original extension.
                        parts = CollectionsKt.take(split, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            if (parts == null) {
                parts = CollectionsKt.emptyList();
            }
            String[] partsArray = parts.toArray(new String[0]);
            String baseName = partsArray[0];
            if (partsArray.length > 1) {
                name = baseName + "." + extension;
            }
        }
        return name;
    }

    // Only URIs accepted by isExternalMediaUri are parsed, taking their last segment as the row
    // id. Every other URI gives 0.
    @JvmStatic
    public static final long getMediaId(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (isExternalMediaUri(uri)) {
            return ContentUris.parseId(uri);
        }
        return 0L;
    }

    // Keys on display name plus byte size, not on the URI. Because md5Hex strips copy suffixes,
    // "photo (1).jpg" and "photo.jpg" with equal sizes share a key.
    @JvmStatic
    @NotNull
    public static final String getCacheKeyForUri(@NotNull Context context, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        MediaFileUtils utils = INSTANCE;
        return buildHashKey(utils.getDisplayName(context, uri), utils.getFileSize(context, uri));
    }

    // The length is appended as decimal text, so name "a.jpg" with length 10 hashes the text
    // "a.jpg10", after md5Hex strips any " (n)" suffix from the name.
    @JvmStatic
    @NotNull
    public static final String buildHashKey(@NotNull String name, long sourceLength) {
        Intrinsics.checkNotNullParameter(name, "name");
        return INSTANCE.md5Hex(name, String.valueOf(sourceLength));
    }

    // BigInteger with signum 1 reads the digest as a positive number. toString(16) drops leading
    // zeros, so a key can be shorter than 32 hex characters. If MD5 is unavailable, the error is
    // logged and "" is returned.
    private final String md5Hex(String str, String str2) {
        try {
            byte[] byteKey = (stripParenthesisSuffix(str) + str2).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(byteKey, "getBytes(...)");
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(byteKey, 0, byteKey.length);
            String hex = new BigInteger(1, digester.digest()).toString(16);
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            return hex;
        } catch (NoSuchAlgorithmException ignore) {
            ErrorLogger.INSTANCE.logError(ignore);
            return "";
        }
    }

    // Decides by file name only and never reads the content, so a renamed file reports the type of
    // its new extension.
    @JvmStatic
    @NotNull
    public static final String getMimeTypeOfFile(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return getMimeTypeFromName(file.getName());
    }

    // content URIs ask the resolver, which may return null. Other URIs take the extension from the
    // URI text, lowercase it with Locale.ROOT and look it up in MimeTypeMap, giving null for
    // unknown extensions.
    @JvmStatic
    @Nullable
    public static final String getMimeType(@NotNull Context context, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (Intrinsics.areEqual("content", uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        Intrinsics.checkNotNull(extension);
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerExt = extension.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerExt, "toLowerCase(...)");
        return singleton.getMimeTypeFromExtension(lowerExt);
    }

    @JvmStatic
    @NotNull
    public static final String getMimeTypeFromName(@Nullable String name) {
        if (name == null) {
            return "file/*";
        }
        String extension = getExtension(name);
        Intrinsics.checkNotNull(extension);
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerExt = extension.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerExt, "toLowerCase(...)");
        if (lowerExt.length() > 0) {
            if (Intrinsics.areEqual(lowerExt, "ogg")) {
                return "audio/ogg";
            }
            return MimeUtils.mimeFromExtension(lowerExt);
        }
        return "file/*";
    }

    // Returns a writable MediaStore URI for the name. When no row with that name exists, a new one
    // is inserted. When a row exists, it is reused if this app can open it for writing, and the
    // caller then overwrites its content. On FileNotFoundException a fresh row is inserted under
    // the same name. On SecurityException the row belongs to someone else, so a row named with "
    // (1)" before the extension is inserted, turning "pic.jpg" into "pic (1).jpg".
    @NotNull
    public final Uri createUniqueMediaUri(@NotNull Context context, @NotNull Uri contentUri, @Nullable String path, @NotNull String name, @NotNull String contentType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Uri id = findMediaIdByName(context, contentUri, path, name);
        if (id == null) {
            id = insertMediaRecord(context, contentUri, path, name, contentType);
            Intrinsics.checkNotNull(id);
        } else {
            try {
                ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(id, "w");
                if (pfd != null) {
                    // The descriptor is opened only to test write access and is closed at once.
                    CloseableKt.closeFinally(pfd, null);
                }
                return id;
            } catch (SecurityException e) {
                // The existing entry is not writable by this app, so a new name is used below.
            } catch (FileNotFoundException fnf) {
                id = insertMediaRecord(context, contentUri, path, name, contentType);
                Intrinsics.checkNotNull(id);
                return id;
            }
            String baseName = stripExtension(name);
            String dotExt = getExtension(name);
            if (dotExt != null) {
                id = insertMediaRecord(context, contentUri, path, baseName + " (1)." + dotExt, contentType);
                Intrinsics.checkNotNull(id);
            } else {
                id = insertMediaRecord(context, contentUri, path, baseName + " (1)", contentType);
                Intrinsics.checkNotNull(id);
            }
        }
        return id;
    }

    @NotNull
    public final String getCategoryLabel(@NotNull String contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // Checked in order: image gives Photo, video gives Video, album or audio give Music,
        // document types including text give Document, and everything else gives File.
        return isImageMime(contentType) ? "Photo" : isVideoMime(contentType) ? "Video" : (isAlbumType(contentType) || isAudioType(contentType)) ? "Music" : isDocumentMime(contentType) ? "Document" : "File";
    }

    // Compares the authority with one fixed string; a URI without an authority gives false.
    public final boolean isAkilliDepoUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return Intrinsics.areEqual("tr.com.sysabex.akillidepo", uri.getAuthority());
    }

    // Plain string prefix test against the external MediaStore Files collection URI, so any URI
    // whose text begins with it matches.
    public final boolean isAppCacheUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String uriPath = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriPath, "toString(...)");
        String cachePath = MediaStore.Files.getContentUri("external").toString();
        Intrinsics.checkNotNullExpressionValue(cachePath, "toString(...)");
        return StringsKt.startsWith(uriPath, cachePath, false);
    }

    // Both ends go through the content resolver and are copied in 4096-byte chunks. The source is
    // opened first, so a missing source fails before the destination is touched. Both streams are
    // closed in finally once the copy starts.
    public final void copyStream(@NotNull Context context, @NotNull Uri source, @NotNull Uri dest) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        InputStream inputStream = context.getContentResolver().openInputStream(source);
        if (inputStream == null) {
            throw new FileNotFoundException("Can't open input stream from uri " + source);
        }
        OutputStream outputStream = context.getContentResolver().openOutputStream(dest);
        if (outputStream == null) {
            throw new FileNotFoundException("Can't open output stream from uri " + dest);
        }
        try {
            byte[] buffer = new byte[4096];
            for (int len = inputStream.read(buffer); len != -1; len = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    @NotNull
    public final Uri importFileToMedia(@NotNull Context context, @NotNull File file, @NotNull String name) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(name, "name");
        // The type comes from the file name. Video types go to the video collection under Movies,
        // and every other type, audio included, goes to the images collection under Pictures, both
        // inside a fixed camera subfolder.
        String mimeType = getMimeTypeOfFile(file);
        Uri collection = isVideoMime(mimeType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String str = (isVideoMime(mimeType) ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + File.separator + "LifeboxCamera";
        Uri uri = createUniqueMediaUri(context, collection, str, name, mimeType);
        OutputStream output = context.getContentResolver().openOutputStream(uri);
        Intrinsics.checkNotNull(output);
        FileChannel fileChannel = new FileInputStream(file).getChannel();
        long size = fileChannel.size();
        // Streams the whole file into the MediaStore output through a channel wrapper. Both ends
        // are closed before the row is finalised, so the entry is not released while incomplete.
        fileChannel.transferTo(0L, size, Channels.newChannel(output));
        output.close();
        fileChannel.close();
        // Clearing the pending flag must follow the write. The size is narrowed to int for
        // updateMediaSize, which writes it only for some URIs.
        clearPendingFlag(context, uri);
        updateMediaSize(context, uri, (int) size);
        return uri;
    }

    // Only on Q and later. It reads is_pending from the first row and writes 0 only when the value
    // is 1, so rows that are missing or already released are left alone.
    public final void clearPendingFlag(@NotNull Context context, @NotNull Uri fileUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int i = 0;
            String[] projection = {"is_pending"};
            Cursor cursor = context.getContentResolver().query(fileUri, projection, null, null, null);
            if (cursor != null) {
                Throwable th = null;
                try {
                    int isPendingColumn = cursor.getColumnIndex(projection[0]);
                    i = cursor.moveToFirst() ? cursor.getInt(isPendingColumn) : 0;
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            int isPending = i;
            if (isPending == 1) {
                ContentValues values = new ContentValues();
                values.put("is_pending", Integer.valueOf(0));
                context.getContentResolver().update(fileUri, values, null, null);
            }
        }
    }

    // Deletes by URI with no selection, so the single row the URI names is removed. The
    // deleted-row count is ignored.
    public final void deleteMediaUri(@NotNull Context context, @NotNull Uri fileUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        context.getContentResolver().delete(fileUri, null, null);
    }

    // Encodes at JPEG quality 100 and overwrites any existing file at that path.
    public final void saveBitmapAsJpeg(@NotNull Bitmap bitmap, @NotNull File path) throws IOException {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(path, "path");
        FileOutputStream stream = new FileOutputStream(path);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        stream.flush();
        stream.close();
    }

    @Nullable
    public final String getDocTypeLabel(@NotNull String contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // Checked in order: spreadsheets give CELL, presentation or audio types give SLIDE,
        // document types, text included, give WORD, and anything else gives the MimeUtils
        // extension, which may be null. "text/plain" gives WORD.
        return isSpreadsheetMime(contentType) ? "CELL" : (isPresentationMime(contentType) || isAudioType(contentType)) ? "SLIDE" : isDocumentMime(contentType) ? "WORD" : MimeUtils.extensionOf(contentType);
    }

    // Always saves into the images collection as "image/jpeg" under Pictures in the fixed camera
    // subfolder. Because the name is handed to createUniqueMediaUri unchanged, an existing
    // writable entry with that name is overwritten.
    @NotNull
    public final Uri saveBitmapToGallery(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String name) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(name, "name");
        String subDir = Environment.DIRECTORY_PICTURES + File.separator + "LifeboxCamera";
        Uri uri = createUniqueMediaUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, subDir, name, "image/jpeg");
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        Intrinsics.checkNotNull(out);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();
        // Q and later only need the pending flag cleared. Older versions reopen the written entry
        // and pass the stream's available() count to updateMediaSize as the size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            clearPendingFlag(context, uri);
        } else {
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input != null) {
                Throwable th = null;
                try {
                    INSTANCE.updateMediaSize(context, uri, input.available());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(input, th);
                }
            }
        }
        return uri;
    }

    // Prints the URI, then every column of every row, to standard output through
    // DatabaseUtils.dumpCursor; nothing is returned.
    public final void dumpCursorDebug(@NotNull Context context, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String uriPath = uri.toString();
        System.out.println((Object) uriPath);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            Throwable th = null;
            try {
                DatabaseUtils.dumpCursor(cursor);
            } catch (Throwable e) {
                th = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
    }

    // Formats the time in EXIF's "yyyy:MM:dd HH:mm:ss" layout using the device's default time
    // zone. DateFormat.format accepts a Long as epoch milliseconds.
    public final void setExifDateFromMillis(@NotNull String imageOutputPath, long imagePickedDate) {
        Intrinsics.checkNotNullParameter(imageOutputPath, "imageOutputPath");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
        String format = dateFormat.format(Long.valueOf(imagePickedDate));
        Intrinsics.checkNotNull(format);
        setExifDateTime(imageOutputPath, format);
    }

    // Writes the same text into both DateTime and DateTimeOriginal, then saves. Failures to read
    // or save are logged as warnings and leave the file unchanged.
    public final void setExifDateTime(@NotNull String imageOutputPath, @NotNull String imageDateTime) {
        Intrinsics.checkNotNullParameter(imageOutputPath, "imageOutputPath");
        Intrinsics.checkNotNullParameter(imageDateTime, "imageDateTime");
        try {
            ExifInterface exif = new ExifInterface(imageOutputPath);
            exif.setAttribute("DateTime", imageDateTime);
            exif.setAttribute("DateTimeOriginal", imageDateTime);
            exif.saveAttributes();
        } catch (IOException e) {
            ErrorLogger.INSTANCE.logWarning(e);
        }
    }

    // date_added is read as seconds and converted, so 1000 becomes 1000000 milliseconds. It
    // returns 0 when there is no cursor or no row.
    public final long getDateAddedMillis(@NotNull Context context, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"date_added"}, null, null, null);
        if (cursor != null) {
            Throwable th = null;
            try {
                if (cursor.moveToFirst()) {
                    int dateAddedIndex = cursor.getColumnIndex("date_added");
                    long dateAddedSeconds = cursor.getLong(dateAddedIndex);
                    return TimeUnit.SECONDS.toMillis(dateAddedSeconds);
                }
            } catch (Throwable e) {
                th = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        return 0L;
    }

    // Writes _size only for external media URIs below Q, or for any URI accepted by
    // isAkilliDepoUri. External media on Q and later returns early, as does every other URI.
    public final void updateMediaSize(@NotNull Context context, @NotNull Uri fileUri, int size) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        if ((!isExternalMediaUri(fileUri) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && !isAkilliDepoUri(fileUri)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("_size", Integer.valueOf(size));
        context.getContentResolver().update(fileUri, values, null, null);
    }

    // For content URIs it reads _display_name from the first row, returning "" when there is no
    // cursor, row or column. For other schemes it returns the last element of the URI path, and a
    // null path throws NullPointerException.
    @NotNull
    public final String getDisplayName(@NotNull Context context, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (Intrinsics.areEqual("content", uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                Throwable th = null;
                try {
                    int nameIndex = cursor.moveToFirst() ? cursor.getColumnIndex("_display_name") : -1;
                    if (nameIndex != -1) {
                        String string = cursor.getString(nameIndex);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        return string;
                    }
                } catch (Throwable th2) {
                    th = th2;
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            return "";
        }
        String path = uri.getPath();
        Intrinsics.checkNotNull(path);
        String name = new File(path).getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    // Mirrors getDisplayName with the _size column and 0 as the fallback. For non-content URIs,
    // File.length also gives 0 when the file does not exist.
    public final long getFileSize(@NotNull Context context, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (Intrinsics.areEqual("content", uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
            if (cursor != null) {
                Throwable th = null;
                try {
                    int sizeIndex = cursor.moveToFirst() ? cursor.getColumnIndex("_size") : -1;
                    if (sizeIndex != -1) {
                        return cursor.getLong(sizeIndex);
                    }
                } catch (Throwable th2) {
                    th = th2;
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            return 0L;
        }
        String path = uri.getPath();
        Intrinsics.checkNotNull(path);
        return new File(path).length();
    }

    // Takes the part after the last separator, so "a/b/c.txt" gives "c.txt" and a path ending in a
    // separator still gives its last name.
    @NotNull
    public final String getFileNameFromPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String name = new File(path).getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    // Uses the same type and folder routing as importFileToMedia but writes nothing. The caller
    // must write the bytes and then call clearPendingFlag, or on Q and later the row stays hidden.
    @NotNull
    public final Uri createMediaUriForName(@NotNull Context context, @NotNull String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        String mime = getMimeTypeFromName(name);
        Uri collection = isVideoMime(mime) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String str = (isVideoMime(mime) ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + File.separator + "LifeboxCamera";
        return createUniqueMediaUri(context, collection, str, name, mime);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original exception is thrown unchanged.
        // The RuntimeException return type lets callers write "throw rethrow(e)" to end a method.
        throw (T) thrown;
    }
}
