/*
 * Chronological source view for videos, built with false and bound to source plugin id 128.
 */
package com.gallavio.android.source.media.video;

import com.gallavio.android.activities.AndroidChronologicalSourceView;

public class VideoChronologicalView extends AndroidChronologicalSourceView {
    public VideoChronologicalView() {
        super(false);
        setSourcePlugin(128);
    }
}
