/*
 * Shares a set of media items by email: it turns item IDs into metadata rows, checks that every
 * item is on the cloud, asks the server for a landing page URL covering them, and sends an HTML
 * email that links to it. Control runs from emailItems to emailItemsTuples, which ends in one of
 * four outcomes. If some item is not on the cloud, a warning dialog is shown. If no URL comes
 * back, an abort message is shown. If sending throws, a failure message and notification follow.
 * Otherwise each item's metadata row records the email export and a success notification is
 * posted. The progress dialog id carries over between landing page requests.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.engine.ItemUploadTask;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.ExportsInfoHandler;
import com.gallavio.client.source.GallavioFileSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.concurrent.TaskExecutor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.gallavio.sapisync.NotAuthorizedCallException;
import com.gallavio.sapisync.NotSupportedCallException;
import com.gallavio.sapisync.sapi.SapiHandler;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.BusService;

import java.io.IOException;
import java.util.Vector;

/**
 * This class is responsible for generating and sending an email containing
 * the URLs to download the items selected by the user.
 */
public class EmailItemsHandler {

    private static final String TAG_LOG = EmailItemsHandler.class.getSimpleName();
    // Current ProgressDialog
    private int progressDialogId = -1;
    // Items handler members
    private Screen screen;
    private SourcePlugin sourcePlugin;
    /**
     * Metadata table of the source plugin; it is read for item tuples and the guid, id and
     * exported columns, and written after a successful share.
     */
    private Table metadata;
    private DisplayManager displayManager;
    private Localization localization;
    /**
     * Network task executor, used here only to look up whether an item still has an upload task.
     */
    private TaskExecutor taskExecutor;
    private Controller controller;

    /** 
     * Creates a new instance of a <code>EmailItemsHandler</code> object.
     */
    public EmailItemsHandler(SourcePlugin sourcePlugin, Screen screen, Controller controller) {
        this.screen = screen;
        this.sourcePlugin = sourcePlugin;
        this.metadata = sourcePlugin.getMetadataTable();
        this.displayManager = controller.getDisplayManager();
        this.localization = controller.getLocalization();
        this.taskExecutor = controller.getNetworkTaskExecutor();
        this.controller = controller;
    }

    /**
     * Send an email with a URL to download all the selected items.
     *
     * @param itemsIds the IDs of the item to send.
     * @param optionCompletedAction an action to be executed after having sent
     * the email or a <code>null</code> if none required.
     */
    public void emailItems(Vector itemsIds, Runnable optionCompletedAction) {

        // Each ID is looked up in turn, so tuples keep the order of itemsIds; the cast requires
        // every element to be a Long.
        Vector itemsTuples = new Vector();
        for (int i = 0; i < itemsIds.size(); ++i) {
            Long itemId = (Long) itemsIds.elementAt(i);
            Tuple itemTuple = MediaMetadata.retrieveItemTuple(itemId, metadata);
            itemsTuples.addElement(itemTuple);
        }

        emailItemsTuples(itemsTuples, optionCompletedAction);
    }

