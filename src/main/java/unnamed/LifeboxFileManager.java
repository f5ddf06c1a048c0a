/*
 * Manages the app's local files, MediaStore entries and diagnostic logs. Temp files and logs live
 * in two directories under MediaFileUtils.getStorageDir; each is created on first use and its File
 * is cached in a field for later calls. Media entries are created, copied and moved through
 * MediaFileUtils and ContentResolverHelper, choosing the collection by mime type and Android
 * version. Logs flow from dumpLogcat into app_log.txt and from writeLogLine into debug_logs.txt;
 * zipLogs then copies the tails of those files into client copies and packs them into one zip.
 * Many methods rethrow checked I/O exceptions unchecked through sneakyThrow, so they can throw
 * IOException without declaring it.
 */
package unnamed;

import tr.com.sysabex.filepicker.FilesStorage;

import java.io.File;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.exceptions.ContentModifyException;

public final class LifeboxFileManager {
    @NotNull
    private static final String JPEG_EXTENSION;
    @NotNull
    private static final String UNDERSCORE;
    @NotNull
    private static final String IMAGE_PREFIX;
    /**
     * Set by getTempDirectory on first use. It stays null while getOrCreateDir yields null, so
     * creation is retried on the next call.
     */
    private java.io.File tempDirectory;
    /**
     * Set by getLogsDirectory on first use, with the same retry-while-null rule as tempDirectory.
     */
    private java.io.File logsDirectory;
    @NotNull
    private static final String FILE_TIMESTAMP_PATTERN;
    @NotNull
    private static final String LOG_TIMESTAMP_PATTERN;
    @NotNull
    private static final String APP_LOG_FILE_NAME;
    @NotNull
    private static final String DEBUG_LOG_FILE_NAME;
    @NotNull
    private static final String CLIENT_DEBUG_LOG_FILE_NAME;
    @NotNull
    private static final String CLIENT_APP_LOG_FILE_NAME;
    @NotNull
    private static final String CLIENT_LOG_ZIP_NAME;
    @NotNull
    private static final String LOGS_DIRECTORY_NAME;
    @NotNull
    private static final String PHOTO_PRINT_DIRECTORY_NAME;
    @NotNull
    private static final String CACHE_VIDEOS_DIRECTORY_NAME;
    /**
     * Read chunk of 131072 bytes, used by copyTail.
     */
    private static final int BUFFER_SIZE = 128 * 1024;
    @NotNull
    private final android.content.Context context;
    @NotNull
    public static final String TEMP_EXT_DIRECTORY_NAME;
    /**
     * 25 MiB (26214400 bytes). It caps each log that archiveLargeLog trims, the client copy made
     * by prepareAppLogFile, and the combined app and debug log in zipLogs on Honor or Huawei
     * devices.
     */
    private static final long MAX_LOG_SIZE;
    /**
     * Single instance holding the two cache-directory getters, whose directories cleanUp empties.
     */
    @NotNull
    public static final CacheLocations LOCATIONS;
    /**
     * Eight tags that dumpLogcat silences in both logcat commands.
     */
    @NotNull
    private static final java.util.List<String> LOGCAT_EXCLUDED_TAGS;
    @NotNull
    private final ContentResolverHelper contentHelper;

    /**
     * Both fields must be set before cleanUp runs, because cleanUp reads context through
     * getTempDirectory and LOCATIONS. As a result, every new instance wipes the temp directory and
     * both cache directories.
     */
    public LifeboxFileManager(@NotNull android.content.Context context, @NotNull ContentResolverHelper contentHelper) {
        super();
        this.contentHelper = contentHelper;
        this.context = context;
        cleanUp();
    }

    /** Deletes the temp directory's files and the photo-print and video caches. */
    public final void cleanUp() {
        // getTempDirectory creates the directory if it is absent. A null result means it could not
        // be made, and deletion is then skipped.
        java.io.File file = this.getTempDirectory();
        if (file != null) {
            MediaFileUtils.deleteRecursively(file);
        }
        this.clearPhotoPrintCache();
        this.clearVideoCache();
    }

    @org.jetbrains.annotations.Nullable()
    public final android.net.Uri getLifeboxUri(@NotNull String fileName) {
        return contentHelper.findUriByFilename(fileName);
    }

