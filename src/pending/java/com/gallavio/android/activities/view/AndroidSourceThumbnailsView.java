package com.gallavio.android.activities.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavio.android.AndroidUtils;
import com.gallavio.android.AppInitializer;
import com.gallavio.androidsync.R;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.SourceThumbnailsView;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

/**
 * The Class representing all the UI objects relative to a source. It is
 * composed by a title for the source, a counter and a bar containing the
 * thumbnails of all items in source represented by this view. These thumbnails
 * are horizontally scrollable.
 *
 */
public class AndroidSourceThumbnailsView extends LinearLayout implements SourceThumbnailsView {

    private static final String TAG_LOG = "AndroidSourceThumbnailsView";

    private SourcePlugin sourcePlugin     = null;
    private Widget widget                 = null;
    private Activity activity             = null;
    private Localization localization     = null;
    private LinkToMoreView more           = null;
    private Customization customization   = null;
    private Configuration configuration   = null;
    private HorizontalScrollView scrollView = null;

    private int thumbnailPadding;

    private LinearLayout thumbsContainer = null;

    private TextView titleView   = null;
    private TextView counterView = null;

    private View syncProgressView = null;

    // we will alternate between the sourceBar at index POPULATED, and the
    // placeholder view for the status of the source
    private View[] statusViews = new View[Status.values().length];
    private Status status;

    public AndroidSourceThumbnailsView(Widget widget, SourcePlugin source) {
        // The container screen must be an Activity, because the same object is cast to Context
        // here and to Activity below; any other screen type throws ClassCastException.
        super((Context) widget.getContainerUiScreen());

        sourcePlugin = source;
        this.widget = widget;
        activity  = (Activity) widget.getContainerUiScreen();
        AppInitializer appInitializer = AppInitializer.i(activity.getApplicationContext());
        localization = appInitializer.getLocalization();
        customization = appInitializer.getCustomization();
        configuration = appInitializer.getConfiguration();

        scrollView = new HorizontalScrollView(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the bar fills the width and wraps its
        // height.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        thumbnailPadding = customization.getMinSummaryThumbnailPadding();

        thumbsContainer = new LinearLayout(getContext());
        thumbsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The right padding is 0 because each thumbnail carries its own right padding, so the last
        // item supplies the trailing gap.
        thumbsContainer.setPadding(AndroidUtils.dipToPx(thumbnailPadding, getContext()),
                                   AndroidUtils.dipToPx(thumbnailPadding, getContext()),
                                   0,
                                   AndroidUtils.dipToPx(thumbnailPadding, getContext()));

        // The inner row wraps its content so it can grow wider than the screen and scroll inside
        // the HorizontalScrollView.
        thumbsContainer.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));

        scrollView.addView(thumbsContainer);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        // syncProgress is part of the "vwbucketseparator.xml" layout
        View bucketSeparatorView = View.inflate(getContext(), R.layout.vwbucketseparator, null);
        titleView = (TextView) bucketSeparatorView.findViewById(R.id.bucketseparator_lbltitle);
        counterView = (TextView) bucketSeparatorView.findViewById(R.id.bucketseparator_lblcounter);
        syncProgressView = bucketSeparatorView.findViewById(R.id.bucketseparator_syncprogress);

        // create the placeholder views and fill statusViews array with the
        // appropriate views for OK status (scrollView) and for other different
        // status (the corresponding placeholder view)
        for (Status currentStatus : Status.values()) {
            if ( currentStatus == Status.POPULATED ) {
                // The POPULATED slot reuses the scroll view holding the thumbnails, so showing
                // POPULATED means showing the thumbnail bar itself.
                statusViews[currentStatus.ordinal()] = scrollView;
            } else {
                // Every other status gets its own placeholder, built once here, so its text and
                // icon are fixed at construction time.
                statusViews[currentStatus.ordinal()] = createPlaceHolderView(activity, currentStatus);
            }
        }

        // start adding the bar with the title and the counter
        addView(bucketSeparatorView);

        // now add the other views (for the placeholders and for the thumbs-bar
        for (View v : statusViews) {
            // All status views are added as children; updateContentView later keeps exactly one of
            // them visible and sets the rest to GONE.
            addView(v);
        }

