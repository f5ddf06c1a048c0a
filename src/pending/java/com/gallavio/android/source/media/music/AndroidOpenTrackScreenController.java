/*
 * Drives the screen that opens a single music track. open records the media set, delegates to the
 * file-screen base class and starts playback, deferring doPlay until the screen exists. setDetails
 * builds two parallel vectors, labels and values, in a fixed order: artist, album, duration,
 * genre, track number, file name, size. Rows with undefined columns are skipped. The action bar
 * gets an "all items" action showing the media set's count and a share action that opens the track
 * options dialog.
 */
package com.gallavio.android.source.media.music;

import com.gallavio.android.activities.AndroidOpenTrackScreen;
import com.gallavio.android.source.media.file.AndroidOpenFileScreenController;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.OpenItemDialogController;
import com.gallavio.client.controller.OpenTrackDialogController;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.BusMessageHandler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class AndroidOpenTrackScreenController extends AndroidOpenFileScreenController
                                               implements BusMessageHandler {

    private static final String TAG_LOG = AndroidOpenTrackScreenController.class.getSimpleName();

    /**
     * One shared icon returned for every extension by getImageForExtension.
     */
    private static final Bitmap GENERIC_TRACK_ICON = new Bitmap(R.drawable.common_imgmusic_thumb_notext);

    /**
     * LinkedHashMap keeps insertion order, which is the display order; keys are tuple column
     * names, values are localization keys for the labels.
     */
    private static final Map<String,String> DETAILS_TO_DISPLAY_BEFORE_DURATION =
        new LinkedHashMap<String,String>();
    static {
        DETAILS_TO_DISPLAY_BEFORE_DURATION.put("trackArtist", "open_track_artist");
        DETAILS_TO_DISPLAY_BEFORE_DURATION.put("trackAlbum", "open_track_album");
    }
    /**
     * Same layout as the map above, for the rows shown between duration and size.
     */
    private static final Map<String,String> DETAILS_TO_DISPLAY_AFTER_DURATION =
        new LinkedHashMap<String,String>();
    static {
        DETAILS_TO_DISPLAY_AFTER_DURATION.put("trackGenre", "open_track_genre");
        DETAILS_TO_DISPLAY_AFTER_DURATION.put("trackNumber", "open_track_number");
        DETAILS_TO_DISPLAY_AFTER_DURATION.put("name", "open_track_file_name");
    }
	/**
	 * Set by open; the "all items" label reads its size, so open must run before that label is
	 * requested.
	 */
	private Vector<Long> mediaSet;
    
    public AndroidOpenTrackScreenController() {
    	super();
    }    
    
    @Override
    public void initScreen(boolean firstStartOfScreen) {
    	super.initScreen(firstStartOfScreen);
    	actionBarController.setLayout(6);    	
    }

    protected String createScreenTitle() {
        return createScreenTitleWithCounter();
    }
    
    /**
     * The set is stored before delegating so the action bar can count it. If the screen is not
     * attached yet, playback is queued through postponeUntilScreenReady; otherwise it starts at
     * once.
     */
    @Override
    public void open(Vector<Long> mediaSet, final Long id) {
    	this.mediaSet = mediaSet;
        super.open(mediaSet, id);
        if(Log.isLoggable(3)) {
        	Log.trace(TAG_LOG, "open method, requesting postponed playback of item " +id);
        }
        if(this.screen == null) {
        	this.postponeUntilScreenReady(new Runnable() {
        		public void run() {
        	        Log.trace(TAG_LOG, "running postponed play");
        			doPlay();
        		}
        	});
        } else {
        	doPlay();
        }
    }

    @Override
    public void moreButtonSelected() {
        // A one-element vector holding the current item's id, so the dialog acts only on the
        // displayed track.
        Vector items = new Vector();
        items.addElement(getCurrentItemLocation().getId());
        OpenItemDialogController dialogController;
        dialogController = new OpenTrackDialogController(items, sourcePlugin, screen, controller);
        // The dialog is given this controller as owner before its options are prompted.
        dialogController.setOwner(this);
        dialogController.promptOptions();
    }

    @Override
    protected void setActionbarActions(final ActionBarWidgetContainer actionBarContainer) {
    	    	    	    	
    	// Share action with id 2; it opens the same options dialog as the more button.
    	ActionBarAction actionShare = new ActionBarAction() {
    		@Override
    		public String getText() {
    			return localization.getLanguage("actionbar_action_share");
    		}
    		@Override
    		public Bitmap getActionBitmap() {
    			return new Bitmap(R.drawable.actionbar_imgmultiselect);
    		}
    		@Override
    		public int getActionId() {
    			return 2;
    		}
    		@Override
    		public void executeAction() {
    			moreButtonSelected();
    		}
    	};
    	
		ActionBarAction actionAll = new ActionBarAction() {
			@Override
			public String getText() {
				// The source-specific template has ${N} replaced by the set size; for example,
				// with 12 ids in the set, 12 is put in its place.
				String txt = localization.getLanguageWithSource("actionbar_items", sourcePlugin.getTag());		
				txt = StringUtil.replaceAll(txt, "${N}", Integer.toString(mediaSet.size()));
				return txt;
			}
			@Override
			public Bitmap getActionBitmap() {
				return null;
			}
			@Override
			public int getActionId() {
				return 3;
			}
			@Override
			public void executeAction() {				
				// The current screen is hidden only if one exists, then screen 4 is shown for this
				// source.
				if(screen != null) { 
    				displayManager.hideScreen(screen);
    			} 
    			displayManager.showScreen(4, sourcePlugin);
			}
		};
		    
		// The count action takes slot 1 and share takes slot 2.
		actionBarController.setAction(actionAll, 1);
		actionBarController.setAction(actionShare, 2);
		
     }    
    
    private void addDetail(Vector labels, Vector values, Tuple item, Map.Entry<String,String> details) {
        String columnName = details.getKey();
        String labelKey   = details.getValue();
        // getColIndexOrThrow throws if the tuple lacks the column. An undefined value adds neither
        // label nor value, so the two vectors stay aligned by index.
        int colIndex = item.getColIndexOrThrow(columnName);
        if (!item.isUndefined(colIndex)) {
            labels.add(localization.getLanguage(labelKey));
            values.add(item.getStringField(colIndex));
        }
    }

    @Override
    protected void setDetails(Tuple item) {

        // labels and values are parallel: every helper below adds to both or to neither.
        Vector labels = new Vector();
        Vector values = new Vector();

        Iterator<Map.Entry<String,String>> iterator;
        
        iterator = DETAILS_TO_DISPLAY_BEFORE_DURATION.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,String> entry = iterator.next();
            addDetail(labels, values, item, entry);
        }
        // The duration row is placed between album and genre.
        addDuration(labels, values, item);

        iterator = DETAILS_TO_DISPLAY_AFTER_DURATION.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,String> entry = iterator.next();
            addDetail(labels, values, item, entry);
        }
        addSize(labels, values, item);

        String trackName = getTrackName(item);

        String publishedLabel = null;
        // The "published to" label is fetched only when export info exists; otherwise both are
        // passed as null.
        String[] publishedString = getExportsInfoForDetails(item);
        if (publishedString != null) {
            publishedLabel = localization.getLanguage("open_item_published_to");
        }
        // With no screen attached, the computed details are dropped.
        if(screen != null) {
        	screen.setDetails(trackName, labels, values, publishedLabel, publishedString, MediaMetadata.isCopyrighted(item));
        }
    }

    protected String getTrackName(Tuple item) {
        String trackName = null;
        
        int colIndex = item.getColIndexOrThrow("trackTitle");
        // Uses the title column when it is defined; otherwise falls back to the name field passed
        // through removeExtensionFromFilename.
        if (!item.isUndefined(colIndex)) {
        	trackName = item.getStringField(item.getColIndexOrThrow("trackTitle"));
        } else {
        	trackName = StringUtil.removeExtensionFromFilename(name);
        }
        return trackName;
    }
    
    private void addSize(Vector labels, Vector values, Tuple item) {
        int colIndex = item.getColIndexOrThrow("size");
        if (!item.isUndefined(colIndex)) {
            
            Long sizeInBytes = (Long)item.getLongField(item.getColIndexOrThrow("size"));
            
            // A size of zero or less adds no row.
            if(sizeInBytes > 0) {
                String value = localization.getLanguage("open_track_size_value");
                // Bytes become MiB by dividing by 1024 twice; 5,242,880 bytes gives 5.0, shown as
                // "5.00". String.format without a locale uses the default one, so the decimal
                // separator may be a comma.
                float sizeInMb = (float)sizeInBytes/1024/1024;
                String sizeToDisplay = String.format("%1.2f", sizeInMb);
                
                value = StringUtil.replaceAll(value, "${M}", sizeToDisplay);
    
                values.add(value);
                labels.add(localization.getLanguage("open_track_size"));
            }
        }
    }

    private void addDuration(Vector labels, Vector values, Tuple item) {
        int colIndex = item.getColIndexOrThrow("trackDuration");
        if (!item.isUndefined(colIndex)) {

          Long millis = item.getLongField(item.getColIndexOrThrow("trackDuration"));

          // A duration of zero or less adds no row.
          if(millis > 0) {
            String duration = localization.getLanguage("open_track_duration_value");

            // Worked example: 185,000 ms gives 185 s, so seconds is 5 (shown "05") and minutes is
            // 3. Minutes are not wrapped into hours: 3,725,000 ms gives 62 minutes and "05".
            long seconds = (millis / 1000) % 60;
            String secondsRep = ((seconds < 10) ? "0" : "") + seconds;
            long minutes = (millis/1000) / 60;
            String minutesRep = minutes + "";

            // The localized template gets ${S} and ${M} replaced with these strings.
            duration = StringUtil.replaceAll(duration, "${S}", secondsRep);
            duration = StringUtil.replaceAll(duration, "${M}", minutesRep);

            values.add(duration);
            labels.add(localization.getLanguage("open_track_duration"));
          }
        }
    }

    public Class getOpenItemScreenClass() {
        return AndroidOpenTrackScreen.class;
    }

    /**
     * The extension is ignored; every track shows the same icon.
     */
    @Override
    protected Bitmap getImageForExtension(String extension) {
        return GENERIC_TRACK_ICON;
    }
        
}
