package com.gallavio.client.controller;

import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.view.ChronologicalSourceViewItem;

import java.util.Calendar;

/**
 * One timeframe of the chronological view of a source: the calendar month (device time zone)
 * holding a given time, the number of items shown in it, and the separator row that heads it.
 */
public class TimeframeBucket {

    private final Localization localization;
    private final Customization customization;
    private final long start;
    private final long end;
    private int count = 0;
    private ChronologicalSourceViewItem itemRow;

    public TimeframeBucket(Localization localization, Customization customization, long timestamp) {
        this.localization = localization;
        this.customization = customization;
        // The calendar uses the device's default time zone, so bucket bounds move with it.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        start = c.getTimeInMillis();
        // Adding a month handles month lengths and year rollover. For example, 15 March gives 1
        // March 00:00:00.000 to 31 March 23:59:59.999, and December rolls over to January of the
        // next year.
        c.add(Calendar.MONTH, 1);
        end = c.getTimeInMillis() - 1;
    }

    /** First millisecond of the timeframe. */
    public long getStart() {
        return start;
    }

    /** Last millisecond of the timeframe. */
    public long getEnd() {
        return end;
    }

    public int getCount() {
        return count;
    }

    public void addThumbnail() {
        count++;
    }

    public void removeThumbnail() {
        // The count never drops below zero.
        if (count > 0) {
            count--;
        }
    }

    /** Rows of thumbnails the items fill, itemsPerRow to a row. */
    public int getRowsCount(int itemsPerRow) {
        // A zero or negative row width gives 0 rows rather than dividing by zero.
        if (itemsPerRow <= 0) {
            return 0;
        }
        // This rounds up. For example, 7 items at 3 per row need 3 rows, and 0 items need 0 rows.
        return (count + itemsPerRow - 1) / itemsPerRow;
    }

    /** The separator row heading this timeframe. */
    public void setItemRow(ChronologicalSourceViewItem itemRow) {
        this.itemRow = itemRow;
    }

    public ChronologicalSourceViewItem getItemRow() {
        return itemRow;
    }
}
