package com.gallavio.client.ui;

/** The signup screen of the app flow. */
public interface SignupScreen extends Screen {
}
