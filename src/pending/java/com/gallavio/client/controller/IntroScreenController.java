package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.IntroScreen;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.view.ActionBarWidget;
import org.json.JSONObject;
import com.gallavio.sapisync.sapi.SapiHandler;
import com.gallavio.util.Log;

/**
 * Controller for intro screen
 *
 */
public class IntroScreenController implements ScreenController {

    private static final String TAG_LOG = IntroScreenController.class.getSimpleName();

    private CheckAuthTypeThread checkAuthTypeThread;

    private final ActionBarController actionBarController;

    private final Controller controller;

    private final Customization customization;

    private final Localization localization;
    private final DisplayManager displayManager;
    private IntroScreen introScreen;
    private final Configuration configuration;

    /**
     * This is static, so it is shared by all instances. A value of -1 means no dialog is open.
     */
    private static int pDialogId = -1;

    public IntroScreenController(Controller controller) {
        this.controller = controller;
        this.actionBarController = new ActionBarController(controller.getLocalization());
        this.configuration = controller.getConfiguration();
        this.customization = controller.getCustomization();
        this.localization = controller.getLocalization();
        this.displayManager = controller.getDisplayManager();
    }

    public void initScreen(IntroScreen introScreen) {
        this.introScreen = introScreen;

        ActionBarWidget actionBarWidget = introScreen.getActionBarWidget();
        actionBarController.registerActionBarWidget(actionBarWidget, 2);
        // is authType known?
        if (configuration.getAuthType() == -1) {
            if (customization.getCheckServerAuthType()) {            
                checkAuthTypeThread = new CheckAuthTypeThread();
                checkAuthTypeThread.start();
            } else {
                int defaultAuthType = customization.getAuthTypeDefault();
                configuration.setAuthType(defaultAuthType);
            }
        }
    }
    
    public void exit() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "exit");
        }
        boolean showingProgress = false;
        if (checkAuthTypeThread != null) {
            // Join returns true if the thread has not completed yet: in this
            // case the progress dialog is shown until the thread completes,
            // and the thread itself performs the exit
            showingProgress = checkAuthTypeThread.joinIfNotCompleted();
        }
        if (!showingProgress) {
            finallyExit();
        }
    }
    
    /**
     * Called when the screen is paused (as part of the Android activity lifecycle)
     */
    @Override
    public void onPause() {
    }
    
    /**
     * Called when the screen is resumed (as part of the Android activity lifecycle)
     */
    @Override
    public void onResume(Screen prevScreen) {
    }

    /**
     * Called when the screen have to be destroyed (as part of the Android activity lifecycle)
     */
    @Override
    public void onDestroy() {
    }

    /**
     * Called when the exit method has finished to do its job
     */
    private void finallyExit() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "finallyExit");
        }
        // Go to the next screen and hide this one
        int nextScreenId = controller.getAppFlowNavigator().getNextScreenInFlow(14);
        try {
            displayManager.showScreen(nextScreenId);
            displayManager.hideScreen(introScreen);
        } catch (Exception e) {
            Log.error(TAG_LOG, "Cannot instantiate next screen", e);
        } finally {
            configuration.setIntroAlreadyShown(true);
            configuration.save();
        }
    }

    private void forceExit() {
        displayManager.hideScreen(introScreen);
    }

    private void showMessage(String msg, Runnable onClick, boolean cancelable) {
        controller.getDisplayManager().showOkDialog(introScreen, msg, localization.getLanguage("dialog_ok"), onClick, cancelable);
    }

    private void showPleaseWaitDialog() {
        pDialogId = displayManager.showProgressDialog(introScreen, localization.getLanguage("message_please_wait"));
    }
    private void hidePleaseWaitDialog() {
        if(pDialogId != -1) {
            displayManager.dismissProgressDialog(introScreen, pDialogId);
            pDialogId = -1;
        }
    }

    private class CheckAuthTypeThread extends Thread {
        
        // completed is set when the thread completes the job
        private boolean completed = false;
        // joined is set by the view controller thread when it shows the please
        // wait dialog while the thread is running: when the thread completes, the
        // dialog will get dismissed
        private boolean joined = false;
        private final Object completionLock = new Object();

        @Override
        public void run() {
            boolean success = false;
            try {
                success = checkServerAuthType();
            } finally {
                // The completion and exit are done under completionLock, so joinIfNotCompleted
                // sees either a finished thread or one that will dismiss its dialog.
                synchronized(completionLock) {
                    completed = true;
                    if (joined) {
                        hidePleaseWaitDialog();
                    }
                    // Exit happens here on success only when exit() has joined; otherwise
                    // exit() performs it when it is called.
                    if (success) {
                        if (joined) {
                            finallyExit();
                        }
                    } else {
                        // On failure the screen is only hidden and no next screen is opened. The
                        // auth type was stored as -1, so the check runs again next time.
                        showMessage("cannot check auth type", new Runnable() {
                            @Override
                            public void run() {
                                forceExit();
                            }
                        }, false);
                    }
                }
            }
        }

        private boolean checkServerAuthType() {

            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Checking server authentication type");
            }
            boolean success;
            int serverAuthType = 0;
            try {
                SapiHandler sh = new SapiHandler(configuration.getSyncUrl());
                JSONObject result = sh.query("system/information", "get", null, null, null, "GET");

                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Response is: " + result);
                }
                // Without login info the default auth type (0) is kept
                if (result != null && result.has("logininfo")) {
                    JSONObject logininfo = result.getJSONObject("logininfo");
                    String supportedtypes = logininfo.optString("supportedtypes");

                    // Auth type 1 is set only when "supportedtypes" is exactly "oauth". A list
                    // such as "oauth,basic" gives 0.
                    if (supportedtypes != null && "oauth".equals(supportedtypes)) {
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Server authentication type is: " + supportedtypes);
                        }
                        serverAuthType = 1;
                        JSONObject oauthinfo = logininfo.optJSONObject("oauthinfo");
                        if (oauthinfo != null) {
                            String authTokenUri = oauthinfo.optString("authorizationcodeurl");
                            String accessTokenUri = oauthinfo.optString("accesstokenurl");

                            configuration.setOAuth2AuthTokenUri(authTokenUri);
                            configuration.setOAuth2AccessTokenUri(accessTokenUri);
                        }
                    } else {
                        serverAuthType = 0;
                    }
                }
                success = true;
            } catch (Exception e) {
                Log.error(TAG_LOG, "Failed to read server auth type", e);
                success = false;
                serverAuthType = -1;
            } finally {
                // The result is saved in every case, including -1 after an exception.
                configuration.setAuthType(serverAuthType);
                configuration.save();
            }
            return success;

        }
        /**
         * If the thread has not completed yet, shows the please wait dialog and
         * marks the thread as joined, so that the auth type thread dismisses the
         * dialog and performs the exit when it completes
         * @return a boolean specifying if the join for this thread took place
         *         (i.e. the thread has not been completed so the controller needs
         *         to wait)
         */
        public boolean joinIfNotCompleted() {
            synchronized (completionLock) {
                if (!completed) {
                    // The thread is still running: there is some work to be done
                    // before exiting so wait for the thread to finish
                    showPleaseWaitDialog();
                    joined = true;
                }
            }
            // joined is read outside the lock, but it is written only inside this method, on the
            // calling thread.
            return joined;
        }
    };
}
