/*
 * Sends contact-sync requests on an AsyncTask and reports each outcome to a Callback. fetchBaseUrl
 * and uploadBackup build headers and call executeRequest, which joins baseUrl with a path and
 * starts a new RequestTask. The task calls ApiClient.request in the background, then runs
 * validateStatus and handleResponse through the static bridge methods. handleResponse parses the
 * response text as JSON, sets the shared SyncProgressTracker.state on failure, and calls onFailure
 * or onSuccess.
 */
package unnamed;

import com.sysabex.contactsync.util.Log;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.sysabex.contactsync.ContactSyncConfig;
import com.sysabex.contactsync.SyncProgressTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadClient {

    /**
     * uploadBackup overwrites this field, so later requests from the same client also go to the
     * upload base.
     */
    private String baseUrl;
    private UploadClient.Callback callback;
    /**
     * Holds only the most recently started task; each call replaces it without cancelling the
     * earlier one.
     */
    private RequestTask requestTask;
    private Context context;

    public UploadClient(Context context, UploadClient.Callback callback) {
        this(context);
        this.callback = callback;
    }

    /**
     * The base URL comes from ContactSyncConfig. The callback stays null with this constructor,
     * and handleResponse then does nothing.
     */
    public UploadClient(Context context) {
        super();
        this.context = context;
        baseUrl = ContactSyncConfig.getDepoUrl(this.context);
    }

    /**
     * Returns the errorCode member only for a JSONObject that has one; a null response or a
     * non-object gives null.
     */
    private String extractErrorCode(Object response) {
        if (response == null || !(response instanceof JSONObject)) {
            return null;
        }
        JSONObject errorObj = (JSONObject) response;
        String errorCode = null;

        if (errorObj != null && errorObj.has("errorCode")) {
            errorCode = errorObj.optString("errorCode");
        }
        if (errorCode == null) {
            return null;
        }
        return errorCode;
    }

    private void handleResponse(SessionHolder response, int responseCode) {
        if (callback != null) {
            JSONObject result = null;

            if (response != null) {
                String strResponse = response.getToken();

                if (!TextUtils.isEmpty(strResponse)) {

                    try {
                        result = new JSONObject(strResponse);
                    } catch (JSONException e) {
                        // Text that is not JSON is wrapped in an object whose error member holds
                        // the raw text.
                        result = new JSONObject();

                        try {
                            result.put("error", strResponse);
                        } catch (JSONException e1) {
                            ;
                        }

                    }
                }
            } else {
                Log.d("response is null");
            }
            // Failure means no response or a set isEnabled flag, which validateStatus sets for bad
            // codes. The state is NETWORK_ERROR when nothing was parsed (no response or empty
            // text), otherwise DEPO_ERROR.
            if (response == null || response.isEnabled()) {
                if (result == null) {
                    SyncProgressTracker.state = SyncProgressTracker.SyncState.NETWORK_ERROR;
                } else {
                    SyncProgressTracker.state = SyncProgressTracker.SyncState.DEPO_ERROR;
                }
                callback.onFailure(result, extractErrorCode(result), responseCode);
            } else {
                // Success can still pass a null result when the response text was empty.
                callback.onSuccess(result);
            }

        }
    }

    private void validateStatus(SessionHolder response) {
        if (response != null) {
            Log.d("Response: " + response.getToken());
            int responseCode = response.getRetryCount();
            // Codes 200 through 300 pass. For example, 404 sets the flag and throws; onPostExecute
            // catches the exception and still dispatches, which ends in onFailure with 404.
            if (responseCode > 300 || responseCode < 200) {
                response.setEnabled(true);
                throw new RuntimeException();
            }
        }
    }

    private synchronized void request(String urlPath, Map<String, Object> params, ApiClient.HttpMethod method) {
        executeRequest(urlPath, params, new HashMap(), method);
    }

    private synchronized void executeRequest(String urlPath, Map<String, Object> params, Map<String, String> headers,
                                             ApiClient.HttpMethod method) {

        Map<String, Object> formParams = params;

        // Null params become an empty map, so the task always receives a map.
        if (params == null) {
            formParams = new HashMap<>();
        }
        Log.d("Method: " + urlPath);

        // Exactly one slash joins base and path: base B gives B/api/container/baseUrl, and base B/
        // gives the same.
        String apiCallUrl = baseUrl + (baseUrl.endsWith("/") ? "" : "/") + urlPath;

        // The element order must match the index casts in doInBackground: url, params, headers,
        // method.
        Object[] objects = {apiCallUrl, formParams, headers, method};

        Log.d("Api url :" + apiCallUrl);

        // synchronized covers only building and launching the task; the request itself runs later
        // on the background thread.
        requestTask = new RequestTask();
        requestTask.execute(objects);
    }

    public void fetchBaseUrl() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("X-Auth-Token", ContactSyncConfig.getToken(context));
        executeRequest("api/container/baseUrl", null, headers, ApiClient.HttpMethod.GET);
    }

    public void uploadBackup(String version, String baseUrl, String data) {
        Map<String, String> headers = new HashMap<>();

        headers.put("Accept", "application/json");
        headers.put("X-Auth-Token", ContactSyncConfig.getToken(context));
        headers.put("Content-Type", "text/vcf");
        headers.put("x-meta-strategy", "1");
        headers.put("X-Object-Meta-Special-Folder", "CONTACT_BACKUPS");

        // hh gives the hour on a 12-hour clock, and the version ends the name just before .vcf.
        String fileName = "CONTACTS_"
                + new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss").format(new Date()) + "_" + version + ".vcf";

        Log.d("File name: " + fileName);
        try {
            // The file name travels in a header, so it is URL-encoded; if that encoding is
            // unsupported, the raw name is sent instead.
            headers.put("X-Object-Meta-File-Name", URLEncoder.encode(fileName, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            headers.put("X-Object-Meta-File-Name", fileName);
        }

        Map<String, Object> body = new HashMap<>();
        body.put("content", data);

        // Sets the shared base before executeRequest joins the path onto it.
        this.baseUrl = baseUrl;
        // A random UUID serves as the path segment, and the data goes in the body's content entry.
        executeRequest(UUID.randomUUID() + "", body, headers, ApiClient.HttpMethod.FILE);
    }

    public class RequestTask extends AsyncTask<Object, Integer, SessionHolder> {

        private Map<String, Object> params;

        @Override
        protected SessionHolder doInBackground(Object... params) {
            String url = (String) params[0];
            this.params = (Map<String, Object>) params[1];
            Map<String, String> headers = (Map<String, String>) params[2];
            ApiClient.HttpMethod method = (ApiClient.HttpMethod) params[3];

            // clean parameters
            if (null == headers) {
                headers = new HashMap<>();
            }
            if (null == this.params) {
                this.params = new HashMap<>();
            }
            // With no network the task returns null, and onPostExecute then reports a failure with
            // code 0.
            if (!NetworkChecker.isNetworkAvailable(context)) {
                return null;
            }
            if (isCancelled()) {
                return null;
            }
            SessionHolder holder = ApiClient.request(url, this.params, headers, method);

            return holder;
        }

        @Override
        protected void onPostExecute(SessionHolder response) {
            super.onPostExecute(response);
            if (isCancelled()) {
                return;
            }

            try {
                verifyResponse(UploadClient.this, response);
                dispatchResult(UploadClient.this, response, response.getRetryCount());
            } catch (Exception e) {
                Log.w(e);
                // Reached on any exception, including the one from validateStatus. The code is 0
                // when there is no response.
                dispatchResult(UploadClient.this, response, response == null ? 0 : response.getRetryCount());
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    public interface Callback {

        void onSuccess(Object response);

        void onFailure(Object response, String errorCode, int responseCode);
    }

    static Context getContext(UploadClient obj) {
        return obj.context;
    }

    static void dispatchResult(UploadClient obj, SessionHolder response, int responseCode) {
        obj.handleResponse(response, responseCode);
    }

    static void verifyResponse(UploadClient obj, SessionHolder response) {
        obj.validateStatus(response);
    }

}
