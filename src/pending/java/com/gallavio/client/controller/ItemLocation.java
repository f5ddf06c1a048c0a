/*
 * Holds the full-item, preview and thumbnail file locations of one stored item, identified by id
 * and tied to a source plugin. Each getter loads all three locations from the item's tuple in the
 * plugin's metadata table the first time it finds its own field still set to the matching
 * placeholder, so reads are lazy and setters can override or reset them. The tuple and the table
 * are cached once fetched. refreshLocationsFromDB re-reads the tuple, and
 * refreshLocationsFromServer first asks a media sync source to refresh the stored metadata and
 * then re-reads it.
 */
package com.gallavio.client.controller;

import com.gallavio.client.source.GallavioMediaSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

/**
 * Keeps the locations of the files that belong to a specific item (the full
 * item, its preview and its thumbnail). The locations are kept into memory and
 * lazily loaded from the item tuple stored in the metadata table. They can be
 * refreshed from the local table or, for media sync sources, from the server.
 */
public class ItemLocation {
    private static final String TAG_LOG = ItemLocation.class.getSimpleName();
    
    /**
     * Shared empty instance with null id and plugin; refreshTupleFromDB compares against it by
     * identity so that it never queries with a null id.
     */
    public static final ItemLocation NO_ITEM_LOCATION = new ItemLocation(null, null);
    
    /**
     * The getters compare against these exact objects by identity, so a separately built
     * FullItemLocation(null, null) would not trigger a reload.
     */
    final public FullItemLocation NO_FULLITEM_LOCATION = new FullItemLocation(null, null);
    final public PreviewLocation NO_PREVIEW_LOCATION = new PreviewLocation(null, null);
    final public ThumbnailLocation NO_THUMBNAIL_LOCATION = new ThumbnailLocation(null, null);

    private Long id;
    private SourcePlugin sourcePlugin;
    /**
     * Null means not loaded: getTuple queries the table again whenever this is null.
     */
    private Tuple tuple = null;
    
    /**
     * The fields start as placeholders so the first getter call fills them from the tuple.
     */
    private FileLocation fullItem = NO_FULLITEM_LOCATION;
    private FileLocation preview = NO_PREVIEW_LOCATION;
    private FileLocation thumbnail = NO_THUMBNAIL_LOCATION;

    /**
     * Fetched from the plugin on first use by getMetadata and kept afterwards.
     */
    private Table metadata;

    public ItemLocation(Long id, SourcePlugin sourcePlugin) {
        this.id = id;
        this.sourcePlugin = sourcePlugin;
    }

    public Long getId() {
        return id;
    }


    public void setFullItem(FileLocation fullItem) {
        this.fullItem = fullItem;
    }

    public FileLocation getFullItem() {
        // Only the placeholder triggers a load, and a location set through setFullItem is returned
        // as is; if no tuple can be read, the refresh changes nothing and the placeholder itself
        // is returned.
        if (fullItem == NO_FULLITEM_LOCATION) {
            refreshLocationsFromTuple();
        }
        return fullItem;
    }

    public FileLocation getPreview() {
        if (preview == NO_PREVIEW_LOCATION) {
            refreshLocationsFromTuple();
        }
        return preview;
    }

    public FileLocation getThumbnail() {
        if (thumbnail == NO_THUMBNAIL_LOCATION) {
            refreshLocationsFromTuple();
        }
        return thumbnail;
    }

    public void setPreview(FileLocation preview) {
        this.preview = preview;
    }

    public void setThumbnail(FileLocation thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * The next getPreview or getThumbnail then rebuilds all three locations from the cached tuple,
     * the full item included; call refreshLocationsFromDB first if the stored row has changed.
     */
    public void forgetPreviewAndThumbnail() {
        setPreview(NO_PREVIEW_LOCATION);
        setThumbnail(NO_THUMBNAIL_LOCATION);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" id:        " ).append(getId()       ).append('\n');
        // The raw fields are printed instead of the getters, so logging never triggers a lazy
        // load.
        sb.append(" full item: " ).append(fullItem ).append('\n');
        sb.append(" preview:   " ).append(preview  ).append('\n');
        sb.append(" thumbnail: " ).append(thumbnail).append('\n');
        return sb.toString();
    }

