package tr.com.sysabex.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import tr.com.sysabex.testing.RealApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import tr.com.sysabex.stubserver.StubServer;

/** A file stored on the server is downloaded by the download service to the device. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private final StubServer stub = new StubServer();
    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(stub);
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void downloadsAStoredFileToTheDevice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OkDownload.setSingletonInstance(new OkDownload.Builder(context).build());
        byte[] photo = "jpeg bytes of a photo".getBytes(StandardCharsets.UTF_8);
        String token = signUpAndLogIn();
        String uuid = "5f0c1b2a-0000-4000-8000-000000000001";
        try (Response upload = http.newCall(new Request.Builder().url(server.url("/upload/" + uuid))
                .header("X-Auth-Token", token).header("X-Object-Meta-File-Name", "photo.jpg")
                .put(RequestBody.create(photo, MediaType.get("image/jpeg"))).build()).execute()) {
            assertEquals(201, upload.code());
        }
        File destination = new File(context.getExternalFilesDir(null), "photo.jpg");
        // The device has room for the download.
        ShadowStatFs.registerStats(destination.getParentFile(), 1000, 1000, 1000);
        AtomicReference<EndCause> end = new AtomicReference<>();
        AtomicReference<Uri> downloaded = new AtomicReference<>();

        DownloadService.Companion.enqueue(context, server.url("/download/" + uuid).toString(), token,
                Uri.fromFile(destination), new RxDownloader.Listener() {
                    @Override
                    public void onFileSizeRetrieved(Uri uri, long fileSize) {
                    }

                    @Override
                    public void onFileDownloaded(long downloadId, Uri downloadedUri, EndCause cause, Exception realCause) {
                        downloaded.set(downloadedUri);
                        end.set(cause);
                    }
                });
        Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        for (int i = 0; i < 2400 && end.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(EndCause.COMPLETED, end.get());
        assertNotNull(downloaded.get());
        assertArrayEquals(photo, Files.readAllBytes(destination.toPath()));
    }

    private String signUpAndLogIn() throws Exception {
        JsonObject signUp = new JsonObject();
        signUp.addProperty("email", "ayse@example.com");
        signUp.addProperty("password", "secret123");
        signUp.addProperty("phoneNumber", "905551112233");
        String reference = JsonParser.parseString(post("/api/signup", signUp, null).body().string())
                .getAsJsonObject().getAsJsonObject("value").get("referenceToken").getAsString();
        JsonObject verify = new JsonObject();
        verify.addProperty("referenceToken", reference);
        verify.addProperty("otp", stub.verificationCode(reference));
        post("/api/verify/phoneNumber", verify, null).close();
        JsonObject login = new JsonObject();
        login.addProperty("username", "ayse@example.com");
        login.addProperty("password", "secret123");
        try (Response response = post("/api/auth/token", login, null)) {
            return response.header("X-Auth-Token");
        }
    }

    private Response post(String path, JsonObject body, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url(path))
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        return http.newCall(request.build()).execute();
    }
}
