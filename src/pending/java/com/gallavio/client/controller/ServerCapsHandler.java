/*
 * Checks whether the server offers subscription plans and stores the outcome as the
 * configuration's subscriptions-enabled flag. startServerCapsCheck runs the check either on a new
 * ServerCapsCheckThread or directly on the caller's thread. Both paths skip the check when the
 * caller asks them to respect a pending credentials check and the configuration reports one.
 */
package com.gallavio.client.controller;

import com.gallavio.client.account.SubscriptionHandler;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.sapisync.NotSupportedCallException;
import com.gallavio.util.Log;

import java.util.Vector;

public class ServerCapsHandler {

    private static final String TAG_LOG = ServerCapsHandler.class.getSimpleName();

    private Controller controller;
    private Configuration configuration;

    public ServerCapsHandler(Controller controller) {
        this.controller = controller;
        this.configuration = controller.getConfiguration();
    }

    /**
     * When runOnThread is false, the whole check, including the subscription plan query, runs on
     * the calling thread.
     */
    public void startServerCapsCheck(boolean checkCredentialPending, boolean runOnThread) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "startServerCapsCheck");
        }
        if (runOnThread) {
            ServerCapsCheckThread serverCapsCheckThread = new ServerCapsCheckThread(checkCredentialPending);
            serverCapsCheckThread.start();
        } else {
            checkAvailableSubscriptions(checkCredentialPending);
        }
    }

    private void checkAvailableSubscriptions(boolean checkCredentialPending) {
        if (checkCredentialPending && configuration.getCredentialsCheckPending() ) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Credentials are not ready to check server caps");
            }
        } else {
            checkAvailableSubscriptions();
        }
    }

    private void checkAvailableSubscriptions() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "checkAvailableSubscriptions");
        }

        try {
            // Just check if the subscriptions endpoint works to update the settings value
            Vector plans = new SubscriptionHandler(configuration).getAvailableSubscriptionPlans(false);
            // A null or empty plan list counts as disabled.
            boolean subscriptionsEnabled = plans != null && plans.size() > 0;
            setSubscriptionsEnabled(subscriptionsEnabled);

        } catch (NotSupportedCallException nce) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Subscriptions are not supported by the server");
            }
            setSubscriptionsEnabled(false);
        } catch(Exception ex) {
            if(Log.isLoggable(Log.ERROR)) {
                Log.error(TAG_LOG, "Cannot check subscriptions", ex);
            }
        }
    }

    private void setSubscriptionsEnabled(boolean subscriptionsEnabled) {
        // Saving right away makes the new flag persist, without waiting for another caller to save
        // the configuration.
        configuration.setSubscriptionsEnabled(subscriptionsEnabled);
        configuration.save();
    }

    private class ServerCapsCheckThread extends Thread {

        private boolean checkCredentialPending;

        public ServerCapsCheckThread(boolean checkCredentialPending) {
            this.checkCredentialPending = checkCredentialPending;
        }

        public void run() {
            // Repeats the same credentials-pending guard as checkAvailableSubscriptions(boolean),
            // now on the background thread.
            if(checkCredentialPending && configuration.getCredentialsCheckPending()) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Credentials are not ready to check server caps");
                }
            } else {
                checkAvailableSubscriptions();
            }
        }
    }
}
