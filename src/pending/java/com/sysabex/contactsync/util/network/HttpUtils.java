/*
 * Sends JSON, file and upload requests through one shared Apache HttpClient and returns the
 * status, headers and body as a Response. A static initializer builds the client once, with a TLS
 * socket factory restricted to TLSv1.1 and TLSv1.2, a pooled connection manager and one cookie
 * store shared by every request. sendRequest picks a builder from the HttpRequest value, adds JSON
 * headers unless the request is FILE, executes it and hands the result to parseResponse, which
 * unzips gzip bodies. Exceptions are printed rather than thrown, so a failed execution returns a
 * null Response.
 */
package com.sysabex.contactsync.util.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	/**
	 * Created once in the static block and shared by every method, so cookies set by one response
	 * are sent on later requests until clearCookies.
	 */
	private static final DefaultHttpClient client;

	static {
		// Stays null if creating the factory fails; the exception is only printed.
		SSLSocketFactory sslSocketFactory = null;
		try {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading from no stream creates an empty key store, which satisfies the superclass
			// constructor; the sockets themselves come from MySSLSocketFactory's own SSLContext.
			trustStore.load(null, null);

			sslSocketFactory = new MySSLSocketFactory(trustStore);
			sslSocketFactory.setHostnameVerifier(MySSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		// Create and initialize HTTP parameters
		HttpParams params = new BasicHttpParams();

		HttpProtocolParams.setUserAgent(params, "Android ContactSync SDK");
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
		// Connecting may take up to 10 s, but a read may wait 20 * 60 * 1000 = 1,200,000 ms (20
		// minutes) for data.
		HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
		HttpConnectionParams.setSoTimeout(params, 20 * 60 * 1000);
		params.setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BROWSER_COMPATIBILITY);

		// Create and initialize scheme registry
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));

		// Create an HttpClient with the ThreadSafeClientConnManager.
		ClientConnectionManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);
		// The pooled ThreadSafeClientConnManager lets several threads use this one static client
		// at once.
		client = new DefaultHttpClient(cm, params);
		client.setCookieStore(new BasicCookieStore());
	}

	public static DefaultHttpClient getHttpClient() {
		return client;
	}

	public static CookieStore getCookieStore() {
		return client.getCookieStore();
	}

	/**
	 * Joins cookies as name=value pairs separated by "; ", e.g. a=1 and b=2 give "a=1; b=2". An
	 * empty store gives "".
	 */
	public static String generateCookieHeader() {
		List<Cookie> cookies = getCookieStore().getCookies();
        StringBuilder stringCookieBuilder = new StringBuilder();
        int count = 0;
        for (Cookie cookie : cookies) {
            count++;
            if (count > 1) {
                stringCookieBuilder.append("; ");
                stringCookieBuilder.append(cookie.getName()).append('=').append(cookie.getValue());
            } else {
                stringCookieBuilder.append(cookie.getName()).append('=').append(cookie.getValue());
            }
        }
        
        return stringCookieBuilder.toString();
	}
	
	public static void clearCookies() {
		client.getCookieStore().clear();
	}
	
	/**
	 * Values that match no earlier branch, GET among them, are built by get().
	 */
	public static Response sendRequest(String url, Map<String, Object> params, Map<String, String> headers, HttpRequest method) {

		HttpUriRequest httpUriRequest = null;
		if (method == HttpRequest.POST) {
			try {
				httpUriRequest = post(url, params, headers);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else if (method == HttpRequest.PUT) {
			try {
				httpUriRequest = put(url, params, headers);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else if (method == HttpRequest.DELETE) {
			try {
				httpUriRequest = delete(url, params, headers);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else if (method == HttpRequest.PATCH) {
			try {
				httpUriRequest = patch(url, params, headers);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else if (method == HttpRequest.FILE) {
			try {
				httpUriRequest = file(url, params, headers);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else {
			try {
				httpUriRequest = get(url, params, headers, method);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}

		// setHeader replaces every header of that name, so a caller's Accept or Content-Type is
		// overwritten, and the builders' plain "application/json" gains the charset. The three
		// addHeader values are appended next to any caller header of the same name. FILE requests
		// keep only the caller's headers.
		if (method != HttpRequest.FILE) {
			httpUriRequest.setHeader("Accept", "application/json");
			httpUriRequest.setHeader("Content-Type", "application/json; charset=utf-8");
			httpUriRequest.setHeader("X-Requested-With", "XMLHttpRequest");
			httpUriRequest.addHeader("Cache-Control", "no-cache");
			httpUriRequest.addHeader("Pragma", "no-cache");
			httpUriRequest.addHeader("Connection", "close");
		}
		
		// Execute the HTTP method
		HttpResponse httpResponse = null;
		try {
			httpResponse = client.execute(httpUriRequest);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return parseResponse(httpResponse);
	}
	
	public static Response sendUpload(String url, byte[] params, Map<String, String> headers) {

		HttpUriRequest httpUriRequest = null;
		try {
			httpUriRequest = upload(url, params, headers);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// The header declares the body as gzip, so params must already be gzip-compressed bytes;
		// no Content-Type is set here.
		httpUriRequest.addHeader("Content-Encoding", "gzip");
		
		// Execute the HTTP method
		HttpResponse httpResponse = null;
		try {
			httpResponse = client.execute(httpUriRequest);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return parseResponse(httpResponse);
	}

	/**
	 * Copies the stream byte by byte until -1 and decodes it with the platform default charset. A
	 * read error keeps the bytes read so far.
	 */
	private static String convertToString(InputStream is) {

		BufferedInputStream bis = new BufferedInputStream(is);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();

		try {
			for (int result = bis.read(); result != -1; result = bis.read()) {
				buf.write((byte) result);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return buf.toString();
	}

	private static Response parseResponse(HttpResponse httpResponse) {

		Response response = new Response();
		StringBuffer bodyBuilder = new StringBuffer();

		if (httpResponse == null)
			return null;
		// A response with no body has a null entity; EntityUtils.toString then throws
		// IllegalArgumentException, which is caught below, leaving the content empty while status
		// and headers are still filled in.
		HttpEntity httpEntity = httpResponse.getEntity();

		Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
		if (contentEncoding == null) {
			for (Header header : httpResponse.getAllHeaders()) {
				if (header.getName().equals("Content-Encoding"))
					contentEncoding = header;
			}
		}

		try {
			// The encoding is compared ignoring case; only gzip is unpacked, and any other value
			// is read as plain text.
			if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
				InputStream instream = httpEntity.getContent();
				try {
					GZIPInputStream zipStream = new GZIPInputStream(instream);
					bodyBuilder.append(convertToString(zipStream));
				} finally {
					// Closing the raw entity stream in finally releases the connection even if
					// unzipping fails.
					instream.close();
				}
			} else {
				try {
					bodyBuilder.append(EntityUtils.toString(httpEntity));
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (ParseException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		response.setContent(bodyBuilder.toString());
		response.setHeader(Arrays.asList(httpResponse.getAllHeaders()));
		response.setStatusCode(httpResponse.getStatusLine().getStatusCode());

		return response;
	}

	/**
	 * Build the proper HTTP method
	 * 
	 * @return HttpUriRequest constructed HTTP method
	 * @throws UnsupportedEncodingException
	 */
	private static HttpPut put(String url, Map<String, Object> params, Map<String, String> headers) throws UnsupportedEncodingException {

		HttpPut httpPut = new HttpPut(url);
		httpPut.setHeader("Content-Type", "application/json");

		addHeaders(httpPut, headers);
		// With null params the request has no body; otherwise the map is serialized through toJSON
		// and sent as UTF-8.
		httpPut.setEntity(params != null ? new StringEntity(toJSON(params).toString(), "UTF-8") : null);
		
		return httpPut;
	}
	
	/**
	 * Build the proper HTTP method
	 * 
	 * @return HttpUriRequest constructed HTTP method
	 * @throws UnsupportedEncodingException
	 */
	private static HttpPut file(String url, Map<String, Object> params, Map<String, String> headers) throws UnsupportedEncodingException {

		HttpPut httpPut = new HttpPut(url);

		addHeaders(httpPut, headers);
		// The body is the map's "content" entry sent as a UTF-8 string; no JSON Content-Type is
		// set here or in sendRequest.
		httpPut.setEntity(params != null ? new StringEntity((String) params.get("content"), "UTF-8") : null);
		
		return httpPut;
	}

	/**
	 * Build the proper HTTP PATCH method
	 * 
	 * @return HttpUriRequest constructed HTTP PATCH method
	 * @throws UnsupportedEncodingException
	 */
	private static HttpPatch patch(String url, Map<String, Object> params, Map<String, String> headers) throws UnsupportedEncodingException {

		HttpPatch httpPatch = new HttpPatch(url);
		httpPatch.setHeader("Content-Type", "application/json");

		addHeaders(httpPatch, headers);
		// Same body rules as put(), sent with the PATCH method.
		httpPatch.setEntity(params != null ? new StringEntity(toJSON(params).toString(), "UTF-8") : null);

		return httpPatch;
	}

	/**
	 * Build the proper HTTP method
	 * 
	 * @return HttpUriRequest constructed HTTP method
	 * @throws UnsupportedEncodingException
	 */
	private static HttpDeleteWithBody delete(String url, Map<String, Object> params, Map<String, String> headers) throws UnsupportedEncodingException {

		HttpDeleteWithBody httpDeleteWithBody = new HttpDeleteWithBody(url);
		httpDeleteWithBody.setHeader("Content-Type", "application/json");

		addHeaders(httpDeleteWithBody, headers);
		// Same body rules as put(); HttpDeleteWithBody lets the DELETE carry that JSON body.
		httpDeleteWithBody.setEntity(params != null ? new StringEntity(toJSON(params).toString(), "UTF-8") : null);

		return httpDeleteWithBody;
	}

	/**
	 * Build the proper HTTP method
	 * 
	 * @return HttpUriRequest constructed HTTP method
	 * @throws UnsupportedEncodingException
	 */
	private static HttpPost post(String url, Map<String, Object> params, Map<String, String> headers) throws UnsupportedEncodingException {

		HttpPost httpPost = new HttpPost(url);
		httpPost.setHeader("Content-Type", "application/json");

		addHeaders(httpPost, headers);
		httpPost.setEntity(params != null ? new StringEntity(toJSON(params).toString(), "UTF-8") : null);

		return httpPost;
	}
	
	/**
	 * Build the proper HTTP method
	 * 
	 * @return HttpUriRequest constructed HTTP method
	 * @throws UnsupportedEncodingException
	 */
	private static HttpPost upload(String url, byte[] bytes, Map<String, String> headers) throws UnsupportedEncodingException {

		HttpPost httpPost = new HttpPost(url);

		addHeaders(httpPost, headers);
		// The bytes are sent unchanged; sendUpload adds the gzip Content-Encoding.
		httpPost.setEntity(bytes != null ? new ByteArrayEntity(bytes) : null);

		return httpPost;
	}

	/**
	 * Prepare GET request
	 * 
	 * @param url
	 * @param params
	 * @return GET request
	 * @throws URISyntaxException
	 */
	private static HttpGet get(String url, Map<String, Object> params, Map<String, String> headers, HttpRequest method) throws URISyntaxException {

		HttpGet httpGet = new HttpGet();
		addHeaders(httpGet, headers);

		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// params must be non-null because its keys are iterated; each value goes through
		// String.valueOf, so a null value is sent as "null".
		for (String key : params.keySet()) {
			nvps.add(new BasicNameValuePair(key, String.valueOf(params.get(key))));
		}

		URL tempUrl = null;
		try {
			tempUrl = new URL(url);

			if (nvps.size() == 0) {
				httpGet.setURI(tempUrl.toURI());
			} else {
				URI uri = URIUtils.createURI(tempUrl.getProtocol(), tempUrl.getHost(), tempUrl.getPort(), tempUrl.getPath(), URLEncodedUtils.format(nvps, HTTP.UTF_8), null);
				httpGet.setURI(uri);
			}
		} catch (MalformedURLException e) {
			// On a malformed url the request keeps no URI.
			e.printStackTrace();
		}

		return httpGet;
	}

	/**
	 * Create JSON from parameters
	 * 
	 * @param params
	 */
	private static JSONObject toJSON(Map<String, Object> params) {

		// Gson serializes the map, and the result is parsed again into an org.json object, so
		// nested maps and lists become nested JSON. A parse failure returns null.
		Gson gson = new GsonBuilder().create();
		JSONObject jsonParams = null;
		String jsonString = gson.toJson(params);
		try {
			jsonParams = new JSONObject(jsonString);
		} catch (JSONException e) {
			return null;
		}

		return jsonParams;
	}

	/**
	 * Add headers to HTTP request
	 * 
	 * @param abstractHttpMessage
	 * @param headers
	 */
	private static void addHeaders(AbstractHttpMessage abstractHttpMessage, Map<String, String> headers) {

		// addHeader appends rather than replaces, so the caller's headers sit beside the
		// builder's; a null map adds none.
		if (headers != null)
			for (String key : headers.keySet())
				abstractHttpMessage.addHeader(key, headers.get(key));
	}

	/**
	 *	Define the available request methods
	 */
	public enum HttpRequest {
		/**
		 * FILE is a PUT whose body is raw text, and any value not listed in sendRequest's branches
		 * is handled as GET.
		 */
		POST, GET, PUT, DELETE, PATCH , FILE
	}
	
	/**
	 * SSLSocketFactory that creates sockets with only TLSv1.1 and TLSv1.2 enabled
	 */
	public static class MySSLSocketFactory extends SSLSocketFactory {

		/**
		 * Creates the actual sockets, so the protocol limit and hostname check below apply to
		 * them.
		 */
		private javax.net.ssl.SSLSocketFactory internalSSLSocketFactory;

		public MySSLSocketFactory(KeyStore trustStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
			super(trustStore);

			// Null trust managers select the platform's default certificate validation
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, null, null);

			internalSSLSocketFactory = context.getSocketFactory();
		}

		@Override
		public Socket createSocket() throws IOException {
			// The socket is still unconnected here, so the protocol limit takes effect before the
			// handshake.
			return enableTLSOnSocket(internalSSLSocketFactory.createSocket());
		}

		@Override
		public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
			// Layers TLS over an already connected socket, then checks the certificate against
			// host with the verifier set in the static block; a mismatch throws IOException.
			Socket sslSocket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(socket, host, port, autoClose));
			if (sslSocket instanceof SSLSocket) {
				getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
			}
			return sslSocket;
		}

		/**
		 * Null and non-TLS sockets pass through unchanged. setEnabledProtocols throws
		 * IllegalArgumentException if the platform lacks either protocol.
		 */
		private Socket enableTLSOnSocket(Socket socket) {
			if (socket != null && (socket instanceof SSLSocket)) {
				((SSLSocket) socket).setEnabledProtocols(new String[] { "TLSv1.1", "TLSv1.2" });
			}
			return socket;
		}
	}
}
