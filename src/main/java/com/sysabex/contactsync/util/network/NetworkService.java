/*
 * Builds and runs HTTP requests through OkHttp, wrapped by Firebase Performance, and returns the
 * result as a NetworkResponse. sendRequest and sendUpload assemble a Request.Builder from a URL,
 * caller headers and either a body or a query string, then hand it to getResponse. getResponse
 * executes it synchronously, copies the response headers, unzips a gzip body if needed and reads
 * the body as a string. An I/O failure during the call or while reading the body yields null
 * instead of an exception, so callers must check for null.
 */
package com.sysabex.contactsync.util.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.contactsync.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class NetworkService {

    /**
     * POST sends params as a JSON body, GET sends them as query parameters, and FILE sends the
     * "content" entry as a PUT body.
     */
    public enum HttpMethod {POST, GET, FILE}

    private static OkHttpClient okHttpClient;

    /**
     * Returns the static client when it is set; otherwise it builds one with a 10 s connect
     * timeout and a 1,200,000 ms (20 minute) read timeout, logging only request and response
     * lines.
     */
    private static OkHttpClient buildClient() {
        if (okHttpClient != null) return okHttpClient;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(1200000, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(httpLoggingInterceptor);
        return builder.build();
    }

    /**
     * endPoint must be an absolute http or https URL, because HttpUrl.parse returns null for
     * anything else.
     */
    private static HttpUrl.Builder buildUrl(String url) {
        return HttpUrl.parse(url).newBuilder();
    }

    private static Request.Builder buildRequest(HttpUrl.Builder urlBuilder) {
        return new Request.Builder().url(urlBuilder.build().toString());
    }

    /**
     * The caller's headers are applied before the fixed JSON headers, and addHeader appends rather
     * than replaces, so a caller's own Accept or Content-Type is sent alongside them. This returns
     * null whenever getResponse does.
     */
    public static NetworkResponse sendRequest(String endPoint, Map<String, Object> params, Map<String, String> headers, HttpMethod methodType) {

        HttpUrl.Builder urlBuilder = buildUrl(endPoint);
        Request.Builder requestBuilder;

        if (methodType == HttpMethod.POST) {
            requestBuilder = buildRequest(urlBuilder);
            addHeaders(requestBuilder, headers);
            setBody(requestBuilder, params, methodType);
        }
        else if (methodType == HttpMethod.GET) {
            // For GET the query parameters must be added before buildRequest, since the URL is
            // fixed into the request there.
            setQueryParams(urlBuilder, params);
            requestBuilder = buildRequest(urlBuilder);
            addHeaders(requestBuilder, headers);
        }
        else if (methodType == HttpMethod.FILE) {
            requestBuilder = buildRequest(urlBuilder);
            addHeaders(requestBuilder, headers);
            setBody(requestBuilder, params, methodType);
        } else requestBuilder = null;

        // FILE requests skip the JSON headers because their body is raw content with no media
        // type.
        if (methodType != HttpMethod.FILE) {
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            requestBuilder.addHeader("X-Requested-With", "XMLHttpRequest");
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.addHeader("Pragma","no-cache");
            requestBuilder.addHeader("Connection", "close");
        }
            return getResponse(requestBuilder.build());
    }

    private static NetworkResponse getResponse(Request request) {
        OkHttpClient okHttpClient = buildClient();
        Response response = null;
        try {
            response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
        } catch (IOException e) {
            Log.e("Response exception " + e.getMessage());
        }
        if (response == null) return null;
        NetworkResponse networkResponse = new NetworkResponse();
        StringBuilder builder = new StringBuilder();
        Headers responseHeaders = response.headers();
        Map<String, String> headers = new HashMap<>();
        // Headers.get returns the last value for a name, so repeated headers such as several
        // Set-Cookie lines keep only the last one.
        for (String key : responseHeaders.names()) {
            headers.put(key, responseHeaders.get(key));
        }
        try {
            // OkHttp drops Content-Encoding when it unzips a body transparently, so a gzip value
            // here means the body is still compressed and must be unzipped by hand.
            String contentEncoding = responseHeaders.get("Content-Encoding");
            if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
                InputStream inputStream = response.body().byteStream();
                GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
                builder.append(convertToString(gzipInputStream));
            }
            else builder.append(response.body().string());
        }
        catch (IllegalStateException e) {
            // An IllegalStateException here comes from convertToString wrapping a read error.
            e.printStackTrace();
            return null;
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // If reading the body failed, the caller gets null.
        networkResponse.setContent(builder.toString());
        networkResponse.setStatusCode(response.code());
        networkResponse.setHeaders(headers);
        return networkResponse;
    }

    private static void addHeaders(Request.Builder requestBuilder, Map<String, String> headers) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, headers.get(key));
            }
        }
    }

    private static void setBody(Request.Builder requestBuilder, Map<String, Object> params, HttpMethod methodType) {
        if (params != null) {
            if (methodType == HttpMethod.POST) {
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                JSONObject jsonObject = toJSON(params);
                // When toJSON returns null no body is set, and the builder keeps OkHttp's default
                // GET method.
                if (jsonObject != null)
                    requestBuilder.post(RequestBody.create(jsonObject.toString(), mediaType));
            } else if (methodType == HttpMethod.FILE) {
                // The "content" entry must be a String; it is sent with PUT and no media type.
                requestBuilder.put(RequestBody.create((String) params.get("content"), null));
            }
        }
    }

    private static void setQueryParams(HttpUrl.Builder urlBuilder, Map<String, Object> params) {
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // A null value adds the name with no "=", so {"page":2,"flag":null} gives
                // ?page=2&flag, in the map's iteration order.
                urlBuilder.addQueryParameter(entry.getKey(), (entry.getValue() != null) ? entry.getValue().toString() : null);
            }
        }
    }

    private static JSONObject toJSON(Map<String, Object> map) {
        Gson gson = new GsonBuilder().create();
        // Gson omits null map values by default, so {"a":1,"b":null} becomes {"a":1} before it is
        // parsed into a JSONObject.
        String jsonString = gson.toJson(map);
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads one byte at a time until end of stream; a read error is thrown as an
     * IllegalStateException.
     */
    private static String convertToString(InputStream inputStream) {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int result;
        try {
            result = bufferedInputStream.read();
            while (result != -1) {
                byte b = (byte) result;
                byteArrayOutputStream.write(b);
                result = bufferedInputStream.read();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The bytes are decoded with the platform default charset, not any charset named by the
        // response.
        return byteArrayOutputStream.toString();
    }

    /**
     * Posts the bytes as given with a Content-Encoding: gzip header. Nothing here compresses them,
     * so the header only holds if the caller passes gzip data, and none of the JSON headers from
     * sendRequest are added.
     */
    public static NetworkResponse sendUpload(String endPoint, byte[] content, Map<String, String> headers) {

        HttpUrl.Builder urlBuilder = buildUrl(endPoint);
        Request.Builder requestBuilder = buildRequest(urlBuilder);
        addHeaders(requestBuilder, headers);

        requestBuilder.addHeader("Content-Encoding", "gzip");
        requestBuilder.post(RequestBody.create(content, null));

        return getResponse(requestBuilder.build());
    }
}
