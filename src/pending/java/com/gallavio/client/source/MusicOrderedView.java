package com.gallavio.client.source;

import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;

import java.io.IOException;

/**
 * This class represents an ordered view of the media audio content.
 * It uses a normal table to store the information in order to retrieve the
 * media files ordered by track title, falling back to the name.
 */
public class MusicOrderedView {

    private static final String TAG_LOG = MusicOrderedView.class.getSimpleName();

    /** Identifier used to specify an invalid id in this set */
    public static final Long NO_ID = new Long(-1);

    private Table table;
    private QueryResult items = null;

    public MusicOrderedView(Table table) {
        this.table = table;
    }

    /**
     * This method will create the set returning all medias in
     * a certain order
     */
    private QueryResult getItems(boolean ascending) throws IOException {
        table.open();
        StringBuffer selection = new StringBuffer();
        // The raw selection mirrors the deleted = 0 filter used by MediaOrderedView.
        selection.append("deleted").append("=0");
        StringBuffer orderBy = new StringBuffer();
        // For example, COALESCE(trackTitle,name) makes a track with a null title sort by its name.
        // The ordering uses the column's default ascending direction, so the ascending flag is not
        // used.
        orderBy.append("COALESCE(").append(MusicMetadata.METADATA_TRACK_TITLE).append(",").append("name").append(")");
        // The result is kept in the field while the table stays open; close() releases the table.
        items = table.rawQuery(null, null, selection.toString(), null, null, null, null, orderBy.toString(), null, false);
        return items;
    }

    /**
     * Shortcut for getItems(true)
     */
    public QueryResult getItems() throws IOException {
        return getItems(true);
    }

    public void close() throws IOException {
        table.close();
    }
}