        // initialize view based on source status
        // get information about the status of the source
        if ( ! sourcePlugin.getConfig().getEnabled() ) {
            status = Status.DISABLED;
        } else if ( configuration.getMediaVeryFirstSync() ) {
            status = Status.VERY_FIRST_EMPTY;
        } else {
            status = Status.EMPTY;
        }
        // Called directly, not through runOnUiThread, since construction already happens on the
        // thread that owns the activity.
        updateContentView(status);
    }

    /**
     * Adds a thumbnail in the first position in the thumbnails bar. Also sets
     * the counter text.
     *
     * @param thumb the thumbnail object to add. This object contains the view
     * associated to the thumbnail
     * @param newTitle the title of the source
     * @param newCounter the new counter text
     */
    @Override
    public void addThumbnail(final ThumbnailView thumb, final String newTitle, final String newCounter) {
        addThumbnail(thumb, 0, newTitle, newCounter);
    }

    /**
     * Adds a thumbnail in the given position in the thumbnails bar. Also sets
     * the counter text.
     *
     * @param thumb the thumbnail object to add. This object contains the view
     * associated to the thumbnail
     * @param index the position where the thumbnail should be added. If it is
     * past the last thumbnail, the new thumb is added at the end of the bar
     * @param newTitle the title of the source
     * @param newCounter the new counter text
     */
    @Override
    public void addThumbnail(final ThumbnailView thumb, final int index, final String newTitle, final String newCounter) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Adding thumbnail to source view");
        }
        // The view changes run later on the UI thread, while the configuration update below runs
        // right away on the calling thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Object opaqueThumb = thumb.getThumbnailView();
                View thumbView = (View)opaqueThumb;
                thumbView.setPadding(0,0,AndroidUtils.dipToPx(thumbnailPadding, getContext()),0);
                // An index at or past the child count appends. A negative index is passed to
                // addView unchanged.
                if (index < thumbsContainer.getChildCount()) {
                    thumbsContainer.addView(thumbView, index);
                } else {
                    thumbsContainer.addView(thumbView);
                }
                if (newTitle != null) {
                    titleView.setText(newTitle);
                }
                if (newCounter != null) {
                    counterView.setText(newCounter);
                }
                // Only the first thumbnail changes the visible view. DISABLED is left alone, so a
                // disabled source keeps its placeholder while thumbnails are added.
                if ( status == Status.VERY_FIRST_EMPTY || status == Status.EMPTY ) {
                    status = Status.POPULATED;
                    updateContentView(status);
                }
            }
        });
        // The very-first-sync flag is cleared and saved once, on the first thumbnail added, so
        // later views start as EMPTY rather than VERY_FIRST_EMPTY.
        if (configuration.getMediaVeryFirstSync()) {
            configuration.setMediaVeryFirstSync(false);
            configuration.save();
        }
    }

    /**
     * Shows a text to click to refresh in order to see more items of the same
     * source.
     *
     * @param listener the listener for press on the click-to-refresh text
     */
    @Override
    public void showLinkToMore(final SourceThumbnailsView.OnMoreListener listener) {
        Log.debug(TAG_LOG, "Showing link to more in source bar");
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The link view is built once and reused. Only its listener is replaced on later
                // calls.
                if (more == null) {
                    more = new LinkToMoreView(getContext(), listener);

                    more.setPadding(0,0,AndroidUtils.dipToPx(thumbnailPadding, getContext()),0);

                }
                more.setOnMoreListener(listener);

                // This check stops a second copy of the link being added when it is shown again.
                // It is appended after the thumbnails present at this moment.
                if (thumbsContainer.indexOfChild(more) == -1) {
                    thumbsContainer.addView(more);
                }
            }
        });
    }

    /**
     * Hides the text to click to refresh.
     */
    @Override
    public void hideLinkToMore() {
        Log.debug(TAG_LOG, "Hiding link to more in source bar");
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (more != null) {
                    // The link stays in memory after removal, so a later showLinkToMore reattaches
                    // the same view.
                    thumbsContainer.removeView(more);
                }
            }
        });
    }

    /**
     * Given a position in the thumbnails bar, replaces the thumbnail in this
     * position with a new one.
     *
     * @param thumb the new thumbnail to add to the bar. This object contains
     * the view associated to the thumbnail
     * @param index the position of the thumbnail to replace
     */
    @Override
    public void replaceThumbnail(final ThumbnailView thumb, final int index) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Object opaqueThumb = thumb.getThumbnailView();
                View thumbView = (View)opaqueThumb;
                thumbView.setPadding(0,0,AndroidUtils.dipToPx(thumbnailPadding, getContext()),0);
                // Remove then insert at the same index keeps the order of the other children. The
                // index must point at an existing child, or removeViewAt fails.
                thumbsContainer.removeViewAt(index);
                thumbsContainer.addView(thumbView, index);
                if ( status == Status.EMPTY || status == Status.VERY_FIRST_EMPTY ) {
                    status = Status.POPULATED;
                    updateContentView(status);
                }
            }
        });
    }

    /**
     * Given a position in the thumbnails bar, removes the thumbnail in this
     * position.
     *
     * @param index the position where the thumbnail is
     * @param newTitle the title of the source corresponding to the thumbnails
     * bar
     * @param newCounter the new counter text
     */
    @Override
    public void removeThumbnail(final int index, final String newTitle, final String newCounter) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                thumbsContainer.removeViewAt(index);
                if (newCounter != null) {
                    counterView.setText(newCounter);
                }
                // when all items were removed, we switch from POPULATED to EMPTY
                if ( status == Status.POPULATED && thumbsContainer.getChildCount() == 0 ) {
                    status = Status.EMPTY;
                    updateContentView(status);
                }
                if (newTitle != null) {
                    setTitle(newTitle);
                }
            }
        });
    }

    /**
     * Sets the text for the title of the source to the given string.
     *
     * @param title the title for the source
     */
    @Override
    public void setTitle(final String title) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                titleView.setText(title);
            }
        });
    }

    /**
     * Sets the text for the counter of the source to the given string.
     *
     * @param counter the counter for the source
     */
    @Override
    public void setCounter(final String counter) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                counterView.setText(counter);
            }
        });
    }

    /**
     * Creates the view associated to a thumbnail.
     *
     * @return The thumbnail view object
     */
    @Override
    public ThumbnailView createThumbnailView() {
        return sourcePlugin.createThumbnailView((Screen)widget.getContainerUiScreen(), true);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    public Object getContainerUiScreen() {
        return activity;
    }

    /**
     * Set the enable status of the view, which may influence the layout of the view
     */
    public void setEnabled(final boolean enabled) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Coming back from DISABLED, the status is worked out again from the number of
                // children. VERY_FIRST_EMPTY is never restored here.
                if ( ( enabled ) && (status == Status.DISABLED) ) {
                    // just enabled, when previously disabled
                    if ( thumbsContainer.getChildCount() > 0 ) {
                        status = Status.POPULATED;
                    } else {
                        status = Status.EMPTY;
                    }
                    updateContentView(status);
                } else if ( (!enabled) && (status != Status.DISABLED) ) {
                    // just disabled, previously enabled
                    status = Status.DISABLED;
                    updateContentView(status);
                }
            }
        });
    }

    /* Mark that a sync is in progress for this source view */
    @Override
    public void setSyncInProgress(final boolean status) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // GONE rather than INVISIBLE, so the progress indicator takes no space in the
                // title bar when hidden.
                syncProgressView.setVisibility(status ? VISIBLE : GONE);
            }
        });
    }

    // shows the "statusViews" corresponding to the specific status
    private void updateContentView(Status newStatus) {
        // hide all views
        for (View view: statusViews) {
            // Every view is hidden first, so exactly one status view is visible afterwards,
            // whatever was showing before.
            view.setVisibility(GONE);
        }
        // show the view associated to the new status
        statusViews[newStatus.ordinal()].setVisibility(VISIBLE);
    }

    // creates a new layout with text and image customized for the status
    private LinearLayout createPlaceHolderView(Context context, Status status) {
        LinearLayout placeHolder = new LinearLayout(context);
        View.inflate(getContext(), R.layout.vwsourceviewplaceholder, placeHolder);
        TextView textView = (TextView) placeHolder.findViewById(R.id.sourceviewplaceholder_lblPlaceholder);
        ImageView imageView = (ImageView) placeHolder.findViewById(R.id.sourceviewplaceholder_imgPlaceholder);
        String text;

        if (status == Status.VERY_FIRST_EMPTY) {
            text = sourcePlugin.getEmptyHint();
        } else if (status == Status.DISABLED) {
            text = localization.getLanguageWithSource("source_placeholder_disabled_text",
                    sourcePlugin.getTag());
        } else {
            text = localization.getLanguageWithSource("source_placeholder_text", sourcePlugin.getTag());
            // For EMPTY the localized text may contain the ${FOLDER} token, which is replaced with
            // the default SD card directory.
            text = StringUtil.replaceAll(text, "${FOLDER}", customization.getDefaultFilesSDCardDir());
        }
        textView.setText(text);

        // The descriptor is unboxed as an Integer resource id. A descriptor of any other type
        // throws ClassCastException.
        int resId = (Integer)customization.getSourcePlaceHolderIcon(sourcePlugin.getId()).getOpaqueDescriptor();
        imageView.setImageResource(resId);

        return placeHolder;
    }

    /**
     * status where for the full summary. The status change when crossing specific
     * boundaries: adding first thumbnail (into POPULATED), removing last thumbnail ( into EMPTY),
     * etc. Note that we do not track all possible status of the source, rather we track which kind
     * of view we are interested to display to the user.
     */
    private enum Status {
        POPULATED, // at least one thumbnail in the content
        DISABLED, // source disabled in configuration
        EMPTY, // source empty
        VERY_FIRST_EMPTY, // very first time where the source is enabled but no sync has taken place yet
    }

}
