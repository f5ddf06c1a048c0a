package tr.com.sysabex.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URI;
import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;

import org.koin.core.context.GlobalContextKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.config.environment.EnvironmentFactory;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.stubserver.StubServer;
import tr.com.sysabex.util.constants.FlavorConfig;
import tr.com.sysabex.util.network.RequestUrl;
import unnamed.ApiEndpoints;

/**
 * What the media jobs' tests share: the server stand-in on localhost with the app's base URL
 * pointed at it, the Koin graph that the application (started by Robolectric) built, a signed-in
 * account, and files put into that account the way the upload service puts them. A test class
 * using it loads the application lazily (@LazyApplication), so the base URL is set first.
 */
public final class MediaJobSupport {

    /**
     * One server a sandbox: RequestUrl and ApiEndpoints build their URLs once a sandbox, from the
     * base URL of that moment; each test gets a new, empty stand-in as its dispatcher.
     */
    private static MockWebServer web;
    public MockWebServer server;
    public final StubServer stub = new StubServer();
    private final OkHttpClient http = new OkHttpClient();
    private String token;

    /**
     * Points the app at the server, then starts the application (the test class loads it lazily),
     * which starts Koin; the Retrofit single is made on first use, after this.
     */
    public MediaJobSupport start() throws IOException, InterruptedException {
        // The first start in this sandbox makes the server. Later tests reuse it because the URLs
        // were built against its port.
        if (web == null) {
            web = new MockWebServer();
            web.start();
            point(web);
            // Touching these makes them build their URLs now, unless an earlier test class of this
            // sandbox already did.
            ApiEndpoints.instance.getTokenUrl();
            URI baked = URI.create(RequestUrl.INSTANCE.getLOGIN());
            // A port of 0 or less means the URL names none. Otherwise the URLs point elsewhere:
            // for example, if LOGIN says port 41234 while this server got 52000, this server is
            // replaced by one bound to 41234.
            if (baked.getPort() > 0 && baked.getPort() != web.getPort()) {
                // another test class of this sandbox baked its server's port in: take it over
                web.shutdown();
                web = new MockWebServer();
                web.start(InetAddress.getByName(baked.getHost()), baked.getPort());
            }
        }
        server = web;
        // flavorConfig is set again for every test, always pointing at the sandbox's one server.
        point(server);
        server.setDispatcher(stub);
        // A zero wait drains what the server recorded earlier, so a test's takeRequest sees only
        // its own requests.
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // requests of an earlier test
        }
        // With lazy loading this first getApplication() starts the application, after the base URL
        // is in place.
        RuntimeEnvironment.getApplication();
        return this;
    }

    private static void point(MockWebServer server) {
        String base = server.url("/").toString();
        // This drops the trailing slash, because the base-URL getters return the root without it.
        // For example, a URL ending ":41234/" becomes one ending ":41234".
        String root = base.substring(0, base.length() - 1);
        EnvironmentFactory.flavorConfig = new FlavorConfig("TEST") {
            public String getBaseUrl() { return root; }
            public String getBaseUrlUnsecured() { return root; }
            public String getContactSyncUrl() { return base + "ttyapi/"; }
            public String getUpdaterUrl() { return base + "download/update.json"; }
            public String getCampaignDetailsUrl() { return base; }
            public String getCampaignImageUrl() { return base; }
            public String getWebBeseUrl() { return root; }
        };
    }

    public void stop() {
        stopApplication();
    }

    /**
     * Undoes what the application's start leaves in the JVM for the next test: its Koin graph, and
     * Rx's plugins, which it locks down (opened again by the package-private unlock).
     */
    public static void stopApplication() {
        // Koin is stopped so the next application's start can build its own graph.
        GlobalContextKt.stopKoin();
        try {
            // unlock is package-private, hence reflection. reset() would throw while the
            // application's lockdown holds.
            Method unlock = RxJavaPlugins.class.getDeclaredMethod("unlock");
            unlock.setAccessible(true);
            unlock.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Signs up and logs in on the server, and keeps the session where the app reads it. */
    public void signIn(String email, String phone, String password) throws IOException {
        JsonObject signUp = new JsonObject();
        signUp.addProperty("email", email);
        signUp.addProperty("phoneNumber", phone);
        signUp.addProperty("password", password);
        // The sign-up answer is closed unread; only the login's token is kept.
        post("/api/signup", signUp).close();
        JsonObject login = new JsonObject();
        login.addProperty("username", email);
        login.addProperty("password", password);
        try (Response response = post("/api/auth/token", login)) {
            token = response.header("X-Auth-Token");
        }
        // This needs the application, and so Koin, to be started: call start() first.
        KoinJavaComponent.get(UserSessionStorage.class).setUserToken(token);
    }

    /** Puts a file into the account's root folder; returns its uuid. */
    public String upload(String name, String contentType, byte[] data) throws IOException {
        String uuid = UUID.randomUUID().toString();
        Request request = new Request.Builder().url(server.url("/upload/" + uuid))
                .header("X-Auth-Token", token).header("X-Object-Meta-File-Name", name)
                .put(RequestBody.create(data, MediaType.get(contentType))).build();
        http.newCall(request).execute().close();
        return uuid;
    }

    /** The names of the account's files in a listing (e.g. the root folder's). */
    public JsonArray list(String query) throws IOException {
        Request request = new Request.Builder().url(server.url("/api/filesystem" + query))
                .header("X-Auth-Token", token).build();
        try (Response response = http.newCall(request).execute()) {
            JsonElement body = JsonParser.parseString(response.body().string());
            // A listing may come as a bare array or as an object holding "fileList". Both are
            // read.
            return body.isJsonArray() ? body.getAsJsonArray() : body.getAsJsonObject().getAsJsonArray("fileList");
        }
    }

    public static byte[] png(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG ignores the quality value. The bytes are a single-colour image of the given size.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the main looper (answers arrive on other threads) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // a generous deadline: a loaded CI machine may take long over the app's background work
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        // Each turn sleeps, then moves the main looper's clock 100 ms so delayed work runs too.
        // The condition is tested once more after the deadline.
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    private Response post(String path, JsonObject body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url(path))
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        // Before sign-in there is no token, and the header is left off.
        if (token != null) {
            request.header("X-Auth-Token", token);
        }
        return http.newCall(request.build()).execute();
    }
}
