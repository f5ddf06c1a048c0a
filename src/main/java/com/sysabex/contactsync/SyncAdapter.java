/*
 * Sends contact sync, backup, restore, stats and log calls to a configured server endpoint and
 * hands each result back through one ApiCallback. Each public call builds a parameter map and goes
 * through send, which joins the method path onto baseUrl and starts a new ApiTask; log uploads
 * take sendUpload and UploadFileTask instead. The tasks add auth and client-version headers and
 * run the request off the main thread. On completion they run resolveResponse and then
 * handleResponse, which saves the X-Msisdn header to SyncSettings, sets the shared
 * SyncStatus.status on failure and calls onSuccess or onError. A result that finishes while no
 * callback is set is dropped entirely, header included.
 */
package com.sysabex.contactsync;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.util.Log;
import tr.com.sysabex.util.network.NetworkUtils;
import com.sysabex.contactsync.util.network.NetworkResponse;
import com.sysabex.contactsync.util.network.NetworkService;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncAdapter {
	private String baseUrl;
	private UploadFileTask uploadTask;
	/**
	 * Holds only the most recently started ApiTask; cancel acts on this one and never on
	 * uploadTask.
	 */
	private ApiTask task;
	private Context context;
	private  ApiCallback callback;

	public interface ApiCallback {
	    public void onSuccess(Object object);
	    public void onError(Object object, String errorCode, int statusCode);
	}

	public interface BackupCallback {
		public void onSuccess();
		public void onError(Object object, String errorCode, int statusCode);
	}

	public SyncAdapter(final Context context, ApiCallback callback) {
		this(context);
		this.callback = callback;
	}

	public SyncAdapter(Context context) {
		this.context = context;
		// The endpoint is read once here, so later changes in SyncSettings do not reach an adapter
		// that already exists.
		this.baseUrl = SyncSettings.getEndpointUrl(context);
	}

	public void setCallback(ApiCallback callback) {
		this.callback = callback;
	}

	public void getLastBackup() {
		send("lastBackup", null, NetworkService.HttpMethod.GET);
	}

	public void getBackupVersionList() {
		send("backup_version", null, NetworkService.HttpMethod.GET);
	}

	public void getUpdatedContacts(long lastSyncDate, String deviceId) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("timestamp", lastSyncDate);
		parameters.put("deviceId", deviceId);
		send("getUpdatedContacts", parameters, NetworkService.HttpMethod.GET);
	}

	/**
	 * Turns a finished request into a callback. The X-Msisdn response header, matched
	 * case-sensitively, is saved to SyncSettings, where SyncDataSource reads it to scope its rows.
	 * A body that is not valid JSON is ignored and leaves json null. A null or failed response
	 * goes to onError: it counts as NETWORK_ERROR when there is no JSON body, as with no
	 * connection or a non-200 reply with a plain text body, and as SERVER_ERROR when there is one.
	 */
	private void handleResponse(NetworkResponse contentString, int statusCode) {
		if (callback != null) {
			JSONObject json = null;
			if(contentString != null) {
				if(contentString.getHeaders() != null) {
					Iterator<Entry<String, String>> it = contentString.getHeaders().entrySet().iterator();
					while (it.hasNext()) {
				        Entry<String, String> pairs = it.next();
				        if("X-Msisdn".equals(pairs.getKey())){
				        	Log.d("MSISDN : " + pairs.getValue());
							SyncSettings.setMsisdn(pairs.getValue());
				        }
				    }
				}

				String response = contentString.getContent();
				if (!TextUtils.isEmpty(response)) {
					try {
						json = new JSONObject(response);
					} catch (JSONException e) {
						// do nothing
					}
				}
			} else {
				Log.d("response is null");
			}
			if (contentString == null || contentString.isFailed()) {
				if (json == null) {
					// Connection error
					SyncStatus.status = SyncStatus.Result.NETWORK_ERROR;
				} else {
					// Server error if failed
					SyncStatus.status = SyncStatus.Result.SERVER_ERROR;
				}
				callback.onError(json, extractErrorCode(json), statusCode);
			} else {
				// Success
				callback.onSuccess(json);
			}
		}
	}

	/**
	 * Reads error.code from a body such as {"error":{"code":"E1"}}, giving E1. An error object
	 * without a code gives the empty string from optString, and a null, non-JSON or error-less
	 * body gives null.
	 */
	private String extractErrorCode(Object response) {
		String errorCode = null;
		if (response == null || !(response instanceof JSONObject)) {
			return errorCode;
		}

		JSONObject json = (JSONObject) response;
		if (json.has("error") && !json.isNull("error")) {
			// A non-null "error" that is not an object yields no error code.
			JSONObject error = json.optJSONObject("error");
			if (error != null) {
				errorCode = error.optString("code");
			}
		}
		return errorCode;
	}

	/**
	 * Built fresh for each request so the current token is used. The tasks putAll these last, so
	 * they overwrite any caller header with the same name.
	 */
	private Map<String, String> populateDefaultHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("X-Auth-Token", SyncSettings.getToken(context));
		headers.put("X-Client-Version", "4.2.2-080720");
		return headers;
	}

	public void checkStatus(String id){
		send("sync/status/"+id, null, NetworkService.HttpMethod.GET);
	}

	/**
	 * Uploads one page of dirty contacts, with page and total sent as step and totalStep. An empty
	 * or null backupId becomes -1 in the path, giving v2/backup/-1.
	 */
	public void partialBackup(String backupId, List<Contact> recordList, String deviceId,final int page,final int total) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (final Contact contact : recordList) {
			list.add(contact.toJSON(false));
		}
		parameters.put("dirty", list);
		parameters.put("deviceId", deviceId);
		parameters.put("step", Integer.valueOf(page));
		parameters.put("totalStep", Integer.valueOf(total));
        send("v2/backup/" + (TextUtils.isEmpty(backupId) ? "-1" : backupId), parameters, NetworkService.HttpMethod.POST);
	}

	public void restore(long timestamp, String deviceId,String backupVersion) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("timestamp", timestamp);
		parameters.put("deviceId", deviceId);
		parameters.put("backupVersion", backupVersion);
		send("restore", parameters, NetworkService.HttpMethod.POST);
	}

	public void sendStats(String key, int start,int result,int created,int updated,int deleted,int status,String errorCode, String errorMsg) {
		sendStats(key, start, result, created, updated, deleted, status, errorCode, errorMsg, null);
	}
	/**
	 * The shorter overload passes a null mode, so operation is sent as null.
	 */
	public void sendStats(String key, int start,int result,int created,int updated,int deleted,int status,String errorCode, String errorMsg, SyncSettings.Mode mode) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("key", key);
		parameters.put("start", start);
		parameters.put("result", result);
		parameters.put("created", created);
		parameters.put("updated", updated);
		parameters.put("deleted", deleted);
		parameters.put("status", status);
		parameters.put("errorCode", errorCode);
		parameters.put("errorMsg", errorMsg);
		parameters.put("operation", mode);
		send("stats", parameters, NetworkService.HttpMethod.POST);
	}


	/**
	 * Takes the upload path, so the file name travels as a header and the bytes go to sendUpload
	 * rather than into a parameter map.
	 */
	public void sendLog(String filename, byte[] buffer) {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("FileName", filename);
		sendUpload("saveLog", buffer, headers);
	}

	/**
	 * If the running ApiTask has not finished, cancelling it means AsyncTask skips its
	 * onPostExecute, so no callback fires for it. Any exception from cancel is swallowed.
	 */
	public synchronized void cancel(){
		if(task != null){
			try {
				task.cancel(true);
			} catch (Exception e) {
				// do nothing
			}
		}
	}

	private synchronized void send(String method, Map<String, Object> parameters, NetworkService.HttpMethod httpMethod) {
		send(method, parameters, new HashMap<String, String>(), httpMethod);
	}

	private synchronized void send(String method, Map<String, Object> parameters, Map<String, String> headers, NetworkService.HttpMethod httpMethod) {
		parameters = parameters == null ? new HashMap<String, Object>() : parameters;
		Log.d("Method: " + method);

		// A slash is added only when baseUrl lacks one, so both api and api/ joined with stats
		// give api/stats.
		String url = baseUrl + (baseUrl.endsWith("/") ? "" : "/") + method;
		Log.d("Api url :" + url);

		// A new task is needed on every call because an AsyncTask instance can be executed only
		// once.
		task = new ApiTask();
		task.execute(url, parameters, headers, httpMethod);
	}

	private synchronized void sendUpload(String method, byte[] file, Map<String, String> headers) {
		Log.f("Method: " + method);

		String url = baseUrl + (baseUrl.endsWith("/") ? "" : "/") + method;
		Log.f("Api url :" + url);

		uploadTask = new UploadFileTask();
		uploadTask.execute(url, file, headers);
	}

	/**
	 * Runs one upload off the main thread. Its params are the url, the byte array and the header
	 * map, in that order, as sendUpload passes them.
	 */
	public class UploadFileTask extends AsyncTask<Object, Integer, NetworkResponse> {
		private byte[] file;

		@Override
		protected NetworkResponse doInBackground(Object... params) {
			String url = (String) params[0];
			file = (byte[]) params[1];

			@SuppressWarnings("unchecked")
			Map<String, String> headers = (Map<String, String>) params[2];
			headers = headers == null ? new HashMap<String, String>() : headers;
			headers.putAll(populateDefaultHeaders());

			// With no connection the task returns null, which ends up in handleResponse as
			// NETWORK_ERROR with status 0.
			if (!NetworkUtils.isConnected(context)) {
				return null;
			}
			if (isCancelled()) {
				return  null;
			}
			return NetworkService.sendUpload(url, file, headers);
		}

		@Override
		protected void onPostExecute(NetworkResponse response) {
			super.onPostExecute(response);
			if (isCancelled()) {
				return;
			}
			// resolveResponse throws for any non-200 reply, so the catch is the path for server
			// failures. It passes the real status code, or 0 when response is null and
			// getStatusCode itself threw.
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

	/**
	 * Same completion flow as UploadFileTask, but for ordinary requests. Its params are the url,
	 * parameter map, header map and HttpMethod, in that order, matching send.
	 */
	public class ApiTask extends AsyncTask<Object, Integer, NetworkResponse> {
		private Map<String, Object> parameters;

		@Override
		protected NetworkResponse doInBackground(Object... params) {
			String url = (String) params[0];
			parameters = (Map<String, Object>) params[1];
			Map<String, String> headers = (Map<String, String>) params[2];
			NetworkService.HttpMethod httpMethod = (NetworkService.HttpMethod) params[3];

			headers = headers == null ? new HashMap<String, String>() : headers;
			headers.putAll(populateDefaultHeaders());

			parameters = parameters == null ? new HashMap<String, Object>() : parameters;

			if (!NetworkUtils.isConnected(context)) {
				return null;
			}
			if (isCancelled()) {
				return  null;
			}
			return NetworkService.sendRequest(url, parameters, headers, httpMethod);
		}

		@Override
		protected void onPostExecute(NetworkResponse response) {
			super.onPostExecute(response);
			if (isCancelled()) {
				return;
			}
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

	/**
	 * Marks a non-200 response as failed and throws, so onPostExecute falls into its catch. Only
	 * 200 counts as success, so 201 or 204 also fail. A null response passes through untouched.
	 */
	private void resolveResponse(final NetworkResponse response) {
		if (response == null) {
			return;
		}
		if (response.getStatusCode() != HttpURLConnection.HTTP_OK) {
			response.setFailed(true);
			throw new RuntimeException();
		} else {
			return;
		}

	}
}
