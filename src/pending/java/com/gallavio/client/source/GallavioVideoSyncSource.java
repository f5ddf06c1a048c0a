package com.gallavio.client.source;

import com.gallavio.client.controller.Controller;
import com.gallavio.sapisync.source.JSONFileObject;
import com.gallavio.sapisync.source.JSONSyncItem;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SourceConfig;
import com.gallavio.sync.client.ChangesTracker;
import com.gallavio.util.Log;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class provides the ability to do a two-way synchronization to a Gallavio Server 
 * for Video items
 * 
 * In particular it syncrhronize a table containing information about the video.
 *     
 */
public class GallavioVideoSyncSource extends GallavioMediaSyncSource {

    /**
     * Sync source for video items. It also stores the video duration.
     */
    private static final String TAG_LOG = GallavioVideoSyncSource.class.getSimpleName();

    public GallavioVideoSyncSource(SourceConfig config,
                                   ChangesTracker tracker,
                                   String directory,
                                   String tempDirectory,
                                   String storeToDirectory,
                                   Vector monitoredDirectories,
                                   MediaMetadata videoMetadata,
                                   Labels labels,
                                   LabelMembership labelMembership,
                                   Controller c)
    {
        super(config, tracker, directory, tempDirectory,
              storeToDirectory, monitoredDirectories, videoMetadata, labels,
              labelMembership, c);
    }

    public boolean supportsThumbnailAndPreview (){
        return true;
    }

    /**
     * Adds video related metadata to the tuple
     * 
     * @param tuple the tuple to populate
     * @param item the item to read the metadata from
     * @param fullCreation passed on to the base class implementation
     */
    
    protected void populateTupleWithMetadata(Tuple tuple, JSONSyncItem item, boolean fullCreation) {
      super.populateTupleWithMetadata(tuple, item, fullCreation);

      JSONFileObject fo = item.getJSONFileObject();
      // -1 is stored when the duration is missing or not a number.
      long duration = -1;
      Hashtable metadata = fo.getMetadata();
      if (metadata != null && metadata.containsKey("duration")) {
        String d = (String)metadata.get("duration") ;
        try {
          duration = Long.parseLong(d);
        } catch (Exception e) {
          Log.error(TAG_LOG, "Invalid duration "+ d, e);
        }
      }
      tuple.setField(tuple.getColIndexOrThrow("duration"), duration);
    }

    /**
     * Override base class implementation to check the duration value.
     * This allow to repair videos that are already in the cache with a wrong duration.
     */
    protected boolean requiresMetadataRefreshFromServer(Tuple item) {
      // A refresh is required when the base class asks for one, or when the stored duration is
      // null, zero or negative. This lets cached videos that were stored with -1 be repaired from
      // the server.
      if (!super.requiresMetadataRefreshFromServer(item)) {
        Long duration = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("duration"));
        // If the duration is not correct, it is set from the server
        if (duration == null || duration <= 0) {
          if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Video duration is not set. Require metadata refresh from server.");
          }
        } else {
          return false;
        }
      }
      return true;
    }
}
