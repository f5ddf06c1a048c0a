package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.services.Service;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.ServiceAuthenticatorScreen;
import com.gallavio.util.Log;

/**
 * Controller for the Service Authenticator Screen.
 * This screen is used to allow the user to authorize a service that needs the
 * user to authorize it.
 *
 * Usage: <br/><br/>
 * 1) Create the ServiceAuthenticatorScreenController <br/><br/>
 * 2) Call the authenticateService() method <br/><br/>
 */
public class ServiceAuthenticatorScreenController {

    private static final String TAG_LOG = "ServiceAuthenticatorScreenController";

    //
    // Listener for the completion of the authentication process
    //
    public interface OnAuthenticationCompleteListener {

        /**
         * Called when the authentication process has been completed
         * @param success True if the service has been successfully authenticated
         */
        void onAuthComplete(boolean success);
    }

    //
    // Listener for the completion of the authentication process with web
    //
    public interface WebAuthenticationListener {

        /**
         * Called when the authentication terminates successfully
         */
        void onAuthComplete();

        /**
         * Called when an error occurred during the authentication process
         * @param errorMessage the error message
         */
        void onAuthError(String errorMessage);
    }

    protected ServiceAuthenticatorScreen screen;
    protected Controller controller;
    protected DisplayManager displayManager;
    protected Localization localization;
    protected ActionBarController actionBarController;
    protected Service service;
    protected OnAuthenticationCompleteListener listener;

    public ServiceAuthenticatorScreenController(Controller controller) {
        this.controller = controller;
        this.displayManager = controller.getDisplayManager();
        this.localization = controller.getLocalization();
        this.actionBarController = new ActionBarController(localization);
    }

    /**
     * Create the screen an start the authorization process
     * @param service the service to authorize
     * @param listener the {@link OnAuthenticationCompleteListener} to notify completion
     */
    public void authenticateService(Service service, OnAuthenticationCompleteListener listener) {
        // The service and listener are stored before the screen is shown, because initScreen reads
        // both once the display manager creates the screen.
        this.service = service;
        this.listener = listener;
        try {
            // 12 identifies the service authenticator screen
            controller.getDisplayManager().showScreen(
            12);
        } catch (Exception ex) {
            // A failure here is only logged, so the listener is never called and the caller gets
            // no completion callback.
            Log.error(TAG_LOG, "Failed to show service authenticator screen");
        }
    }

    public void setScreen(ServiceAuthenticatorScreen screen) {
        this.screen = screen;
    }

    /**
     * Requires setScreen to have been called and authenticateService to have stored a service and
     * listener; otherwise the fields used here are null.
     */
    public void initScreen(boolean firstStartOfScreen) {
        actionBarController.registerActionBarWidget(screen.getActionBarWidget(),
        5);
        actionBarController.setTitle(service.getDisplayName());
        // Authentication starts only on the first start of the screen, so re-initialising it does
        // not launch a second authentication.
        if (firstStartOfScreen) {
            screen.startAuthentication(service, new WebAuthenticationListener() {

                public void onAuthComplete() {
                    // The screen is hidden before the listener is notified, so the listener runs
                    // with the authenticator screen already gone.
                    displayManager.hideScreen(screen);
                    listener.onAuthComplete(true);
                }

                // The error message is not passed on; the caller only learns that authentication
                // failed.
                public void onAuthError(String errorMessage) {
                    displayManager.hideScreen(screen);
                    listener.onAuthComplete(false);
                }
            });
        }
    }
}
