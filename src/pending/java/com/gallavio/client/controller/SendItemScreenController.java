package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.services.Album;
import com.gallavio.client.services.ExternalServiceHandler;
import com.gallavio.client.services.MMSContact;
import com.gallavio.client.services.Service;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.SendItemScreen;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.io.IOException;
import java.util.Vector;

public class SendItemScreenController {

    private static final String TAG_LOG = SendItemScreenController.class.getSimpleName();
    
    /**
     * Shared by every instance and never modified, so non-MMS uploads pass one empty vector;
     * adding to it would leak recipients into later sends.
     */
    private final static Vector NO_RECIPIENTS = new Vector(); 

    // Store the progress dialog that is currently visible
    private static int pDialogId = -1;

    protected SendItemScreen screen;

    protected static class ActionBarIds {
        public final static int DONE = 1;
    }

    protected Controller controller;

    protected Configuration configuration;

    protected DisplayManager displayManager;

    protected Localization localization;

    ExternalServiceHandler serviceHandler;

    private Service service;

    private SourcePlugin sourcePlugin;

    private Vector albums;

    private Album defaultAlbum;
    
    private String defaultPrivacy;

    private Vector<Long> itemsIds;
    /**
     * Read by getRecipientsToSend on commit and cleared both on each initScreen and after the done
     * action, so recipients never carry over between screens.
     */
    private Vector serviceRecipients = new Vector(); 

    private RefreshAlbumsThread refreshAlbumsThread;

    protected ActionBarController actionBarController;

    private UploadAndShareTrigger uploadAndShareTrigger;
    
    /**
     * Comma-separated display names typed by the user; only names that exactly match an MMSContact
     * name become recipients.
     */
    private String recipientText = "";
    /**
     * The action bar actions are registered here once, while the widget is bound later in
     * initScreen on every screen start.
     */
    public SendItemScreenController(Controller controller, TaskExecutor taskExecutor, int sendTaskPriority) {
        this.controller = controller;
        this.configuration = controller.getConfiguration();
        this.displayManager = controller.getDisplayManager();
        this.localization = controller.getLocalization();
        this.serviceHandler = new ExternalServiceHandler(controller, taskExecutor, sendTaskPriority);
        actionBarController = new ActionBarController(localization);
        setActionBarActions();
        this.uploadAndShareTrigger = new UploadAndShareTrigger(controller, serviceHandler);
    }

