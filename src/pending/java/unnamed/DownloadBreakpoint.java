/*
 * Snapshot of one download breakpoint row, read from a Cursor's current row and convertible into a
 * DownloadBlockInfo.
 */
package unnamed;

import android.database.Cursor;

public class DownloadBreakpoint {

    private final int breakpointId;

    private final long startOffset;

    private final long contentLength;

    private final long currentOffset;

    /**
     * Columns are found by name, so their order in the query does not matter; the cursor must
     * already be positioned on a row.
     */
    public DownloadBreakpoint(Cursor cursor) {
        this.breakpointId = cursor.getInt(cursor.getColumnIndex("breakpoint_id"));
        this.startOffset = cursor.getLong(cursor.getColumnIndex("start_offset"));
        this.contentLength = cursor.getLong(cursor.getColumnIndex("content_length"));
        this.currentOffset = cursor.getLong(cursor.getColumnIndex("current_offset"));
    }

    public int getBreakpointId() {
        return breakpointId;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public DownloadBlockInfo toBlockInfo() {
        // Passes start, length and current offset in that order; the breakpoint id is not part of
        // the block info.
        return new DownloadBlockInfo(startOffset, contentLength, currentOffset);
    }
}
