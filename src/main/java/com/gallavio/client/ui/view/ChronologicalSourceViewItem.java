/*
 * Describes one row of a chronological source view, which setType makes either a strip of
 * thumbnails or a timeframe separator. Thumbnail rows hold tuples by position and can grow at the
 * front or the back. Each row also carries its first and last dates and a timeframe bucket.
 */
package com.gallavio.client.ui.view;

import com.gallavio.client.controller.TimeframeBucket;
import com.gallavio.storage.Tuple;

public interface ChronologicalSourceViewItem extends FullSourceViewItem {

    /**
     * Equals the count of TYPE values below (0 and 1), so it must change if a type is added.
     */
    public final static int NUM_TYPES          = 2;

    public final static int TYPE_THUMBNAILS    = 0;
    public final static int TYPE_TIMEFRAME_SEPARATOR = 1;

    public void setThumbPadding(int thumbPadding);
    public void setThumbSize(int thumbSize);
    public void setType(int type);
    public int getType();
    public ThumbnailView addThumbnailInFront(Tuple tupleItem);
    public ThumbnailView addThumbnail(Tuple tuple);
    public int getCount();
    public Tuple getItemAtPosition(int position);
    public Long getItemIdAtPosition(int position);
    public ThumbnailView getThumbnailAtPosition(int position);
    public void setFirstLastDates(long first, long last);
    public long getFirstDate();
    public long getLastDate();
    public void setTimeframeBucket(TimeframeBucket tb);
    public TimeframeBucket getTimeframeBucket();
    public void setVisible(boolean visible);
}
