/*
 * Shares a list of item ids with an external service, first checking whether any item still has to
 * be uploaded. When an upload is needed, the share runs under the bandwidth saver controller;
 * otherwise it runs at once. The core share checks the network. If the service is authorized, it
 * hands the items to the send item screen controller. If not, it starts authentication and, on
 * success, shows a progress dialog, refreshes the service cache and sends with the refreshed
 * service unless the user cancelled. The progress dialog id is static, so all instances share it.
 */
package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.services.ExternalServiceCache;
import com.gallavio.client.services.Service;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.IOException;
import java.util.Vector;

/**
 * This class takes care of sending the shared items to the server. Handles
 * authentication too.
 */
public class ShareItemsHandler {

    private static final String TAG_LOG = ShareItemsHandler.class.getSimpleName();
    /**
     * Id of the progress dialog shown during the cache refresh; -1 means no dialog is tracked, and
     * it is reset to -1 after each dismissal.
     */
    private static int progressDialogId = -1;

    private SourcePlugin sourcePlugin;
    /**
     * Taken from the source plugin at construction; isUploadNeededBeforeTheShare opens it and
     * always closes it again.
     */
    private Table metadata;
    private Screen screen;

    private DisplayManager displayManager;
    private Localization localization;
    private Controller controller;

    /**
     * Continues the share after a successful authentication, once the service cache refresh
     * finishes, so the send uses the cached copy of the service rather than the instance that was
     * not yet authorized.
     */
    private class OnRefreshCompletedListener implements ExternalServiceCache.RefreshListener {

        /**
         * Set only by the progress dialog's cancel action; once true, a later refresh completion
         * neither dismisses the dialog nor sends.
         */
        private boolean cancelled = false;
        private Vector<Long> itemsIds;
        private Service service;

        public OnRefreshCompletedListener(Vector<Long> itemsIds, Service service) {
            this.itemsIds = itemsIds;
            this.service = service;
        }

        public void cancel() {
            cancelled = true;
        }

        public void onRefreshStarted() {
        }

        /**
         * The send proceeds whenever the listener was not cancelled; hadErrors and errorCode are
         * not consulted.
         */
        public void onRefreshCompleted(boolean hadErrors, int errorCode) {
            if (!cancelled) {
                displayManager.dismissProgressDialog(screen, progressDialogId);
                progressDialogId = -1;
                ExternalServiceCache services = controller.getExternalServiceCache();
                // Looked up again by service name, so the refreshed cache entry replaces the
                // object captured at authentication time.
                Service newService = services.getCachedService(service.getServiceName());
                controller.getSendItemScreenController().sendItemsToService(
                        itemsIds, sourcePlugin, newService);
            }
        }
    }

    public ShareItemsHandler(SourcePlugin sourcePlugin, Screen screen,
            Controller controller) {
        this.sourcePlugin = sourcePlugin;
        this.metadata = sourcePlugin.getMetadataTable();
        this.screen = screen;
        this.displayManager = controller.getDisplayManager();
        this.localization = controller.getLocalization();
        this.controller = controller;
    }

    /**
     * When any item lacks a server guid, the share is wrapped in a Runnable and passed to the
     * bandwidth saver controller instead of being run directly.
     */
    public void shareItemsWithService(final Vector itemsIds, final Service service) {

        if (isUploadNeededBeforeTheShare(itemsIds)) {
            Runnable doShareAction = new Runnable() {
                public void run() {
                    shareItemsWithServiceCore(itemsIds, service);
                }
            };
            controller.getBandwidthSaverController().performTaskUnderBandwidthSaverControl(
                    screen, doShareAction,
                    false, true, false);
        } else {
            shareItemsWithServiceCore(itemsIds, service);
        }
    }

