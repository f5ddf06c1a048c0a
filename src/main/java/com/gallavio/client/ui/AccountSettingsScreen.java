package com.gallavio.client.ui;

/** The account settings screen of the app flow. */
public interface AccountSettingsScreen extends Screen {
}