    protected void emailItemsTuples(Vector itemsTuples, Runnable optionCompletedAction) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "emailItem begins");
        }
        // Every item must be on the cloud, or no server request is made and the user only gets an
        // explanatory dialog.
        if (allOnCloud(itemsTuples)) {
            String landingPage = retrieveLandingPageURL(itemsTuples);
            // A null URL stands for every error retrieveLandingPageURL catches, as well as a
            // response without "success" or without "url".
            if (landingPage == null) {
                notifyEmailShareAbort();
            } else if (shareItemViaEmail(itemsTuples, landingPage, optionCompletedAction)) {
                notifyEmailShareSuccess(itemsTuples);
            } else {
                notifyEmailShareFailure(itemsTuples);
            }
        } else {
            warnEmailShareImpossible(itemsTuples);
        }
    }

    private boolean shareItemViaEmail(Vector itemsTuples, String landingPage, Runnable optionCompletedAction) {

        boolean shared = false;
        if (landingPage == null) {
            Log.error(TAG_LOG, "No landing page provided");
        } else {
            // Compose the email message
            StringBuffer bodyBuf = new StringBuffer();
            // Intro with the item count, then the URL as both href and link text, then the
            // warning, ad and link paragraphs, joined by newline characters.
            bodyBuf.append(localization.getLanguageWithNumber("share_via_email_body_intro", sourcePlugin.getTag(), itemsTuples.size()))
                    .append('\n').append("<a href=\"").append(landingPage).append("\">")
                    .append(landingPage).append("</a>")
                    .append(localization.getLanguage("share_via_email_body_warning"))
                    .append('\n')
                    .append(localization.getLanguage("share_via_email_body_ad"))
                    .append('\n')
                    .append(localization.getLanguage("share_via_email_body_link"))
                    .append('\n');

            String body = bodyBuf.toString();
            // Placeholders are replaced after the whole body is built, so any of the localized
            // paragraphs may contain them; for example "${APP_NAME}" in the ad text becomes the
            // localized app name.
            body = StringUtil.replaceAll(body, "${APP_DOWNLOAD_URL}", controller.getCustomization().getPortalURL());
            body = StringUtil.replaceAll(body, "${SERVICE_NAME}", localization.getLanguage("service_name"));
            body = StringUtil.replaceAll(body, "${APP_NAME}", localization.getLanguage("app_name"));

            EmailSender.EmailMessage email = new EmailSender.EmailMessage(body);
            email.setMimeType("text/html");
            String subject = localization.getLanguageWithNumber("share_via_email_subject", sourcePlugin.getTag(), itemsTuples.size());
            email.setSubject(subject);

            try {
                // shared becomes true only if send returns normally; any exception is logged and
                // reported as a failure by the caller.
                controller.getEmailSender().send(email, screen);
                shared = true;
            } catch (Exception e) {
                Log.error(TAG_LOG, "Unable to send email ", e);
            } finally {
                // Execute the action to be performed upon termination
                if (optionCompletedAction != null) {
                    // Runs whether sending succeeded or threw, but never when the landing page
                    // could not be retrieved, since this method is not reached then.
                    optionCompletedAction.run();
                }
            }

        }
        return shared;
    }

    private String retrieveLandingPageURL(Vector itemsTuples) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "retrieveLandingPageURL");
        }

        Configuration configuration = controller.getConfiguration();
        // A fresh handler per request, built from the sync URL and credentials; it is final so the
        // cancel callback below can reach it.
        final SapiHandler sapiHandler = new SapiHandler(configuration.getSyncUrl(), configuration.getCredentialsProvider());

        String msg = localization.getLanguage("share_via_email_retrieving_landing_page");

        // Close any already showing dialog
        if (progressDialogId != -1) {
            // Dismissing any earlier dialog keeps progressDialogId pointing at the only dialog on
            // screen.
            displayManager.dismissProgressDialog(screen, progressDialogId);
        }

        // Cancelling the dialog cancels the handler; what the pending query then returns or throws
        // is up to SapiHandler.
        progressDialogId = displayManager.showProgressDialog(screen, msg, new Runnable() {
            // Action cancelling the SAPI requests
            public void run() {
                sapiHandler.cancel();
            }
        });

        try {
            // The request body is null when the sync source is not a GallavioFileSyncSource.
            JSONObject landingPageResponse = sapiHandler.query("media/set", "save", null, null, createLandingPageRequest(itemsTuples), "POST");
            // The response must exist and contain "success"; then "url" is returned, or null if
            // that key is absent.
            if (landingPageResponse == null || !landingPageResponse.has("success")) {
                Log.error(TAG_LOG, "Landing-page SAPI request failed");
                return null;
            } else {
                return landingPageResponse.optString("url", null);
            }
        } catch (NotSupportedCallException nsce) {
            Log.error(TAG_LOG, "Server doesn't support the SAPI call", nsce);
            return null;
        } catch (NotAuthorizedCallException nae) {
            Log.error(TAG_LOG, "Server authentication failure, try to login again", nae);
            return null;
        } catch (JSONException je) {
            Log.error(TAG_LOG, "JSON error", je);
            return null;
        } catch (IOException ioe) {
            Log.error(TAG_LOG, "I/O error", ioe);
            return null;
        } finally {
            // Dismiss progress dialog
            displayManager.dismissProgressDialog(screen, progressDialogId);
        }
    }

    /**
     * Builds {"data":{"set":{"description":…,"items":[guids as longs],"type":source URI}}} for a
     * GallavioFileSyncSource, and returns null for any other sync source.
     */
    private JSONObject createLandingPageRequest(Vector itemsTuples) throws JSONException {
        JSONObject object;
        if (sourcePlugin.getSyncSource() instanceof GallavioFileSyncSource) {
            // Build the set of item IDs the landing page is created for
            object = new JSONObject();
            JSONObject data = new JSONObject();
            JSONObject set = new JSONObject();
            JSONArray ids = new JSONArray();
            String description = localization.getLanguageWithNumber("share_via_email_description", sourcePlugin.getTag(), itemsTuples.size());

            // If we have to show the username instead of first name and last name,
            // we need to get it from the configuration and replace it in the
            // description
            String username = " ";
            if (controller.getCustomization().showUsernameInsteadOfFirstnameAndSecondname()) {
                username = controller.getConfiguration().getUsername();
            }

            // With the default username of a single space, "${USER}" becomes " ", unless the
            // customization asks for the configured username.
            description = StringUtil.replaceAll(description, "${USER}", username);

            for (int i = 0; i < itemsTuples.size(); ++i) {
                Tuple item = (Tuple) itemsTuples.elementAt(i);
                int guidIdx = metadata.getColIndexOrThrow("guid");
                String guid = item.getStringFieldOrNullIfUndefined(guidIdx);
                // Items without a guid are left out of the set; a present guid is parsed as a
                // decimal long.
                if (guid != null) {
                    ids.put(Long.parseLong(guid));
                }
            }
            set.put("description", description);
            set.put("items", ids);
            // The set type is the sync source URI.
            set.put("type", sourcePlugin.getSyncSource().getSourceUri());
            data.put("set", set);
            object.put("data", data);
        } else {
            // TODO any different type of sync source?
            object = null;
        }
        return object;
    }

    private void notifyEmailShareAbort() {
        displayManager.showMessage(screen, localization.getLanguage("share_via_email_aborted_alert"));
    }

    private void notifyEmailShareFailure(Vector itemsTuples) {
        // Failure is reported twice: as an immediate message on the screen and as a notification
        // sent over the bus.
        String message = localization.getLanguageWithNumber("share_via_email_failed_alert", sourcePlugin.getTag(), itemsTuples.size());
        displayManager.showMessage(screen, message);
        String shortMessage = localization.getLanguage("share_via_email_failed_notification_message");
        String detailedMessage = localization.getLanguage("share_via_email_failed_notification_detailed_message");
        Notification notification = new Notification(2, shortMessage, detailedMessage);
        BusService.sendMessage(new NotificationMessage(notification));
    }

    private void notifyEmailShareSuccess(Vector itemsTuples) {
        Log.trace(TAG_LOG, "notifyEmailShareSuccess");

        try {
            // Both column indexes are resolved before the table is opened.
            int idIndex = metadata.getColIndexOrThrow("id");
            int exportsIndex = metadata.getColIndexOrThrow("exported");
            metadata.open();

            for (int i = 0; i < itemsTuples.size(); i++) {
                Tuple tuple = (Tuple) itemsTuples.get(i);
                Long id = tuple.getLongField(idIndex);
                // The update row is keyed by the item id and carries only the exported field.
                Tuple update = metadata.createNewRow(id);
                String exports;
                // An undefined exported value starts as an empty string, so addEmail always
                // receives a string.
                if (tuple.isUndefined(exportsIndex)) {
                    exports = "";
                } else {
                    exports = tuple.getStringField(exportsIndex);
                }
                exports = ExportsInfoHandler.addEmail(exports);
                update.setField(exportsIndex, exports);
                metadata.update(update);
                // Saving after every item keeps earlier rows updated even if a later item throws.
                metadata.save();
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Updated exports to " + exports.replace('\u001f', '#') + " for item " + id);
                }
            }

        } catch (Throwable t) {
            // Any error is only logged, and the success notification below is still sent.
            Log.error(TAG_LOG, "Could not update metadata after email sharing", t);
        } finally {
            try {
                // Close errors are ignored, so they cannot stop the notification.
                metadata.close();
            } catch (Exception e) {
            }
        }

        String shortMessage = localization.getLanguage("share_via_email_success_notification_message");
        String detailedMessage = localization.getLanguageWithNumber("share_via_email_success_notification_detailed_message", sourcePlugin.getTag(), itemsTuples.size());
        Notification notification = new Notification(0, shortMessage, detailedMessage);
        BusService.sendMessage(new NotificationMessage(notification));
    }

    private void warnEmailShareImpossible(Vector itemsTuples) {
        String okButtonLabel = localization.getLanguage("dialog_ok");
        // The OK button does nothing beyond closing the dialog.
        Runnable dismissAction = new Runnable() {
            public void run() {
            }
        };
        String message;
        // If any item has an upload task in the executor, the "uploading" message is used;
        // otherwise the "not uploaded" one.
        if (isUploadingItems(itemsTuples)) {
            message = localization.getLanguageWithNumber("share_via_email_uploading", sourcePlugin.getTag(), itemsTuples.size());
        } else {
            message = localization.getLanguageWithNumber("share_via_email_not_uploaded", sourcePlugin.getTag(), itemsTuples.size());
        }
        displayManager.showOkDialog(screen, message, okButtonLabel, dismissAction, false);
    }

    private boolean isUploadingItems(Vector itemsTuples) {
        boolean uploading = false;
        for (int i = 0; i < itemsTuples.size(); i++) {
            Tuple item = (Tuple) itemsTuples.elementAt(i);
            if (isUploadingItem(item)) {
                uploading = true;
                break;
            }
        }
        return uploading;
    }

    private boolean isUploadingItem(Tuple item) {
        // The task is built only as a search key; whether it matches a queued task depends on how
        // ItemUploadTask compares tasks.
        ItemUploadTask justForSearch = new ItemUploadTask((Long) item.getKey(), metadata, sourcePlugin.getExcludedMetadataTable(), controller.getConfiguration());
        return taskExecutor.findTask(justForSearch) != null;
    }

    /**
     * ANDs the cloud state of every item without stopping early; an empty vector yields true.
     */
    private boolean allOnCloud(Vector itemsTuples) {
        boolean result = true;
        for (int i = 0; i < itemsTuples.size(); ++i) {
            Tuple item = (Tuple) itemsTuples.elementAt(i);
            result &= MediaMetadata.isOnCloud(item);
        }
        return result;
    }
}
