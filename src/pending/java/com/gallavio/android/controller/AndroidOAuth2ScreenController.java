/*
 * Android variant of the OAuth2 screen controller. Its only change is to supply an
 * AndroidAuthenticationController built from the same screen and controller that the superclass
 * receives.
 */
package com.gallavio.android.controller;

import com.gallavio.client.controller.AuthenticationController;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.OAuth2ScreenController;
import com.gallavio.client.ui.OAuth2Screen;

public class AndroidOAuth2ScreenController extends OAuth2ScreenController {
	
	/**
	 * Tag used for logging
	 */
	private static final String TAG_LOG = AndroidOAuth2ScreenController.class.getSimpleName();

	public AndroidOAuth2ScreenController(OAuth2Screen oauth2Screen, Controller controller) {
		super(oauth2Screen, controller);
	}

	@Override
	protected AuthenticationController createAuthenticationController() {
		// Each call makes a new instance bound to the screen and controller held by the
		// superclass.
		return new AndroidAuthenticationController(oauth2Screen, controller);
	}
}