    /**
     * Send the Items to a service by showing the send item screen.
     * 
     * @param itemsIds
     * @param sourcePlugin
     * @param service
     */
    public void sendItemsToService(Vector<Long> itemsIds, SourcePlugin sourcePlugin, Service service) {
        // Stores the request state before showing the screen, because initScreen and
        // commitItemsToService read service, sourcePlugin and itemsIds from these fields.
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "sendItemsToService");
        }
        this.service = service;
        this.sourcePlugin = sourcePlugin;
        this.itemsIds = itemsIds;
        try {
            // Show the send item screen
            displayManager.showScreen(8);
        } catch (Exception e) {
            Log.error(TAG_LOG, "Failed to show send item screen");
            // A failure to open the screen is always reported as a generic error, never as a
            // network error.
            sendItemsFailed(false);
        }
    }
    
    /**
     * Start the upload
     */
    public void commitItemsToService() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "commitItemsToService");
        }
        Album album = screen.getSelectedAlbum();
        String description = screen.getDescription();
        String privacy = screen.getSelectedPrivacy();
        // Only the "mms" service gets recipients; every other service is sent the shared empty
        // vector.
        Vector recipients = service.getServiceName().equals("mms") ? 
                getRecipientsToSend(serviceRecipients) : NO_RECIPIENTS;
        
        
        // The upload is started before the sending message is built, so the message is shown even
        // if it only reflects a start request.
        uploadAndShareTrigger.start(itemsIds, service, album, description, 
                privacy, recipients, 0, sourcePlugin);
        
        // Show a message to inform the user that the items
        // are being sent
        
        String message =
                localization.getLanguageWithNumber(
                        "send_item_sending_message", sourcePlugin.getTag(), itemsIds.size());
        // The localized text carries a ${SERVICE_NAME} placeholder that is filled with the service
        // display name.
        message = StringUtil.replaceAll(message, "${SERVICE_NAME}", service.getDisplayName());
        displayManager.showMessage(screen, message);
    }

    /**
     * This method must be called when the screen is initialized. It sets up
     * the basic screen fields and triggers the loading of the album list
     * when needed.
     */
    public void initScreen(boolean firstStartOfScreen) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "initScreen");
        }
        // Recipients picked on an earlier showing of the screen are discarded each time it
        // initializes.
        getServiceRecipients().clear();
        actionBarController.registerActionBarWidget(
            screen.getActionBarWidget(), 5);
        
        // A refresh still running from an earlier start is marked deprecated, so its callback can
        // ignore results meant for a screen that has been reinitialized.
        if (refreshAlbumsThread != null) {
            refreshAlbumsThread.deprecateCallback();
        }

        // Initialize or update screen basic fields
        initBasicScreen(firstStartOfScreen);

        // Load / update albums
        if (firstStartOfScreen && service.hasAlbums() ) {
            defaultAlbum = service.getLastUsedAlbum();
            if (defaultAlbum == null) {
                // Load album information from the server
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Default album is null. Load albums information from the server");
                }
                // With no callback, only the thread's own success path updates the screen, and
                // cancelling the wait dialog closes the screen.
                refreshAlbumsInformation(null, true);
            } else {
                // We have the last album used. Display album information only for that album
                albums = new Vector();
                albums.add(defaultAlbum);
                updateAlbums(true);
            }
        } else {
            // We just update the information
            updateAlbums(true);
        }
    }

    /**
     * Retrieve album information and call callback when done. This method is
     * used also by the send item that choose the album on the fly
     * 
     */
    public void refreshAlbumsInformation(RefreshCompletedCallback callback, boolean closeScreenOncancel) {
        // Replaces any earlier thread reference without stopping it; initScreen only deprecates
        // the previous thread's callback.
        refreshAlbumsThread = new RefreshAlbumsThread(callback, closeScreenOncancel);
        refreshAlbumsThread.start();
    }

    public void updateDefaultAlbum(Album album) {
        this.defaultAlbum = album;
    }
    
    public void updateDefaultPrivacy(String privacy) {
        this.defaultPrivacy = privacy;
    }
    
    /**
     * Set the basic screen fields that do not require to wait for the account
     * settings
     * 
     * @param reloadContent
     */
    private void initBasicScreen(boolean reloadContent) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "initBasicScreen: " + reloadContent);
        }

        // Set the title and the account information
        String title = null;
        String accountInfo = null;
        
        // MMS uses a fixed title and a tap hint instead of the account line, since there is no
        // account or display name to fill in.
        if (service.getServiceName().equals("mms")) {
            title = localization.getLanguage("send_item_mms_title");
            accountInfo = localization.getLanguage("senditem_to_recipient_tapmessage");
        } else {
            title = localization.getLanguage("send_item_title");
            title = StringUtil.replaceAll(title, "${SERVICE_NAME}", service.getDisplayName());
            accountInfo = localization.getLanguageWithSource("send_item_account_info", sourcePlugin.getTag());
            accountInfo = StringUtil.replaceAll(accountInfo, "${ACCOUNT_NAME}", service.getAccountName());
            accountInfo = StringUtil.replaceAll(accountInfo, "${SERVICE_NAME}", service.getDisplayName());
        }
        actionBarController.setTitle(title);
        
        screen.setAccountInfo(accountInfo, service.getIcon());

        // Both the terms text and the link label use the "send_item_terms_of_use" string, so the
        // label matches the substituted text.
        String terms = localization.getLanguageWithSource("send_item_terms", sourcePlugin.getTag());
        terms = StringUtil.replaceAll(
                terms, "${TERMS_OF_USE}", localization.getLanguage("send_item_terms_of_use"));
        screen.setTermsInfo(terms, localization.getLanguage("send_item_terms_of_use"), controller
                .getCustomization().getTermsAndConditionsUrl());
        
        //If MMS add the recipient field
        if(service.getServiceName().equals("mms")) {
            screen.addToRecipient();
        }
        // Add a field for description
        screen.addDescription();
        
        //If the service is facebook and the source id is 128 avoid adding album
        if (service.hasAlbums() && 
                (service.getServiceName().equals("facebook") == false || sourcePlugin.getId() != 128)) {
            screen.addAlbumSelector();
        }
        // Add privacy selector
        if( service.hasPrivacy()) {
            // An explicit value from updateDefaultPrivacy wins; the service's last used privacy is
            // only a fallback.
            if (defaultPrivacy == null) {
                this.defaultPrivacy = service.getLastUsedItemPrivacyType();
            }
            screen.addPrivacySelector(service.getItemPrivacyTypes(), defaultPrivacy);
        }

        Vector<Tuple> itemsTuples = MediaMetadata.retrieveItemsTuples(itemsIds, sourcePlugin.getMetadataTable());
        // Now generate the thumbnails
        screen.addItemsThumbnails(itemsTuples);
    }

    protected void updateAlbums(boolean fromUI) {
        screen.updateAlbums(albums, defaultAlbum);
    }

    /**
     * Show a progress dialog with the given message.
     * 
     * @param message
     */
    protected void showProgressDialog(String message, Runnable onCancel) {
        // Overwrites any stored id, so only the most recently shown dialog can be dismissed by
        // hideProgressDialog.
        pDialogId = displayManager.showProgressDialog(screen, message, onCancel);
    }

    /**
     * Hide a progress dialog previously displayed with
     * showProgressDialog
     */
    protected void hideProgressDialog() {
        // -1 means no dialog is showing; resetting to -1 afterwards makes repeated hides harmless.
        if (pDialogId != -1) {
            displayManager.dismissProgressDialog(screen, pDialogId);
            pDialogId = -1;
        }
    }

    /**
     * Generate a ThumbnailView for the given media item
     * 
     * @param itemTuple
     * @return the thumbnail view
     */
    public ThumbnailView createThumbnailView(Tuple itemTuple) {
        ThumbnailView thumbView = sourcePlugin.createThumbnailView(screen, false);
        thumbView.setItem(itemTuple);
        return thumbView;
    }

    public void setScreen(SendItemScreen newScreen) {
        this.screen = newScreen;
    }

    /**
     * Shows the error and then closes the send screen, so the user returns to where the send was
     * requested.
     */
    private void sendItemsFailed(boolean networkError) {
        String messageFormatKey = null;
        if(networkError) {
            messageFormatKey = "send_item_network_error_message";
        } else {
            messageFormatKey = "send_item_generic_error_message";
        }
        String message = localization.getLanguage(messageFormatKey);
        message = StringUtil.replaceAll(message, "${SERVICE_NAME}", service.getDisplayName());
        displayManager.showMessage(screen, message);
        displayManager.hideScreen(screen);
    }
    
    private void setActionBarActions() {

        // The done action
        ActionBarAction actionRefresh=new ActionBarAction() {

            @Override
            public String getText() {
                return localization.getLanguage("send_item_done_button");
            }

            @Override
            public Bitmap getActionBitmap() {
                return null;
            }

            @Override
            public int getActionId() {
                return SendItemScreenController.ActionBarIds.DONE;
            }

            @Override
            public void executeAction() {
                // The commit reads serviceRecipients, so it must run before they are cleared.
                commitItemsToService();
                serviceRecipients.clear();
                displayManager.hideScreen(screen);
            }
        };
        actionBarController.setAction(actionRefresh, 2);
    }
    
    public Vector getRecipientsToSend(Vector serviceRecipients) {
        Vector out = new Vector(serviceRecipients.size());
        
        // A blank recipientText yields one empty name, which matches no contact; names are
        // trimmed, so "Ann, Bob" looks for "Bob".
        String[] names = recipientText.split(",");
        if (names.length > 0) {
            for (int j=0; j<names.length; ++j) {
                String name = names[j].trim();
                // A name shared by several contacts adds every matching phone, and a name listed
                // twice adds its phones twice.
                for (int i=0; i<serviceRecipients.size(); ++i){
                    MMSContact contact = (MMSContact)serviceRecipients.get(i);
                    if (name.equals(contact.getName())) {
                        out.add(contact.getPhone());
                    }
                }
            }
        }
        return out;
    }
    
    public void updateRecipientText(String recipients){
        this.recipientText = recipients; 
    }

    /**
     * @return the serviceRecipients
     */
    public Vector getServiceRecipients() {
        return serviceRecipients;
    }

    /**
     * @param serviceRecipients the serviceRecipients to set
     */
    public void setServiceRecipients(Vector serviceRecipients) {
        this.serviceRecipients = serviceRecipients;
    }
    
    /**
     * deprecated is true when initScreen ran again while the refresh was in progress; the callback
     * then must not change the UI.
     */
    public interface RefreshCompletedCallback {
        void refreshCompleted(boolean deprecated);
    }

    /**
     * Loads the album list off the UI thread behind a cancellable progress dialog, and writes the
     * controller's albums and defaultAlbum fields.
     */
    private class RefreshAlbumsThread extends Thread {

        private final String TAG_LOG = RefreshAlbumsThread.class.getSimpleName();

        private final Object callbackLock = new Object();
        private boolean cancelled = false;
        private boolean deprecated = false;
        private RefreshCompletedCallback callback;
        private boolean closeScreenOncancel;
        
        public RefreshAlbumsThread(RefreshCompletedCallback callback, boolean closeScreenOncancel) {
            this.callback = callback;
            this.closeScreenOncancel = closeScreenOncancel;
        }

        public void run() {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Refreshing albums information");
            }
            // Cleared first so a failed or cancelled fetch leaves an empty list with no default,
            // not stale data.
            synchronized (callbackLock) {
                if (!deprecated) {
                    albums = new Vector();
                    defaultAlbum = null;
                }
            }

            try {
                // Show the progress dialog. Save the dialog id so that the
                // dialog
                // can be hidden later
                reloadAlbumsStarted();

                Vector fetchedAlbums = serviceHandler.getServiceAlbums(service);
                Album foundAlbum = null;
                // The albums vector is externally supplied by the server side.
                // This means that the last album used might not be in the
                // retrieved list. In this case make sure that we use null as
                // the default value

                // Check if the default album is contained within the albums
                // vector by comparing the album IDs
                String defaultAlbumId = null;
                Album lastUsedAlbum = service.getLastUsedAlbum();
                if (lastUsedAlbum != null) {
                    defaultAlbumId = lastUsedAlbum.getId();
                }

                // Check if the last used album is still available
                if (defaultAlbumId != null) {
                    // The loop does not break, so if several albums share the id the last match
                    // becomes the default.
                    for (int i = 0; i < fetchedAlbums.size(); ++i) {
                        Album album = (Album)fetchedAlbums.elementAt(i);
                        if (defaultAlbumId.equals(album.getId())) {
                            foundAlbum = album;
                        }
                    }
                }

                synchronized (callbackLock) {
                    if (!deprecated) {
                        albums = fetchedAlbums;
                        defaultAlbum = foundAlbum;
                    }
                }

                reloadAlbumsSucceded();
            } catch (Exception ex) {
                Log.error(TAG_LOG, "Failed to retrieve albums from the server", ex);
                reloadAlbumsFailed(ex instanceof IOException);
            } finally {
                // Taken with the same lock as deprecateCallback so the flag seen by the callback
                // is fixed for the call; a cancelled refresh skips the callback altogether.
                synchronized (callbackLock) {
                    if (callback != null && !cancelled) {
                        callback.refreshCompleted(deprecated);
                    }
                }
            }
        }

        /**
         * In case the thread execution is no more relevant, the callback must
         * be marked as deprecated. Deprecated callbacks are anyway called, but
         * they may ignore the calling event. Notice that any UI change must be
         * performed within the callback function if and only if the callback is
         * not deprecated.
         */
        public void deprecateCallback() {
            synchronized (callbackLock) {
                deprecated = true;
            }
        }

        private boolean isDeprecated() {
            synchronized (callbackLock) {
                return deprecated;
            }
        }

        /**
         * Show a progress dialog with the reloading message. Save the
         * progressDialogId so that the dialog can be hidden later
         */
        private void reloadAlbumsStarted() {
            
            Runnable onCancel = new Runnable() {
                @Override
                public void run() {
                    // Set from the dialog's cancel path and read by the worker thread, which then
                    // skips hiding the dialog and updating the screen.
                    cancelled = true;
                    if (closeScreenOncancel) {
                        displayManager.hideScreen(screen);
                    }
                }
            };
            
            String message = 
                    localization.getLanguage("message_please_wait"); 
            showProgressDialog(message, onCancel);
        }

        /**
         * Hide the progress dialog and report an error to the user about the
         * retrieval success.
         */
        private void reloadAlbumsFailed(boolean networkError) {
            // After a cancel the dialog is already gone and the screen may be closed, so no error
            // message is shown.
            if(!cancelled) {
                hideProgressDialog();
                if (!isDeprecated()) {
                    sendItemsFailed(networkError);
                }
            }
        }

        /**
         * Report back that the retrival of the albums has succeeded and that
         * the progress dialog can be hidden
         */
        private void reloadAlbumsSucceded() {
            if(!cancelled) {
                hideProgressDialog();
                // Passes false because the call comes from the worker thread, not the UI.
                if (!isDeprecated()) {
                    updateAlbums(false);
                }
            }
        }
    }

}
