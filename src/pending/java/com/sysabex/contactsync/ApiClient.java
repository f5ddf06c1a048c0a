/*
 * Sends the contact-sync server calls and turns each HTTP reply into a callback on the registered
 * listener. Public methods such as backup, restore and sendStats build a parameter map and go
 * through enqueueRequest and executeRequest, which join the path to the base URL and start a
 * RequestTask; saveLog goes through executeUpload and an UploadTask instead. Each task adds the
 * auth and version headers on its background thread, checks connectivity and cancellation, then
 * calls HttpRequester. onPostExecute then passes the reply to handleResponse, which parses the
 * body as JSON, records error states in SyncProgressTracker.state and calls onSuccess or
 * onFailure.
 */
package com.sysabex.contactsync;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.Contact;
import unnamed.HttpRequester;
import com.sysabex.contactsync.util.Log;
import unnamed.NetworkChecker;

public class ApiClient {
    /**
     * Receives the parsed JSON body of each finished request, or null when the body is empty or is
     * not valid JSON.
     */
    public interface Callback {
        void onSuccess(Object response);

        void onFailure(Object response, String errorCode, int statusCode);
    }

    public interface SimpleCallback {
        void onSuccess();

        void onFailure(Object response, String errorCode, int statusCode);
    }

    /**
     * Read once in the constructor, and every request path is appended to it, so a later config
     * change does not reach an existing client.
     */
    private String baseUrl;

    /**
     * May be null or replaced at any time. handleResponse reads it when a reply arrives, so the
     * reply goes to whichever listener is set at that moment. With no listener the reply is
     * dropped, including its X-Msisdn header handling.
     */
    private Callback listener;

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Holds the latest upload, which cancelRequest does not touch.
     */
    private UploadTask uploadTask;

    /**
     * Only the most recently started RequestTask is kept, so cancelRequest can reach just that
     * one.
     */
    private RequestTask task;

    private final Context context;

    public ApiClient(Context context) {
        this.context = context;
        baseUrl = ContactSyncConfig.getBaseUrl(context);
    }

    public ApiClient(Context context, Callback listener) {
        this(context);
        this.listener = listener;
    }

    /**
     * Pulls error.code out of a JSON failure body, so {"error":{"code":"E1"}} gives "E1". A
     * non-JSON object, a missing or null error, or an error that is not an object all give null.
     */
    private String extractErrorCode(Object response) {
        if (response != null) {
            if (response instanceof JSONObject) {
                JSONObject json = (JSONObject) response;

                String errorCode = null;

                if (json.has("error") && !json.isNull("error")) {
                    JSONObject error = json.optJSONObject("error");
                    if (error != null)
                        errorCode = error.optString("code");
                }

                if (errorCode != null)
                    return errorCode;
            }
        }

        return null;
    }

    /**
     * Called from onPostExecute. The whole body runs only when a listener is set.
     */
    private void handleResponse(ApiResponse response, int status) {
        if (listener != null) {
            Object obj = null;

            if (response != null) {
                if (response.getHeaders() != null) {
                    for (Map.Entry<String, String> entry : response.getHeaders().entrySet()) {
                        // Each X-Msisdn value is stored with setOverrideUrl. ContactSyncDao uses
                        // that value as the msisdn that scopes all of its rows, so this header
                        // decides which rows later DAO calls see.
                        if ("X-Msisdn".equals(entry.getKey())) {
                            Log.d("MSISDN : " + entry.getValue());
                            ContactSyncConfig.setOverrideUrl(entry.getValue());
                        }
                    }
                }

                String responseData = response.getBody();

                if (!TextUtils.isEmpty(responseData)) {
                    try {
                        // A body that fails to parse leaves obj null instead of failing the call.
                        obj = new JSONObject(responseData);
                    } catch (JSONException e) {
                    }
                }
            } else Log.d("response is null");

            // A null reply, or one flagged as an error, counts as a failure. A JSON body means the
            // server answered, so the state is SERVER_ERROR; no body or an unparsable one gives
            // NETWORK_ERROR. For example, a 500 reply with body {"error":{"code":"E1"}} calls
            // onFailure(obj, "E1", 500).
            if (response == null || response.isError()) {
                SyncProgressTracker.SyncState errState;

                if (obj == null)
                    errState = SyncProgressTracker.SyncState.NETWORK_ERROR;
                else
                    errState = SyncProgressTracker.SyncState.SERVER_ERROR;

                SyncProgressTracker.state = errState;

                listener.onFailure(obj, extractErrorCode(obj), status);
            } else listener.onSuccess(obj);
        }
    }

