/*
 * Sends requests to a storage service on a background AsyncTask and reports each result to an
 * optional ApiCallback. getUploadURL and uploadVCF build headers and call send, which joins
 * baseUrl with a path and starts a fresh ApiTask. The task calls NetworkService.sendRequest, then
 * onPostExecute runs resolveResponse and handleResponse to parse the body as JSON and pick
 * onSuccess or onError. baseUrl is shared state: it starts as the stored depot URL, but uploadVCF
 * replaces it, so later requests on the same instance go to the upload base.
 */
package com.sysabex.contactsync.depo;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.sysabex.contactsync.SyncSettings;
import com.sysabex.contactsync.SyncStatus;
import com.sysabex.contactsync.util.Log;
import tr.com.sysabex.util.network.NetworkUtils;
import com.sysabex.contactsync.util.network.NetworkResponse;
import com.sysabex.contactsync.util.network.NetworkService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DepoAdapter {
    private ApiCallback callback;
    /**
     * Holds only the most recently started task; starting another replaces the reference without
     * cancelling the earlier one.
     */
    private ApiTask task;
    private Context context;
    private String baseUrl;

    public DepoAdapter(Context context) {
        this.context = context;
        baseUrl = SyncSettings.getDepoUrl(context);
    }

    public DepoAdapter(Context context, ApiCallback callback) {
        this(context);
        this.callback = callback;
    }

    public void getUploadURL() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("X-Auth-Token", SyncSettings.getToken(context));

        // Params are null here; send substitutes an empty map.
        send("api/container/baseUrl", null, headers, NetworkService.HttpMethod.GET);
    }

    public void uploadVCF(String fileSuffix, String uploadBaseURL, String vcfContent) {
        Map<String, String> headers = new HashMap<>();

        headers.put("Accept", "application/json");
        headers.put("X-Auth-Token", SyncSettings.getToken(context));
        headers.put("Content-Type", "text/vcf");
        headers.put("x-meta-strategy", "1");
        headers.put("X-Object-Meta-Special-Folder", "CONTACT_BACKUPS");

        // The name is CONTACTS_, the formatted local time, an underscore, the suffix, then .vcf.
        String fileName = "CONTACTS_" + new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss").format(new Date()) + "_" + fileSuffix + ".vcf";
        Log.d("File name: " + fileName);
        try {
            // URL-encoding keeps spaces and other reserved characters out of the raw header value;
            // the catch falls back to the unencoded name.
            headers.put("X-Object-Meta-File-Name", URLEncoder.encode(fileName, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            headers.put("X-Object-Meta-File-Name", fileName);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("content", vcfContent);

        // This replaces baseUrl for the instance, so every later request, including getUploadURL,
        // goes to the upload base.
        this.baseUrl = uploadBaseURL;
        // A random UUID is the request path, so each upload targets a distinct object path.
        String randomUuid = UUID.randomUUID() + "";
        send(randomUuid, params, headers, NetworkService.HttpMethod.FILE);
    }


    private synchronized void send(String method, Map<String, Object> params, NetworkService.HttpMethod httpMethod) {
        send(method, params, new HashMap<String, String>(), httpMethod);
    }

    private synchronized void send(String method, Map<String, Object> params, Map<String, String> headers, NetworkService.HttpMethod httpMethod) {
        Map<String, Object> streamParams = params;

        if (streamParams == null) {
            streamParams = new HashMap<>();
        }

        Log.d("Method: " + method);

        // Adds a slash only when missing: base "root" or "root/" with method "x" both give
        // "root/x".
        String apiUrl = baseUrl + (baseUrl.endsWith("/") ? "" : "/") + method;

        Log.d("Api url :" + apiUrl);

        task = new ApiTask();
        task.execute(apiUrl, streamParams, headers, httpMethod);
    }

    private void handleResponse(NetworkResponse response, int statusCode) {
        // Without a callback nothing is parsed, and SyncStatus.status is left unchanged.
        if (callback == null) {
            return;
        }

        JSONObject responseData = null;

        if (response != null) {
            String content = response.getContent();

            if (!TextUtils.isEmpty(content)) {
                try {
                    responseData = new JSONObject(content);
                } catch (JSONException e) {
                    // Non-JSON body: wrap it as an error message
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("error", content);
                        responseData = jsonObject;
                    } catch (JSONException e1) {
                    }
                }
            }
        } else {
            Log.d("response is null");
        }

        // A null response means offline, cancelled or unreadable. A null or failed response with
        // no parsed body sets NETWORK_ERROR; a failed response with a body sets DEPO_ERROR.
        if (response == null || response.isFailed()) {
            if (responseData == null) {
                SyncStatus.status = SyncStatus.Result.NETWORK_ERROR;
            } else {
                SyncStatus.status = SyncStatus.Result.DEPO_ERROR;
            }

            callback.onError(responseData, extractErrorCode(responseData), statusCode);
        } else {
            callback.onSuccess(responseData);
        }
    }

    /**
     * Returns the errorCode string only when the JSON object has that key; otherwise null.
     */
    private String extractErrorCode(Object data) {
        if (data != null) {
            if (data instanceof JSONObject) {
                JSONObject jsonData = (JSONObject) data;
                String errorCode = null;

                if (jsonData.has("errorCode")) {
                    errorCode = jsonData.optString("errorCode");
                }

                return errorCode;
            }
        }

        return null;
    }

    private void resolveResponse(NetworkResponse response) {
        if (response == null) {
            return;
        }

        Log.d("Response: " + response.getContent());

        int statusCode = response.getStatusCode();
        // Codes 200 through 300 pass. A 404 is marked failed and throws, so onPostExecute's catch
        // calls handleResponse, which reports onError with 404.
        if (statusCode > 300 || statusCode < 200) {
            response.setFailed(true);
            throw new RuntimeException();
        }
    }

    public interface ApiCallback {
        void onSuccess(Object data);

        void onError(Object data, String errorCode, int httpCode);
    }

    /**
     * Expects its arguments in the order url, parameter map, header map, HTTP method, as send
     * passes them.
     */
    public class ApiTask extends AsyncTask<Object, Integer, NetworkResponse> {
        private Map<String, Object> parameters;

        @Override
        protected NetworkResponse doInBackground(Object... params) {
            String url = (String) params[0];
            parameters = (Map<String, Object>) params[1];
            Map<String, String> headers = (Map<String, String>) params[2];
            NetworkService.HttpMethod httpMethod = (NetworkService.HttpMethod) params[3];

            if (headers == null) {
                headers = new HashMap<>();
            }

            if (parameters == null) {
                parameters = new HashMap<>();
            }

            // Offline returns null. In onPostExecute, response.getStatusCode() then throws, and
            // the catch reports onError with status code 0.
            if (!NetworkUtils.isConnected(context)) {
                return null;
            }

            if (isCancelled()) {
                return null;
            }

            return NetworkService.sendRequest(url, parameters, headers, httpMethod);
        }

        @Override
        protected void onPostExecute(NetworkResponse response) {
            super.onPostExecute(response);

            if (isCancelled()) {
                return;
            }

            // On success handleResponse runs once in the try; on failure the catch runs it with
            // the status code, or 0 when there is no response.
            try {
                resolveResponse(response);
                handleResponse(response, response.getStatusCode());
            } catch (Exception e) {
                Log.w(e);
                handleResponse(response, response == null ? 0 : response.getStatusCode());
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }
}
