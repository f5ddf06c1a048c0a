package com.gallavio.client.ui;

import com.gallavio.client.ui.view.ActionBarWidget;

/** The screen signing the user in through an OAuth2 web page. */
public interface OAuth2Screen extends Screen {

    ActionBarWidget getActionBarWidget();

    /**
     * Loads the given url, the OAuth2 sign-in page, in the screen's web view.
     */
    void startOAuth2WebView(String url);

    void showProgressDialog();

    void hideProgressDialog();

    /** Tells the error and offers to try again. */
    void tryAgainDialog(String errorMessage);
}
