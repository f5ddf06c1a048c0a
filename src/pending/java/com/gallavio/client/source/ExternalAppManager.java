package com.gallavio.client.source;

/**
 * Opens the items of a source in an application outside this one (the summary screen's "go to"
 * menu). launch gets the source and the item to show, or null for the source itself.
 */
public interface ExternalAppManager {

    void launch(SourcePlugin source, Object item) throws Exception;
}
