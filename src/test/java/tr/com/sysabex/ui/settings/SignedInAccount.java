package tr.com.sysabex.ui.settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;

import tr.com.sysabex.config.environment.EnvironmentFactory;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.stubserver.StubServer;
import tr.com.sysabex.util.constants.FlavorConfig;

import static org.koin.java.KoinJavaComponent.get;

/**
 * Test helper: the server stand-in on localhost, the app pointed at it through its flavour setting,
 * and one signed-up account whose session token the app's session storage holds. Runs the real
 * application (its Koin graph): call {@link #stop()} in {@code @After}.
 */
public final class SignedInAccount {
    public static final String EMAIL = "user@example.com";
    static final String PHONE = "+905551112233";
    static final String PASSWORD = "secret12";

    private static final MediaType JSON = MediaType.get("application/json");

    public final StubServer stub = new StubServer();
    /** The system property that holds the JVM's one server port (SignedInJobTest reads it too). */
    private static final String PORT_PROPERTY = "stubserver.port";

    public final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient();
    String token;

    public SignedInAccount start() throws Exception {
        server.setDispatcher(stub);
        // RequestUrl and ApiEndpoints build their URLs once a class loader, from the first base URL
        // they see: every test of the JVM serves on one port (given explicitly, so that a server
        // may bind it again while the app's old connections close), shared with SignedInJobTest.
        String port = System.getProperty(PORT_PROPERTY);
        // The first test of the JVM finds a free port by binding port 0 and releasing it; every
        // later test reads it back from the property.
        if (port == null) {
            try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
                port = String.valueOf(free.getLocalPort());
            }
            System.setProperty(PORT_PROPERTY, port);
        }
        server.start(Integer.parseInt(port));
        point(server.url("/").toString().replaceAll("/$", ""));
        JsonObject signUp = new JsonObject();
        signUp.addProperty("email", EMAIL);
        signUp.addProperty("phoneNumber", PHONE);
        signUp.addProperty("password", PASSWORD);
        signUp.addProperty("eulaId", "1");
        // The signup answer's value.referenceToken ties the phone verification below to this
        // account.
        String reference = JsonParser.parseString(post("/api/signup", signUp, null).body().string())
                .getAsJsonObject().getAsJsonObject("value").get("referenceToken").getAsString();
        JsonObject verify = new JsonObject();
        verify.addProperty("referenceToken", reference);
        // The one-time code is read from the StubServer for that reference, so no message has to
        // be received.
        verify.addProperty("otp", stub.verificationCode(reference));
        // Closed at once: only the effect on the server matters, and an open response holds its
        // connection.
        post("/api/verify/phoneNumber", verify, null).close();
        JsonObject login = new JsonObject();
        login.addProperty("username", EMAIL);
        login.addProperty("password", PASSWORD);
        try (Response response = post("/api/auth/token", login, null)) {
            // The session token comes back as a response header, not in the body.
            token = response.header("X-Auth-Token");
        }
        // as the app's login keeps it: the account (named by its id) and its session token
        UserSessionStorage storage = get(UserSessionStorage.class);
        storage.setCurrentAccountName(getJson("/api/account/info").get("projectId").getAsString());
        storage.updateAuthToken(token);
        return this;
    }

    private static void point(String base) {
        // Replaces the flavour config the environment reads, so every URL the app builds points at
        // the local server; it must happen before the app first builds its URLs.
        EnvironmentFactory.flavorConfig = new FlavorConfig("TEST") {
            @Override public String getBaseUrl() { return base; }
            @Override public String getBaseUrlUnsecured() { return base; }
            @Override public String getContactSyncUrl() { return base + "/ttyapi/"; }
            @Override public String getUpdaterUrl() { return base + "/download/update.json"; }
            @Override public String getCampaignDetailsUrl() { return base + "/campaign"; }
            @Override public String getCampaignImageUrl() { return base + "/campaign.jpg"; }
            @Override public String getWebBeseUrl() { return base; }
        };
    }

    /** What the server holds now, read as the account (not through the app). */
    public JsonObject getJson(String path) throws IOException {
        Request request = new Request.Builder().url(server.url(path)).header("X-Auth-Token", token).build();
        try (Response response = client.newCall(request).execute()) {
            // Gson throws if the answer is not a JSON object, which fails the calling test.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The answer code of the server's login with this account's e-mail and the given password. */
    public int login(String password) throws IOException {
        JsonObject login = new JsonObject();
        login.addProperty("username", EMAIL);
        login.addProperty("password", password);
        // A refused login comes back as its answer code instead of an exception, so tests can
        // assert on it.
        try (Response response = post("/api/auth/token", login, null)) {
            return response.code();
        }
    }

    private Response post(String path, JsonObject body, String auth) throws IOException {
        Request.Builder request = new Request.Builder().url(server.url(path)).post(RequestBody.create(body.toString(), JSON));
        if (auth != null) {
            request.header("X-Auth-Token", auth);
        }
        return client.newCall(request.build()).execute();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Sixty-second limit; each round runs the main looper's queued work, then sleeps 20 ms so
        // other threads can answer.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * takeRequest removes what it returns, so paths seen once are kept here for later calls asking
     * about other paths.
     */
    private final java.util.List<String> paths = new java.util.ArrayList<>();

    /** Whether the app has asked the server for this path (query left out). */
    public boolean received(String path) throws InterruptedException {
        okhttp3.mockwebserver.RecordedRequest request;
        // A zero wait drains only what has already arrived, so this never blocks the main looper.
        while ((request = server.takeRequest(0, java.util.concurrent.TimeUnit.MILLISECONDS)) != null) {
            paths.add(request.getRequestUrl().encodedPath());
        }
        return paths.contains(path);
    }

    /**
     * Stops the server, the Koin graph the application started and opens Rx's plugins again,
     * which the application locked down (the next test's application starts and locks its own).
     */
    public void stop() throws Exception {
        // The server goes first, so the app's pending calls fail instead of reaching the next
        // test's server on the same port.
        server.shutdown();
        org.koin.core.context.GlobalContextKt.stopKoin();
        // RxJavaPlugins.reset refuses while locked down, so the private unlock has to run before
        // it.
        java.lang.reflect.Method unlock = io.reactivex.plugins.RxJavaPlugins.class.getDeclaredMethod("unlock");
        unlock.setAccessible(true);
        unlock.invoke(null);
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
    }
}
