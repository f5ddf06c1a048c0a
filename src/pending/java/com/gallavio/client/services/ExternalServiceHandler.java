/*
 * Talks to the server's external-service API to list the linked services and their albums, save a
 * service authorization, and export media items to a service in the background. Each server call
 * goes through handleSapiQuery, which builds a new SapiHandler from the configured sync URL and
 * credentials provider. sendToService wraps its arguments in a SendTask and queues it on the task
 * executor at the handler's fixed priority. The task posts the items and, if any fail, refreshes
 * the service cache and retries once. It reports the outcome to the listener and as a bus
 * notification. The task's result state (error flag, last error code and sent ids) is shared
 * between run, the refresh callback and shallBeRescheduled.
 */
package com.gallavio.client.services;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.engine.DefaultRescheduleStrategy;
import com.gallavio.client.engine.RescheduleStrategy;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.concurrent.Task;
import com.gallavio.concurrent.TaskExecutor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.gallavio.sapisync.NotSupportedCallException;
import com.gallavio.sapisync.PaymentRequiredException;
import com.gallavio.sapisync.SapiException;
import com.gallavio.sapisync.sapi.SapiHandler;
import com.gallavio.sapisync.source.util.HttpDownloader;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.BusService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Instances are bound to one controller and one executor, and the query methods keep no connection
 * state between calls because each builds its own SapiHandler.
 */
public class ExternalServiceHandler {
    // Error that is not handled by the application
    public static final int ERROR_CODE_GENERIC = 1000;
    // Error related to network connectivity
    public static final int ERROR_CODE_NETWORK = 1001;
    // Social network doesn't respond
    public static final int ERROR_CODE_SERVICE_NOT_AVAILABLE = 1002;
    // Not authorized error
    public static final int ERROR_CODE_NOT_AUTHORIZED = 1003;
    // The upload limit has been reached for the linked social network account.
    public static final int ERROR_CODE_UPLOAD_LIMIT_REACHED = 1004;
    // No error occurred
    public static final int ERROR_CODE_NONE = -1;


    /**
     * This interface can be used to get the results of the sending to services operation
     */
    public interface SendToServiceListener {

        void sendToServiceStarted();
        /**
         * hadErrors is true when any item failed and errorCode is one of the ERROR_CODE values;
         * the only call in this class passes false for both retrying and cacheUpdated.
         */
        void sendToServiceCompleted(boolean hadErrors, int errorCode,
                boolean retrying, boolean cacheUpdated);

    }

    private static final String TAG_LOG = ExternalServiceHandler.class.getSimpleName();

    /**
     * Keys of the SAPI JSON envelope: payloads sit under data, and failures under error, with
     * code, message and cause strings.
     */
    private static final String JSON_OBJECT_DATA = "data";
    private static final String JSON_OBJECT_ERROR = "error";
    private static final String JSON_OBJECT_ERROR_FIELD_CODE = "code";
    private static final String JSON_OBJECT_ERROR_FIELD_MESSAGE = "message";
    private static final String JSON_OBJECT_ERROR_FIELD_CAUSE = "cause";

    private Controller controller;
    private Configuration configuration;
    private Localization localization;
    private TaskExecutor taskExecutor;
    private int sendToTaskPriority;

    public ExternalServiceHandler(Controller controller, TaskExecutor taskExecutor, int sendToTaskPriority) {
        this.controller = controller;
        // The controller itself is also kept, so that the task can reach the external service
        // cache when it runs, while configuration and localization are taken once here.
        this.configuration = controller.getConfiguration();
        this.localization = controller.getLocalization();
        this.taskExecutor = taskExecutor;
        this.sendToTaskPriority = sendToTaskPriority;
    }

