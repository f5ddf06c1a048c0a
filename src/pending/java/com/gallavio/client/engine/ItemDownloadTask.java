package com.gallavio.client.engine;

import com.gallavio.client.source.GallavioFileSyncSource;
import com.gallavio.client.source.GallavioMediaSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.concurrent.ResumableTask;
import com.gallavio.platform.FileAdapter;
import com.gallavio.platform.FileSystemInfo;
import com.gallavio.platform.MimeTypeMap;
import com.gallavio.platform.NetworkTestData;
import com.gallavio.sapisync.source.util.DownloadException;
import com.gallavio.sapisync.source.util.HttpDownloader;
import com.gallavio.sapisync.source.util.ResumeException;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SyncException;
import com.gallavio.sync.client.StorageLimitException;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Task to download a single item (or its thumbnail or preview) on the client.
 * The data is first downloaded into a temporary file, which is then renamed
 * to its final name, and the metadata table is updated accordingly.
 */
public class ItemDownloadTask extends ItemTask implements ResumableTask, HttpDownloader.DownloadListener {
    /**
     * Marker stored in place of the remote URL when the URL must be restored
     * (e.g. after a local removal) before the item can be downloaded.
     */
    public static final String MISSING = "___MISSING___";
    
    public static final int ERROR_CODE_EXPIRED = 1003;                    // Expired URL
    public static final int ERROR_CODE_DEVICE_FULL = 1004;                // Not enough space on the device
    public static final int ERROR_CODE_CANCELLED = 1005;                  // Download was cancelled (suspended)

    // Sizes assumed when checking the storage space for previews and thumbnails
    public static final int TYPICAL_PREVIEW_SIZE = 40000;
    public static final int TYPICAL_THUMBNAIL_SIZE = 4000;
    
    private static final String TAG_LOG = ItemDownloadTask.class.getSimpleName();
    
    // The remote url the item is downloaded from
    protected String url;
    // The name of the column where the local path information is stored
    protected String localPathColumn;
    // The name of the column where the remote url information is stored
    protected String remoteUrlColumn;
    // The name of the column where the remote dirty flag is stored
    protected String remoteDirtyColumn;
    // The name of the directory where the item is stored
    protected String baseDirectory;
    // The full name (path+filename) of the item to which this download refers
    protected String fullName;
    // The full name (path+filename) of the temporary downloaded item before it is
    // confirmed
    protected String tempFullName;
    
    // This is corresponding to the error code to act on
    protected int lastErrorCode;
    
    private boolean suspendable = false;
    /* Set by cancel(), so that resume() does not undo a cancel */
    private volatile boolean cancelRequested = false;
    
    // The downloader associated with this download operation
    private HttpDownloader downloader;
    
    // Once downloaded, shall the file be opened automatically?
    private boolean autoOpen = false;

    // Whether the file name is a plain name without any directory component
    private boolean plainFileName = true;

