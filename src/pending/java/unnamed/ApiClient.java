/*
 * Static helpers that build OkHttp requests, run them synchronously through
 * FirebasePerfOkHttpClient.execute, and pack the reply into a SessionHolder. request chooses the
 * body and query layout from HttpMethod: POST sends the parameters as a JSON body, GET puts them
 * in the query string, and FILE sends the "content" entry as a raw PUT body. postCompressed posts
 * bytes the caller supplies and labels them as gzip. Both go through execute, which reads the
 * whole reply and stores the body text via setToken, the status code via setRetryCount and the
 * header map via setHeaders. A network failure or a read error gives null instead of an exception.
 */
package unnamed;

import com.sysabex.contactsync.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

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
import com.google.android.a.a;

public class ApiClient {
    private static final OkHttpClient sharedClient = null;

    /**
     * FILE is sent as an HTTP PUT with one raw body, not as a multipart upload.
     */
    public enum HttpMethod {
        POST, GET, FILE
    }

    /**
     * Only POST and FILE get a body, and a GET or null parameters leave the builder untouched. If
     * the parameters cannot be turned into JSON, no POST body is set and the builder keeps
     * OkHttp's default GET method.
     */
    private static void attachBody(Request.Builder builder, Map<String, Object> parameters, HttpMethod httpMethod) {
        if (parameters == null)
            return;

        if (httpMethod == HttpMethod.POST) {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = toJson(parameters);
            if (jsonObject != null) {
                RequestBody body = RequestBody.create(jsonObject.toString(), JSON);
                builder.post(body);
            }

        } else if (httpMethod == HttpMethod.FILE) {
            // The "content" entry becomes the body with no media type; a value that is not a
            // String throws ClassCastException.
            RequestBody body = RequestBody.create((String) parameters.get("content"), null);
            builder.put(body);
        }
    }

