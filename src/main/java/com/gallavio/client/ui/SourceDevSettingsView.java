package com.gallavio.client.ui;

/**
 * The developer settings view of a source. A SourcePlugin registers the class of its view and
 * creates it on demand (newInstance), once per plugin.
 */
public interface SourceDevSettingsView {
}
