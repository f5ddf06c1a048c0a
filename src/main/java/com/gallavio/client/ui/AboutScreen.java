package com.gallavio.client.ui;

/** The about screen of the app flow. */
public interface AboutScreen extends Screen {
}
