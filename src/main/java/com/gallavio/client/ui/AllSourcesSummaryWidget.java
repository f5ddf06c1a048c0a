package com.gallavio.client.ui;

import com.gallavio.client.ui.view.SourceBarView;

/** The sources summary: one bar per source. */
public interface AllSourcesSummaryWidget extends Widget {

    /**
     * Clears all bars; they are added back one per source with addSourceBarView.
     */
    void resetList();

    void addSourceBarView(SourceBarView sourceBarView);
}