    public boolean isPlayable() {
        // Goes through getFullItem, so a placeholder is replaced from the tuple before the plugin
        // decides.
        return sourcePlugin.isItemPlayable(getFullItem());
    }

    public void refreshLocationsFromServer() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Refreshing urls from server for item " +
                    this.toString());
        }
        // Other sync sources get no refresh at all, not even from the local table.
        if (sourcePlugin.getSyncSource() instanceof GallavioMediaSyncSource) {
            GallavioMediaSyncSource fmss = (GallavioMediaSyncSource)sourcePlugin.getSyncSource();
            // refresh the metadata
            try {
                // The id and guid are read from the cached tuple, so the server refresh targets
                // the row as last loaded.
                fmss.refreshMetadataTemporaryInfo(
                    getTuple().getLongField(
                        getMetadata().getColIndexOrThrow("id")),
                    getTuple().getStringField(
                        getMetadata().getColIndexOrThrow("guid"))
                );
            } catch (Throwable t) {
               // Any failure, including a missing tuple or column, is only logged; the local row
               // is re-read anyway, so the item keeps whatever the table already holds.
               Log.error(TAG_LOG, "Error while refreshing metadata, using old ones", t);
            }
            // The tuple has to be re-read before rebuilding the locations, or the cached tuple
            // would still hold the values from before the refresh.
            refreshTupleFromDB();
            refreshLocationsFromTuple();
        }
    }

    public void refreshLocationsFromDB() {
        refreshTupleFromDB();
        refreshLocationsFromTuple();
    }

    protected void refreshTupleFromDB() {
        // The shared empty instance has no id to look up, so its tuple stays null.
        if (this == NO_ITEM_LOCATION) {
           tuple = null;
        } else {
            tuple = MediaMetadata.getTuple(getMetadata(), id);
        }
    }

    protected Tuple getTuple() {
        if (tuple == null) {
            refreshTupleFromDB();
        }
        return tuple;
    }

    private Table getMetadata() {
        if (metadata == null) {
            metadata = sourcePlugin.getMetadataTable();
        }
        return metadata;
    }
    
    protected void refreshLocationsFromTuple() {
        // Refresh locations from the tuple stored in the local table
        if (getTuple() != null) {
            // The mime type is attached only to the full item location; preview and thumbnail get
            // just the plugin.
            int mimeIdx = getTuple().getColIndexOrThrow("mime");
            final String mime = getTuple().getStringFieldOrNullIfUndefined(mimeIdx);
            FileLocation fullItemLocation = FileLocation.createItemLocationFromTuple(getTuple()).
                withMimeType(mime).withSourcePlugin(sourcePlugin);

            FileLocation previewLocation = FileLocation.createPreviewLocationFromTuple(getTuple()).
                withSourcePlugin(sourcePlugin);

            FileLocation thumbnailLocation = FileLocation.createThumbnailLocationFromTuple(getTuple()).
                withSourcePlugin(sourcePlugin);
            
            // set the values to the fields of the object
            setFullItem(fullItemLocation);
            // All three fields are replaced together, overwriting any location set earlier through
            // a setter.
            setPreview(previewLocation);
            setThumbnail(thumbnailLocation);
        }
    }

    public SourcePlugin getSourcePlugin() {
        return sourcePlugin;
    }

    public abstract class FileLocationInsideItemLocation extends FileLocation {
        public FileLocationInsideItemLocation(String local, String remote) {
            super(local, remote);
            // Every inner location binds itself to the enclosing item's plugin as the plugin
            // stands at construction time.
            withSourcePlugin(ItemLocation.this.sourcePlugin);
        }
    }

    public class FullItemLocation extends FileLocationInsideItemLocation {
        public FullItemLocation(String local, String remote) {
            super(local, remote);
        }
    }

    public class PreviewLocation extends FileLocationInsideItemLocation {
        public PreviewLocation(String local, String remote) {
            super(local, remote);
        }
    }

    public class ThumbnailLocation extends FileLocationInsideItemLocation {
        public ThumbnailLocation(String local, String remote) {
            super(local, remote);
        }
    }

}
