package com.gallavio.client.ui.view;

/** What holds the full views of the sources (the main screen's tabs): the one shown. */
public interface FullSourceViewContainer {

    FullSourceView getCurrentFullSourceView();
}