    /**
     * The item task with the syncsource from which the item has to be downloaded.
     * @param url: the remote url of the item
     * @param fileName: the name of the file without path
     * @param id: the item id
     * @param directory: the directory where the item is stored, unless the metadata already points to a local file
     * @param tempDirectory: the directory where the temporary file is stored
     * @param metadata: the metadata table of the source
     * @param remoteUrlColumn: the name of the column where the remote url information is stored
     * @param localPathColumn: the name of the column where the local path information is stored
     * @param remoteDirtyColumn: the name of the column where the remote dirty information is stored
     * @param suspendable: whether the task could be suspended
     */
    public ItemDownloadTask(String url, String fileName, Long id,
                            String directory, String tempDirectory, Table metadata,
                            String remoteUrlColumn, String localPathColumn, String remoteDirtyColumn,
                            boolean suspendable) {
        super(id, metadata);
        if (Log.isLoggable(Log.TRACE)) {
            StringBuilder sb = new StringBuilder();
            sb.append("url: "+url+"\n");
            sb.append("basedirectory: "+baseDirectory+"\n");
            sb.append("fullname: "+fullName+"\n");
            sb.append("tempfullname: "+tempFullName+"\n");
            sb.append("remoteUrlColumn: "+remoteUrlColumn+"\n");
            sb.append("localPathColumn: "+localPathColumn+"\n");
            sb.append("remoteDirtyColumn: "+remoteDirtyColumn+"\n");
            sb.append("suspendable: "+suspendable+"\n");
            Log.trace(TAG_LOG, "itemdownload task with following values : \n" + sb.toString());
        }

        this.url = url;
        this.baseDirectory = directory;
        try {
            metadata.open();
            QueryFilter f = metadata.createQueryFilter(id);
            QueryResult qr = metadata.query(f);
            if(qr != null && qr.hasMoreElements()) {
                Tuple t = qr.nextElement();
                int localPathFieldId = t.getColIndexOrThrow(localPathColumn);
                String realFilePath = t.getStringFieldOrNullIfUndefined(localPathFieldId);
                String prefix = "file://";
                if(realFilePath != null && realFilePath.startsWith(prefix)) {
                    baseDirectory = realFilePath.substring(prefix.length(), realFilePath.lastIndexOf("/"));
                }
            }
        } catch (IOException e) {
            Log.error(TAG_LOG, "Failed to compute base directory", e);
        } finally {
            try {
                metadata.close();
            } catch (IOException e) {}
        }
        // The check happens here, but a name with a directory component or "." or ".." fails only
        // when download() runs, with error code 1001.
        this.plainFileName = isPlainFileName(fileName);
        // This uses baseDirectory after it may have been replaced from the metadata row, so the
        // final path follows the item's current location.
        this.fullName = getFileFullName(fileName, this.baseDirectory);
        // The temp name depends on the file name and item id, so a later attempt for the same item
        // finds the partial file and resumes from its size.
        this.tempFullName = getTempFullName(fileName, tempDirectory);
        this.remoteUrlColumn = remoteUrlColumn;
        this.localPathColumn = localPathColumn;
        this.remoteDirtyColumn = remoteDirtyColumn;
        this.suspendable = suspendable;
    }

    public ItemDownloadTask(String url, String fileName, Long id,
                            String directory, String tempDirectory, Table metadata,
                            String remoteUrlColumn, String localPathColumn, String remoteDirtyColumn) {
        this(url, fileName, id, directory, tempDirectory, metadata, remoteUrlColumn, localPathColumn, remoteDirtyColumn, false);
    }
    
    /**
     * Subclasses can override this to return an HTTP downloader specifically tuned for a task
     * of the type they are executing.
     */
    protected HttpDownloader createHttpDownloader() {
        return new HttpDownloader();
    }
    
    public boolean isItemDownloadTask() {
        return "item_path".equals(localPathColumn);
    }
    
    public boolean isThumbnailDownloadTask() {
        return "thumbnail_path".equals(localPathColumn);
    }
    
    public boolean isPreviewDownloadTask() {
        return "preview_path".equals(localPathColumn);
    }
    
    /**
     * Run the download task. If the URL turns out to be expired, the metadata
     * is refreshed and the download is attempted once more.
     */
    @Override
    public void run() {
        boolean success = false;
        // Starts from the generic error code; download() overwrites it with a more specific one,
        // and a successful run resets it to -1.
        lastErrorCode = 1000;
        // Signal it started
        generateStartedEvent(id);

        // Refresh metadata if this is a new task
        refreshItemMetadataIfNeeded();

        try {
            try {
                if(download()) { 
                    success = true;
                } else {
                    success = false;
                }
            } catch (Exception e) {
                if (Log.isLoggable(Log.ERROR)) {
                    Log.error(TAG_LOG, "Cannot download item with error code " + lastErrorCode);
                }
                // Only an expired URL is retried, and only once: metadata is refreshed to get a
                // new URL, and a second failure is logged here and reported as a failure.
                if (lastErrorCode == ERROR_CODE_EXPIRED) {
                    try {
                        boolean refreshed = refreshItemMetadata();
                        if (refreshed) {
                            if (Log.isLoggable(Log.DEBUG)) {
                               Log.debug(TAG_LOG, "Retrying download with refreshed metadata");
                            }
                            success = download(); 
                        } else {
                            success = false;
                        }
                    } catch (Throwable t) {
                        Log.error(TAG_LOG, "Cannot retry to download item", t);
                    }
                }
            }
        } finally {
            // Exactly one success or failure event follows each started event, whatever path run()
            // takes.
            if(success) {
                generateSuccessEvent(id);
                lastErrorCode = -1;
            } else {
                generateFailureEvent(id);
            }
        }
    }