    /**
     * Built fresh for every request, so a token change in ContactSyncConfig applies to the next
     * call. The tasks add these with putAll last, so they replace any caller header with the same
     * name.
     */
    private Map<String, String> buildHeaders() {
        Map<String, String> params = new HashMap<>();
        params.put("X-Auth-Token", ContactSyncConfig.getToken(context));
        params.put("X-Client-Version", "5.1.2-110821");
        return params;
    }

    /**
     * Any status other than 200, even 201 or 204, marks the reply as an error and throws, so the
     * caller's catch reports it. A null reply passes through unchanged.
     */
    private void throwIfFailed(ApiResponse response) {
        if (response != null && response.getStatusCode() != 200) {
            response.setError(true);

            throw new RuntimeException();
        }
    }

    public class RequestTask extends AsyncTask<Object, Integer, ApiResponse> {

        private Map<String, Object> params;

        @Override
        protected ApiResponse doInBackground(Object... args) {
            // The args are positional and must come as url, params, headers, method, the order
            // executeRequest passes them; any other order makes these casts fail.
            String apiMethod = (String) args[0];
            params = (Map<String, Object>) args[1];
            Map<String, String> headers = (Map<String, String>) args[2];
            HttpRequester.Method method = (HttpRequester.Method) args[3];

            if (headers == null) {
                headers = new HashMap<>();
            }

            headers.putAll(buildHeaders());

            if (params == null)
                params = new HashMap<>();

            // With no connection this returns null. onPostExecute then reports a failure with
            // status 0 and NETWORK_ERROR.
            if (!NetworkChecker.isConnected(context))
                return null;

            // A task cancelled before sending returns null without making a request. AsyncTask
            // then calls onCancelled instead of onPostExecute, so the listener hears nothing.
            if (isCancelled())
                return null;

            return HttpRequester.request(apiMethod, params, headers, method);
        }

