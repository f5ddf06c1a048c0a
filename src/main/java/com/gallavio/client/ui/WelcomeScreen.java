package com.gallavio.client.ui;

/** The welcome screen of the app flow. */
public interface WelcomeScreen extends Screen {
}
