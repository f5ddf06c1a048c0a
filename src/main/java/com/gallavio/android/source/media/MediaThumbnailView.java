package com.gallavio.android.source.media;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gallavio.android.AndroidUtils;
import com.gallavio.android.activities.view.RoundedImageView;
import com.gallavio.androidsync.R;
import com.gallavio.client.ui.view.ChronologicalThumbnailView;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

/**
 * Show the thumbnail of a media file (image or video).
 * <p>
 * It has the following features:
 * <ul>
 *  <li>resize the thumbnail to a pre-defined size when an item is set</li>
 *  <li>overlay a border to the thumbnail</li>
 *  <li>show a highlighted border to the thumbnail when tapped</li>
 *  <li>overlay thumbnails with different icons associated to the item (access denied, local only, on cloud)</li>
 * </ul>
 * </p>
 *
 */

public abstract class MediaThumbnailView
extends MediaBaseThumbnailView
implements ChronologicalThumbnailView {

    protected static final int RESOURCE_UNDEFINED = -1;

    private static final String TAG_LOG = MediaThumbnailView.class.getSimpleName();

    private FrameLayout thumbContainer;
    private ImageView selectedCheckMark;

    protected View thumbView;

    protected int topPadding;
    protected int bottomPadding;
    protected int leftPadding;
    protected int rightPadding;
    protected int thumbSize;

    public MediaThumbnailView(Activity containerActivity, Boolean isSummaryView) {
        super(containerActivity, isSummaryView);
    }

    //--------------------------------------------------------------- Rendering

    @Override
    protected ImageView buildView(Activity containerActivity) {

        // The container is inflated without a parent and added at the end of this method, so the
        // thumbnail layout, the marks and the border all live inside it and share its padding.
        thumbContainer = (FrameLayout) View.inflate(getContext(), R.layout.vwthumbnailcontainer, null);

        // Summary views keep the background's own padding, while regular views get an explicit 2dp
        // inset on every side, which getActualThumbnailSize later subtracts.
        if (isSummaryView()) {
            thumbContainer.setBackgroundResource(R.drawable.common_summarythumbborder);
        } else {
            thumbContainer.setBackgroundResource(R.drawable.common_thumbborder);
            thumbContainer.setPadding(AndroidUtils.dipToPx(2, getContext())
                    , AndroidUtils.dipToPx(2, getContext())
                    , AndroidUtils.dipToPx(2, getContext())
                    , AndroidUtils.dipToPx(2, getContext()));
        }

        // load the thumbnail from the concrete implementations
        View.inflate(getContext(), getLayoutResourceId(), thumbContainer);

        // The check mark is 25dp square and pinned to the right edge; its 6dp top and 8dp right
        // padding shrink the drawn icon inside that square.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                AndroidUtils.dipToPx(25, getContext()),
                AndroidUtils.dipToPx(25, getContext()));

        lp.gravity = Gravity.RIGHT;

        selectedCheckMark = new ImageView(getContext());
        selectedCheckMark.setLayoutParams(lp);
        selectedCheckMark.setImageResource(R.drawable.common_imgcheckmark);
        selectedCheckMark.setPadding(0, AndroidUtils.dipToPx(6, getContext()), AndroidUtils.dipToPx(8, getContext()), 0);
        selectedCheckMark.setVisibility(View.GONE);

        accessDeniedMark = new RoundedImageView(getContext());
        accessDeniedMark.setLayoutParams(new FrameLayout.LayoutParams(AndroidUtils.dipToPx(28, getContext()), AndroidUtils.dipToPx(28, getContext())));
        accessDeniedMark.setImageResource(R.drawable.common_imgaccessdenied);
        accessDeniedMark.setVisibility(View.GONE);

        localOnlyMark = new RoundedImageView(getContext());
        localOnlyMark.setLayoutParams(new FrameLayout.LayoutParams(AndroidUtils.dipToPx(28, getContext()), AndroidUtils.dipToPx(28, getContext())));
        localOnlyMark.setImageResource(R.drawable.common_imglocalonly);
        localOnlyMark.setVisibility(View.GONE);

        remoteOnlyMark = new RoundedImageView(getContext());
        remoteOnlyMark.setLayoutParams(new FrameLayout.LayoutParams(AndroidUtils.dipToPx(28, getContext()), AndroidUtils.dipToPx(28, getContext())));
        remoteOnlyMark.setImageResource(R.drawable.common_imgoncloud);
        remoteOnlyMark.setVisibility(View.GONE);

        // Child order sets drawing order: marks added later are drawn above earlier ones, and all
        // of them above the inflated thumbnail layout.
        thumbContainer.addView(selectedCheckMark);
        thumbContainer.addView(accessDeniedMark);
        thumbContainer.addView(localOnlyMark);
        thumbContainer.addView(remoteOnlyMark);
        addView(thumbContainer);

        setClickable(true);

        // thumbView is the view resized by fixThumbnailSize, so getThumbnailResourceId must name a
        // view present in the inflated layout.
        thumbView = findViewById(getThumbnailResourceId());

        setOnTouchListener(new ThumbnailTouchListener());

        // look up both the scaled and the fixed-size image views
        ImageView localImageView = (ImageView) findViewById(getThumbnailImageResourceId());
        ImageView localFixedSizeImageView = (ImageView) findViewById(getThumbnailFixedImageResourceId());

        // If neither image view is a RoundedImageView, chosenImageView stays null and the radius
        // calls below throw, so every concrete layout must supply at least one.
        RoundedImageView chosenImageView = null;
        if ( localImageView != null && localImageView instanceof RoundedImageView ) {
            // prefer the scaled image view
            chosenImageView = (RoundedImageView) localImageView;
        } else if ( localFixedSizeImageView != null && localFixedSizeImageView instanceof RoundedImageView ) {
            // select the fixedSizeImageView if we have one
            chosenImageView = (RoundedImageView) localFixedSizeImageView;
        }

        // The radius is reset before it is read, so in regular views the marks end up square as
        // well.
        if ( !isSummaryView())
            // Do not round mini images
            chosenImageView.setRadius(0);

        // the overlay marks use the same radius as the thumbnail image
        float radius = chosenImageView.getRadius();
        accessDeniedMark.setRadius(radius);
        localOnlyMark.setRadius(radius);
        remoteOnlyMark.setRadius(radius);

        // The scaled view is returned even when the fixed-size view was chosen for the radius, so
        // the return value can be null for layouts that only have the fixed-size view.
        return localImageView;
    }

    @Override
    public void setItem(Tuple item) {
        super.setItem(item);

        // Resizing happens on every item change, so a size set through setSize takes effect only
        // at the next setItem.
        fixThumbnailSize();

        updateMarks();
    }


    /**
     * If a thumbnail size has been set, the thumbnail view is forced to use this size
     * (minus the container padding) so that the original size is not taken into account
     */
    protected void fixThumbnailSize() {

        // A size of zero or less leaves the layout's own dimensions untouched.
        if (thumbSize > 0) {
            // set the size of the thumbnail image
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getActualThumbnailSize(), getActualThumbnailSize());
            thumbView.setLayoutParams(lp);
        }
    }

    private int getActualThumbnailSize() {
        // For example, a thumbSize of 100px with the 2dp padding at 1.5 density (3px each side)
        // gives a 94px image; summary views subtract whatever padding their background supplies.
        return thumbSize - thumbContainer.getPaddingLeft() - thumbContainer.getPaddingRight();
    }

    @Override
    public void setSize(int thumbSize) {
        this.thumbSize = thumbSize;
        if (Log.isLoggable(Log.DEBUG)) {
           Log.debug(TAG_LOG, "Limiting thumb size to " + thumbSize);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(selected) {
            if (thumbImageView != null)
                thumbImageView.setAlpha(160);
            if (isSummaryView()) {
                thumbContainer.setBackgroundResource(R.drawable.common_summarythumbborder_selected);
            } else {
                thumbContainer.setBackgroundResource(R.drawable.common_thumbborder_selected);
            }
            selectedCheckMark.setVisibility(View.VISIBLE);
        } else {
            if (thumbImageView != null)
                thumbImageView.setAlpha(255);
            if (isSummaryView()) {
                thumbContainer.setBackgroundResource(R.drawable.common_summarythumbborder);
            } else {
                thumbContainer.setBackgroundResource(R.drawable.common_thumbborder);
            }
            selectedCheckMark.setVisibility(View.GONE);
        }
    }

    /**
     * As the highlighted background change also depending on the selection, a check is performed
     * on the selection state so that the selected state is never overridden
     */
    @Override
    public void setHighlighted(boolean highlighted) {
        // While selected, the selected border must stay, so highlight changes are ignored until
        // deselection.
        if ( !isSelected()) {
            if (highlighted) {
                if (isSummaryView()) {
                    thumbContainer.setBackgroundResource(R.drawable.common_summarythumbborder_selected);
                } else {
                    thumbContainer.setBackgroundResource(R.drawable.common_thumbborder_selected);
                }
            } else {
                if (isSummaryView()) {
                    thumbContainer.setBackgroundResource(R.drawable.common_summarythumbborder);
                } else {
                    thumbContainer.setBackgroundResource(R.drawable.common_thumbborder);
                }
            }
        }
    }

    @Override
    public void setVisible(boolean value) {
        super.setVisible(value);

        // Mark visibility depends on the visible state, so the marks are refreshed after it
        // changes.
        updateMarks();
    }

    //--------------------------------------------------- Factory Methods

    /**
     * @return the layout (R.layout.*) containing the thumbnail
     */
    protected abstract int getLayoutResourceId();

    /**
     * @return the id of the fixed-size ImageView (R.id.*) where the thumbnail must be shown
     */
    protected abstract int getThumbnailFixedImageResourceId();

    /**
     * @return the id of the scaled ImageView (R.id.*) where the thumbnail must be shown
     */
    protected abstract int getThumbnailImageResourceId();

    /**
     * @return the id (R.id.*) of the main content of the view
     */
    protected abstract int getThumbnailResourceId();

}