        @Override
        protected void onPostExecute(ApiResponse response) {
            super.onPostExecute(response);
            if (!isCancelled()) {
                // throwIfFailed turns a non-200 reply into an exception, and a null reply makes
                // getStatusCode throw, so both end in the catch. There handleResponse gets status
                // 0 for null, while a 404 reply reaches onFailure with 404.
                try {
                    throwIfFailed(response);
                    handleResponse(response, response.getStatusCode());
                } catch (Exception e) {
                    Log.fe(e);
                    handleResponse(response, response == null ? 0 : response.getStatusCode());
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    public class UploadTask extends AsyncTask<Object, Integer, ApiResponse> {

        private byte[] fileData;

        /**
         * True when the default language is ar, or when the app configuration's locale list,
         * joined as language tags, is exactly ar. A list such as ar-EG or ar,en does not pass the
         * second test.
         */
        private boolean isArabicLocale(Context context) {
            String defaultLanguage = Locale.getDefault().getLanguage();
            String appLanguage = context.getResources().getConfiguration().getLocales().toLanguageTags();

            return "ar".equalsIgnoreCase(defaultLanguage) ||
                    "ar".equalsIgnoreCase(appLanguage);
        }

        @Override
        protected ApiResponse doInBackground(Object... args) {
            // The args come as url, file bytes, headers, the order executeUpload passes them.
            String apiMethod = (String) args[0];
            fileData = (byte[]) args[1];
            Map<String, String> headers = (Map<String, String>) args[2];

            if (headers == null) {
                headers = new HashMap<>();
            }

            headers.putAll(buildHeaders());

            if (!NetworkChecker.isConnected(context))
                return null;

            if (isCancelled())
                return null;

            return HttpRequester.upload(apiMethod, fileData, headers, isArabicLocale(context));
        }

        @Override
        protected void onPostExecute(ApiResponse response) {
            super.onPostExecute(response);
            if (!isCancelled()) {
                try {
                    throwIfFailed(response);
                    handleResponse(response, response.getStatusCode());
                } catch (Exception e) {
                    Log.fe(e);
                    handleResponse(response, response == null ? 0 : response.getStatusCode());
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Gives each call its own header map, because the task adds the auth headers into the map it
     * receives.
     */
    private synchronized void enqueueRequest(String apiMethod, Map<String, Object> params, HttpRequester.Method method) {
        executeRequest(apiMethod, params, new HashMap<>(), method);
    }

    private synchronized void executeRequest(String apiMethod, Map<String, Object> params, Map<String, String> headers, HttpRequester.Method method) {
        if (params == null)
            params = new HashMap<>();

        Log.d("Method: " + apiMethod);

        // Adds a slash only when needed, so a base of api or api/ with the path lastBackup both
        // give api/lastBackup.
        String url = baseUrl + (baseUrl.endsWith("/") ? "" : "/") + apiMethod;
        Log.d("Api url :" + url);

        task = new RequestTask();
        // A task object runs only once, so each call makes a new one and replaces the cancellable
        // reference.
        task.execute(url, params, headers, method);
    }

    private synchronized void executeUpload(String apiMethod, byte[] fileData, Map<String, String> headers) {
        Log.f("Method: " + apiMethod);

        String url = baseUrl + (baseUrl.endsWith("/") ? "" : "/") + apiMethod;
        Log.f("Api url :" + url);

        uploadTask = new UploadTask();
        uploadTask.execute(url, fileData, headers);
    }

    /**
     * Cancels only the last RequestTask, interrupting its thread. A cancelled task skips
     * handleResponse, so the listener gets no callback for it. Uploads are never cancelled here.
     */
    public synchronized void cancelRequest() {
        if (task != null) {
            try {
                task.cancel(true);
            } catch (Exception e) {
                Log.fe(e);
            }
        }
    }

    public void getSyncStatus(String requestId) {
        enqueueRequest("sync/status/" + requestId, null, HttpRequester.Method.GET);
    }

    public void getBackupVersion() {
        enqueueRequest("backup_version", null, HttpRequester.Method.GET);
    }

    public void getLastBackup() {
        enqueueRequest("lastBackup", null, HttpRequester.Method.GET);
    }

    public void backup(String backupVersion, List<Contact> contacts, String deviceId, int step, int totalStep) {
        Map<String, Object> params = new HashMap<>();

        List<Object> contactList = new ArrayList<>();

        for (Contact c : contacts) {
            // Each contact goes out through serialize(false) in the dirty list, sent along with
            // deviceId, step and totalStep.
            contactList.add(c.serialize(false));
        }

        params.put("dirty", contactList);
        params.put("deviceId", deviceId);

        params.put("step", step);
        params.put("totalStep", totalStep);

        // A null or empty version is sent as -1, which gives the path v2/backup/-1.
        if (TextUtils.isEmpty(backupVersion)) {
            backupVersion = String.valueOf(-1);
        }

        enqueueRequest("v2/backup/" + backupVersion, params, HttpRequester.Method.POST);
    }

    /**
     * requestId goes to the server under the key backupVersion, and backupDate goes under
     * timestamp.
     */
    public void restore(long backupDate, String deviceId, String requestId) {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", backupDate);
        params.put("deviceId", deviceId);
        params.put("backupVersion", requestId);

        enqueueRequest("restore", params, HttpRequester.Method.POST);
    }

    /**
     * The file name travels as the FileName header and the bytes as the upload body, through
     * UploadTask rather than RequestTask.
     */
    public void saveLog(String fileName, byte[] fileData) {
        Map<String, String> headers = new HashMap<>();
        headers.put("FileName", fileName);

        executeUpload("saveLog", fileData, headers);
    }

    public void sendStats(String backupVersion, int status, int errCode, int restored, int created, int updated, int deleted, String errorCode, String errMsg) {
        sendStatsWithOperation(backupVersion, status, errCode, restored, created, updated, deleted, errorCode, errMsg, null);
    }

    /**
     * The request keys do not follow the parameter names. status is sent as start, errCode as
     * result, restored as created, created as updated, updated as deleted and deleted as status.
     */
    public void sendStatsWithOperation(String backupVersion, int status, int errCode, int restored, int created, int updated, int deleted, String errorCode, String errMsg, ContactSyncConfig.Operation operation) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", backupVersion);
        params.put("start", status);
        params.put("result", errCode);
        params.put("created", restored);
        params.put("updated", created);
        params.put("deleted", updated);
        params.put("status", deleted);
        params.put("errorCode", errorCode);
        params.put("errorMsg", errMsg);
        // operation may be null, and sendStats always passes null.
        params.put("operation", operation);

        enqueueRequest("stats", params, HttpRequester.Method.POST);
    }
}
