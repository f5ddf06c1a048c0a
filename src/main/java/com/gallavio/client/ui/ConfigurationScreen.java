package com.gallavio.client.ui;

/** The configuration screen of the app flow. */
public interface ConfigurationScreen extends Screen {
}