    /**
     * Returns at once, and the work happens when the executor runs the SendTask. With
     * retryOnNetworkErrors false the task has no reschedule strategy, so shallBeRescheduled
     * answers -1 and a failed send is not retried by the executor.
     */
    public void sendToService(Vector itemsIds, Service service, Album album,
            String description, String privacy, Vector recipients,
            boolean retryOnNetworkErrors, SourcePlugin sourcePlugin,
            SendToServiceListener listener) {

        // rescheduleStrategy stays null unless retries were asked for, and SendTask tests it for
        // null before any use.
        RescheduleStrategy rescheduleStrategy = null;
        if (retryOnNetworkErrors) {
            rescheduleStrategy = new DefaultRescheduleStrategy();
        }
        SendTask task = new SendTask(itemsIds, service, album, description, privacy,
                recipients, rescheduleStrategy, sourcePlugin, listener);
        taskExecutor.scheduleTaskWithPriority(task, sendToTaskPriority);
    }

    /**
     * Returns one Album for each entry of data.albums, leaving any missing albumid, name or
     * privacy null. It returns null when the response has no data object. Any failure, including a
     * data object without an albums array, is logged and rethrown as an IOException that carries
     * only the message.
     */
    public Vector /* Album */ getServiceAlbums(Service service) throws IOException {
        Vector result = new Vector();

        try {
            Vector params = new Vector();
            params.addElement("servicename="+service.getServiceName());
            JSONObject resp = handleSapiQuery("externalservice/album", "get-albums", params,
                    null, null, "GET");

            // optJSONObject returns null instead of throwing, and that is what lets a missing data
            // object mean that albums are not supported, not an error.
            JSONObject data = resp.optJSONObject(JSON_OBJECT_DATA);
            if (data != null) {
                JSONArray albums = data.getJSONArray("albums");
                for (int i=0; i < albums.length(); ++i) {
                    JSONObject albumData = albums.getJSONObject(i);

                    String albumId = null;
                    String albumName = null;
                    String albumPrivacy = null;

                    if (albumData.has("albumid")) {
                        albumId = albumData.getString("albumid");
                    }

                    if (albumData.has("name")) {
                        albumName = albumData.getString("name");
                    }
                    if (albumData.has("privacy")) {
                        albumPrivacy = albumData.getString("privacy");
                    }

                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Found album: " + albumName +
                                           " with provacy: " + albumPrivacy);
                    }

                    Album album = new Album(albumId, albumName, albumPrivacy);
                    result.addElement(album);
                }
            } else {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Service doesn't suppport albums: " + service.getServiceName());
                }
                // Returning null rather than an empty vector keeps "service has no album support"
                // apart from "service has no albums".
                result = null;
            }
            return result;
        } catch (Throwable t) {
            String message = "Failed to get albums for service: " + service.getServiceName();
            Log.error(TAG_LOG, message, t);
            throw new IOException(message);
        }
    }

    /**
     * Builds one Service for each entry of data.services. servicename and displayname are
     * required, so if either is missing the whole call fails with IOException. Every other field
     * is optional and keeps the Service default when absent.
     */
    public Vector /*Services */ getAllServices() throws IOException {
        Vector result = new Vector();
        try {
            Vector params = new Vector();
            // Tablets ask the server for the desktop set of services; every other device asks for
            // the mobile set.
            String deviceType = "mobile";
            if (configuration.getDeviceInfo().isTablet()) {
                deviceType = "desktop";
            }

            params.addElement("devicetype=" + deviceType);
            JSONObject resp = handleSapiQuery("externalservice", "get", params,
                                              null, null, "GET");
            // getJSONObject throws when data is absent, so a response without data ends in the
            // IOException below rather than in an empty result.
            JSONObject data = resp.getJSONObject(JSON_OBJECT_DATA);
            if (data != null) {
                JSONArray services = data.getJSONArray("services");
                for (int i=0; i < services.length(); ++i) {
                    JSONObject serviceInfo = services.getJSONObject(i);
                    Service service = new Service();
                    service.setServiceName(serviceInfo.getString("servicename"));
                    service.setDisplayName(serviceInfo.getString("displayname"));
                    if (serviceInfo.has("accountname")) {
                        service.setAccountName(serviceInfo.getString("accountname"));
                    }
                    if (serviceInfo.has("authurl")) {
                        service.setAuthUrl(serviceInfo.getString("authurl"));
                    }
                    if (serviceInfo.has("authtype")) {
                        service.setAuthType(serviceInfo.getString("authtype"));
                    }
                    // This field gives only the album id, so the album's name and privacy stay
                    // null.
                    if (serviceInfo.has("lastusedalbum")) {
                        Album album = new Album(serviceInfo.getString("lastusedalbum"), null, null);
                        service.setLastUsedAlbum(album);
                    }
                    if (serviceInfo.has("hasalbums")) {
                        service.setHasAlbums(serviceInfo.getBoolean("hasalbums"));
                    }
                    // hasprivacy is applied only when the service also lists its itemprivacy
                    // types, so a service that has the flag but no types keeps its default.
                    if (serviceInfo.has("hasprivacy") && serviceInfo.has("itemprivacy")) {
                        service.setHasPrivacy(serviceInfo.getBoolean("hasprivacy"));
                    }
                    if (serviceInfo.has("supportrecipients")) {
                        service.setSupportsRecipients(serviceInfo.getBoolean("supportrecipients"));
                    }
                    if (serviceInfo.has("lastuseditemprivacy")) {
                        service.setLastUsedItemPrivacyType(serviceInfo.getString("lastuseditemprivacy"));
                    }
                    if (serviceInfo.has("authorized")) {
                         service.setIsAuthorized(serviceInfo.getBoolean("authorized"));
                    }

                    if (serviceInfo.has("itemattributes")) {
                        JSONArray attributes = serviceInfo.getJSONArray("itemattributes");
                        for (int j=0; j<attributes.length(); ++j) {
                            service.addSupportedItemAttribute(attributes.getString(j));
                        }
                    }

                    if (serviceInfo.has("sources")) {
                        JSONArray sources = serviceInfo.getJSONArray("sources");
                        for (int j=0; j<sources.length(); ++j) {
                            service.addSupportedSource(sources.getString(j));
                        }
                    }

                    if (serviceInfo.has("itemprivacy")) {
                        JSONArray privacyTypes = serviceInfo.getJSONArray("itemprivacy");
                        for (int j=0; j<privacyTypes.length(); ++j) {
                            service.addItemPrivacyType(privacyTypes.getString(j));
                        }
                    }

                    // The icon is fetched synchronously inside the loop, one HTTP download per
                    // service. A failed download is logged, and the service is still added,
                    // without an icon.
                    if (serviceInfo.has("icon")) {
                        String iconUrl = serviceInfo.getString("icon");
                        ByteArrayOutputStream ba = new ByteArrayOutputStream();
                        try {
                            HttpDownloader downloader = new HttpDownloader();
                            downloader.download(iconUrl, ba, null);
                            service.setIcon(ba.toByteArray());
                        } catch (Exception ex) {
                            Log.error(TAG_LOG, "Failed to download service icon", ex);
                        }
                    }
                    if (serviceInfo.has("exportmultiple")) {
                        boolean exportMultiple = serviceInfo.getBoolean("exportmultiple");
                        service.setSupportExportMultiple(exportMultiple);
                    }
                    if (serviceInfo.has("apikey")) {
                        service.setApikey(serviceInfo.getString("apikey"));
                    }

                    result.addElement(service);
                }
            }
            return result;
        } catch (Throwable t) {
            String message = "Failed to retrieve services";
            Log.error(TAG_LOG, message, t);
            throw new IOException(message);
        }
    }

    /**
     * Creates a new SapiHandler on every call, reading the sync URL and credentials provider from
     * the configuration each time. The method is protected, so a subclass can replace how queries
     * reach the server.
     */
    protected JSONObject handleSapiQuery(String name, String action, Vector params, Hashtable headers,
                       JSONObject request, String requestMethod)
                       throws NotSupportedCallException, JSONException, IOException {

        SapiHandler sapiHandler = new SapiHandler(
                configuration.getSyncUrl(),
                configuration.getCredentialsProvider());

        JSONObject resp = sapiHandler.query(name, action, params, headers, request, requestMethod);
        return resp;
    }

    /**
     * Posts the given item, wrapped as data, to the authorization save action. If the response
     * carries an error object, it is rethrown as a SapiException with the server's code, message
     * and cause. Call-level failures are mapped to shared SapiException constants: an IOException
     * becomes SAPI_EXCEPTION_NO_CONNECTION, and a JSONException becomes SAPI_EXCEPTION_UNKNOWN.
     */
    public void updateServiceToken(JSONObject item) throws SapiException {

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Updating service token");
        }
        try {
            JSONObject request = new JSONObject();
            request.put(JSON_OBJECT_DATA, item);
            if (Log.isLoggable(Log.TRACE)) {
                // The request carries the service token, so its content is not logged
                Log.trace(TAG_LOG, "Update request prepared");
            }
            JSONObject resp = handleSapiQuery("externalservice/authorization", "save", null, null,
                    request, "POST");

            // Check if response has an error...
            if (SapiResultError.hasError(resp)) {
                SapiResultError sapiResultError = SapiResultError.extractFromSapiResponse(resp);
                throw new SapiException(sapiResultError.code, sapiResultError.message,
                        sapiResultError.cause);
            }
        } catch (NotSupportedCallException e) {
            Log.error(TAG_LOG, "Server doesn't support the SAPI call", e);
            throw SapiException.SAPI_EXCEPTION_CALL_NOT_SUPPORTED;
        } catch (PaymentRequiredException e) {
            throw SapiException.SAPI_PAYMENT_REQUIRED;
        } catch (IOException ioe) {
            Log.error(TAG_LOG, "Failed update item name", ioe);
            throw SapiException.SAPI_EXCEPTION_NO_CONNECTION;
        } catch (JSONException ex) {
            Log.error(TAG_LOG, "Failed update item name", ex);
            // Unexpected response from server
            throw SapiException.SAPI_EXCEPTION_UNKNOWN;
        }
    }

    /**
     * Plain holder for the code, message and cause of a SAPI error object; any field the server
     * leaves out stays null.
     */
    static class SapiResultError {
        public String code;
        public String message;
        public String cause;

        public SapiResultError() {

        }

        public SapiResultError(String code, String message, String cause) {
            this.code = code;
            this.message = message;
            this.cause = cause;
        }

        /**
         * A null response counts as having no error, rather than failing.
         */
        public static boolean hasError(JSONObject sapiResponse) {
            return sapiResponse == null ? false : sapiResponse.has(JSON_OBJECT_ERROR);
        }

        /**
         * Unlike hasError, this rejects null with IllegalArgumentException. When the response has
         * no error key, the returned object has all three fields null. Each field is read in its
         * own try, so one missing field does not stop the others from being read. The result is
         * always logged at error level, and absent fields print as null.
         */
        public static SapiResultError extractFromSapiResponse(JSONObject sapiResponse) {
                if (sapiResponse == null) {
                        throw new IllegalArgumentException("SAPI response cannot be null");
                }

                SapiResultError sapiResultError = new SapiResultError();

                if(sapiResponse.has(JSON_OBJECT_ERROR)) {
                    JSONObject error = null;
                    try {
                        error = sapiResponse.getJSONObject(JSON_OBJECT_ERROR);
                    } catch (JSONException e) {
                    }

                    try {
                        sapiResultError.code = error.getString(JSON_OBJECT_ERROR_FIELD_CODE);
                    } catch (JSONException e) {
                        // Error code not present
                    }

                    try {
                        sapiResultError.message = error.getString(JSON_OBJECT_ERROR_FIELD_MESSAGE);
                    } catch (JSONException e) {
                        // Error message not present
                    }

                    try {
                        sapiResultError.cause = error.getString(JSON_OBJECT_ERROR_FIELD_CAUSE);
                    } catch (JSONException e) {
                        // Error cause not present
                    }
                }

                StringBuffer logMsg = new StringBuffer()
                    .append("Error in SAPI response").append("\r\n")
                    .append("code: ").append(sapiResultError.code).append("\r\n")
                    .append("cause: ").append(sapiResultError.cause).append("\r\n")
                    .append("message: ").append(sapiResultError.message).append("\r\n");

                Log.error(TAG_LOG, logMsg.toString());

                return sapiResultError;
        }

    }

    /**
     * One export job. Its constructor arguments stay fixed for the life of the task, except
     * itemsIds. In one-by-one mode sendItems removes each item from itemsIds once it is sent, so a
     * rerun resends only the items still left.
     */
    private class SendTask implements Task {

        /**
         * Result state of the current run: reset at the start of run, and read by the refresh
         * callback, sendNotificationMessage and shallBeRescheduled.
         */
        private boolean hadErrors;
        private int lastErrorCode;
        private Vector sentItemsIds;

        private Vector /* String */ itemsIds;
        private Service service;
        private Album album;
        private String description;
        private String privacy;
        private Vector /* String */ recipients;
        private SourcePlugin sourcePlugin;
        private SendToServiceListener listener;
        /**
         * Null when retries were not requested.
         */
        private final RescheduleStrategy rescheduleStrategy;

        public SendTask(Vector /* String */ itemsIds, Service service, Album album,
                String description, String privacy, Vector /* String */ recipients,
                RescheduleStrategy rescheduleStrategy, SourcePlugin sourcePlugin,
                SendToServiceListener listener) {
            this.itemsIds = itemsIds;
            this.service = service;
            this.album = album;
            this.description = description;
            this.privacy = privacy;
            this.recipients = recipients;
            this.sourcePlugin = sourcePlugin;
            this.listener = listener;
            this.rescheduleStrategy = rescheduleStrategy;
        }

        /**
         * Sends every item. If anything failed, it refreshes the external service cache and
         * retries the send once, from the refresh callback; otherwise it finishes here. On success
         * a notification is sent from here or from the callback. On failure only lastErrorCode is
         * settled, defaulting to ERROR_CODE_GENERIC, and the failure notification is left to
         * shallBeRescheduled.
         */
        public void run() {
            hadErrors = false;
            lastErrorCode = ERROR_CODE_NONE;
            sentItemsIds = new Vector();
            // isRefreshing stops the final block from also deciding the outcome when the refresh
            // callback is going to decide it.
            boolean isRefreshing = false;

            sendItems();

            if (hadErrors) {
                isRefreshing = true;

                ExternalServiceCache.RefreshListener refreshListener = new ExternalServiceCache.RefreshListener() {

                    public void onRefreshStarted() {
                        // Nothing to do here
                    }

                    public void onRefreshCompleted(boolean errors, int errorCode) {
                        // Without this reset the failure from the first pass would stick, and a
                        // successful retry would still be reported as failed.
                        hadErrors = false; // We need to reset if true
                        sendItems();
                        if (hadErrors) {
                            // Send the message of error
                            if (lastErrorCode == ERROR_CODE_NONE) {
                                lastErrorCode = ERROR_CODE_GENERIC;
                            }
                        } else {
                            sendNotificationMessage();
                        }
                    }
                };

                ExternalServiceCache services = controller.getExternalServiceCache();
                services.refreshServiceCache(refreshListener);
            }

            if (!isRefreshing) {
                if (hadErrors) {
                    if (lastErrorCode == ERROR_CODE_NONE) {
                        lastErrorCode = ERROR_CODE_GENERIC;
                    }
                } else {
                    sendNotificationMessage();
                }
            }

        }

        /**
         * When the service supports exporting many items at once, all ids go in one request.
         * Otherwise each id is sent alone, walking from the end so that removing index i-1 leaves
         * the indices not yet visited unchanged. Example: ids [a, b, c] with b failing sends c,
         * then b, then a, and leaves itemsIds as [b] and sentItemsIds as [c, a].
         */
        private void sendItems() {
            if (service.getSupportExportMultiple()) {
                sendItems(itemsIds);
                sentItemsIds.addAll(itemsIds);
            } else {
                for( int i= itemsIds.size() ;i > 0 ;i--) {
                    String itemId = (String) itemsIds.get(i-1);
                    Vector list = new Vector();
                    list.addElement(itemId);
                    // hadErrors is cleared so this item is judged on its own, then OR-ed with the
                    // earlier value so that it ends true if any item failed. lastErrorCode is not
                    // reset, so it keeps the most recent classified error.
                    boolean hadErrorsBefore = hadErrors;
                    hadErrors = false;
                    sendItems(list);
                    // Items are marked as sent only when their own send succeeded
                    if (!hadErrors){
                        itemsIds.remove(i-1);
                        sentItemsIds.add(itemId);
                    }
                    hadErrors = hadErrors || hadErrorsBefore;
                }
            }
        }

        /**
         * Builds a data object with servicename, items and, when they apply, albumid, itemprivacy,
         * itemattributes and recipients. It posts this to the export action of the media endpoint
         * named by the source's remote URI. Failure is signalled only through hadErrors and
         * lastErrorCode, never by throwing.
         */
        private void sendItems(Vector /*String */ items) {

            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Sending " + items + " items to service: " + service.getServiceName());
            }
            try {
                JSONObject request = new JSONObject();
                JSONObject dataObj = new JSONObject();
                dataObj.put("servicename", service.getServiceName());
                if(album != null) {
                    dataObj.put("albumid", album.getId());
                }
                JSONArray itemsArr = new JSONArray();

                for (int i=0; i<items.size(); ++i) {
                    String itemId = (String)items.get(i);
                    try {
                        // Item ids are sent as JSON numbers. An id that does not parse as an
                        // integer, for example "abc", is logged and left out, while the other ids
                        // are still sent.
                        itemsArr.put(Integer.parseInt(itemId));
                    } catch (Exception e) {
                        Log.error(TAG_LOG, "Invalid item id during sharing "  + itemId, e);
                    }
                }
                dataObj.put("items", itemsArr);
                if(service.hasPrivacy()) {
                    dataObj.put("itemprivacy", privacy);
                }

                // The description goes in as a single attribute object keyed by the service's
                // description attribute. When the service has no such attribute, the description
                // is not sent at all.
                String descrAttribute = service.getDescriptionAttribute();
                if (descrAttribute != null) {
                    JSONArray attributes = new JSONArray();
                    JSONObject descObj = new JSONObject();
                    descObj.put(descrAttribute, description);
                    attributes.put(descObj);
                    dataObj.put("itemattributes", attributes);
                }

                JSONArray recipientsArr = new JSONArray();
                if (recipients != null) {
                    for (int i=0; i<recipients.size(); ++i) {
                        String recipient = (String)recipients.get(i);
                        recipientsArr.put(recipient);
                    }
                }

                // A null or empty recipient list leaves the recipients key out, rather than
                // sending an empty array.
                if (recipientsArr.length() > 0) {
                    dataObj.put("recipients", recipientsArr);
                }
                request.put(JSON_OBJECT_DATA, dataObj);

                JSONObject resp = handleSapiQuery("media/" + sourcePlugin.getSyncSource().getConfig().getRemoteUri(),
                                                  "export", null, null, request, "POST");
                // Only the presence of success is checked, not its value.
                if (!resp.has("success")) {
                    Log.error(TAG_LOG, "Failed to send items to service: " + service.getServiceName());
                    hadErrors = true;
                    // Only three server codes are classified. Any other code, or a response with
                    // no error object, leaves lastErrorCode as it was, and run later turns it into
                    // ERROR_CODE_GENERIC if nothing else set it.
                    if (resp.has("error")) {
                        String code = resp.getJSONObject(JSON_OBJECT_ERROR).getString(JSON_OBJECT_ERROR_FIELD_CODE);
                        if(code != null) {
                            if(code.equals("EXT-SRV-1009")) {
                                lastErrorCode = ERROR_CODE_UPLOAD_LIMIT_REACHED;
                            } else if(code.equals("EXT-SRV-1004")) {
                                lastErrorCode = ERROR_CODE_NOT_AUTHORIZED;
                            } else if(code.equals("EXT-SRV-1003")) {
                                lastErrorCode = ERROR_CODE_SERVICE_NOT_AVAILABLE;
                            }
                        }
                    }
                } else {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Items " + items + " successfully sent to service: "
                                + service.getServiceName());
                    }
                }

            } catch(Exception ex) {
                Log.error(TAG_LOG, "Failed to send items " + items + " to social service: " + service.getServiceName(), ex);
                // Any exception, including a JSONException while reading the error object above,
                // marks the send as failed. Only an IOException is classified, as a network error,
                // and that makes the task eligible for rescheduling.
                hadErrors = true;
                if (ex instanceof IOException) {
                    lastErrorCode = ERROR_CODE_NETWORK;
                }
            }
        }

        /**
         * Reports the current outcome, first to the listener and then as a localized notification
         * with the SERVICE_NAME placeholder replaced in both texts. The success text is built from
         * the source's tag and the number of sent ids. The failure text embeds a detail chosen by
         * lastErrorCode. Severity is 0 for success and 2 for failure.
         */
        private void sendNotificationMessage() {

            if (listener != null) {
                listener.sendToServiceCompleted(hadErrors, lastErrorCode, false, false);
            }

            // Build notification
            String shortMessage = localization.getLanguage(hadErrors ?
                    "send_item_failed_notification_message" : "send_item_success_notification_message");
            shortMessage = StringUtil.replaceAll(shortMessage, "${SERVICE_NAME}", service.getDisplayName());

            String detailedMessage;
            if (hadErrors) {
                detailedMessage = localization.getLanguage("send_item_failed_notification_detailed_message");
                detailedMessage =
                   StringUtil.replaceAll(detailedMessage, "${ERROR_DETAIL}", getDetailedMessageFromErrorCode(lastErrorCode));
            } else {
                detailedMessage = localization.getLanguageWithNumber("send_item_success_notification_detailed_message",
                               sourcePlugin.getTag(), sentItemsIds.size());
            }

            detailedMessage = StringUtil.replaceAll(detailedMessage,
                    "${SERVICE_NAME}", service.getDisplayName());

            int severity = 0;
            if (hadErrors) {
                severity = 2;
            }
            Notification notification = new Notification(severity,
                    shortMessage, detailedMessage);

            // Send notification
            BusService.sendMessage(new NotificationMessage(notification));
        }

        /**
         * Builds the task identity from the service name, the remaining item ids and the album id.
         * For example, service x, items [1, 2] and album a give "ExternalServiceHandler.SendTask x
         * 1,2, a". Because sent items are removed from itemsIds, the id changes after a run that
         * partly succeeded.
         */
        public String getId() {
            StringBuffer res = new StringBuffer();
            res.append("ExternalServiceHandler.SendTask").append(" ");
            res.append(service.getServiceName()).append(' ');

            for(int i = 0; i < itemsIds.size(); i++){
                res.append(itemsIds.elementAt(i)).append(',');
            }

            if (album != null) {
                res.append(' ').append(album.getId());
            }

            return res.toString();
        }

        /**
         * Returns the strategy's delay only when a strategy was given and the last error is a
         * network or service-not-available error; a -1 from the strategy means give up, and the
         * failure notification is sent then. In every other case it returns -1, and notifies only
         * if an error code was recorded, so a clean run, which run has already reported, is not
         * reported twice.
         */
        public long shallBeRescheduled(int attempt, Throwable t) {
            long res;
            if (rescheduleStrategy != null &&
                    (lastErrorCode == ERROR_CODE_NETWORK || lastErrorCode == ERROR_CODE_SERVICE_NOT_AVAILABLE)) {
                // We were stopped - check the reschedule strategy
                res = rescheduleStrategy.computeNextRescheduleTime(attempt);

                if (res == -1) {
                    // Stop
                    sendNotificationMessage();
                }
            } else {
                res = -1;// If we didn't succeed then stop
                if (lastErrorCode != ERROR_CODE_NONE) {
                    sendNotificationMessage();
                }
            }

            return res;
        }

        /**
         * Maps the four classified codes to their own detail texts; ERROR_CODE_GENERIC and every
         * other value get the generic text.
         */
        private String getDetailedMessageFromErrorCode(int error) {
            return ((error == ERROR_CODE_NETWORK) ? localization.getLanguage("send_item_failed_notification_detail_network_error") :
                    ((error == ERROR_CODE_SERVICE_NOT_AVAILABLE) ? localization.getLanguage("send_item_failed_notification_detail_service_not_available") :
                        ((error == ERROR_CODE_NOT_AUTHORIZED) ?  localization.getLanguage("send_item_failed_notification_detail_not_authorized") :
                          ((error == ERROR_CODE_UPLOAD_LIMIT_REACHED) ?  localization.getLanguage("send_item_failed_notification_detail_limit_reached") :
                              localization.getLanguage("send_item_failed_notification_detail_generic_error")))));
        }
    };

}