    /**
     * Entries are added in map iteration order. A null value is passed on as null, so OkHttp
     * writes the name without an "=value" part.
     */
    private static void addQueryParams(HttpUrl.Builder urlBuilder, Map<String, Object> parameters) {
        if (parameters == null)
            return;

        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            String value = entry.getValue() != null ? entry.getValue().toString() : null;
            urlBuilder.addQueryParameter(entry.getKey(), value);
        }
    }

    private static void addHeaders(Request.Builder builder, Map<String, String> headers, Boolean shouldFormat) {
        if (headers == null)
            return;

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String value = entry.getValue();
            value = normalizeDigits(shouldFormat, value);
            builder.addHeader(entry.getKey(), value);
        }
    }

    /**
     * With shouldFormat true, each Arabic-Indic digit U+0660 to U+0669 becomes the ASCII digit at
     * the same index, for example "١٢٣" becomes "123". Other characters, including other digit
     * sets, stay as they are. shouldFormat is unboxed, so it must not be null once value is
     * non-null. request always passes false.
     */
    private static String normalizeDigits(Boolean shouldFormat, String value) {
        if (value == null)
            return null;

        if (!shouldFormat)
            return value;

        String result = value;
        String[] left = new String[]{"٠", "١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩"};
        String[] right = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

        for (int i = 0; i < left.length; i++) {
            // Each entry is one char, so every replacement swaps one code unit for one and the
            // string length stays the same.
            result = result.replace(left[i].charAt(0), right[i].charAt(0));
        }

        return result;
    }

    /**
     * The string from the com.google.gson call chain is parsed again into a JSONObject. If it is
     * not a valid JSON object, null comes back and attachBody sends no body.
     */
    private static JSONObject toJson(Map<String, Object> params) {
        String json = new com.google.gson.a().f().D(params);
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static OkHttpClient createClient() {
        if (sharedClient != null)
            return sharedClient;

        // Connect timeout is 10 × 1000 = 10,000 ms (10 s). Read timeout is 1200 × 1000 = 1,200,000
        // ms (20 minutes), which allows slow replies.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(1200 * 1000, TimeUnit.MILLISECONDS);

        // BASIC level logs only the request line and the response line with its size and time, not
        // headers or bodies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        return httpClientBuilder.build();
    }

    private static Request.Builder newRequestBuilder(HttpUrl.Builder httpUrl) {
        return new Request.Builder().url(httpUrl.build().toString());
    }

    /**
     * HttpUrl.parse returns null for a URL it cannot parse, so such a url ends in a
     * NullPointerException here.
     */
    private static HttpUrl.Builder parseUrl(String url) {
        return HttpUrl.parse(url).newBuilder();
    }

    /**
     * For GET, query parameters must be added before newRequestBuilder, because the URL is copied
     * into the request builder at that point. For POST and FILE the parameters go into the body
     * instead. Caller headers are never digit-normalized on this path.
     */
    public static SessionHolder request(String url, Map<String, Object> parameters, Map<String, String> headders, HttpMethod method) {
        HttpUrl.Builder urlBuilder = parseUrl(url);
        Request.Builder builder;

        if (method == HttpMethod.POST) {
            builder = newRequestBuilder(urlBuilder);
            addHeaders(builder, headders, false);
            attachBody(builder, parameters, method);

        } else if (method == HttpMethod.GET) {
            addQueryParams(urlBuilder, parameters);
            builder = newRequestBuilder(urlBuilder);
            addHeaders(builder, headders, false);

        } else if (method == HttpMethod.FILE) {
            builder = newRequestBuilder(urlBuilder);
            addHeaders(builder, headders, false);
            attachBody(builder, parameters, method);
        } else {
            // Only a null method reaches this branch, since the enum has three constants. Such a
            // request gets no body and no caller headers, but it still gets the JSON headers
            // below.
            builder = newRequestBuilder(urlBuilder);
        }

        // FILE requests skip this block, so the only Content-Type they carry is one passed in
        // headders. addHeader appends, so a name given in headders as well is sent twice.
        // Connection close asks the server to drop the connection after the reply.
        if (method != HttpMethod.FILE) {
            builder.addHeader("Accept", "application/json");
            builder.addHeader("Content-Type", "application/json; charset=utf-8");
            builder.addHeader("X-Requested-With", "XMLHttpRequest");
            builder.addHeader("Cache-Control", "no-cache");
            builder.addHeader("Pragma", "no-cache");
            builder.addHeader("Connection", "close");
        }

        builder.addHeader("User-Agent", "Android ContactSync SDK");
        return execute(builder.build());
    }

    /**
     * The Content-Encoding header only labels the body: data is sent as given and must already be
     * gzip-compressed by the caller. The body has no media type, so Content-Type comes only from
     * headders.
     */
    public static SessionHolder postCompressed(String url, byte[] data, Map<String, String> headders, Boolean shouldFormat) {
        HttpUrl.Builder urlBuilder = parseUrl(url);
        Request.Builder builder = newRequestBuilder(urlBuilder);
        addHeaders(builder, headders, shouldFormat);
        builder.addHeader("Content-Encoding", "gzip");
        builder.post(RequestBody.create(data, null));

        return execute(builder.build());
    }

    /**
     * A new client is built for each call, so no connection pool or settings are shared between
     * calls.
     */
    private static SessionHolder execute(Request request) {
        OkHttpClient client = ApiClient.createClient();
        Response response = null;
        try {
            // An IOException, such as a timeout or a refused connection, is only logged, and the
            // method then returns null.
            response = FirebasePerfOkHttpClient.execute(client.newCall(request));
        } catch (IOException e) {
            Log.d("Response exception " + e.getMessage());
        }
        if (response == null)
            return null;

        SessionHolder holder = new SessionHolder();
        StringBuilder message = new StringBuilder();
        Headers headers = response.headers();
        Map<String, String> headerMap = new HashMap<>();

        // Headers.get returns the last value for a name, so a repeated header such as Set-Cookie
        // keeps only one value in the map.
        for (String headerName : headers.names()) {
            headerMap.put(headerName, headers.get(headerName));
        }

        // A gzip-labelled reply (matched case-insensitively) is read fully through
        // GZIPInputStream. Any other reply is read by body().string(), which uses the charset from
        // Content-Type or UTF-8. Read failures of either kind return null, the same as a network
        // failure, so callers cannot tell them apart.
        try {
            String encodingStr = headers.get("Content-Encoding");
            if (encodingStr != null && encodingStr.equalsIgnoreCase("gzip")) {
                InputStream in = response.body().byteStream();
                GZIPInputStream gis = new GZIPInputStream(in);
                String outStr = readStream(gis);
                if (outStr == null)
                    return null;
                message.append(outStr);
            } else {
                message.append(response.body().string());
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Only reached after the body has been read completely, so a holder is never returned
        // half-filled.
        holder.setToken(message.toString());
        holder.setRetryCount(response.code());
        holder.setHeaders(headerMap);

        return holder;
    }

    private static String readStream(InputStream inStream) {
        // Buffering keeps each single-byte read() from reaching the gzip stream directly.
        BufferedInputStream bin = new BufferedInputStream(inStream);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Read bytes to the Buffer until there is nothing more to read(-1).
            int ch;
            while ((ch = bin.read()) != -1) {
                bos.write((byte) ch);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Decodes with the platform default charset. After a read error, null is returned.
        return bos.toString();
    }
}
