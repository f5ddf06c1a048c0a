package com.gallavio.client.controller;

import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

/**
 * Helper class to simplify the retrieval of local or remote addresses of file objects (typically items)
 *
 */
public class FileLocation {
    private static final String TAG_LOG = FileLocation.class.getSimpleName();

    // this is a "null" file location, not linked to any file
    public static final FileLocation NO_LOCATION = new FileLocation(null, null);

    private SourcePlugin sourcePlugin= null;
    private String localPath = null;
    protected String remoteUrl = null;
	protected String mimeType = null;

    public FileLocation(String localPath, String remoteUrl) {
        // Null or empty values are converted to nulls
        if (StringUtil.isNotNullNorEmpty(localPath)) {
            if (localPath.startsWith("file://") && localPath.length() > 7) {
                this.localPath = localPath.substring("file://".length());
            } else if (localPath.startsWith("/")) {
                this.localPath = localPath;
            }
        } else {
            this.localPath = null;
        }
        // An empty remote URL is kept as null, so isRemote() is false for both null and "".
        if (StringUtil.isNotNullNorEmpty(remoteUrl)) {
            this.remoteUrl = remoteUrl;
        } else {
            this.remoteUrl = null;
        }
    }

    /**
     * This is true when at least one address is set. Callers can still get a null playable path
     * only if this is false.
     */
    public boolean exists() {
        return isLocal() || isRemote();
    }

    /**
     * @return the local path of the file. Local paths are always in the form /path/to/file,
     * i.e. the file:// prefix is always removed from the provided local path. If this
     * FileLocation does not have a local file, null is returned
     */
    public String getLocalPath() {
        return localPath;
    }

    /**
     * @return if this location has or refers to a local file
     */
    public boolean isLocal() {
        return localPath != null;
    }

    /**
     * @return if this location has or refers to a local file, but no remote url
     */
    public boolean isLocalOnly() {
        return isLocal() && !isRemote();
    }

    /**
     * @return the remote URL of the file, or null if the file has no remote url
     */
    public String getRemoteUrl() {
        return remoteUrl;
    }

    /**
     * @return if this location has or refers to a remote file
     */
    public boolean isRemote() {
        return remoteUrl != null;
    }

    /**
     * @return if this location has or refers to a remote url, but no local file
     */
    public boolean isRemoteOnly() {
        return isRemote() && !isLocal();
    }

    /**
     * Allows to specify a source plugin, to infer for instance the mime type of the item
     * @param sourcePlugin
     * @return this file location
     */
    public FileLocation withSourcePlugin(SourcePlugin sourcePlugin) {
        this.sourcePlugin = sourcePlugin;
        return this;
    }

    /**
     * Sets the mime type of the item, if this is known
     * @param mimeType
     * @return this file location
     */
    public FileLocation withMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /**
     * Returns a suitable playable path to access the content of this FileLocation, if available.
     * Preference is given to the local path rather than to the remote one.
     *
     * @return the playable path, or null if no address is available
     */
    public String getPlayablePath() {
        String playable;
        if (isLocal()) {
            playable = "file://" + getLocalPath();
        } else if (isRemote()) {
            Log.trace(TAG_LOG, "No local path available");
            playable = getRemoteUrl();
        } else {
            Log.error(TAG_LOG, "No local or remote address available");
            playable = null;
        }
        return playable;
    }

    /**
     * @return the mime type of the item pointed to by this file location. This is the mime type set when the item was created,
     * if available. If it is not available, we try to infer it.
     */
    public String getOrInferMimeType() {
        // If a mime type was given, we use that. If a reference to a source plugin is
        // available, we use its logic to infer the mime type, otherwise we return the
        // mime type that we might have
        if (StringUtil.isNullOrEmpty(mimeType) && getSourcePlugin() != null) {
            // The local path is tried before the remote URL. The inferred type is returned but not
            // stored, so every call infers it again.
            if (isLocal()) {
                return getSourcePlugin().inferMimeType(getLocalPath());
            } else if (isRemote()) {
                return getSourcePlugin().inferMimeType(getRemoteUrl());
            }
        } else {
            // This branch also runs when mimeType is empty and there is no plugin, and then the
            // empty value is returned as is.
            Log.trace(TAG_LOG, "sourceplugin is null or mime type is not null, returning " + mimeType);
        }
        // This is reached with a null or empty mimeType when a plugin is set but neither address
        // exists.
        return mimeType;
    }

    public SourcePlugin getSourcePlugin() {
        return sourcePlugin;
    }

    @Override
    public String toString() {
        return "local=" + localPath + " remote=" + remoteUrl;
    }

    /**
     * @param item An item tuple
     * @return the file location for this item, built from the local path, remote URL and
     * mime type of the tuple.
     */
    public static FileLocation createItemLocationFromTuple(Tuple item) {
        // getColIndexOrThrow fails if the tuple lacks the column. A column that is present but
        // undefined yields null, and the constructor then treats it as absent.
        String localPath = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("item_path"));
        String remoteUrl  = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("item_remote_url"));
        String mimetype  = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("mime"));
        return new FileLocation(localPath, remoteUrl).withMimeType(mimetype);
    }

    /**
     * @param item An item tuple
     * @return the file location for the thumbnail of this item, built from the thumbnail local path
     * and thumbnail remote URL of the tuple.
     */
    public static FileLocation createThumbnailLocationFromTuple(Tuple item) {
        // Unlike the item location, no mime type is set here, so getOrInferMimeType depends on a
        // source plugin being attached.
        String localPath = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow(
                "thumbnail_path"));
        String remoteUrl  = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow(
                "thumbnail_remote_url"));
        return new FileLocation(localPath, remoteUrl);
    }

    /**
     * @param item An item tuple
     * @return the file location for the preview of this item, built from the preview local path
     * and preview remote URL of the tuple.
     */
    public static FileLocation createPreviewLocationFromTuple(Tuple item) {
        String localPath = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow(
                "preview_path"));
        String remoteUrl  = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow(
                "preview_remote_url"));
        return new FileLocation(localPath, remoteUrl);
    }
}