    /**
     * Suspends the download task, if it is suspendable.
     */
    @Override
    public boolean suspend() {
        // Setting the flag before taking the lock makes download() stop at its next check even if
        // no downloader has been created yet.
        if (suspendable) {
            cancelled = true;
            // The lock orders this with the creation of the downloader, so a downloader created
            // concurrently is either seen here or created after the flag is set.
            synchronized (lock) {
                if (downloader != null) {
                    downloader.cancelCurrentDownload();
                }
            }
        }
        return suspendable;
    }

    /**
     * Cancel the task execution.
     */
    public void cancel() {
        cancelRequested = true;
        // The flag makes repeated calls do nothing after the first one.
        if (!cancelled) {
            cancelled = true;
            synchronized (lock) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Cancelling current download task");
                }
                if (downloader != null) {
                    downloader.cancelCurrentDownload();
                }
            }
        }
    }

    /**
     * Resume a previously suspended task
     */
    @Override
    public void resume() {
        // A resumed task runs from the beginning; the partial temp file left by the suspension
        // makes the transfer continue from its size.
        // A cancel made while the task was suspended still holds.
        cancelled = cancelRequested;
        run();
    }

    @Override
    public String toString() {
        return getId();
    }

    @Override
    public String getId() {
        StringBuffer res = new StringBuffer("ItemDownloadTask from ");
        res.append(url).append(" to ").append(fullName);
        return res.toString();
    }
    
    /**
     * An empty or null URL means the remote URL is not known yet, so it is read from fresh
     * metadata before the first attempt.
     */
    protected void refreshItemMetadataIfNeeded() {
        if (StringUtil.isNullOrEmpty(url)) {
            refreshItemMetadata();
        }
    }
    
    protected boolean refreshItemMetadata() {
        // Only media sources can refresh metadata; for any other source this returns false and no
        // retry happens.
        if (!(syncSource instanceof GallavioMediaSyncSource)) {
            return false;
        }
        
        GallavioMediaSyncSource source = (GallavioMediaSyncSource)syncSource;
        QueryResult r = null;
        try {
            metadata.open();
            QueryFilter f = metadata.createQueryFilter(id);
            r = metadata.query(f);
            if (r.hasMoreElements()) {
                Tuple t = r.nextElement();
                String guid = t.getStringField(metadata.getColIndexOrThrow("guid"));
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "The item with ID = " + id + " has GUID = " + guid);
                    Log.debug(TAG_LOG, "Expired URL = " + url);
                }
                // The source refreshes the row by its GUID; the row is then queried a second time
                // because the first result holds the old values.
                source.refreshMetadata(id, guid);
            } else {
                return false;
            }
            
            // The first result is closed before re-querying so that only the second one is left
            // for the finally block to close.
            r.close();
            r = metadata.query(f);
            if (r.hasMoreElements()) {
                Tuple t = r.nextElement();
                // The refreshed URL replaces the field, so both the retry and getId() use it.
                url = t.getStringField(metadata.getColIndexOrThrow(remoteUrlColumn));
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Refreshed URL = " + url);
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Cannot refresh metadata", e);
            return false;
        } finally {
            // Ensure the result is closed
            if(r != null) {
                r.close();
            }
            if (metadata != null) {
                try {
                    metadata.close();
                } catch (Exception e) {}
            }
        }
        return true;
    }
    
    protected boolean download() throws Exception {
        boolean ret = true;
        
        if (!cancelled) {
            // The marker is reported as an expired URL, which makes run() refresh the metadata and
            // retry once.
            if (MISSING.equals(url)) {
                // The remote URL is not available: report it as expired
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Special marker \"___MISSING___\" was found");
                }
                lastErrorCode = ERROR_CODE_EXPIRED;
                // The 403 code matches the one used for forbidden URLs, so it gets the same
                // expired handling.
                throw new DownloadException("Remote URL must be restored after local removal", 0, 403);
            }

            if (!plainFileName) {
                Log.error(TAG_LOG, "Invalid file name for item " + id);
                lastErrorCode = 1001;
                throw new DownloadException("Invalid file name", 0, 0);
            }

            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Start downloading component for id " + id + " at " + url);
            }

            // Ensure that the destination folder for this file exists
            try {
                FileAdapter outDir = new FileAdapter(baseDirectory);
                if(outDir.exists() == false) {
                    outDir.makeDirectory();
                }
            } catch (IOException ioe) {
                Log.error(TAG_LOG, "Problem in checking or creating base directory "
                    + baseDirectory, ioe);
                lastErrorCode = 1000;
                throw new DownloadException("Failed to create base directory", 0, 0);
            }

            FileAdapter faTemp = null;
            OutputStream outstream = null;

            try {
                // Retrieve the item Tuple
                Tuple downloadTuple = MediaMetadata.retrieveItemTuple(id, metadata);
                if (downloadTuple == null) {
                    Log.error(TAG_LOG, "Cannot open metadata table, item not found " + id);
                    throw new SyncException(400, "Cannot download remote item (metadata access failure)");
                }
                
                // Storage space is reserved only for file sync sources; full items use the size
                // from metadata, previews and thumbnails the typical sizes.
                if (syncSource instanceof GallavioFileSyncSource) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "This is a Gallavio file sync source");
                    }
                    GallavioFileSyncSource ffs = (GallavioFileSyncSource)syncSource;
                    long fileSize = 0;
                    if ("item_path".equals(localPathColumn)) {
                        fileSize = downloadTuple.getLongField(downloadTuple.getColIndexOrThrow("size"));
                    } else if ("preview_path".equals(localPathColumn)) {
                        fileSize = TYPICAL_PREVIEW_SIZE;
                    } else if ("thumbnail_path".equals(localPathColumn)) {
                        fileSize = TYPICAL_THUMBNAIL_SIZE;
                    }
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Expected (or assumed) file size: " + fileSize);
                    }
                    try {
                        ffs.grantStorageSpaceFor(fileSize);
                    } catch (StorageLimitException e) {
                        // The error code is set even when the download goes on, so a later failure
                        // may be reported as device full.
                        lastErrorCode = ERROR_CODE_DEVICE_FULL;
                        if (stopsDownloadAtStorageLimit()) {
                            if (Log.isLoggable(Log.DEBUG)) {
                                Log.debug(TAG_LOG, "Download has to be stopped because of local storage limit");
                            }
                            // Returning false rather than throwing means run() reports failure
                            // without trying the expired URL retry.
                            return false;
                        } else {
                            if (Log.isLoggable(Log.DEBUG)) {
                                Log.debug(TAG_LOG, "Download attempt continues notwithstanding local storage limit");
                            }
                        }
                    }
                }
                
                faTemp = createTempFile(tempFullName);
                long downloadedSize = 0;
                // If a temporary file corresponding to the file we would like to download
                // already exists, get its size and try to download from this position
                if (faTemp.exists()) {
                    downloadedSize = faTemp.getSize();
                }
                
                // This check comes before creating the downloader, because a cancel that arrived
                // earlier found no downloader to stop.
                if (cancelled) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Download got cancelled");
                    }
                    lastErrorCode = ERROR_CODE_CANCELLED;
                    return false;
                }
                
                // The downloader is published under the lock so that suspend() and cancel() can
                // stop the transfer in progress.
                synchronized (lock) {
                    downloader = createHttpDownloader();
                }
                downloader.setDownloadListener(this);
                
                try {
                    // The stream is opened in append mode so resumed bytes are written after the
                    // data already in the temp file.
                    outstream = faTemp.openOutputStream(true);
                } catch (IOException ioe) {
                    Log.error(TAG_LOG, "Unable to open stream on device", ioe);
                    throw new DownloadException("Unable to open stream on device",
                        0, 2);
                }
                if (downloadedSize == 0) {
                    // Execute the download
                    downloader.download(url, outstream, createNetworkTestData());
                } else {
                    try {
                        downloader.resume(url, outstream, downloadedSize, createNetworkTestData());
                    } catch (ResumeException re) {
                        // The resume failed, so let's try to just download by overwriting
                        try { outstream.close();
                        } catch (IOException ee) {}
                        // A forbidden resume is not retried as a full download but passed up as
                        // 403, which run() treats as an expired URL.
                        if (re.getHttpError() == 403) {
                            // The url is forbidden: fail so that it is handled as expired
                            throw new DownloadException("Cannot resume download because url is forbidden", downloadedSize, 403);
                        }
                        outstream = faTemp.openOutputStream();
                        downloader.download(url, outstream, createNetworkTestData());
                    }
                }
                faTemp.close();
                // If the download got cancelled, the task fails
                if (cancelled) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Download got cancelled");
                    }
                    lastErrorCode = ERROR_CODE_CANCELLED;
                    return false;
                }
                // The temp file gets the final name only after a complete, uncancelled transfer,
                // so a file at the final path is never partial.
                boolean renamed = renameTempFile(tempFullName, fullName);
                if (renamed == false) {
                    Log.error(TAG_LOG, "Failed to rename file: " + tempFullName + " to " + fullName);
                    // The temp file stays where it is, and this failure has no specific error
                    // code.
                    return false;
                } else {
                    // The adapter now points to the renamed file so its modification time can be
                    // written to the metadata.
                    faTemp = new FileAdapter(fullName);
                }

                // The file has been downloaded. Now update the metadata
                try {
                    if (Log.isLoggable(Log.TRACE)) {
                        Log.trace(TAG_LOG, "Updating metadata with key " + id +
                            " at column " + localPathColumn);
                    }
                    metadata.open();

                    // A new row with this id carries only the fields set below into the update of
                    // the existing item.
                    Tuple tuple = metadata.createNewRow(id);
                    tuple.setField(metadata.getColIndexOrThrow(localPathColumn), "file://" + fullName);
                    // Zero clears the remote dirty flag, since the local copy now matches the
                    // remote one.
                    tuple.setField(metadata.getColIndexOrThrow(remoteDirtyColumn), 0L);

                    if(isItemDownloadTask()) {
                        // Change the last modified and mime type only for files - not for thumbnails/previews related properties
                        tuple.setField(tuple.getColIndexOrThrow("last_modified"), faTemp.lastModified());
                        String mime = downloadTuple.getStringFieldOrNullIfUndefined(downloadTuple.getColIndexOrThrow("mime"));
                        // The mime type is written only when metadata has none, and then it is
                        // taken from the final file name's extension.
                        if (StringUtil.isNullOrEmpty(mime)) {
                            // Compute the mime type from the file name
                            MimeTypeMap mimeMap = MimeTypeMap.getInstance();
                            mime = mimeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fullName));
                            tuple.setField(tuple.getColIndexOrThrow("mime"), mime);
                        }
                    }
                    metadata.update(tuple);
                    metadata.save();
                } catch(Exception e) {
                    // The file is already in place at this point, so a failure here cannot be
                    // resumed from the temp file.
                    Log.error(TAG_LOG, "Cannot update metadata table, this item has failed and cannot be resumed");
                    throw new SyncException(400, "Cannot download remote item (metadata update failure)");
                } finally {
                    if (metadata != null) {
                        try {
                            metadata.close();
                        } catch (Exception e) {}
                    }
                }
                downloadCompleted();
                ret = true;

            } catch (DownloadException de) {
                Log.error(TAG_LOG, "Download failed", de);
                // The downloader's codes map to task codes: 403 to expired, 2 (stream could not be
                // opened) to the generic 1000, 1 to cancelled, and anything else to 1001.
                if (de.getCode() == 403) {
                    lastErrorCode = ERROR_CODE_EXPIRED;
                } else if(de.getCode() == 2) {
                    lastErrorCode = 1000;
                } else if (de.getCode() == 1) {
                    lastErrorCode = ERROR_CODE_CANCELLED;
                } else {
                    lastErrorCode = 1001;
                }
                // Rethrowing lets run() read lastErrorCode and choose whether to retry.
                throw de;
            } finally {
                // The stream and file are closed on every path, including early returns and
                // exceptions.
                if(outstream != null) {
                    try { 
                        outstream.close();
                    } catch(Exception e) {}
                }
                if(faTemp != null) {
                    try {
                        faTemp.close();
                    } catch(Exception e) {}
                }
            }
        } else {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Download got cancelled");
            }
            lastErrorCode = ERROR_CODE_CANCELLED;
            return false;
        }
        return ret;
    }
    
    /**
     * When a download is using local storage and the storage limit
     * is reached, the downloader can decide to proceed what it's
     * doing (e.g. if it is dealing with small files that are not
     * necessarily on the local storage) or to stop immediately.
     * This implementation returns true by default, ie the
     * download process stops when the storage limit is reached.
     * It can be overridden by subclasses in order to change
     * this behavior.
     * 
     * @return true if the download process should stop immediately
     * when the storage limit is reached. False if for any reason
     * the download should proceed notwithstanding the storage limit.
     */
    protected boolean stopsDownloadAtStorageLimit() {
        return true;
    }
    
    /** 
     * Retrieves the complete file name, starting from the file name (without path)
     * and using the parent component if needed
     *
     * @param  fileName the name of the file without path
     */
    private static boolean isPlainFileName(String name) {
        if (name == null) {
            return true;
        }
        // A null name is accepted; an empty name, one with a '/' or '\\', and "." or ".." are
        // rejected, so the name cannot reach outside the target directory.
        return name.length() > 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && !".".equals(name) && !"..".equals(name);
    }

    private String getFileFullName(String fileName, String basedir) {
        StringBuffer fullname;

        fullname = new StringBuffer(basedir);

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "get file full name from " +  fileName + " directory: " + basedir);
        }

        // A separator is added only when missing, so "/a" and "/a/" both give "/a/name".
        if ((basedir != null) && (!basedir.endsWith("/"))) {
            fullname.append("/");
        }

        fullname.append(fileName);

        return fullname.toString();
    }


    /**
     * Retrieves the complete name of the temp file, used to download the item
     * before being confirmed.
     * <br>
     * The temp file name is defined as filename + '.' + item id + ".part__"
     * inside the temp directory.
     *
     * @return the full name of the temp file
     *
     * @param name the name of the file without path
     */
    private String getTempFullName(String name, String tempDirectory) {
        StringBuffer res = new StringBuffer(tempDirectory);
        if (!tempDirectory.endsWith("/")) {
            res.append("/");
        }
        // For file "a.jpg", item id 7 and temp directory "/tmp", the result is
        // "/tmp/a.jpg.7.part__".
        res.append(name).append(".").append(id).append(".part__");
        return res.toString();
    }

    protected boolean renameTempFile(String tempFileName, String fullName) throws IOException {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Renaming " + tempFileName + " to " + fullName +
                " check if them belong to the same storage: " +
                FileSystemInfo.belongToSameStorage(tempFileName, fullName));
        }
        // The update is marked as self-made for the whole rename, and the finally block always
        // ends it, even when a copy is used or an exception is thrown.
        SelfUpdatesHandler.getInstance().selfUpdateStarted(fullName);
        try {
            // A plain rename cannot cross storages, so a copy is used there straight away.
            if (!FileSystemInfo.belongToSameStorage(tempFileName, fullName)) {
                return renameThroughCopy(tempFileName, fullName);
            }

            // The source file must exist to be renamed
            FileAdapter tempfa = new FileAdapter(tempFileName);
            if (!tempfa.exists()) {
                Log.error(TAG_LOG, "Cannot rename missing file");
                return false;
            }

            // An existing destination file is kept, the rename may fail
            FileAdapter faDestination = new FileAdapter(fullName);
            if (faDestination.exists()) {
                Log.info(TAG_LOG, "Rename may fail as target file already exists " +  fullName);
            }


            // If the plain rename fails, for example because the target exists, a copy is tried
            // instead.
            boolean result = tempfa.rename(fullName);
            if (!result) {
                Log.info(TAG_LOG, "failed rename, we try to rename trough a copy");
                result = renameThroughCopy(tempFileName, fullName);
            }
            return result;
        } finally {
            SelfUpdatesHandler.getInstance().selfUpdateEnded(fullName);
        }
    }

    /**
     * Try to "rename" a file when the standard rename function does not work.
     * The content of the source file is copied into a hidden file next to the
     * destination, the hidden file is then renamed to the destination path and
     * finally the source file is deleted.
     * 
     * @param srcFilePath source file path
     * @param dstFilePath destination file path
     * @return true if we can rename the file
     */
    private boolean renameThroughCopy(String srcFilePath, String dstFilePath) {
        boolean result = false;
        FileAdapter faSrcFile = null;
        FileAdapter faDstFile = null;
        InputStream is;
        OutputStream os;

        try {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Copying " + srcFilePath + " to " + dstFilePath);
            }

            // Compute the hidden file path corresponding to the destination file path
            String dstHiddenFilePath = getHiddenFilePath(dstFilePath);

            faSrcFile = new FileAdapter(srcFilePath);
            faDstFile = new FileAdapter(dstHiddenFilePath);

            is = faSrcFile.openInputStream();
            os = faDstFile.openOutputStream();

            int bufLength = 1024;
            byte[] buf = new byte[bufLength];
            int n;
            // Reading stops at a return value of zero or less, which covers -1 at end of stream.
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            is.close();
            os.close();

            // Now we can "rename" the destination file
            if (!faDstFile.rename(dstFilePath)) {
                faDstFile.delete();
                return result;
            }

            // Delete the file
            faSrcFile.delete();
            // The result of the delete is not checked, so true only means the copy and the
            // rename finished.
            return true;

        } catch (Exception ex) {
            Log.error(TAG_LOG, "Failed to rename file through copy", ex);
            return result;
        }
    }
    
    /**
     * Compute the hidden file path starting from the given file path.
     * @param filePath of the file to handle
     * @return the path of the hidden file associated to the given filePath
     */
    private String getHiddenFilePath(String filePath) {
        String hiddenFilePath;
        // For "/sdcard/Pictures/a.jpg" this yields "/sdcard/Pictures/.a.jpg".
        int slashIdx = filePath.lastIndexOf(FileAdapter.getFileSeparator());
        String path = filePath.substring(0, slashIdx);
        String file = filePath.substring(slashIdx + 1);
        file = "." + file;

        hiddenFilePath = path + FileAdapter.getFileSeparator() + file;
        return hiddenFilePath;
    }
    
    /*
     * Create a temp file used to save the downloaded data.
     */
    private FileAdapter createTempFile(String tempFullName) throws IOException {
        FileAdapter faTemp = new FileAdapter(tempFullName);
        return faTemp;
    }

    /**
     * Implemented by subclasses to perform specific operation after download
     * is completed successfully.
     */
    protected void downloadCompleted() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "downloadCompleted");
        }
    }

    /**
     * Generate a started event (bus message).
     * @param id a Long which is the numeric id of the item for which the
     * event holds.
     */
    protected void generateStartedEvent(Long id) {
        // Event codes: 1 is started, 2 is success and 3 is failure; only failure carries the error
        // code.
        DownloadTaskMessage message = new DownloadTaskMessage(1, belongToSync);
        message.setSyncSource(syncSource);
        message.setId(id);
        message.setColumnName(localPathColumn);
        message.setFullName(fullName);
        message.setAutoOpen(autoOpen);
        Bus.getInstance().sendMessage(message);
    }
    
    /**
     * Generate a failure event.
     * @param id a Long which is the numeric id of the item for which the
     * event holds.
     */
    protected void generateFailureEvent(Long id) {
        if (Log.isLoggable(Log.TRACE)) {
            String ss = "none";
            if (syncSource != null) {
                ss = syncSource.getName();
            }
            Log.trace(TAG_LOG, "Generating failure event for id " + id + " for ss " + ss);
        }
        DownloadTaskMessage message = new DownloadTaskMessage(3, belongToSync);
        message.setSyncSource(syncSource);
        message.setId(id);
        message.setColumnName(localPathColumn);
        message.setFullName(fullName);
        message.setErrorCode(lastErrorCode);
        Bus.getInstance().sendMessage(message);
    }

    /**
     * Generate a success event.
     * @param id a Long which is the numeric id of the item for which the
     * event holds.
     */
    protected void generateSuccessEvent(Long id) {
        if (Log.isLoggable(Log.TRACE)) {
            String ss = "none";
            if (syncSource != null) {
                ss = syncSource.getName();
            }
            Log.trace(TAG_LOG, "Generating success event for id " + id + " for ss " + ss);
        }
        DownloadTaskMessage message = new DownloadTaskMessage(2, belongToSync);
        message.setSyncSource(syncSource);
        message.setId(id);
        message.setColumnName(localPathColumn);
        message.setFullName(fullName);
        message.setAutoOpen(autoOpen);
        Bus.getInstance().sendMessage(message);
    }

    /**
     * Creates new test data from this download data.
     */
    private NetworkTestData createNetworkTestData() {
        NetworkTestData ntd = new NetworkTestData();
        
        // Only previews and thumbnails get a phase; full item downloads leave it unset.
        if (StringUtil.equalsIgnoreCase("preview_path", localPathColumn)) {
            ntd.setPhase("receiving_preview");
        } else if (StringUtil.equalsIgnoreCase("thumbnail_path", localPathColumn)) {
            ntd.setPhase("receiving_thumbnail");
        }
        ntd.setItemName(fullName);
        return ntd;
    }

    /**
     * A new downloaded has started. Total size on the wire is in bytes.
     *
     * @param totalSize in bytes
     */
    @Override
    public void downloadStarted(long totalSize) {
        targetSize = totalSize;
    }

    /**
     * Called when bytes have been transmitted and received during a
     * download
     * 
     * @param transferredBytes the overall number of transmitted/received bytes
     */
    @Override
    public void downloadProgress(long transferredBytes) {
        if (progressListener != null) {
            Progress p = new Progress(transferredBytes, targetSize);
            // Progress is sent only when the percentage changes, which limits notifications to
            // about one per percent.
            if (p.getPercentage() != lastPercentageCompleted) {
                lastPercentageCompleted = p.getPercentage();
                progressListener.notifyProgress(p);
            }
        }
    }
    
    /**
     * Called when the download has ended
     */
    @Override
    public void downloadEnded() {
        if (progressListener != null) {
            // A last full progress is always sent at the end, even if the final percentage was
            // already reported.
            progressListener.notifyProgress(new Progress(targetSize, targetSize));
        }
    }
    
    /**
     * This method always returns -1, so the task is never rescheduled.
     */
    @Override
    public long shallBeRescheduled(int attempt, Throwable t) {
        return -1;
    }
    
    /**
     * If set to true, the file will be automatically opened (by the system) upon download.
     */
    protected void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }
}
