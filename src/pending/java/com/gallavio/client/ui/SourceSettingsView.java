package com.gallavio.client.ui;

import com.gallavio.client.source.SourcePlugin;

/**
 * The settings view of a source. A SourcePlugin creates it from the registered class
 * (newInstance) and binds it to itself with setSource.
 */
public interface SourceSettingsView {

    void setSource(SourcePlugin source);
}
