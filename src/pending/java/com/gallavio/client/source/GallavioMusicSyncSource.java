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
 * for Musics items.
 *  
 * In particular, it adds the fields to the Table tuple regarding the metadata of 
 * a track.
 */
public class GallavioMusicSyncSource extends GallavioMediaSyncSource {

    /**
     * Sync source for music items. It stores track metadata in extra tuple columns.
     */
    private static final String TAG_LOG = GallavioMusicSyncSource.class.getSimpleName();
	
    public GallavioMusicSyncSource(SourceConfig config,
                                   ChangesTracker tracker,
                                   String directory,
                                   String tempDirectory,
                                   String storeToDirectory,
                                   Vector monitoredDirectories,
                                   MediaMetadata musicMetadata,
                                   Labels labels,
                                   LabelMembership labelMembership,
                                   Controller c)
    {
        super(config, tracker, directory, tempDirectory, storeToDirectory,
              monitoredDirectories,  musicMetadata, labels, labelMembership, c);
    }

    /**
     * Adds the music related metadata to the tuple
     * @param tuple the tuple to populate
     * @param item the item to read the metadata from
     * @param fullCreation passed on to the base class implementation
     */
    protected void populateTupleWithMetadata(Tuple tuple, JSONSyncItem item, boolean fullCreation) {

        super.populateTupleWithMetadata(tuple, item, fullCreation);

        JSONFileObject fo = item.getJSONFileObject();
        Hashtable metadata = fo.getMetadata();
        // When the item has no metadata, none of the track fields is set, so they keep whatever
        // the base class left in them.
        if (metadata != null) {
            String trackTitle  = (String)metadata.get("title");
            String trackNumber = (String)metadata.get("track_number");
            String trackAlbum  = (String)metadata.get("album");
            String trackArtist = (String)metadata.get("artist");
            String trackGenre  = (String)metadata.get("genre");
            String trackCodec  = (String)metadata.get("codecname");
            String d = (String)metadata.get("duration") ;
            // -1 marks an unknown duration. A missing (null) or non-numeric value fails to parse
            // and leaves -1.
            long trackDuration = -1;
            try {
                 trackDuration = Long.parseLong(d);
            } catch (Exception e) {
                Log.error(TAG_LOG, "Invalid duration "+ d, e);
            }
            // Every other field is copied as received, and null is stored when a key is absent.
            tuple.setField(tuple.getColIndexOrThrow("trackTitle"), trackTitle);
            tuple.setField(tuple.getColIndexOrThrow("trackNumber"), trackNumber);
            tuple.setField(tuple.getColIndexOrThrow("trackDuration"), trackDuration);
            tuple.setField(tuple.getColIndexOrThrow("trackAlbum"), trackAlbum);
            tuple.setField(tuple.getColIndexOrThrow("trackArtist"), trackArtist);
            tuple.setField(tuple.getColIndexOrThrow("trackGenre"), trackGenre);
            tuple.setField(tuple.getColIndexOrThrow("trackCodec"), trackCodec);
        }
    }
}