    /**
     * Share items with a third party service like facebook
     * @param itemsIds the identifier of an item to share with the service
     * @param service the third party service
     */
    private void shareItemsWithServiceCore(final Vector<Long> itemsIds, final Service service) {

        // Check if connected
        NetworkStatus status = new NetworkStatus();

        // Without a connection, only a message is shown and the share ends here.
        if (!status.isConnected()) {
            String msg = localization.getLanguage("share_error_no_network");
            displayManager.showMessage(screen, msg);
        } else {
            if (!service.isAuthorized()) {

                // The service is not authorized yet.
                // Start the authorization.
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Service is not authorized. Starting authentication for service: " +
                            service.getServiceName());
                }

                // Authentication completes asynchronously: this call returns at once and the
                // listener below carries the flow on.
                controller.getServiceAuthenticatorScreenController().authenticateService(service,
                        new ServiceAuthenticatorScreenController.OnAuthenticationCompleteListener() {

                            public void onAuthComplete(boolean success) {
                                String msg;
                                if (success) {
                                    msg = localization.getLanguage("service_authentication_succeeded");
                                } else {
                                    msg = localization.getLanguage("service_authentication_failed");
                                }
                                // The same ${SERVICE_NAME} placeholder is replaced in both the
                                // success and the failure message.
                                msg = StringUtil.replaceAll(msg, "${SERVICE_NAME}",
                                        service.getDisplayName());
                                displayManager.showMessage(screen, msg);
                                if (success) {
                                    OnRefreshCompletedListener listener = new OnRefreshCompletedListener(itemsIds, service);
                                    // The cancel runnable marks the listener as cancelled, so a
                                    // refresh that finishes after the user dismisses the dialog is
                                    // ignored; the returned id is kept so onRefreshCompleted can
                                    // dismiss the dialog.
                                    progressDialogId = displayManager.showProgressDialog(screen,
                                            localization.getLanguage("message_please_wait"), new Runnable() {

                                                public void run() {
                                                    listener.cancel();
                                                }
                                            });

                                    // Get the updated cached service so to get the new userName and isAuthorized
                                    ExternalServiceCache services = controller.getExternalServiceCache();
                                    services.refreshServiceCache(listener);
                                } else {
                                    Log.error(TAG_LOG, "Authentication failed for service: " +
                                            service.getServiceName());
                                }
                            }
                        });
            } else {

                // Proceed with the send
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Service is authorized, proceeding with share");
                }
                // An authorized service is used as given, without refreshing the cache.
                controller.getSendItemScreenController().sendItemsToService(itemsIds,
                        sourcePlugin, service);
            }
        }
    }

    /**
     * Returns true as soon as one item's guid column is undefined. For ids [5, 7, 9] where only 7
     * lacks a guid, 5 is queried, 7 sets the result and breaks, and 9 is never queried. Ids with
     * no matching row are skipped.
     */
    private boolean isUploadNeededBeforeTheShare(Vector itemsIds) {
        if (Log.isLoggable(2)) {
            Log.debug(TAG_LOG, "Checking if items need to be uploaded prior to share them");
        }

        int guidColIndex;
        QueryResult results = null;

        Long id;
        int i = 0;
        Tuple item;
        boolean res = false;
        try {
            // Throws if the table has no guid column; the catch below then leaves the result
            // false.
            guidColIndex = sourcePlugin.getMetadataTable().getColIndexOrThrow("guid");
            metadata.open();
            while (i < itemsIds.size()) {
                id = (Long) itemsIds.elementAt(i);
                QueryFilter filter = metadata.createQueryFilter(id);
                results = metadata.query(filter);
                try {
                    if (results.hasMoreElements()) {
                        item = results.nextElement();

                        if(item.isUndefined(guidColIndex)){
                            if (Log.isLoggable(2)) {
                                Log.debug(TAG_LOG, "At least item id " + id + " needs to be uploaded on server");
                            }
                            res = true;
                            break;
                        }
                    }
                } finally {
                    // Closes each query result even when the loop breaks on the first item that
                    // needs an upload.
                    results.close();
                }
                i++;
            }
        } catch (Exception e) {
            // Any failure is only logged, and the result found so far is returned, so an early
            // failure reports that no upload is needed.
            Log.error(TAG_LOG, "Failed to retrieve thumbnails", e);
        } finally {
            try {
                // The table is closed on every path; an IOException from closing is ignored.
                metadata.close();
            } catch (IOException ex) {
            }
        }

        if (!res) {
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "All items have been already uploaded.");
            }
        }
        
        return res;
    }
}
