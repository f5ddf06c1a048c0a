/*
 * Hosts the thumbnail for one music item inside a full-view list row. setItem builds a fresh
 * MusicRowThumbnailView for a tuple and swaps it into the layout on the UI thread. Visibility and
 * mark updates are forwarded to whichever thumbnail was built last, and do nothing before the
 * first setItem.
 */
package com.gallavio.android.source.media.music;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.gallavio.android.activities.AndroidSelectiveUploadScreen;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.MusicFullViewController;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.view.MusicFullViewItem;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.storage.Tuple;

public class AndroidMusicFullViewItem extends RelativeLayout implements MusicFullViewItem {

	private static final String TAG_LOG = AndroidMusicFullViewItem.class.getSimpleName();	
	/**
	 * Null until setItem runs, and replaced on every call; setVisible and updateItemMarks check
	 * for null.
	 */
	private MusicRowThumbnailView thumbnailView;
	private Screen screen;
	
    public AndroidMusicFullViewItem(Screen screen, MusicFullViewController controller, SourcePlugin source) {
        // The screen's UI object must be an Activity, otherwise this cast throws
        // ClassCastException; setItem and updateItemMarks repeat the same cast.
        super((Activity) screen.getUiScreen());        
        this.screen = screen;
        setBackgroundResource(R.color.transparent);                
    }

    public ThumbnailView setItem(Tuple item) {
    	// The thumbnail is built and filled on the calling thread; only the view-tree change is
    	// posted to the UI thread, as Android requires.
    	this.thumbnailView = new MusicRowThumbnailView(screen);
    	thumbnailView.setItem(item);
    	Activity activity = (Activity) screen.getUiScreen();
    	activity.runOnUiThread(new Runnable() {
			public void run() {
		        // Clearing first keeps the layout holding a single thumbnail; the runnable reads
		        // the field when it runs, not when it was posted.
		        removeAllViews();
		        addView(thumbnailView);  
			}
    	}); 
    	// Returned at once, possibly before the posted runnable has attached it to the layout.
    	return thumbnailView;
    }
    
    public ThumbnailView getThumbnailView() {
    	return thumbnailView;
    }

    public void setVisible(boolean visible) {
    	if(thumbnailView!=null) {
    		thumbnailView.setVisible(visible);
    	}
    }

	public void updateItemMarks(boolean marksEnabled, boolean displayCloudmark, boolean displayDeviceMark) {
		if(thumbnailView != null) {
			Activity activity = (Activity) screen.getUiScreen();
	    	// On the selective upload screen, marks are turned off whatever marksEnabled says; the
	    	// cloud and device flags are still applied as given.
	    	if(activity instanceof AndroidSelectiveUploadScreen) {
	    		thumbnailView.setMarksEnabled(false);
	    	} else {
	    		thumbnailView.setMarksEnabled(marksEnabled);
	    	}
			thumbnailView.setCloudMarkEnabled(displayCloudmark);
			thumbnailView.setDeviceMarkEnabled(displayDeviceMark);
		}
	}	
	
}
