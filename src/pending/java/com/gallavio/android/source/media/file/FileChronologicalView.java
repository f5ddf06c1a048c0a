/*
 * Chronological view for the file source, bound to source plugin id 256.
 */
package com.gallavio.android.source.media.file;

import com.gallavio.android.activities.AndroidChronologicalSourceView;

/**
 * ChronologicalView implementation for the file source.
 */
public class FileChronologicalView extends AndroidChronologicalSourceView {

    public FileChronologicalView() {
        super(false);
        // Id 256 is the same file source id that the navigation button and selective upload view
        // use.
        setSourcePlugin(256);
    }
}
