/*
 * Lays out the full source view's list as rows of thumbnails. It turns off list focus, clicking
 * and dividers, lets the controller pick each row's type, and uses time-frame buckets as
 * fast-scroll sections. initialize records the display width, and requiresInitialization reports
 * true again once that width changes. initUIParams then picks the thumbnails per row, thumbnail
 * width and padding for the current width and passes them to ChronologicalSourceViewController.
 * That controller is created here, and the adapter forwards its section lookups to it.
 */
package com.gallavio.android.activities;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.gallavio.android.AndroidUtils;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.client.controller.ChronologicalSourceViewController;
import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.ui.view.ChronologicalSourceViewItem;
import com.gallavio.util.Log;

/**
 * The abstract class extends the full source view adding thumbnails for each
 * sourceItem.
 */
public abstract class AndroidChronologicalSourceView extends AndroidFullSourceView {
    
    /**
     * In pixels when the plugin is not a MediaSourcePlugin. The matching minimum is 88 percent of
     * it: 80*88/100 = 70 after integer division.
     */
    private static final int MAX_THUMBNAIL_WIDTH = 80;
    /**
     * The display width in pixels recorded at the last initialize. A rotation or other width
     * change forces a new layout computation.
     */
    private int lastWidth;

    public AndroidChronologicalSourceView(boolean pullToScroll) {
        super(pullToScroll);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        listView.setFocusableInTouchMode(false);
        listView.setSelected(false);
        listView.setFocusable(false);
        listView.setClickable(false);
        listView.setDividerHeight(0);
        return view;
    }

    @Override
    public void initialize() {
        // This call will initialize the view
        super.initialize();
        // We use this as a way to determine value changes in future
        lastWidth = getDisplayWidth();
    }
    
    @Override
    protected boolean requiresInitialization() {
        if(super.requiresInitialization()) {
            return true;
        }
        int width = getDisplayWidth();
        if (width != lastWidth) {
            return true;
        }
        return false;
    }

    @Override
    protected void initUIParams() {
        int width = getDisplayWidth();
        int maxThumbWidth = MAX_THUMBNAIL_WIDTH;
        int minThumbWidth = (MAX_THUMBNAIL_WIDTH*88) / 100;

        if(sourcePlugin instanceof MediaSourcePlugin) {
            MediaSourcePlugin mSourcePlugin = (MediaSourcePlugin) sourcePlugin;
            MediaSourcePlugin.ImageProperties props = mSourcePlugin.getThumbnailProperties();
            maxThumbWidth = props.maxWidth;
            minThumbWidth = props.minWidth;
            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "suggested size for thumb: " + minThumbWidth + " - " + maxThumbWidth);
            }
            // Dip sizes are converted to pixels so they compare with the pixel display width in
            // the search below.
            if(props.isDip) {
                if(Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Converting dimesions for thumb min and max width from " +
                            minThumbWidth + " - " + maxThumbWidth + " to " +
                            AndroidUtils.dipToPx(minThumbWidth, getContainerActivity()) + " - " +
                            AndroidUtils.dipToPx(maxThumbWidth, getContainerActivity()));
                }
                minThumbWidth = AndroidUtils.dipToPx(minThumbWidth, getContainerActivity());
                maxThumbWidth = AndroidUtils.dipToPx(maxThumbWidth, getContainerActivity());
            }
        }

        // Tries every thumbnail width from min to max. n is how many fit across, and the leftover
        // pixels are shared among the n-1 gaps. A width is kept when its gap is at least the
        // minimum padding and no larger than the best so far; with <=, ties go to the wider
        // thumbnail. Example: width 480, range 70-80, minimum padding 4px. A width of 76 gives n=6
        // and (480-456)/5=4, which is kept; 77 gives 18/5=3, which is rejected. If no width
        // qualifies, the result is 4 per row at the minimum width.
        int minPadding = Integer.MAX_VALUE;
        int bestNumber = 4; // default value
        int bestThumbWidth = minThumbWidth;
        int minThumbPadding = customization.getMinDetailedThumbnailPadding();
        int bestPadding = AndroidUtils.dipToPx(minThumbPadding, getContainerActivity());
        for(int tmpWidth = minThumbWidth; tmpWidth<=maxThumbWidth; tmpWidth++) {
            int n = width / tmpWidth;
            int currentPadding = 0;
            // With one thumbnail or fewer per row there is no gap to share, so the padding stays
            // 0. That case passes only when the minimum padding converts to 0 pixels.
            if(n>1) {
                int delta = width - n * tmpWidth;
                currentPadding = delta / (n - 1);
            }
            if(currentPadding <= minPadding && currentPadding >= AndroidUtils.dipToPx(minThumbPadding, getContainerActivity())) {
                bestNumber = n;
                bestThumbWidth = tmpWidth;
                bestPadding = currentPadding;
                minPadding = currentPadding;
            }
        }
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "The best number of thumbnails per row is "+bestNumber);
        }
        getChronologicalSourceViewController().setUIParams(bestNumber, bestThumbWidth, bestPadding);
    }
    
    private int getDisplayWidth() {
        Display display = getContainerActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth(); // this returns width in pixel
        return width;
    }

    @Override
    protected BaseAdapter createDataAdapter() {
        return new ChronoDataAdapter();
    }
    
    @Override
    protected FullSourceViewController createController() {
        return new ChronologicalSourceViewController(this, sourcePlugin, localization, customization, displayManager, globalController);
    }

    private ChronologicalSourceViewController getChronologicalSourceViewController() {
        return (ChronologicalSourceViewController)controller;
    }

    private class ChronoDataAdapter extends AndroidFullSourceView.FullDataAdapter implements SectionIndexer {

        /**
         * The row's type is found by asking getView for the row at this position with no recycled
         * view, then reading the type of the returned item.
         */
        @Override
        public int getItemViewType(int position) {
            ChronologicalSourceViewItem row = (ChronologicalSourceViewItem)getView(position, null, null);
            return row.getType(); // one of the two types used in the listview
        }
        
        @Override
        public int getViewTypeCount() {
            // ListView requires each getItemViewType result to lie in the range 0 to 1 for this
            // count.
            return 2;
        }

        //Below the methods implementing the SectionIndexer interface

        @Override
        public int getPositionForSection(int section) {
            // A section index is a timeframe bucket index, mapped to that bucket's first list row.
            return getChronologicalSourceViewController().getBucketFirstRow(section);
        }

        @Override
        public int getSectionForPosition(int position) {
            // positions are not mapped back to sections
            return 0;
        }

        // The timeframe buckets are used as sections
        @Override
        public Object[] getSections() {
            // The sections are the time-frame buckets, so section i here is the bucket the
            // controller resolves in getBucketFirstRow(i).
            return getChronologicalSourceViewController().getTimeframeBuckets();
        }
    }

}
