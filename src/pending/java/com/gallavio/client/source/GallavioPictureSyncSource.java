package com.gallavio.client.source;

import com.gallavio.client.controller.Controller;
import com.gallavio.sapisync.source.JSONFileObject;
import com.gallavio.sapisync.source.JSONSyncItem;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SourceConfig;
import com.gallavio.sync.client.ChangesTracker;
import com.gallavio.util.DateUtil;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class provides the ability to do a two-way synchronization to a Gallavio Server 
 * for Pictures items.
 *  
 * In particular, it adds the field to the Table tuple regarding the creation date of 
 * the picture calculated from the EXIF meta data
 */
public class GallavioPictureSyncSource extends GallavioMediaSyncSource {

    private static final String TAG_LOG = GallavioPictureSyncSource.class.getSimpleName();

    /**
     * Creation dates below this value, in milliseconds since the epoch, count as invalid. The same
     * limit is used in both methods of this class.
     */
    private final int INVALID_CREATION_DATE_LIMIT =  5000;
    
    public GallavioPictureSyncSource(SourceConfig config,
                                     ChangesTracker tracker,
                                     String directory,
                                     String tempDirectory,
                                     String storeToDirectory,
                                     Vector monitoredDirectories,
                                     MediaMetadata metaData,
                                     Labels labels,
                                     LabelMembership labelMembership,
                                     Controller c)
    {
        super(config, tracker, directory, tempDirectory,
              storeToDirectory, monitoredDirectories, metaData, labels, labelMembership, c);
    }

    public boolean supportsThumbnailAndPreview (){
        return true;
    }

    /**
     * Gets the EXIF information for a picture item 
     * @param tuple the tuple to populate, can be both new or a changed one. 
     * @param item the item coming from server to read the metadata from
     * @param fullCreation if true, a valid order date already stored for the item is kept
     */
    
    protected void populateTupleWithMetadata(Tuple tuple, JSONSyncItem item, boolean fullCreation) {
      super.populateTupleWithMetadata(tuple, item, fullCreation);

      long creationDate;
      JSONFileObject fo = item.getJSONFileObject();
      // The server date is the fallback. It is used unless a valid EXIF original date can be
      // parsed.
      creationDate = fo.getCreationDate();
      
      Hashtable exifs = fo.getExifs();
        if (exifs != null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Found exif in picture metadata, saving to db");
            }

            // Get the picture metadata
            String model  = (String)exifs.get("Model");
            String make   = (String)exifs.get("Make");
            String width  = (String)exifs.get("Exif Image Width");
            String height = (String)exifs.get("Exif Image Length");
            String d      = (String)exifs.get("Date Time Original");
            if (d != null) {
                // Strip the characters that would break the date parsing.
                // If the date still cannot be parsed, the date received from
                // the server is kept.
                d = StringUtil.replaceAll(d, ":", "");
                d = StringUtil.replaceAll(d, "'", "");
                // Turns a value like "2010:05:01 12:30:00" into "20100501T123000" before parsing.
                d = StringUtil.replaceAll(d, " ", "T");
                try {
                     Calendar cal = DateUtil.parseDateTime(d);
                     creationDate = cal.getTime().getTime();
                } catch (Exception e) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Cannot parse EXIF creation date " + d);
                    }
                }
            }

            // A missing maker or model is stored as an empty string. Single quotes are removed
            // from both values.
            if (make == null) {
                make = "";
            } else {
                make = StringUtil.replaceAll(make,"'","");
            }

            if (model == null) {
                model = "";
            } else {
                model = StringUtil.replaceAll(model,"'","");
            }

            tuple.setField(tuple.getColIndexOrThrow("exif_device_model"), model);
            tuple.setField(tuple.getColIndexOrThrow("exif_device_maker"), make);
            
            // -1 marks a missing or unparsable width, and the same applies to the height below.
            long w = -1;
            if (width != null) {
                try {
                    w = Long.parseLong(width);
                } catch (Exception e) {
                    Log.error(TAG_LOG, "Received invalid exif width " + width);
                }
            }
            tuple.setField(tuple.getColIndexOrThrow("exif_width"), w);
            
            long h = -1;
            if (height != null) {
                try {
                    h = Long.parseLong(height);
                } catch (Exception e) {
                    Log.error(TAG_LOG, "Received invalid exif width " + height);
                }
            }
            tuple.setField(tuple.getColIndexOrThrow("exif_height"), h);
        }

      boolean setOrderDate = true;

      // An invalid date stores 0 as order date and null as creation date. It also turns off the
      // check that keeps an existing order date.
      if(creationDate < INVALID_CREATION_DATE_LIMIT) {
        Log.error(TAG_LOG, "Invalid creation date: " + creationDate + " using current timestamp");
        tuple.setField(metadata.getColIndexOrThrow("order_date"), 0L);
        tuple.setField(tuple.getColIndexOrThrow("exif_creation_date"), null);
        setOrderDate = false;
        fullCreation = false;
      } else {
        tuple.setField(tuple.getColIndexOrThrow("exif_creation_date"),creationDate);
      } 

      // On full creation, an order date above the limit that is already stored is kept, so the new
      // creation date does not overwrite it.
      if (fullCreation) {
        Tuple existingTuple = MediaMetadata.retrieveItemTuple(tuple.getKey(), metadata);
        if (existingTuple != null) {
          Long oldOrderDate = existingTuple.getLongFieldOrNullIfUndefined(metadata.getColIndexOrThrow("order_date"));
          if (oldOrderDate != null && oldOrderDate > INVALID_CREATION_DATE_LIMIT) {
            setOrderDate = false;
          }
        }
      }

      // Set the order date, the order date used to sort items is set
      // from the creation date.
      if (setOrderDate){
        tuple.setField(metadata.getColIndexOrThrow("order_date"), creationDate);
      }
    }

    /**
     * Override base class implementation to check creation and order date in case of item
     * updated from server
     */
    protected boolean requiresMetadataRefreshFromServer(Tuple item) {
      // Asks for a refresh when the base class does, or when the stored creation date or order
      // date is missing or below the limit.
      if (!super.requiresMetadataRefreshFromServer(item)) {
        Long creationDate = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("exif_creation_date"));
        Long orderDate    = item.getLongFieldOrNullIfUndefined(item.getColIndexOrThrow("order_date"));
        // If the creation date is not set, set it from the server
        if(creationDate == null || creationDate < INVALID_CREATION_DATE_LIMIT ||
           orderDate    == null || orderDate    < INVALID_CREATION_DATE_LIMIT) {
          if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Picture creation/order date is not valid, metadata refresh is required");
          }
        } else {
          return false;
        }
      }
      return true;
    }
}