    @NotNull
    public final java.io.File getTempFile(@NotNull String fileName) {
        // Only builds the path; nothing is created on disk. When the temp directory cannot be
        // made, the IOException escapes unchecked through sneakyThrow.
        try {
            java.io.File tempDir = this.getTempDirectory();
            if (tempDir == null) {
                throw new java.io.IOException("Cant create Directory");
            }
            return new java.io.File(tempDir, fileName);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public final java.io.File getLocalFileForUri(@NotNull android.net.Uri uri) {
        // Uris not accepted by MediaFileUtils.isAkilliDepoUri are rejected before
        // LifeboxFilesProvider.helper maps the uri to a file.
        if (!MediaFileUtils.INSTANCE.isAkilliDepoUri(uri)) {
            throw new java.lang.IllegalArgumentException("uri must be from our local database "+uri);
        }
        return tr.com.sysabex.providers.LifeboxFilesProvider.helper.getFile(context, uri);
    }

    @kotlin.Deprecated(message = "use {@link FilesStorage#getUriFileFromLifeboxCamera(String)}")
    @NotNull
    public final java.io.File getLegacyPhotoFile(@NotNull String fileName, @NotNull String mimeType) throws java.io.IOException {
        // Video mime types go under Movies and all others under Pictures, and the LifeboxCamera
        // subfolder is created if absent. Only the path of the file is returned; the file itself
        // is not created.
        java.io.File publicDir = android.os.Environment.getExternalStoragePublicDirectory(MediaFileUtils.isVideoMime(mimeType) ? android.os.Environment.DIRECTORY_MOVIES : android.os.Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(publicDir);
        java.io.File dir = MediaFileUtils.getOrCreateDir(publicDir, "LifeboxCamera");
        return new java.io.File(dir, fileName);
    }

    @NotNull
    public final android.os.ParcelFileDescriptor openFileDescriptorOf(@NotNull android.net.Uri uri) {
        try {
            // Opened in "rw" mode, so read-only uris fail here. The caller closes the returned
            // ParcelFileDescriptor once done with it.
            android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "rw");
            // openFileDescriptor may return null; checkNotNull turns that into an exception
            // instead of a null return.
            Intrinsics.checkNotNull(pfd);
            return pfd;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public final String getMimeTypeOf(@NotNull android.net.Uri uri) {
        return MediaFileUtils.INSTANCE.getDisplayName(context, uri);
    }

    @Nullable
    public final String getMimeTypeOrNull(@NotNull android.net.Uri uri) {
        return MediaFileUtils.getMimeType(context, uri);
    }

    @NotNull
    public final String getMimeType(@NotNull android.net.Uri uri, @Nullable String fileName) {
        String mimeType = MediaFileUtils.getMimeType(context, uri);
        // The type reported by the provider wins; only when it is null is the type derived from
        // fileName.
        return mimeType == null ? MediaFileUtils.getMimeTypeFromName(fileName) : mimeType;
    }

    @NotNull
    public final android.net.Uri getUriFileFromLifeboxCamera(@NotNull String fileName) {
        return MediaFileUtils.INSTANCE.createMediaUriForName(context, fileName);
    }

    @NotNull
    public final String getFileName(@NotNull android.net.Uri uri) {
        return MediaFileUtils.INSTANCE.getDisplayName(context, uri);
    }

    public final long getMediaSize(@NotNull android.net.Uri fileUri) {
        return MediaFileUtils.INSTANCE.getFileSize(context, fileUri);
    }

    @Nullable()
    public final String getPublicDirectoryName(@NotNull String mimeType, @org.jetbrains.annotations.Nullable() String albumName) {
        // An album name overrides the type rules: video goes to Movies/<album> and every other
        // type, audio included, to Pictures/<album>. For example, ("video/mp4", "Trip") gives
        // "Movies/Trip". Without an album, images and videos go to a LifeboxCamera subfolder,
        // audio to Music and anything else to Download.
        if (albumName != null) {
            String dir = MediaFileUtils.isVideoMime(mimeType) ? android.os.Environment.DIRECTORY_MOVIES : android.os.Environment.DIRECTORY_PICTURES;
            return dir+java.io.File.separator+albumName;
        }
        if (MediaFileUtils.isImageMime(mimeType)) {
            return android.os.Environment.DIRECTORY_PICTURES+java.io.File.separator+"LifeboxCamera";
        } else if (MediaFileUtils.isVideoMime(mimeType)) {
            return android.os.Environment.DIRECTORY_MOVIES+java.io.File.separator+"LifeboxCamera";
        } else if (MediaFileUtils.isAudioType(mimeType)) {
            return android.os.Environment.DIRECTORY_MUSIC;
        }
        return android.os.Environment.DIRECTORY_DOWNLOADS;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.io.InputStream openUriInputStream(@NotNull android.net.Uri fileUri) {
        try {
            // The caller owns the returned stream and must close it. A FileNotFoundException from
            // the resolver is rethrown unchecked.
            return context.getContentResolver().openInputStream(fileUri);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public final java.io.File createImageFile() throws java.io.IOException
            {
        // The stamp has one-second resolution, so calls within the same second map to the same
        // IMG_<stamp>.jpg path in the temp directory.
        java.lang.String stamp = new java.text.SimpleDateFormat(FILE_TIMESTAMP_PATTERN, java.util.Locale.ENGLISH).format(new java.util.Date(System.currentTimeMillis()));
        java.io.File dir = this.getTempDirectory();
        if (dir == null) {
            throw new java.io.IOException("Cant create Directory");
        }
        java.lang.String fileName = java.lang.String.format(java.util.Locale.ENGLISH, "IMG_%s.jpg", java.util.Arrays.copyOf(new java.lang.Object[]{stamp}, 1));
        java.io.File imageFile = new java.io.File(dir, fileName);
        // An existing file at the path is deleted so the caller receives a path with no file on
        // it. A failed delete aborts with IOException.
        if (imageFile.exists()) {
            boolean delete = imageFile.delete();
            if (!delete) {
                throw new java.io.IOException("File can't be deleted");
            }
        }
        return imageFile;
    }

    /**
     * Bit 0x1 of mask marks name as omitted and forces the generated default; marker is not read.
     */
    public static java.lang.String ensureImageFileNameDefault(LifeboxFileManager manager, java.lang.String name, int mask, java.lang.Object marker)
    {
        if ((mask & 0x1) != 0) {
            name = null;
        }
        return manager.ensureImageFileName(name);
    }

    @NotNull
    public final String ensureImageFileName(@org.jetbrains.annotations.Nullable() String name) {
        // A null name gets a generated IMG_<yyyyMMdd_HHmmss>.jpg name, built the same way as in
        // createImageFile. A non-null name is returned unchanged, with no extension added.
        if (name == null) {
            java.lang.String stamp = new java.text.SimpleDateFormat(FILE_TIMESTAMP_PATTERN, java.util.Locale.ENGLISH).format(new java.util.Date(System.currentTimeMillis()));
            java.lang.String format = java.lang.String.format(java.util.Locale.ENGLISH, "IMG_%s.jpg", java.util.Arrays.copyOf(new java.lang.Object[]{stamp}, 1));
            name = format;
        }
        return name;
    }

    @NotNull
    public final android.net.Uri createMediaUri(@NotNull String mimeType, @org.jetbrains.annotations.Nullable() String albumName, @NotNull String fileName) {
        // resolveMediaUri throws IllegalArgumentException for non-media types before any entry is
        // made. Otherwise it picks the audio, video or images collection for createUniqueMediaUri.
        android.net.Uri uri = resolveMediaUri(mimeType);
        return MediaFileUtils.INSTANCE.createUniqueMediaUri(context, uri, albumName, fileName, mimeType);
    }

    @NotNull
    public final android.net.Uri createDownloadFileUri(@NotNull String mimeType, @org.jetbrains.annotations.Nullable() String albumDir, @NotNull String fileName) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return MediaFileUtils.INSTANCE.createUniqueMediaUri(context, android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, albumDir, fileName, mimeType);
        }
        java.io.File download = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        return android.net.Uri.fromFile(new java.io.File(download, fileName));
    }

    public final void scanMediaFile(@NotNull android.net.Uri uri) {
        // Only versions before Q broadcast the scanner intent; on Q and later the method does
        // nothing.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            android.content.Intent mediaScanIntent = new android.content.Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            mediaScanIntent.setData(uri);
            context.sendBroadcast(mediaScanIntent);
        }
    }

    public final void dumpLogcat() throws java.io.IOException
            {
        java.io.File dir = this.getLogsDirectory();
        if (dir == null) {
            throw new java.io.IOException("Cant create Directory");
        }
        // The app log is trimmed before logcat writes to it, so a file over MAX_LOG_SIZE keeps
        // only its last 25 MiB.
        java.io.File logFile = new java.io.File(dir, APP_LOG_FILE_NAME);
        archiveLargeLog(logFile, CLIENT_APP_LOG_FILE_NAME);
        // the ":S" suffix silences each listed tag in the logcat output
        final java.lang.String tags = CollectionsKt.joinToString(LOGCAT_EXCLUDED_TAGS, " ", "", "", -1, "...", new Function1<java.lang.String, java.lang.CharSequence>() {
            public final java.lang.CharSequence invoke(@NotNull java.lang.String it) {
                return it+":S";
            }

        });
        // The first command dumps the current buffer into the file and exits (-d). The second
        // starts a logcat process that keeps writing to the same file. Runtime.exec does not wait
        // for either process. The joined tags read like "WindowManager:S GlideExecutor:S …".
        java.lang.Runtime.getRuntime().exec("logcat "+tags+" -d -f "+logFile.getPath());
        java.lang.Runtime.getRuntime().exec("logcat "+tags+" -f "+logFile.getPath());
        // Only on Honor or Huawei devices is the debug log trimmed here as well.
        if (DeviceStorageInfo.INSTANCE.isHonorOrHuawei()) {
            archiveLargeLog(this.getDebugLogFile(), CLIENT_DEBUG_LOG_FILE_NAME);
        }
    }

    /**
     * Appends one "timestamp message" line to debug_logs.txt, reopening the file in append mode on
     * every call.
     */
    public final void writeLogLine(@NotNull String message) {
        java.lang.String timestamp;
        java.io.Writer writer;
        try {
        	java.io.File debugLog = this.getDebugLogFile();
        	timestamp = new java.text.SimpleDateFormat(LOG_TIMESTAMP_PATTERN, java.util.Locale.ENGLISH).format(new java.util.Date(System.currentTimeMillis()));
        	writer = new java.io.FileWriter(debugLog, true);
        } catch (java.io.IOException e) {
        	e.printStackTrace();
        	return;
        }
        try {
        	// close runs inside the try and again through closeFinally. A second close on an
        	// already closed Writer has no effect.
        	try {
        		writer.append(timestamp+" "+message+"\n");
        		writer.flush();
        		writer.close();
        	} catch (Throwable throwable) {
        		CloseableKt.closeFinally(writer, throwable);
        		throw throwable;
        	}
        	CloseableKt.closeFinally(writer, null);
        } catch (java.io.IOException e) {
        	e.printStackTrace();
        }
    }

    /**
     * Returns true only when the query returns a cursor with at least one row; a null cursor gives
     * false. The cursor is closed on both the normal and the exception path.
     */
    public final boolean uriExists(@NotNull android.net.Uri uri) {
        android.database.Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        boolean finalized = false;
        if (cursor != null) {
        	boolean moveToFirstResult;
        	try {
        		moveToFirstResult = cursor.moveToFirst();
        	} catch (Throwable throwable) {
        		CloseableKt.closeFinally(cursor, throwable);
        		throw throwable;
        	}
        	finalized = moveToFirstResult;
        }
        CloseableKt.closeFinally(cursor, null);
        return finalized;
    }

    public final void deleteUriEntry(@NotNull android.net.Uri uri) {
        MediaFileUtils.INSTANCE.dumpCursorDebug(context, uri);
    }

    public final void deleteMedia(@NotNull android.net.Uri fileUri) {
        // On Q and later this clears the pending flag on the entry through MediaFileUtils; before
        // Q it only triggers a media scan of the uri.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            MediaFileUtils.INSTANCE.clearPendingFlag(context, fileUri);
        } else {
            scanMediaFile(fileUri);
        }
    }

    public final void deleteMediaRecord(@NotNull android.net.Uri fileUri) {
        MediaFileUtils.INSTANCE.deleteMediaUri(context, fileUri);
    }

    public final void moveMedia(@NotNull android.net.Uri sourceUri, @NotNull android.net.Uri destUri) throws ContentModifyException
            {
        try {
        	try {
        		// Copies the source content into destUri, then runs deleteMedia on destUri. The
        		// source entry is not touched here.
        		MediaFileUtils.INSTANCE.copyStream(context, sourceUri, destUri);
        		deleteMedia(destUri);
        	} catch (java.lang.SecurityException e) {
        		// Before Q, every SecurityException becomes a RuntimeException. On Q and later,
        		// only a RecoverableSecurityException becomes a ContentModifyException, carrying
        		// the IntentSender the caller can launch for user consent; any other
        		// SecurityException is wrapped as a RuntimeException.
        		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
        			throw new java.lang.RuntimeException(e.getMessage(), (java.lang.Throwable) e);
        		}
        		android.app.RecoverableSecurityException recoverableException = e instanceof android.app.RecoverableSecurityException ? (android.app.RecoverableSecurityException) e : null;
        		if (recoverableException == null) {
        			throw new java.lang.RuntimeException(e.getMessage(), (java.lang.Throwable) e);
        		}
        		ContentModifyException contentModifyException = new ContentModifyException(recoverableException.getUserAction().getActionIntent().getIntentSender());
        		throw contentModifyException;
        	}
        } catch (Throwable throwable) {
        	// This outer catch rethrows everything unchanged, ContentModifyException included,
        	// without wrapping it again.
        	throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public final android.net.Uri saveBitmap(@NotNull android.graphics.Bitmap bitmap, @NotNull String fileName) {
        try {
            return MediaFileUtils.INSTANCE.saveBitmapToGallery(context, bitmap, fileName);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public final java.io.File saveBitmapToTempFile(@NotNull String fileName, @NotNull android.graphics.Bitmap bitmap, boolean shouldRecycle) throws java.io.IOException {
        // The bitmap is written as JPEG into the temp directory under fileName, replacing any
        // existing file. With shouldRecycle set, the bitmap is recycled after saving and must not
        // be drawn or reused afterwards.
        java.io.File dir = this.getTempDirectory();
        if (dir == null) {
            throw new java.io.IOException("Cant create Directory");
        }
        java.io.File tempFile = createFreshFile(dir, fileName);
        MediaFileUtils.INSTANCE.saveBitmapAsJpeg(bitmap, tempFile);
        if (shouldRecycle) {
            bitmap.recycle();
        }
        return tempFile;
    }

    private final java.io.File createFreshFile(final java.io.File dir, final String fileName) throws java.io.IOException {
        // Same replace-existing rule as createImageFile: returns a path with no file on it, or
        // throws when the old file cannot be deleted.
        java.io.File file = new java.io.File(dir, fileName);
        if (file.exists()) {
            boolean delete = file.delete();
            if (!delete) {
                throw new java.io.IOException("File can't be deleted");
            }
        }
        return file;
    }

    @NotNull
    public final Single<android.net.Uri> copyPhotoAsync(@NotNull java.io.File sourcePhotoFile, @org.jetbrains.annotations.Nullable() final String fileName) {
        // Returns a lazy Single: nothing runs until it is subscribed.
        final java.io.File finalSourcePhotoFile = sourcePhotoFile;

        final
        Single fileSingle = Single.just(sourcePhotoFile);
        // On subscription, the file is imported into the media store under fileName or a generated
        // IMG_ name. Checked exceptions are rethrown unchecked inside map, so they reach the
        // subscriber as onError.
        final Function1<java.io.File, android.net.Uri> safeExecutor = new Function1<java.io.File, android.net.Uri>() {
            @NotNull
            public final android.net.Uri invoke(@NotNull java.io.File it) {
                try {
                    java.lang.String filenameWithTimeStamp = LifeboxFileManager.this.ensureImageFileName(fileName);
                    return MediaFileUtils.INSTANCE.importFileToMedia(LifeboxFileManager.this.context, finalSourcePhotoFile, filenameWithTimeStamp);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

        };
        Single mappedSingle = fileSingle.map(p0 -> safeExecutor.invoke((java.io.File) p0));
        // Runs only after a successful import, scanning the new uri (a no-op on Q and later)
        // before the subscriber receives it.
        final Function1<android.net.Uri, Unit> safeExecutor1 = new Function1<android.net.Uri, Unit>() {
            @NotNull
            public final Unit invoke(android.net.Uri result) {
                Intrinsics.checkNotNull(result);
                scanMediaFile(result);
                return Unit.INSTANCE;
            }

        };
        Single singleWithSideEffect = mappedSingle.doOnSuccess(p0 -> safeExecutor1.invoke((android.net.Uri) p0));
        return singleWithSideEffect;
    }

    public static @NotNull Single copyPhotoAsyncDefault(LifeboxFileManager manager, java.io.File sourcePhotoFile, java.lang.String fileName, int mask, java.lang.Object marker)
    {
        // Bit 0x2 of mask marks fileName as omitted, which makes copyPhotoAsync generate an IMG_
        // name.
        if ((mask & 0x2) != 0) {
            fileName = null;
        }
        return manager.copyPhotoAsync(sourcePhotoFile, fileName);
    }

    @NotNull
    public final java.io.File copyToTempFile(@NotNull android.net.Uri uri, @org.jetbrains.annotations.Nullable() String gifId) throws java.io.IOException {
        // The destination lies in the temp directory, under a name that
        // MediaFileUtils.buildFileName derives from the uri and gifId.
        java.io.File destFile = new java.io.File(this.getTempDirectory(), MediaFileUtils.buildFileName(context, uri, gifId));
        MediaFileUtils.copyUriToFile(context, uri, destFile);
        return destFile;
    }

    public final void setMediaFlags(@NotNull android.net.Uri fileUri, int mediaType) {
        MediaFileUtils.INSTANCE.updateMediaSize(context, fileUri, mediaType);
    }

    @NotNull
    public final java.io.File getDebugLogFile() {
        // Creates an empty debug_logs.txt when it is missing, so callers always get a file that
        // exists. Creation failures are rethrown unchecked.
        try {
            java.io.File dir = getLogsDirectory();
            if (dir == null) {
                throw new java.io.IOException("Cant create Directory");
            }
            java.io.File logFile = new java.io.File(dir, DEBUG_LOG_FILE_NAME);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            return logFile;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public final android.net.Uri getUriForFile(@NotNull java.io.File file) {
        return MediaFileUtils.getProviderUri(context, file);
    }

    private final android.net.Uri resolveMediaUri(String mimeType) {
        // Audio maps to MediaStore's external audio collection and video to
        // ContentResolverHelper.videosUri. Every other media type goes to imagesUri.
        if (!MediaFileUtils.isMediaMime(mimeType)) {
            throw new java.lang.IllegalArgumentException("content type must be one of media types. contentType="+mimeType);
        }
        if (MediaFileUtils.isAudioType(mimeType)) {
            android.net.Uri uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNull(uri);
            return uri;
        }
        android.net.Uri uri = MediaFileUtils.isVideoMime(mimeType) ? ContentResolverHelper.videosUri() : ContentResolverHelper.imagesUri();
        return uri;
    }

    private final java.io.File getTempDirectory() {
        // Once cached, the File is returned without checking that the directory still exists on
        // disk.
        if (tempDirectory == null) {
            tempDirectory = MediaFileUtils.getOrCreateDir(MediaFileUtils.getStorageDir(context), TEMP_EXT_DIRECTORY_NAME);
        }
        return tempDirectory;
    }

    private final java.io.File getLogsDirectory() {
        if (logsDirectory == null) {
            logsDirectory = MediaFileUtils.getOrCreateDir(MediaFileUtils.getStorageDir(context), LOGS_DIRECTORY_NAME);
        }
        return logsDirectory;
    }

    /**
     * If app_log.txt exists, its last MAX_LOG_SIZE bytes are copied into client_app_log.txt and
     * that copy is returned. Otherwise the absent app_log.txt path is returned, and writeZip skips
     * it because it checks exists().
     */
    private final java.io.File prepareAppLogFile() {
        try {
            java.io.File logDir = this.getLogsDirectory();
            if (logDir == null) {
                throw new java.io.IOException("Cant create Directory");
            }
            java.io.File appLog = new java.io.File(logDir, APP_LOG_FILE_NAME);
            java.io.File clientAppLog = new java.io.File(logDir, CLIENT_APP_LOG_FILE_NAME);
            if (appLog.exists()) {
                this.copyTail(appLog, clientAppLog, MAX_LOG_SIZE);
                return clientAppLog;
            }
            return appLog;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Copies the last maxBytes of source into target, replacing its content.
    private final void copyTail(java.io.File source, java.io.File target, long maxBytes) throws java.io.IOException {
        if (!target.exists()) {
            target.createNewFile();
        }
        // For example, a 30 MiB source with maxBytes of 25 MiB skips its first 5 MiB. A source
        // smaller than maxBytes gives 0 and is copied whole.
        long skipBytes = Math.max(0L, source.length()-maxBytes);
        java.io.RandomAccessFile raf = new java.io.RandomAccessFile(source, "r");
        raf.seek(skipBytes);
        // FileOutputStream truncates the target, so its old content is replaced rather than
        // appended to.
        java.io.FileOutputStream fos = new java.io.FileOutputStream(target);
        java.io.BufferedOutputStream bos = new java.io.BufferedOutputStream(fos);
        byte[] buffer = new byte[BUFFER_SIZE];
        // Reads until raf.read returns -1 at end of file, writing only the bytes actually read in
        // each chunk.
        int bytesRead = raf.read(buffer);
        while (true) {
            if (bytesRead != -1) {
                bos.write(buffer, 0, bytesRead);
                bytesRead = raf.read(buffer);
            } else {
                break;
            }
        }
        raf.close();
        bos.close();
    }

    // Trims source down to its last MAX_LOG_SIZE bytes when it grew larger.
    private final void archiveLargeLog(java.io.File source, String targetName) {
        try {
            java.io.File logDir = this.getLogsDirectory();
            if (logDir == null) {
                throw new java.io.IOException("Cant create Directory");
            }
            java.io.File target = new java.io.File(logDir, targetName);
            // Files at or under MAX_LOG_SIZE are left untouched. For a larger file, the tail goes
            // to the target name, is copied back over the source, and then the target is deleted.
            // For example, a 40 MiB log ends up at 25 MiB.
            if (source.exists() && source.length() > MAX_LOG_SIZE) {
                this.copyTail(source, target, MAX_LOG_SIZE);
                MediaFileUtils.copyFile(target, source);
                target.delete();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies the last length bytes of the debug log into client_debug_logs.txt. zipLogs passes the
     * room left under MAX_LOG_SIZE after the app log.
     */
    private final java.io.File buildClientDebugLog(long length) {
        try {
            java.io.File logDir = this.getLogsDirectory();
            java.io.File target = new java.io.File(logDir, CLIENT_DEBUG_LOG_FILE_NAME);
            this.copyTail(this.getDebugLogFile(), target, length);
            return target;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final void clearPhotoPrintCache() {
        // The getter creates the directory if it is missing, so the exists check fails only when
        // mkdirs failed. deleteRecursively then removes the directory together with its contents.
        java.io.File dir = LOCATIONS.getPhotoPrintDirectory(context);
        if (dir.exists()) {
            kotlin.io.FilesKt.deleteRecursively(dir);
        }
    }

    private final void clearVideoCache() {
        // Same pattern as clearPhotoPrintCache, applied to the cache_videos directory.
        java.io.File dir = LOCATIONS.getCacheVideosDirectory(context);
        if (dir.exists()) {
            kotlin.io.FilesKt.deleteRecursively(dir);
        }
    }

    @NotNull
    public final java.io.File zipLogs() {
        java.io.File logDir = this.getLogsDirectory();
        java.io.File zipFile = new java.io.File(logDir, CLIENT_LOG_ZIP_NAME);
        // Any previous zip is deleted first, so the new archive never keeps stale entries.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        java.io.File appLog = this.prepareAppLogFile();
        if (DeviceStorageInfo.INSTANCE.isHonorOrHuawei()) {
            // For example, a 10 MiB client app log leaves 15 MiB, so only the last 15 MiB of the
            // debug log go into the zip, keeping both entries within 25 MiB together.
            long allowed = MAX_LOG_SIZE-appLog.length();
            java.io.File debugLog = buildClientDebugLog(allowed);
            this.writeZip(zipFile, appLog, debugLog);
        } else {
            // Other devices get only the app log. Mask 4 makes writeZipDefault pass a null debug
            // log.
            LifeboxFileManager.writeZipDefault(this, zipFile, appLog, null, 4, null);
        }
        return zipFile;
    }

    /**
     * Entries are added in order, app log then debug log. An absent app log file is skipped, while
     * a non-null debugLog is added without an existence check. Both streams are closed through
     * closeFinally, and any failure is rethrown unchecked.
     */
    private final void writeZip(File zipFile, File appLog, File debugLog) {
        try {
            java.io.FileOutputStream fos = new java.io.FileOutputStream(zipFile);
            try {
                java.util.zip.ZipOutputStream zos = new java.util.zip.ZipOutputStream(fos);
                try {
                    if (appLog.exists()) {
                        this.addFileToZip(zos, appLog);
                    }
                    if (debugLog != null) {
                        this.addFileToZip(zos, debugLog);
                    }
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(zos, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(zos, null);
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(fos, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(fos, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static void writeZipDefault(LifeboxFileManager manager, java.io.File zipFile, java.io.File appLog, java.io.File debugLog, int mask, java.lang.Object marker)
    {
        // Bit 0x4 of mask marks debugLog as omitted.
        if ((mask & 0x4) != 0) {
            debugLog = null;
        }
        manager.writeZip(zipFile, appLog, debugLog);
    }

    private final void addFileToZip(java.util.zip.ZipOutputStream zos, java.io.File source) {
        try {
            // The entry takes only the file's base name, without directories.
            java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(source.getName());
            zos.putNextEntry(entry);
            java.io.FileInputStream fis = new java.io.FileInputStream(source);
            try {
                // Bytes are copied in 8192-byte chunks. Only the input file is closed here; the
                // zip stream stays open for the next entry.
                kotlin.io.ByteStreamsKt.copyTo(fis, zos, 8192);
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(fis, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(fis, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast to T is unchecked, so the original throwable
        // propagates unchanged. The declared RuntimeException return type only lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    static {
        JPEG_EXTENSION = ".jpg";
        UNDERSCORE = "_";
        IMAGE_PREFIX = "IMG_";
        FILE_TIMESTAMP_PATTERN = "yyyyMMdd_HHmmss";
        LOG_TIMESTAMP_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
        APP_LOG_FILE_NAME = "app_log.txt";
        DEBUG_LOG_FILE_NAME = "debug_logs.txt";
        CLIENT_DEBUG_LOG_FILE_NAME = "client_debug_logs.txt";
        CLIENT_APP_LOG_FILE_NAME = "client_app_log.txt";
        CLIENT_LOG_ZIP_NAME = "client_app_log.zip";
        LOGS_DIRECTORY_NAME = "logs";
        PHOTO_PRINT_DIRECTORY_NAME = "photo_print";
        CACHE_VIDEOS_DIRECTORY_NAME = "cache_videos";
        TEMP_EXT_DIRECTORY_NAME = "temp_ext";
        MAX_LOG_SIZE = 25L * 1024L * 1024L;
        LOCATIONS = new CacheLocations(null);
        LOGCAT_EXCLUDED_TAGS = CollectionsKt.listOf(new String[]{"WindowManager", "GlideExecutor", "GoogleTagManager", "TrafficStats", "AlarmManager", "OpenGLRenderer", "GraphicsEnvironment", "DecorView"});
    }

    /**
     * Both getters create their directory under the app cache dir on demand, and return it even if
     * mkdirs failed.
     */
    public static final class CacheLocations {
        /**
         * The marker argument is not read; this constructor only delegates to the private one, and
         * is how LOCATIONS is built.
         */
        public CacheLocations(DefaultConstructorMarker marker) {
            this();
        }

        private CacheLocations() {
            super();
        }

        @NotNull
        public final java.io.File getPhotoPrintDirectory(@NotNull android.content.Context context) {
            java.io.File cacheDir = context.getCacheDir();
            java.io.File dir = new java.io.File(cacheDir, PHOTO_PRINT_DIRECTORY_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }

        @NotNull
        public final java.io.File getCacheVideosDirectory(@NotNull android.content.Context context) {
            java.io.File cacheDir = context.getCacheDir();
            java.io.File dir = new java.io.File(cacheDir, CACHE_VIDEOS_DIRECTORY_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }

    }
}
