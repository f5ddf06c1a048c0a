/*
 * Android variant of the signup screen controller. It passes the controller, screen and
 * NetworkStatus straight to the superclass and changes only which authentication controller is
 * created.
 */
package com.gallavio.android.controller;

import com.gallavio.client.controller.AuthenticationController;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.SignupScreenController;
import com.gallavio.client.ui.SignupScreen;
import com.gallavio.platform.NetworkStatus;

public class AndroidSignupScreenController extends SignupScreenController {
	/**
	 * Tag used for logging
	 */
	private static final String TAG_LOG =  AndroidSignupScreenController.class.getSimpleName();

	public AndroidSignupScreenController(Controller controller,
			SignupScreen signupScreen, NetworkStatus networkStatus) {
		super(controller, signupScreen, networkStatus);
	}

	@Override
	protected AuthenticationController createAuthenticationController() {
		// Returns a new Android authentication controller on each call, using the screen and
		// controller fields of the superclass.
		return new AndroidAuthenticationController(screen, controller);
	}
}
